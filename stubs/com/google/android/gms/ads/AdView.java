// Stand-in for the mobile ads service: a banner view that "loads" at once, tells its listener,
// and then shows a plain solid bar where an ad would be. It fetches nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;

public final class AdView extends View {
    private String adUnitId;
    private AdSize adSize = AdSize.SMART_BANNER;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Loads at once and fetches nothing, unlike the real asynchronous load.
     */
    public void loadAd(AdRequest request) {
        Log.i("Ads", "Banner loaded for " + adUnitId);
        setBackgroundColor(Color.rgb(70, 110, 160));
        if (adListener != null)
            adListener.onAdLoaded();
    }

    public void destroy() {
        Log.i("Ads", "Banner destroyed");
        adListener = null;
        setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (adSize.heightDp * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }
}
