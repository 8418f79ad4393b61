// Stand-in for the Consent SDK's consent status (not served here).
package com.google.ads.consent;

/** The user's choice about ads. */
public enum ConsentStatus {
    PERSONALIZED,
    NON_PERSONALIZED,
    UNKNOWN
}
