// Stand-in for AnyThink's rewarded video wrapper, one per unit. No network is reached: a
// load fills with a placeholder ad and reports onAdLoaded on the main thread; a show uses
// the ad up and reports onAdDisplayed, then (as the video plays on) onRewardedVideoStarted,
// onRewardedVideoCompleted, onUserRewarded and onAdHidden.
package com.anythink;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import java.util.HashMap;
import java.util.Map;

public class ATRewardVideoAdWrapper extends FullscreenAdWrapper<MaxRewardedAdListener> {
    private static final Map<String, ATRewardVideoAdWrapper> instances = new HashMap<>();

    private ATRewardVideoAdWrapper(String unit) {
        super(unit);
    }

    public static ATRewardVideoAdWrapper getInstance(String unit, Activity activity) {
        ATRewardVideoAdWrapper wrapper = instances.get(unit);
        if (wrapper == null) {
            wrapper = new ATRewardVideoAdWrapper(unit);
            instances.put(unit, wrapper);
        }
        return wrapper;
    }

    @Override
    protected void play(MaxAd shown) {
        listener.onAdDisplayed(shown);
        handler.post(() -> {
            if (listener != null) {
                listener.onRewardedVideoStarted(shown);
                listener.onRewardedVideoCompleted(shown);
                listener.onUserRewarded(shown, new MaxReward());
                listener.onAdHidden(shown);
            }
        });
    }
}
