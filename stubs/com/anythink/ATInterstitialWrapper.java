// Stand-in for AnyThink's interstitial wrapper. No network is reached: a load fills with a
// placeholder ad and reports onAdLoaded on the main thread; a show uses the ad up and
// reports onAdDisplayed, then onAdHidden.
package com.anythink;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;

public class ATInterstitialWrapper extends FullscreenAdWrapper<MaxAdListener> {
    public ATInterstitialWrapper(String unit, Activity activity) {
        super(unit);
    }

    @Override
    protected void play(MaxAd shown) {
        listener.onAdDisplayed(shown);
        listener.onAdHidden(shown);
    }
}
