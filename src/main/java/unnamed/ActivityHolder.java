/*
 * Holds one static Activity for other classes to read; it is null until some code assigns it.
 */
package unnamed;

import android.app.Activity;

/**
 * The magazine editor showing now; the slot dialog's rotate row starts RotateActivity from it so
 * that the result comes back to it.
 */
public class ActivityHolder {
    public static Activity activity;
}
