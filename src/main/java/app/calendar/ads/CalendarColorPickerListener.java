package app.calendar.ads;

import app.consent.AdStorage;
import com.valnetor.calendar.photoframe2020.Activity.CalendarActivity;

/**
 * Callback handed to the positive button of the color picker dialog
 */
public class CalendarColorPickerListener implements c.c.a.g.a_2 {
    public final CalendarActivity calendarActivity;
    public CalendarColorPickerListener(CalendarActivity calendarActivity) {
        this.calendarActivity = calendarActivity;
    }

    /**
     * Keeps the picked colour where StickerTextClickListener reads it for the next text sticker.
     */
    @Override
    public void a(int color) {
        AdStorage.textColor = color;
    }
}
