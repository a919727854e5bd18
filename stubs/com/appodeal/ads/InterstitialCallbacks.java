// Stand-in for the Appodeal ad SDK's interstitial callbacks (see Appodeal.java).
package com.appodeal.ads;

public interface InterstitialCallbacks {
    void onInterstitialShown();

    void onInterstitialClosed();
}
