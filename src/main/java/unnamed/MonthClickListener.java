package unnamed;

import android.view.View;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.MaterialCalendar;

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
        int month = monthHolder.materialCalendar.g.month;
        Calendar calendar = CalendarUtils.newCalendar();
        // Field 1 is Calendar.YEAR and 2 is Calendar.MONTH. The tapped position becomes the year,
        // and the month currently shown is kept.
        calendar.set(1, i);
        calendar.set(2, month);
        CalendarMonth selected = new CalendarMonth(calendar);
        CalendarConstraints calendarConstraints = monthHolder.materialCalendar.f;
        // Keep the selection inside the allowed range
        if (selected.compareTo(calendarConstraints.c) < 0) {
            selected = calendarConstraints.c;
        } else if (selected.compareTo(calendarConstraints.d) > 0) {
            selected = calendarConstraints.d;
        }
        monthHolder.materialCalendar.d(selected);
        monthHolder.materialCalendar.e(MaterialCalendar.e.DAY);
    }
}
