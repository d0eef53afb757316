// Stand-in for the mobile ads service: the banner size, full width and 50 dp tall.
package com.google.android.gms.ads;

public final class AdSize {
    /**
     * Fixed at 50 dp here. The real smart banner's height varies with the screen.
     */
    public static final AdSize SMART_BANNER = new AdSize(50);

    final int heightDp;

    private AdSize(int heightDp) {
        this.heightDp = heightDp;
    }
}
