package app.consent;

public class AppConfig {

    /**
     * All strings here stay null until assigned.
     */
    public static String publisherId;
    
    public static String privacyPolicyLink;
    
    public static String contactEmail;
    
    public static String appOpenAdUnitId;

    public static String nativeAdUnitId;

    public static String interstitialAdUnitId;

    /**
     * Starts true. While it is false, AppOpenManager drops its cached ad instead of showing it: it
     * is cleared when an interstitial shows or the store page opens, and set again on create.
     */
    public static boolean showAppOpenAd=true;
}
