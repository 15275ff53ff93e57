package unnamed;

import android.view.View;

import com.google.android.material.datepicker.MaterialCalendar;

public class CalendarAccessibilityDelegate extends AccessibilityDelegateBase {
    public final MaterialCalendar calendar;

    public CalendarAccessibilityDelegate(MaterialCalendar calendar) {
        this.calendar = calendar;
    }

    @Override
    public void onInitializeNodeInfo(View host, NodeInfoWrapper info) {
        defaultDelegate.onInitializeAccessibilityNodeInfo(host, info.nodeInfo);
        info.setHintText(this.calendar.m.getVisibility() == 0 ? this.calendar.getString(MaterialStrings.mtrl_picker_toggle_to_year_selection) : this.calendar.getString(MaterialStrings.mtrl_picker_toggle_to_day_selection));
    }
}
