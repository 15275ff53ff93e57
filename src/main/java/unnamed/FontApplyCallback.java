/*
 * Applies an asynchronously loaded typeface to its TextCollapseHelper. Any fontCallback still
 * pending on the helper is cancelled, and recalculate runs only when the typeface really changes.
 */
package unnamed;

import android.graphics.Typeface;

import com.google.android.material.resources.CancelableFontCallback;

public class FontApplyCallback implements CancelableFontCallback.ApplyFont {

    public final TextCollapseHelper owner;

    public FontApplyCallback(TextCollapseHelper helper) {
        this.owner = helper;
    }

    @Override // com.google.android.material.resources.CancelableFontCallback.ApplyFont
    public void apply(Typeface typeface) {
        boolean changed = false;
        if (this.owner.fontCallback != null) {
            this.owner.fontCallback.cancel();
        }
        // This is a reference comparison, so receiving the same Typeface object again leaves
        // layout untouched.
        if (this.owner.typeface != typeface) {
            this.owner.typeface = typeface;
            changed = true;
        }
        if (changed) {
            this.owner.recalculate();
        }
    }
}
