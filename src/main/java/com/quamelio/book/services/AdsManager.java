/*
 * Shows a full-screen ad on every Nth call to showNext, and always runs the caller's continuation
 * afterwards. The listener waits in pending until closed() runs. That happens right away when no
 * ad is due or ready, or later from the ad-close callback installed by load(). load() must be
 * called first for a shown ad's close to reach the listener.
 */
package com.quamelio.book.services;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;
import com.quamelio.book.R;

public class AdsManager {

    /**
     * Counts showNext calls for the life of the process.
     */
    private static int counter = 0;
    private static AdCloseListener pending;

    public interface AdCloseListener {
        void AdClosed();
    }

    // Gets the interstitial ready: its close hands on to the waiting listener
    public static void load(Activity activity) {
        Appodeal.setInterstitialCallbacks(new InterstitialCallbacks() {
            @Override
            public void onInterstitialShown() {
                Log.d("AdsManager", "Interstitial shown");
            }

            @Override
            public void onInterstitialClosed() {
                closed();
            }
        });
    }

    public static void loadBanner(Activity activity, LinearLayout container) {
        container.removeAllViews();
        container.addView(Appodeal.getBannerView(activity));
        Appodeal.show(activity, Appodeal.BANNER_VIEW);
        container.setVisibility(View.VISIBLE);
    }

    // Every Nth call (N = R.string.ads_counter) shows a ready interstitial first
    public static void showNext(Activity activity, AdCloseListener listener) {
        counter++;
        int every = Integer.parseInt(activity.getString(R.string.ads_counter));
        pending = listener;
        // With N = 3, calls 1 and 2 continue at once. Call 3 shows the ad only if one is loaded
        // and the show succeeds; otherwise it continues too.
        if (counter % every != 0 || !Appodeal.isLoaded(Appodeal.INTERSTITIAL)
                || !Appodeal.show(activity, Appodeal.INTERSTITIAL)) {
            closed();
        }
    }

    private static void closed() {
        // Cleared before the call, so a listener runs only once even if a close arrives again.
        AdCloseListener listener = pending;
        pending = null;
        if (listener != null) {
            listener.AdClosed();
        }
    }
}
