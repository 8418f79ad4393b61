package app.calendar.ads;

import android.content.DialogInterface;

import com.valnetor.calendar.photoframe2020.Activity.CalendarActivity;

/**
 * Negative button listener of the color picker dialog; does nothing
 */
public class CalendarDialogCancelListener implements DialogInterface.OnClickListener {
    /**
     * The activity is not kept. Clicking cancel does nothing beyond closing the dialog.
     */
    public CalendarDialogCancelListener(CalendarActivity calendarActivity) { }
    @Override
    public void onClick(DialogInterface dialog, int which) { }
}
