/*
 * Receives the outcome of ConsentManager's lookup and passes one boolean to the manager's stored
 * callback, but only if a callback is set. On success, it reads whether the request location is in
 * the EEA or unknown. On failure, it reports true, treating the location as possibly inside the
 * EEA.
 */
package com.melratra.pzzl.ads;

import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

final class ConsentUpdateListener implements ConsentInfoUpdateListener {
    final ConsentManager manager;

    ConsentUpdateListener(ConsentManager consentManager) {
        this.manager = consentManager;
    }

    @Override
    public final void onConsentInfoUpdated(ConsentStatus consentStatus) {
        // Reads the flag from the ConsentInformation instance for the manager's context, the same
        // one the lookup was started on.
        boolean isRequestLocationInEeaOrUnknown = ConsentInformation.getInstance(this.manager.context).isRequestLocationInEeaOrUnknown();
        System.out.println("onConsentInfoUpdated, isRequestLocationInEeaOrUnknown: " + isRequestLocationInEeaOrUnknown);
        if (this.manager.callback != null) {
            this.manager.callback.onConsentResolved(isRequestLocationInEeaOrUnknown);
        }
        System.out.println("onConsentInfoUpdated, ConsentStatus: " + consentStatus);
    }

    @Override
    public final void onFailedToUpdateConsentInfo(String errorDescription) {
        System.out.println("onFailedToUpdateConsentInfo: " + errorDescription);
        if (this.manager.callback != null) {
            // A failed lookup is reported as true rather than false, so the callback still fires
            // exactly once per outcome.
            this.manager.callback.onConsentResolved(true);
        }
    }
}
