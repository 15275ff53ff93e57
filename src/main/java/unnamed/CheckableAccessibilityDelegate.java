/*
 * Mirrors a CheckableImageButton's checkable and checked state into accessibility node info, and
 * its checked state into accessibility events. Services can then report the button as a toggle
 * with its current state.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.google.android.material.internal.CheckableImageButton;

public class CheckableAccessibilityDelegate extends AccessibilityDelegateCompat {
    public final CheckableImageButton checkableButton;

    public CheckableAccessibilityDelegate(CheckableImageButton checkableButton) {
        this.checkableButton = checkableButton;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        // super runs first so these values override whatever the default delegate set.
        super.onInitializeAccessibilityNodeInfo(host, info);
        info.setCheckable(this.checkableButton.isCheckable());
        info.setChecked(this.checkableButton.isChecked());
    }

    @Override
    public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
        super.onInitializeAccessibilityEvent(host, event);
        event.setChecked(this.checkableButton.isChecked());
    }
}
