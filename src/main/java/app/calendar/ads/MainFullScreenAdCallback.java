package app.calendar.ads;

import android.util.Log;

import c.d.b.a.a.a_2;
import c.d.b.a.a.l;
import com.valnetor.calendar.photoframe2020.Activity.MainActivity;

/**
 * Navigation continues only after the interstitial is dismissed.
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
        // A failed show only logs. It does not navigate and does not clear the reference.
        Log.e("TAG", "The ad failed to show.");
    }

    //inter ad showed
    @Override
    public void c() {
        // Cleared once shown, so the same ad is not shown twice.
        activity.interstitialAd = null;
        Log.e("TAG", "The ad was shown.");
    }
}
