// Stand-in for the ad consent service: the consent state that an update reports.
package com.google.ads.consent;

public enum ConsentStatus {
    /**
     * Only UNKNOWN here. The library also has PERSONALIZED and NON_PERSONALIZED.
     */
    UNKNOWN
}
