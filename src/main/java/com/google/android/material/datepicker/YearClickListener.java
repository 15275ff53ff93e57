/*
 * Handles a tap on one year in the date picker's year grid. It combines the tapped year with the
 * month the picker currently shows, clamps that month to the calendar constraints' start and end,
 * makes it the current month, and switches the picker back to day selection.
 */
package com.google.android.material.datepicker;

import android.view.View;

import unnamed.MonthPickerHolder;

import java.util.Calendar;

public class YearClickListener implements View.OnClickListener {
    public final MonthPickerHolder monthHolder;
    public final int year;

    public YearClickListener(MonthPickerHolder monthPickerHolder, int year) {
        monthHolder = monthPickerHolder;
        this.year = year;
    }

    @Override
    public void onClick(View view) {
        // The shown month is read before the new month is built, so only the year changes when a
        // year is tapped.
        int month = monthHolder.materialCalendar.getCurrentMonth().month;
        Calendar calendar = UtcDates.getUtcCalendar();
        // The tapped year is set, and the month currently shown is kept.
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        // Example: while March 2020 is shown, tapping 2024 gives March 2024; if the constraints
        // end at January 2024, the clamp below turns it into January 2024.
        Month selected = Month.create(calendar.getTimeInMillis());
        CalendarConstraints calendarConstraints = monthHolder.materialCalendar.getCalendarConstraints();
        // Keep the selection inside the allowed range
        if (selected.compareTo(calendarConstraints.getStart()) < 0) {
            selected = calendarConstraints.getStart();
        } else if (selected.compareTo(calendarConstraints.getEnd()) > 0) {
            selected = calendarConstraints.getEnd();
        }
        monthHolder.materialCalendar.setCurrentMonth(selected);
        // The selector is switched after setCurrentMonth, so the day grid opens on the month that
        // was clamped and set.
        monthHolder.materialCalendar.setSelector(MaterialCalendar.CalendarSelector.DAY);
    }
}
