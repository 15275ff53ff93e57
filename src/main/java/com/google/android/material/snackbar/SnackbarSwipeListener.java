/*
 * Bridges swipe-to-dismiss events on a snackbar to its manager. A finished swipe hides the view
 * and reports a swipe dismissal. Dragging or settling pauses the auto-dismiss timeout during the
 * gesture, and it is restored once the view comes to rest.
 */
package com.google.android.material.snackbar;

import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;

public class SnackbarSwipeListener implements SwipeDismissBehavior.OnDismissListener {
    public final BaseTransientBottomBar snackbar;

    public SnackbarSwipeListener(BaseTransientBottomBar baseTransientBottomBar) {
        this.snackbar = baseTransientBottomBar;
    }

    @Override
    public void onDismiss(View view) {
        // The view is hidden before the dismissal is dispatched.
        view.setVisibility(View.GONE);
        this.snackbar.dispatchDismiss(BaseTransientBottomBar.BaseCallback.DISMISS_EVENT_SWIPE);
    }

    @Override
    public void onDragStateChanged(int state) {
        if (state == SwipeDismissBehavior.STATE_IDLE) {
            SnackbarManager.getInstance().restoreTimeoutIfPaused(this.snackbar.managerCallback);
        } else if (state == SwipeDismissBehavior.STATE_DRAGGING || state == SwipeDismissBehavior.STATE_SETTLING) {
            SnackbarManager.getInstance().pauseTimeout(this.snackbar.managerCallback);
        }
    }
}
