// Stand-in for the mobile ads service: a full-screen ad that "loads" at once and, when shown,
// opens and is closed straight away, as if the user closed it. It fetches and shows nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public final class InterstitialAd {
    private String adUnitId;
    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        Log.i("Ads", "Interstitial loaded for " + adUnitId);
        loaded = true;
        if (adListener != null)
            adListener.onAdLoaded();
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Opens and closes at once. The real ad waits for the user.
     */
    public void show() {
        if (!loaded)
            return;
        Log.i("Ads", "Interstitial shown");
        loaded = false;
        if (adListener != null) {
            adListener.onAdOpened();
            adListener.onAdClosed();
        }
    }
}
