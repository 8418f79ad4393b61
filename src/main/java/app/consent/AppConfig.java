package app.consent;

public class AppConfig {

    /**
     * All strings here stay null until assigned.
     */
    public static String publisherId;
    
    public static String privacyPolicyLink;
    
    public static String contactEmail;
    
    public static String shareMessage;

    public static String nativeAdUnitId;

    public static String interstitialAdUnitId;

    /**
     * Starts true. AppHelper clears it only after the store page has opened.
     */
    public static boolean showRateReminder=true;
}
