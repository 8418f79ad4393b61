/*
 * Billing state listener whose a method sets the splash activity's adShown to whether the text of
 * billingClient.c("inapp").a contains "ad.free"; the billingResult argument itself is never
 * inspected.
 */
package app.calendar.ads;

import com.valnetor.calendar.photoframe2020.Activity.SplashActivity;

/**
 * Billing client state listener
 * Checks whether the ad free item has been purchased
 */
public class SplashRemoveAdsChecker implements c.a.a.a.e_2 {
    public final SplashActivity splashActivity;
    public SplashRemoveAdsChecker(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }
    @Override
    public void b() { }

    @Override
    public void a(c.a.a.a.h billingResult) {
        try {
            // A null a field leaves adShown unchanged, and any exception is only printed, which
            // also leaves it unchanged.
            if(splashActivity.billingClient.c("inapp").a != null) {
                if(splashActivity.billingClient.c("inapp").a.toString().contains("ad.free")) {
                    splashActivity.adShown = true;
                } else {
                    splashActivity.adShown = false;
                }
            }
        } catch(Exception e) {
            e.printStackTrace();
        }
    }
}
