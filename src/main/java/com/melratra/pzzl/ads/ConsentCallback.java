/*
 * Receives the consent lookup result: ConsentUpdateListener passes true when the location is in
 * the EEA or unknown, or when the lookup fails.
 */
package com.melratra.pzzl.ads;

public interface ConsentCallback {
    void onConsentResolved(boolean inEeaOrUnknown);
}
