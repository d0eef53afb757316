/*
 * Runs once consent is resolved. It records the non-personalized choice on PuzzleActivity, where
 * AdClosedListener reads it for later reloads, and asks the banner manager to fill the ad layout.
 * It then builds the first interstitial request with a G rating, plus the npa flag when
 * non-personalized, and loads it.
 */
package com.melratra.pzzl;

import android.os.Bundle;
import android.widget.RelativeLayout;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.melratra.pzzl.ads.ConsentCallback;

final class AdConsentHandler implements ConsentCallback {
    final PuzzleActivity activity;
	private final RelativeLayout layout;
	
	AdConsentHandler(PuzzleActivity activity, RelativeLayout layout){
		this.activity=activity;
		this.layout=layout;
	}
	
	@Override
    public final void onConsentResolved(boolean nonPersonalized) {
		activity.nonPersonalized=nonPersonalized;
        
		activity.adManager.loadBanner(activity, layout, nonPersonalized);
    
	        Bundle extras = new Bundle();
	        extras.putString("max_ad_content_rating", "G");
	        if (nonPersonalized) {
	            extras.putString("npa", "1");
	        }
		    AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
		
	    activity.interstitialAd.loadAd(adRequest);
        
    }
}
