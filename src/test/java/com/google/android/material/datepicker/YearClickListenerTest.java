/*
 * Drives a MaterialCalendar inside a real activity with YearClickListener. It checks that a chosen
 * year keeps the current month, is clamped to the constraints, and switches back to the day view,
 * and that the accessibility delegate then offers a hint to go to year selection.
 */
package com.google.android.material.datepicker;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.R;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.CalendarAccessibilityDelegate;
import unnamed.MonthPickerHolder;

/** Picking a year in the calendar keeps the month, stays in range and returns to the days. */
@RunWith(RobolectricTestRunner.class)
public class YearClickListenerTest {
    @Test
    public void yearClickMovesTheCalendarWithinItsConstraints() {
        // The allowed months span three years, and the calendar opens on March of the middle year.
        CalendarConstraints constraints = new CalendarConstraints.Builder()
                .setStart(Month.create(2020, Calendar.JANUARY).timeInMillis)
                .setEnd(Month.create(2022, Calendar.DECEMBER).timeInMillis)
                .setOpenAt(Month.create(2021, Calendar.MARCH).timeInMillis).build();
        MaterialCalendar<Long> calendar = MaterialCalendar.newInstance(new SingleDateSelector(),
                R.style.ThemeOverlay_MaterialComponents_MaterialCalendar, constraints);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, calendar).commitNow();
        calendar.setSelector(MaterialCalendar.CalendarSelector.YEAR);
        MonthPickerHolder holder = new MonthPickerHolder(calendar);

        // Choosing the end year keeps the current month and returns to the day grid, whose frame
        // the test then finds visible.
        new YearClickListener(holder, 2022).onClick(null);
        assertEquals(Month.create(2022, Calendar.MARCH), calendar.getCurrentMonth());
        View dayFrame = calendar.requireView().findViewById(R.id.mtrl_calendar_day_selector_frame);
        assertEquals(View.VISIBLE, dayFrame.getVisibility());
        // A year past the end would give a month beyond the range, so it is clamped to the last
        // allowed month.
        new YearClickListener(holder, 2030).onClick(null);
        assertEquals(Month.create(2022, Calendar.DECEMBER), calendar.getCurrentMonth());
        // Likewise, a year before the start lands on the first allowed month.
        new YearClickListener(holder, 2000).onClick(null);
        assertEquals(Month.create(2020, Calendar.JANUARY), calendar.getCurrentMonth());

        AccessibilityNodeInfoCompat info = AccessibilityNodeInfoCompat.obtain();
        new CalendarAccessibilityDelegate(calendar).onInitializeAccessibilityNodeInfo(dayFrame, info);
        // Back on the day grid, the frame's hint offers a switch to year selection.
        assertEquals(activity.getString(R.string.mtrl_picker_toggle_to_year_selection), info.getHintText());
    }
}
