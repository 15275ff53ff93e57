/*
 * Checks that each id table matches the generated R class field for field, with no id shared by
 * two fields of the same table.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

import velderex.postermaker.photomixer.photoeditor.collage.R;

/** The id tables hold the ids the app's resources are linked with. */
public class ResourceIdTablesTest {
    @Test
    public void tablesMatchTheGeneratedIds() throws Exception {
        assertMatches(Dimens.class, R.dimen.class);
        assertMatches(DimenIds.class, R.integer.class);
        assertMatches(MaterialBadgeIds.class, R.plurals.class);
    }

    private static void assertMatches(Class<?> table, Class<?> r) throws Exception {
        Set<Integer> seen = new HashSet<>();
        for (Field field : table.getFields()) {
            // getInt(null) reads a static field; each public field of the table is read this way.
            int id = field.getInt(null);
            // A name with no field in R makes getField throw, so every name in the table must also
            // exist there with the same id; the field name is the failure message.
            assertEquals(field.getName(), r.getField(field.getName()).getInt(null), id);
            // add returns false for an id already seen, which fails the test and names the field
            // that shares it.
            assertTrue(field.getName() + " is shared", seen.add(id));
        }
    }
}
