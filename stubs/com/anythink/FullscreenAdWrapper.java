// Stand-in for what AnyThink's full-screen ad wrappers share: a load fills with a placeholder
// ad and reports onAdLoaded on the main thread; a show uses the ad up and plays it there.
// Like network ads, a filled ad goes stale after EXPIRY_MILLIS: it is still held, but a show
// of it reports onAdDisplayFailed instead of playing.
package com.anythink;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;

abstract class FullscreenAdWrapper<L extends MaxAdListener> {
    public static final long EXPIRY_MILLIS = 3600000;

    protected final Handler handler = new Handler(Looper.getMainLooper());
    protected L listener;

    private final Runnable fill = this::fill;
    private final String unit;
    private MaxAd ad;
    private long filledAt;

    FullscreenAdWrapper(String unit) {
        this.unit = unit;
    }

    public void setListener(L l) {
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
        final boolean stale = SystemClock.elapsedRealtime() - filledAt > EXPIRY_MILLIS;
        handler.post(() -> {
            if (listener != null) {
                if (stale) {
                    listener.onAdDisplayFailed(shown, -1);
                } else {
                    play(shown);
                }
            }
        });
    }

    /** Reports the show of {@code shown} to the listener, which is set. */
    protected abstract void play(MaxAd shown);

    private void fill() {
        ad = new MaxAd(unit, "placeholder");
        filledAt = SystemClock.elapsedRealtime();
        if (listener != null) {
            listener.onAdLoaded(ad);
        }
    }
}
