package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.badge.BadgeDrawable;

public class OverlayUtils {
    // Below API 18 the drawable is shown as the layout's foreground instead of in the view overlay.
    public static final boolean useLayoutForeground = Build.VERSION.SDK_INT < 18;

    /**
     * Bounds come from the layout below API 18 and from the view otherwise, matching where the
     * drawable is shown. Weak references keep the drawable from holding the view and layout alive.
     */
    public static void attachOverlay(BadgeDrawable drawable, View view, FrameLayout frameLayout) {
        Rect rect = new Rect();
        if (useLayoutForeground) {
            frameLayout.getDrawingRect(rect);
        } else {
            view.getDrawingRect(rect);
        }
        drawable.setBounds(rect);
        // Keeps weak references to the anchor and the layout and recomputes the badge's bounds.
        drawable.updateBadgeCoordinates(view, frameLayout);
        drawable.invalidateSelf();
    }

    public static void detachOverlay(BadgeDrawable drawable, View view, FrameLayout frameLayout) {
        if (drawable == null) {
            return;
        }
        if (useLayoutForeground) {
            // Clears whatever foreground the layout has, not only this drawable.
            frameLayout.setForeground(null);
        } else {
            view.getOverlay().remove(drawable);
        }
    }

    /**
     * (centerX, centerY) is the center and halfWidth, halfHeight are half width and half height.
     * Center (50,40) with halves 10 and 5 gives (40,35,60,45). The casts truncate toward zero.
     */
    public static void setRectAroundCenter(Rect rect, float centerX, float centerY, float halfWidth, float halfHeight) {
        rect.set((int) (centerX - halfWidth), (int) (centerY - halfHeight), (int) (centerX + halfWidth), (int) (centerY + halfHeight));
    }
}
