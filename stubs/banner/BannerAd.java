// Stand-in for the ad mediation SDK's banner ad: what the banner listener is told
// (placement, unit, network, revenue) and what the banner host asks of an adapter.
package banner;

import core.AdHolder;
import core.AdLoadListener;

public interface BannerAd {
    String getPlacement();

    boolean isNative();

    String getAdType();

    String getNetwork();

    double getExtra();

    void onLoadRequest(AdHolder holder);

    void onShowRequest(AdHolder holder);

    void loadBanner(AdLoadListener listener);

    void recycle();
}
