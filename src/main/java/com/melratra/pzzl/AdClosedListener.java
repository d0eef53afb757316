/*
 * Reloads the interstitial whenever the shown one is closed, so another is ready for the next
 * SOLVE press. The request repeats the G content rating, and adds the npa flag when the activity
 * recorded non-personalized consent.
 */
package com.melratra.pzzl;

import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

final class AdClosedListener extends AdListener {
	final PuzzleActivity activity;
	
	AdClosedListener(PuzzleActivity activity){
		this.activity=activity;
	}
	@Override
	public final void onAdClosed() {
	        Bundle extras = new Bundle();
	        extras.putString("max_ad_content_rating", "G");
	        if (activity.nonPersonalized) {
	            extras.putString("npa", "1");
	        }
		    AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
		
	    activity.interstitialAd.loadAd(adRequest);
	}
}
