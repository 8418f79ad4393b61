/*
 * Records the outcome of an interstitial load in the activity's interstitialAd: the loaded object
 * cast to c.d.b.a.a.b0.a_2 on b, or null on a, so a failed load also clears any earlier ad.
 */
package app.calendar.ads;

import com.valnetor.calendar.photoframe2020.Activity.CalendarActivity;

/**
 * Interstitial advertisement load callback
 * Stores the loaded advertisement in the calendar activity
 */
public class CalendarInterstitialCallback extends c.d.b.a.a.b0.b_2 {
    public final CalendarActivity calendarActivity;

    public CalendarInterstitialCallback(CalendarActivity calendarActivity) {
        this.calendarActivity = calendarActivity;
    }

    @Override
    public void a(c.d.b.a.a.m adError) {
        calendarActivity.interstitialAd = null;
    }

    @Override
    public void b(Object o) {
        calendarActivity.interstitialAd = (c.d.b.a.a.b0.a_2) o;
    }
}
