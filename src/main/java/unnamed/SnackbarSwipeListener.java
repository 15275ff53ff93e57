package unnamed;

import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.SnackbarManager;

public class SnackbarSwipeListener implements SwipeDismissBehavior.OnDismissListener {
    public final BaseTransientBottomBar snackbar;

    public SnackbarSwipeListener(BaseTransientBottomBar baseTransientBottomBar) {
        this.snackbar = baseTransientBottomBar;
    }

    @Override
    public void onDismiss(View view) {
        view.setVisibility(8);
        this.snackbar.a(0);
    }

    @Override
    public void onDragStateChanged(int i) {
        if (i == 0) {
            SnackbarManager.b().f(this.snackbar.o);
        } else if (i == 1 || i == 2) {
            SnackbarManager.b().e(this.snackbar.o);
        }
    }
}
