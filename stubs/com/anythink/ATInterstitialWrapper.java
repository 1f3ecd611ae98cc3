// Stand-in for AnyThink's interstitial wrapper. No network is reached: a load fills with a
// placeholder ad and reports onAdLoaded on the main thread; a show uses the ad up and
// reports onAdDisplayed, then onAdHidden.
package com.anythink;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;

public class ATInterstitialWrapper {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable fill = this::fill;
    private final String unit;
    private MaxAdListener listener;
    private MaxAd ad;

    public ATInterstitialWrapper(String unit, Activity activity) {
        this.unit = unit;
    }

    public void setListener(MaxAdListener l) {
        listener = l;
    }

    public void loadAd() {
        if (!handler.hasCallbacks(fill)) {
            handler.post(fill);
        }
    }

    public boolean isReady() {
        return ad != null;
    }

    public void showAd() {
        final MaxAd shown = ad;
        if (shown == null) {
            return;
        }
        ad = null;
        handler.post(() -> {
            if (listener != null) {
                listener.onAdDisplayed(shown);
                listener.onAdHidden(shown);
            }
        });
    }

    private void fill() {
        ad = new MaxAd(unit, "placeholder");
        if (listener != null) {
            listener.onAdLoaded(ad);
        }
    }
}
