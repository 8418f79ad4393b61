/*
 * Overrides c to write one fixed error-level log line; neither the error passed in nor the
 * constructor's activity is used.
 */
package app.calendar.ads;

import android.util.Log;

import com.valnetor.calendar.photoframe2020.Activity.CalendarActivity;

/**
 * Ad listener that logs native ad load failures
 */
public class CalendarAdLoadErrorListener extends c.d.b.a.a.c_2 {
    public CalendarAdLoadErrorListener(CalendarActivity calendarActivity) { }

    @Override
    public void c(c.d.b.a.a.m error) {
        Log.e("Unified Native:", "Failed to load native ad!");
    }
}
