/*
 * Starts a consent-status lookup for one publisher ID. It keeps the callback and the context,
 * which ConsentUpdateListener reads when the lookup answers. A later requestConsent call replaces
 * the stored callback.
 */
package com.melratra.pzzl.ads;

import android.content.Context;

import com.google.ads.consent.ConsentInformation;

public final class ConsentManager {
    ConsentCallback callback;
    Context context;
    String publisherId = "YOUR_PUBLISHER_ID";

    public ConsentManager(Context context) {
        this.context = context;
    }

    public final void requestConsent(ConsentCallback callback) {
        this.callback = callback;
        ConsentInformation.getInstance(this.context).requestConsentInfoUpdate(new String[]{this.publisherId}, new ConsentUpdateListener(this));
    }
}
