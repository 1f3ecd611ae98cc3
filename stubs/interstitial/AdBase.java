// Stand-in for the ad mediation SDK's interstitial ad base (also the ad type of video.AdCallback).
// Callbacks of the listener set with AdConfig.setListener:
// notifyShown -> onAdShow, then onAdRevenue; notifyClicked -> onAdClick;
// notifyClosed -> onAdComplete, onReward, then onAdClose. Loads and load failures only
// change the ad's state (the callback has no such calls). Network revenue is not
// reported here, so getExtra is 0.
package interstitial;

import android.content.Context;

import java.util.Map;

import video.AdCallback;

public abstract class AdBase {
    protected String adUnitId;
    protected boolean adLoaded;
    protected boolean loading;

    private final String placement;

    public AdBase(Context context, String unit) {
        placement = unit;
        adUnitId = unit;
    }

    protected abstract boolean show();

    protected abstract Map<String, String> getExtraInfo();

    protected abstract boolean isReady();

    public abstract String getName();

    protected abstract void clearData();

    // readiness is asked of the network rather than taken from adLoaded
    protected boolean useSdkReadyCheck() {
        return true;
    }

    public void loadAd() {
        adLoaded = false;
    }

    protected void notifyLoadStarted() {
        loading = true;
    }

    protected void notifyLoaded() {
        loading = false;
        adLoaded = true;
    }

    protected void notifyLoadFailed() {
        loading = false;
        adLoaded = false;
    }

    protected void notifyShown() {
        adLoaded = false;
        AdConfig.onShown(placement);
        AdCallback listener = AdConfig.listener;
        if (listener != null) {
            listener.onAdShow(this);
            listener.onAdRevenue(this);
        }
    }

    protected void notifyClicked() {
        if (AdConfig.listener != null) {
            AdConfig.listener.onAdClick(this);
        }
    }

    protected void notifyClosed() {
        AdCallback listener = AdConfig.listener;
        if (listener != null) {
            listener.onAdComplete(this);
            listener.onReward(this);
            listener.onAdClose(this);
        }
    }

    public String getPlacement() {
        return placement;
    }

    public String getAdType() {
        return adUnitId;
    }

    public String getNetwork() {
        return getName();
    }

    public double getExtra() {
        return 0;
    }
}
