package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class BottomBarAnimationListener extends AnimatorListenerAdapter {

  public final BottomAppBar bottomBar;

  public BottomBarAnimationListener(BottomAppBar bottomBar) {
    super();

    this.bottomBar = bottomBar;
  }

  @Override
  public void onAnimationStart(Animator animation) {
    // Every start increments the bar's animatingModeChangeCounter; every end is handed to its
    // dispatchAnimationEnd. Both members are private to BottomAppBar, so they are reached by name.
    try {
      Field counter = BottomAppBar.class.getDeclaredField("animatingModeChangeCounter");
      counter.setAccessible(true);
      counter.setInt(bottomBar, counter.getInt(bottomBar) + 1);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    try {
      Method dispatchAnimationEnd = BottomAppBar.class.getDeclaredMethod("dispatchAnimationEnd");
      dispatchAnimationEnd.setAccessible(true);
      dispatchAnimationEnd.invoke(bottomBar);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }
}
