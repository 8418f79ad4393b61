package app.calendar.ads;

import android.util.Log;

import com.valnetor.calendar.photoframe2020.Activity.CalendarActivity;

/**
 * Full screen content callback of the calendar activity
 * Opens the save screen when the advertisement popup has been dismissed
 */
public class CalendarFullScreenCallback extends c.d.b.a.a.l {
    public final CalendarActivity calendarActivity;  // host / parent activity

    public CalendarFullScreenCallback(CalendarActivity calendarActivity) {
        this.calendarActivity = calendarActivity;
    }

    /**
     * Dismissal is the only event here that goes on to the save screen; a failure to show only
     * logs.
     */
    @Override
    public void a() {
        Log.e("TAG", "The ad was dismissed.");
        calendarActivity.openSaveActivity();
    }

    @Override
    public void b(c.d.b.a.a.a_2 e) {
        Log.e("TAG", "The ad failed to show.");
    }

    /**
     * The reference is cleared once the ad is shown, so the same interstitial is not reused.
     */
    @Override
    public void c() {
        calendarActivity.interstitialAd = null;
        Log.e("TAG", "The ad was shown.");
    }
}
