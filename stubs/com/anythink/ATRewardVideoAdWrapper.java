// Stand-in for AnyThink's rewarded video wrapper, one per unit. No network is reached: a
// load fills with a placeholder ad and reports onAdLoaded on the main thread; a show uses
// the ad up and reports onAdDisplayed, then (as the video plays on) onRewardedVideoStarted,
// onRewardedVideoCompleted, onUserRewarded and onAdHidden.
package com.anythink;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import java.util.HashMap;
import java.util.Map;

public class ATRewardVideoAdWrapper {
    private static final Map<String, ATRewardVideoAdWrapper> instances = new HashMap<>();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable fill = this::fill;
    private final String unit;
    private MaxRewardedAdListener listener;
    private MaxAd ad;

    private ATRewardVideoAdWrapper(String unit) {
        this.unit = unit;
    }

    public static ATRewardVideoAdWrapper getInstance(String unit, Activity activity) {
        ATRewardVideoAdWrapper wrapper = instances.get(unit);
        if (wrapper == null) {
            wrapper = new ATRewardVideoAdWrapper(unit);
            instances.put(unit, wrapper);
        }
        return wrapper;
    }

    public void setListener(MaxRewardedAdListener l) {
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
            }
            handler.post(() -> play(shown));
        });
    }

    private void play(MaxAd shown) {
        if (listener != null) {
            listener.onRewardedVideoStarted(shown);
            listener.onRewardedVideoCompleted(shown);
            listener.onUserRewarded(shown, new MaxReward());
            listener.onAdHidden(shown);
        }
    }

    private void fill() {
        ad = new MaxAd(unit, "placeholder");
        if (listener != null) {
            listener.onAdLoaded(ad);
        }
    }
}
