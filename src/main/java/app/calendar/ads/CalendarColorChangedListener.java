package app.calendar.ads;

import com.valnetor.calendar.photoframe2020.Activity.CalendarActivity;

/**
 * Color change listener of the color picker; ignores the changes
 */
public class CalendarColorChangedListener implements c.c.a.e_2 {
    public CalendarColorChangedListener(CalendarActivity calendarActivity) { }

    /**
     * Color changes are ignored, and the activity argument is not kept.
     */
    @Override
    public void a(int color) {
    }
}
