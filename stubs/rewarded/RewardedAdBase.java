// Stand-in for the ad mediation SDK's rewarded ad base (also reward.RewardedAdBase).
// Each notify reaches the listener of RewardedAds.setListener and the listener of the
// reward.RewardedAdLoader that holds this ad:
// notifyLoaded -> onAdLoaded (the loader's listener has none);
// notifyLoadFailed -> onAdError / onAdError;
// notifyShown -> onAdShow, then onAdRevenue / onAdShow, then onVideoStart;
// notifyClicked -> onAdClick / onAdClick;
// notifyRewarded -> onAdComplete / onReward, then onVideoComplete;
// notifyClosed -> onAdClose / onAdClose.
// Network revenue is not reported here, so getExtra is 0.
package rewarded;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public abstract class RewardedAdBase {
    public String network;
    public reward.RewardedAdListener loaderListener;

    protected final Handler mainHandler = new Handler(Looper.getMainLooper());
    protected String adUnitId;
    protected String unitKey;
    protected boolean adLoaded;
    protected boolean loading;

    private final Activity activity;
    private String label;

    public RewardedAdBase(Activity activity, String unit) {
        this.activity = activity;
        unitKey = unit;
        adUnitId = unit;
    }

    protected void setLabel(String label) {
        this.label = label;
    }

    public String getUnitId() {
        return adUnitId;
    }

    public abstract String getName();

    public abstract void showAd();

    public abstract boolean isReady();

    // an ad loads only for an activity still in use
    public boolean isEnabled() {
        return activity != null && !activity.isFinishing();
    }

    public void loadAd() {
        adLoaded = false;
    }

    public String getPlacement() {
        return unitKey;
    }

    public String getAdType() {
        return adUnitId;
    }

    public double getExtra() {
        return 0;
    }

    public String getAdId() {
        return adUnitId;
    }

    protected void notifyLoadStarted() {
        loading = true;
    }

    protected void notifyLoaded() {
        loading = false;
        adLoaded = true;
        if (RewardedAds.listener != null) {
            RewardedAds.listener.onAdLoaded(this);
        }
    }

    protected void notifyLoadFailed(int code, String message) {
        loading = false;
        adLoaded = false;
        RewardedAdListener l = RewardedAds.listener;
        reward.RewardedAdListener own = loaderListener;
        if (l != null) {
            l.onAdError(this, code, message);
        }
        if (own != null) {
            own.onAdError(this, code, message);
        }
    }

    protected void notifyShown() {
        adLoaded = false;
        RewardedAdListener l = RewardedAds.listener;
        reward.RewardedAdListener own = loaderListener;
        if (l != null) {
            l.onAdShow(this);
            l.onAdRevenue(this);
        }
        if (own != null) {
            own.onAdShow(this);
            own.onVideoStart(this);
        }
    }

    protected void notifyClicked() {
        RewardedAdListener l = RewardedAds.listener;
        reward.RewardedAdListener own = loaderListener;
        if (l != null) {
            l.onAdClick(this);
        }
        if (own != null) {
            own.onAdClick(this);
        }
    }

    protected void notifyRewarded() {
        RewardedAdListener l = RewardedAds.listener;
        reward.RewardedAdListener own = loaderListener;
        if (l != null) {
            l.onAdComplete(this);
        }
        if (own != null) {
            own.onReward(this);
            own.onVideoComplete(this);
        }
    }

    protected void notifyClosed() {
        RewardedAdListener l = RewardedAds.listener;
        reward.RewardedAdListener own = loaderListener;
        if (l != null) {
            l.onAdClose(this);
        }
        if (own != null) {
            own.onAdClose(this);
        }
    }
}
