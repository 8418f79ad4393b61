// Stand-in for the Google Mobile Ads SDK's AdMob adapter (not served here): only keys the request extras.
package com.google.ads.mediation.admob;

/** The adapter whose class name keys the "npa" extras. */
public class AdMobAdapter {
}
