// Stands in for the Google Mobile Ads SDK (com.google.android.gms.ads.internal.overlay.zzo): the overlay's close button.
package com.google.android.gms.ads.internal.overlay;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageButton;

public final class zzo extends FrameLayout {
    public interface Listener {
        void onCloseClicked();
    }

    private final ImageButton button;

    public zzo(Context context, zzr params, Listener listener) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        button = new ImageButton(context);
        button.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        button.setContentDescription("Close");
        button.setOnClickListener(v -> listener.onCloseClicked());
        setPadding(px(params.paddingLeft, density), px(params.paddingTop, density),
                px(params.paddingRight, density), px(params.paddingBottom, density));
        int size = px(params.size, density);
        addView(button, new LayoutParams(size, size));
    }

    private static int px(int dp, float density) {
        return Math.round(dp * density);
    }

    /** Hides the button's face when the ad draws its own close control; the button stays in place. */
    public void zzal(boolean customClose) {
        button.setVisibility(customClose ? INVISIBLE : VISIBLE);
    }
}
