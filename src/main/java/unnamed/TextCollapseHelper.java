/*
 * Keeps a typeface and a pending font callback beside a CollapsingTextHelper and pushes the
 * typeface into the helper on demand.
 */
package unnamed;

import android.graphics.Typeface;

import com.google.android.material.internal.CollapsingTextHelper;
import com.google.android.material.resources.CancelableFontCallback;

/**
 * Stands in for the collapsed-font state of material's CollapsingTextHelper, whose fields are
 * private: the pending font callback and the typeface, which recalculate() hands to the helper.
 */
public class TextCollapseHelper {
    public final CollapsingTextHelper helper;
    public CancelableFontCallback fontCallback;
    public Typeface typeface;

    public TextCollapseHelper(CollapsingTextHelper helper) {
        this.helper = helper;
    }

    /** Lays the collapsed text out again with the current typeface. */
    public void recalculate() {
        // Assigning the typeface field does not reach the helper until this method runs. It is set
        // before recalculate so the new layout is measured with it.
        helper.setCollapsedTypeface(typeface);
        helper.recalculate();
    }
}
