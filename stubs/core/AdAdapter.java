// Stand-in for the ad mediation SDK's banner adapter base: keeps its placement and unit,
// passes notifyLoaded / notifyLoadFailed / notifyClicked to the listener of loadBanner
// until recycled. Network revenue is not reported here, so getExtra is 0.
package core;

import android.content.Context;

import java.util.Map;

import banner.BannerAd;

public abstract class AdAdapter implements BannerAd {
    protected String adUnitId;

    private final String placement;
    private AdLoadListener loadListener;

    public AdAdapter(Context context, String unit) {
        placement = unit;
        adUnitId = unit;
    }

    protected abstract Map<String, String> getExtraParams();

    public abstract String getName();

    public void loadBanner(AdLoadListener listener) {
        loadListener = listener;
    }

    protected void notifyLoaded() {
        if (loadListener != null) {
            loadListener.onLoaded(this);
        }
    }

    protected void notifyLoadFailed(int code, String message) {
        if (loadListener != null) {
            loadListener.onLoadFailed(this, code, message);
        }
    }

    protected void notifyClicked() {
        if (loadListener != null) {
            loadListener.onClicked(this);
        }
    }

    public void recycle() {
        loadListener = null;
    }

    @Override
    public String getPlacement() {
        return placement;
    }

    @Override
    public boolean isNative() {
        return false;
    }

    @Override
    public String getAdType() {
        return adUnitId;
    }

    @Override
    public String getNetwork() {
        return getName();
    }

    @Override
    public double getExtra() {
        return 0;
    }
}
