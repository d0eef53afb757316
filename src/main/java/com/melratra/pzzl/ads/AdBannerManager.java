/*
 * Builds a smart-size banner ad view, adds it to a given layout and requests an ad limited to
 * G-rated content, then logs the view's events through its own listener overrides. Passing
 * nonPersonalizedOnly adds the npa flag to the request. Each loadBanner call replaces the stored
 * view reference, so destroyAd releases only the most recent banner, and it does nothing before
 * the first load.
 */
package com.melratra.pzzl.ads;

import android.app.Activity;
import android.os.Bundle;
import android.widget.RelativeLayout;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public final class AdBannerManager extends AdListener {
    /**
     * Static, so a change applies to later loadBanner calls on every instance.
     */
    public static String adUnitId = "YOUR_AD_UNIT_ID";
    private AdView adView;

    /**
     * Exceptions thrown by destroy are printed rather than passed to the caller.
     */
    public final void destroyAd() {
        try {
            if (this.adView != null) {
                this.adView.destroy();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void loadBanner(Activity activity, RelativeLayout layout, boolean nonPersonalizedOnly) {
        this.adView = new AdView(activity);
        this.adView.setAdUnitId(adUnitId);
        this.adView.setAdSize(AdSize.SMART_BANNER);
        // Registers this object as the view's listener, so the overrides below receive its events.
        this.adView.setAdListener(this);
        layout.addView(this.adView);

        // These extras reach the AdMob adapter through addNetworkExtrasBundle; "npa" set to "1"
        // requests non-personalized ads.
        Bundle bundle = new Bundle();
        bundle.putString("max_ad_content_rating", "G");
        if (nonPersonalizedOnly) {
            bundle.putString("npa", "1");
        }
        AdRequest request = new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, bundle)
                .build();
        this.adView.loadAd(request);
    }

    @Override public final void onAdClosed() {
        System.out.println("ad loader onAdClosed");
        super.onAdClosed();
    }

    /**
     * Prints log lines chosen by the error code, and codes outside 0 to 3 get only the generic
     * line; the code is then passed on to the superclass.
     */
    @Override public final void onAdFailedToLoad(int errorCode) {
        if (errorCode == 0) {
            System.out.println("AdRequest.ERROR_CODE_INTERNAL_ERROR");
        }
        if (errorCode == 1) {
            System.out.println("AdRequest.ERROR_CODE_INVALID_REQUEST");
        }
        if (errorCode == 2) {
            System.out.println("AdRequest.ERROR_CODE_NETWORK_ERROR");
        }
        if (errorCode == 3) {
            System.out.println("AdRequest.ERROR_CODE_NO_FILL");
        }
        if (errorCode == 2) {
            System.out.println("AdRequest.GENDER_FEMALE");
        }
        if (errorCode == 1) {
            System.out.println("AdRequest.GENDER_MALE");
        }
        if (errorCode == 0) {
            System.out.println("AdRequest.GENDER_UNKNOWN");
        }
        System.out.println("onFailedToReceiveAd,  error: zzzzz");
        super.onAdFailedToLoad(errorCode);
    }

    @Override public final void onAdLeftApplication() {
        super.onAdLeftApplication();
    }

    @Override public final void onAdLoaded() {
        System.out.println("ad loader onAdLoaded");
        super.onAdLoaded();
    }

    @Override public final void onAdOpened() {
        System.out.println("ad loader onAdOpened");
        super.onAdOpened();
    }
}
