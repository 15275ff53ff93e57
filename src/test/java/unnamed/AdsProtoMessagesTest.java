/*
 * Checks the protobuf-lite style messages: builders set both fields and presence bits, and entries
 * added later are copied so that messages already built stay unchanged. It also checks that
 * dynamicMethod answers each integer operation code with its own kind of result.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The ads protobuf-lite messages build through their builders and answer dynamicMethod. */
@RunWith(RobolectricTestRunner.class)
public class AdsProtoMessagesTest {
    @Test
    public void builderSetsFieldsAndPresenceBits() {
        // Two setters mark two presence bits, bits 0 and 1, so bitField is 3; the default instance
        // has no bits set.
        CacheRequestMessage message = (CacheRequestMessage) new CacheRequestMessage.Builder().setEnabled(true).setLevel(3).zzbgt();
        assertEquals(3, message.bitField);
        assertTrue(message.enabled);
        assertEquals(3, message.level);
        assertEquals(0, CacheRequestMessage.DEFAULT_INSTANCE.bitField);
    }

    @Test
    public void addEntryCopiesTheSharedEmptyListAndLeavesBuiltMessagesAlone() {
        LayoutConfig.LayoutConfigBuilder builder = LayoutConfig.newBuilder()
                .addEntry(LayoutConfig.LayoutEntry.newBuilder().setMode(LayoutConfig.StorageMode.IN_MEMORY));
        LayoutConfig first = (LayoutConfig) builder.zzbgt();
        // Adding to the builder after first was built must not change first: first keeps one entry
        // while second has two, and the default instance stays empty.
        LayoutConfig second = (LayoutConfig) builder.addEntry(LayoutConfig.LayoutEntry.newBuilder()).zzbgt();

        assertEquals(1, first.entries.size());
        // IN_MEMORY is stored as 1, and setting it marks the entry's first presence bit.
        assertEquals(1, first.entries.get(0).mode);
        assertEquals(1, first.entries.get(0).bitField);
        assertEquals(2, second.entries.size());
        assertEquals(0, LayoutConfig.DEFAULT_INSTANCE.entries.size());
    }

    @Test
    public void dynamicMethodAnswersEachOperation() {
        ProtoSettings settings = ProtoSettings.DEFAULT_INSTANCE;
        // Operation 1 gives byte 1, 2 gives null, 3 a ProtoRawInfo, 4 a new message with zzccm
        // 1000, 5 a builder, 6 the default instance itself, and 7 the same object on every call.
        assertEquals((byte) 1, settings.dynamicMethod(1, null, null));
        assertNull(settings.dynamicMethod(2, null, null));
        assertTrue(settings.dynamicMethod(3, null, null) instanceof ProtoRawInfo);
        assertEquals(1000, ((ProtoSettings) settings.dynamicMethod(4, null, null)).zzccm);
        assertTrue(settings.dynamicMethod(5, null, null) instanceof ProtoSettings.Builder);
        assertSame(settings, settings.dynamicMethod(6, null, null));
        assertSame(settings.dynamicMethod(7, null, null), settings.dynamicMethod(7, null, null));
        assertTrue(StringMessage.DEFAULT_INSTANCE.createBuilder() instanceof StringMessage.Builder);
    }
}
