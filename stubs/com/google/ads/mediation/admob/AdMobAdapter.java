// Stand-in for the mobile ads service: the adapter class that request extras are filed under.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
