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
     * Dismissal goes on to the save screen; so does a failure to show, which also drops the ad.
     */
    @Override
    public void a() {
        Log.e("TAG", "The ad was dismissed.");
        calendarActivity.openSaveActivity();
    }

    @Override
    public void b(c.d.b.a.a.a_2 e) {
        Log.e("TAG", "The ad failed to show.");
        calendarActivity.interstitialAd = null;
        calendarActivity.openSaveActivity();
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
