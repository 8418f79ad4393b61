package app.calendar.ads;

import com.valnetor.calendar.photoframe2020.Activity.CalendarActivity;

/**
 * Callback handed to the positive button of the color picker dialog
 */
public class CalendarColorPickerListener implements c.c.a.g.a_2 {
    /**
     * Holds the activity only; no methods are declared in this class.
     */
    public final CalendarActivity calendarActivity;
    public CalendarColorPickerListener(CalendarActivity calendarActivity) {
        this.calendarActivity = calendarActivity;
    }
}
