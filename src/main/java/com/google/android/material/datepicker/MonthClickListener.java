package com.google.android.material.datepicker;

import android.view.View;

import unnamed.MonthPickerHolder;

import java.util.Calendar;

public class MonthClickListener implements View.OnClickListener {
    public final MonthPickerHolder monthHolder;
    public final int position;

    public MonthClickListener(MonthPickerHolder monthPickerHolder, int i) {
        monthHolder = monthPickerHolder;
        position = i;
    }

    @Override
    public void onClick(View view) {
        int i = position;
        int month = monthHolder.materialCalendar.getCurrentMonth().month;
        Calendar calendar = UtcDates.getUtcCalendar();
        // Field 1 is Calendar.YEAR and 2 is Calendar.MONTH. The tapped position becomes the year,
        // and the month currently shown is kept.
        calendar.set(1, i);
        calendar.set(2, month);
        Month selected = Month.create(calendar.getTimeInMillis());
        CalendarConstraints calendarConstraints = monthHolder.materialCalendar.getCalendarConstraints();
        // Keep the selection inside the allowed range
        if (selected.compareTo(calendarConstraints.getStart()) < 0) {
            selected = calendarConstraints.getStart();
        } else if (selected.compareTo(calendarConstraints.getEnd()) > 0) {
            selected = calendarConstraints.getEnd();
        }
        monthHolder.materialCalendar.setCurrentMonth(selected);
        monthHolder.materialCalendar.setSelector(MaterialCalendar.CalendarSelector.DAY);
    }
}
