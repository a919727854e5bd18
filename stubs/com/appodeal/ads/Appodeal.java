// Stand-in for the Appodeal ad SDK, which no registry serves: the ad network is not rebuilt.
// It holds only what the app calls: initializing reports no errors, an interstitial is ready
// once initialized and, shown, reports itself shown and closed; the banner is an empty view.
package com.appodeal.ads;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.appodeal.ads.initializing.ApdInitializationCallback;

import java.util.ArrayList;

public class Appodeal {
    public static final int INTERSTITIAL = 3;
    public static final int BANNER_VIEW = 64;

    private static int initializedTypes;
    private static InterstitialCallbacks interstitialCallbacks;

    // The stand-in shows no real ads in either mode
    public static void setTesting(boolean testing) {
    }

    public static void initialize(Context context, String appKey, int adTypes, ApdInitializationCallback callback) {
        initializedTypes |= adTypes;
        callback.onInitializationFinished(new ArrayList<>());
    }

    public static void setInterstitialCallbacks(InterstitialCallbacks callbacks) {
        interstitialCallbacks = callbacks;
    }

    public static boolean isLoaded(int adType) {
        return (initializedTypes & adType) == adType;
    }

    public static View getBannerView(Context context) {
        return new FrameLayout(context);
    }

    public static boolean show(Activity activity, int adType) {
        if (!isLoaded(adType)) {
            return false;
        }
        if (adType == INTERSTITIAL && interstitialCallbacks != null) {
            interstitialCallbacks.onInterstitialShown();
            interstitialCallbacks.onInterstitialClosed();
        }
        return true;
    }
}
