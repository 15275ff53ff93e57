/*
 * Plain holder for one MaterialCalendar reference, fixed when it is constructed.
 */
package unnamed;

import com.google.android.material.datepicker.MaterialCalendar;

/** The year picker's hold on its calendar, which material's own year grid keeps private. */
public class MonthPickerHolder {
    public final MaterialCalendar<?> materialCalendar;

    public MonthPickerHolder(MaterialCalendar<?> materialCalendar) {
        this.materialCalendar = materialCalendar;
    }
}
