package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

public class BottomBarAnimationListener extends AnimatorListenerAdapter {

  public final BottomAppBar bottomBar;

  public BottomBarAnimationListener(BottomAppBar bottomBar) {
    super();

    this.bottomBar = bottomBar;
  }

  @Override
  public void onAnimationStart(Animator animation) {
    // Every start increments bottomBar.W; every end is handed to BottomAppBar.w.
    bottomBar.W++;
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    BottomAppBar.w(bottomBar);
  }
}
