/*
 * Tests the Material glue classes that sit between widgets and the framework: an accessibility
 * delegate for checkable buttons, a saved state that keeps bundles by key, text appearance styling
 * and font loading, a font callback that replaces a pending load, a window insets wrapper and a
 * bottom bar animation listener. All widgets are built from one context themed with
 * MaterialComponents, and some checks read private widget fields through reflection.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Parcel;
import android.text.TextPaint;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.google.android.material.R;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.internal.CollapsingTextHelper;
import com.google.android.material.internal.ViewUtils;
import com.google.android.material.resources.CancelableFontCallback;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Material's widget glue: delegates, listeners, saved state and text appearance. */
@RunWith(RobolectricTestRunner.class)
public class MaterialWidgetsTest {
    /**
     * Every widget and text appearance in these tests is built from this context, so their style
     * attributes resolve against the MaterialComponents light theme.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
            R.style.Theme_MaterialComponents_Light);

    @Test
    public void checkableDelegateReportsTheButtonsState() {
        CheckableImageButton button = new CheckableImageButton(context);
        button.setCheckable(true);
        button.setChecked(true);
        // The delegate takes checkable and checked from the button itself; the node info and the
        // event start out blank.
        CheckableAccessibilityDelegate delegate = new CheckableAccessibilityDelegate(button);
        AccessibilityNodeInfoCompat info = AccessibilityNodeInfoCompat.obtain();
        delegate.onInitializeAccessibilityNodeInfo(button, info);
        assertTrue(info.isCheckable());
        assertTrue(info.isChecked());
        AccessibilityEvent event = AccessibilityEvent.obtain();
        delegate.onInitializeAccessibilityEvent(button, event);
        assertTrue(event.isChecked());
    }

    @Test
    public void extendableSavedStateSurvivesAParcel() {
        Bundle bundle = new Bundle();
        bundle.putInt("page", 3);
        // Writes the parcel by hand in the order the creator reads it: the parent state (null
        // here), the entry count, the keys as a string array, then the bundles as a typed array.
        Parcel in = Parcel.obtain();
        in.writeParcelable(null, 0);
        in.writeInt(1);
        in.writeStringArray(new String[] {"pager"});
        in.writeTypedArray(new Bundle[] {bundle}, 0);
        // Rewinds to the start so the creator reads from the first value written, not from the
        // end.
        in.setDataPosition(0);
        ExtendableSavedState state = ExtendableSavedState.CREATOR.createFromParcel(in);

        Parcel out = Parcel.obtain();
        // A full round trip: the state written by writeToParcel must read back with the same key
        // and bundle contents.
        state.writeToParcel(out, 0);
        out.setDataPosition(0);
        ExtendableSavedState restored = ExtendableSavedState.CREATOR.createFromParcel(out);
        assertEquals(1, restored.states.size());
        assertEquals("pager", restored.states.keyAt(0));
        assertEquals(3, restored.states.valueAt(0).getInt("page"));
    }

    @Test
    public void textAppearanceSizesThePaintAndFallsBackToSansSerif() {
        TextAppearance appearance = new TextAppearance(context, R.style.TextAppearance_MaterialComponents_Badge);
        TextPaint paint = new TextPaint();
        Typeface[] loaded = {null};
        // The callback records the typeface it is handed, so the test can see that updateDrawState
        // passes on the same font it puts on the paint.
        appearance.updateDrawState(context, paint, new FontRequestCallback() {
            @Override public void onLoaded(Typeface typeface, boolean z) { loaded[0] = typeface; }
            @Override public void onFailed(int reason) { }
        });
        // 10 is the text size in pixels that the badge style resolves to in this test's
        // configuration.
        assertEquals(10f, paint.getTextSize(), 0f);
        assertSame(appearance.typeface, paint.getTypeface());
        assertSame(appearance.typeface, loaded[0]);
        // The paint takes the default colour of the appearance's colour state list.
        assertEquals(appearance.textColor.getDefaultColor(), paint.getColor());

        // With no font family and the default typeface attribute (1), the font is sans serif.
        TextAppearance plain = new TextAppearance(context, 0);
        // ensureTypeface builds the typeface from the appearance's own family and style fields,
        // without going through a font request.
        plain.ensureTypeface();
        assertEquals(Typeface.create(Typeface.SANS_SERIF, 0), plain.typeface);
    }

    @Test
    public void fontApplyCallbackCancelsThePendingFontAndAppliesTheNewOne() {
        TextCollapseHelper owner = new TextCollapseHelper(new CollapsingTextHelper(new View(context)));
        Typeface[] late = {null};
        // A pending font load is set up whose listener would record any font that arrives late;
        // DEFAULT is its fallback.
        owner.fontCallback = new CancelableFontCallback(font -> late[0] = font, Typeface.DEFAULT);
        // Applying a new font must cancel the pending callback, store the font on the owner and
        // pass it on to the collapsing text helper.
        new FontApplyCallback(owner).apply(Typeface.SERIF);
        assertSame(Typeface.SERIF, owner.typeface);
        assertSame(Typeface.SERIF, owner.helper.getCollapsedTypeface());
        // A font that reaches the cancelled callback is dropped, so its listener never runs and
        // late stays null.
        owner.fontCallback.onFontRetrieved(Typeface.MONOSPACE, false);
        assertEquals(null, late[0]);
    }

    @Test
    public void insetsWrapperHandsTheListenerACopyOfThePadding() {
        ViewUtils.RelativePadding padding = new ViewUtils.RelativePadding(1, 2, 3, 4);
        ViewUtils.RelativePadding[] seen = {null};
        // The listener changes the padding it is given by adding 10 to top, which shows whether it
        // got the original or a copy.
        InsetsListenerWrapper wrapper = new InsetsListenerWrapper((view, insets, given) -> {
            given.top += 10;
            seen[0] = given;
            return insets;
        }, padding);
        WindowInsetsCompat insets = new WindowInsetsCompat.Builder().build();
        // The wrapper returns whatever insets the listener returns.
        assertSame(insets, wrapper.onApplyWindowInsets(new View(context), insets));
        // The listener got a copy: its top is 2 + 10 = 12 while the stored padding still has 2, so
        // every call starts from the original padding.
        assertNotSame(padding, seen[0]);
        assertEquals(12, seen[0].top);
        assertEquals(2, padding.top);
    }

    @Test
    public void bottomBarListenerBalancesTheModeChangeCounter() throws Exception {
        BottomAppBar bar = new BottomAppBar(context);
        // The counter is private with no accessor, so the test reads it through reflection.
        Field counter = BottomAppBar.class.getDeclaredField("animatingModeChangeCounter");
        counter.setAccessible(true);
        BottomBarAnimationListener listener = new BottomBarAnimationListener(bar);
        // Start raises the counter to 1 and end lowers it back to 0; the listener accepts a null
        // animator for both.
        listener.onAnimationStart(null);
        assertEquals(1, counter.getInt(bar));
        listener.onAnimationEnd(null);
        assertEquals(0, counter.getInt(bar));
    }
}
