package app.calendar.ads;

import android.util.Log;

import c.d.b.a.a.a_2;
import c.d.b.a.a.l;
import com.valnetor.calendar.photoframe2020.Activity.MainActivity;

/**
 * Navigation continues once the interstitial is dismissed, or fails to show.
 */
public class MainFullScreenAdCallback extends l {

    public final MainActivity activity;

    public MainFullScreenAdCallback(MainActivity activity) {
        this.activity = activity;
    }

    //inter ad dismissed
    @Override
    public void a() {
        Log.e("TAG", "The ad was dismissed.");
        activity.navigate();
    }

    //inter ad error
    @Override
    public void b(a_2 adError) {
        // A failed show drops the ad and goes on, as dismissal does.
        Log.e("TAG", "The ad failed to show.");
        activity.interstitialAd = null;
        activity.navigate();
    }

    //inter ad showed
    @Override
    public void c() {
        // Cleared once shown, so the same ad is not shown twice.
        activity.interstitialAd = null;
        Log.e("TAG", "The ad was shown.");
    }
}
