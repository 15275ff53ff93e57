/*
 * Adapts a Material ViewUtils insets listener to the AndroidX OnApplyWindowInsetsListener
 * interface. Each insets pass is forwarded together with the padding captured at construction.
 */
package unnamed;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.internal.ViewUtils;

public final class InsetsListenerWrapper implements OnApplyWindowInsetsListener {

    public final ViewUtils.OnApplyWindowInsetsListener listener;
    /**
     * The baseline padding for every pass. Only copies of it are handed out, so each callback
     * starts from the same values.
     */
    public final ViewUtils.RelativePadding insetsPadding;

    public InsetsListenerWrapper(ViewUtils.OnApplyWindowInsetsListener listener, ViewUtils.RelativePadding insetsPadding) {
        this.listener = listener;
        this.insetsPadding = insetsPadding;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        // Hands a copy of the initial padding so the listener can't alter the stored one
        return this.listener.onApplyWindowInsets(view, windowInsets, new ViewUtils.RelativePadding(this.insetsPadding));
    }
}
