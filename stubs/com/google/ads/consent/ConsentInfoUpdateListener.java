// Stand-in for the Consent SDK's update listener (not served here).
package com.google.ads.consent;

/** Hears the result of a consent info update. */
public interface ConsentInfoUpdateListener {
    void onConsentInfoUpdated(ConsentStatus status);

    void onFailedToUpdateConsentInfo(String reason);
}
