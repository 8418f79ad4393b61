/*
 * Keeps MainActivity.interstitialAd matching the latest load result: a(m) clears it to null, and
 * b(Object) casts what it gets to a_2 and stores it there.
 */
package app.calendar.ads;

import c.d.b.a.a.b0.a_2;
import c.d.b.a.a.b0.b_2;
import c.d.b.a.a.m;
import com.valnetor.calendar.photoframe2020.Activity.MainActivity;

public class MainInterstitialLoadCallback extends b_2 {

    public final MainActivity activity;

    public MainInterstitialLoadCallback(MainActivity activity) {
        this.activity = activity;
    }


    @Override
    public void a(m loadAdError) {
        activity.interstitialAd = null;
    }

    @Override
    public void b(Object o) {
        activity.interstitialAd = (a_2) o;
    }
}
