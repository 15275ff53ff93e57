/*
 * Sets the accessibility hint of the calendar's mode toggle from what the calendar currently
 * shows. While the day selector frame is visible, the hint offers switching to year selection;
 * otherwise it offers day selection.
 */
package unnamed;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.google.android.material.R;
import com.google.android.material.datepicker.MaterialCalendar;

public class CalendarAccessibilityDelegate extends AccessibilityDelegateCompat {
    public final MaterialCalendar calendar;

    public CalendarAccessibilityDelegate(MaterialCalendar calendar) {
        this.calendar = calendar;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        // requireView throws IllegalStateException if the fragment has no view, so this must only
        // run while the calendar's view exists.
        super.onInitializeAccessibilityNodeInfo(host, info);
        // The calendar keeps its day frame private; it is the view of that id in the calendar's layout.
        info.setHintText(this.calendar.requireView().findViewById(R.id.mtrl_calendar_day_selector_frame).getVisibility() == View.VISIBLE ? this.calendar.getString(R.string.mtrl_picker_toggle_to_year_selection) : this.calendar.getString(R.string.mtrl_picker_toggle_to_day_selection));
    }
}
