// Stand-in for the ad mediation SDK's banner listener; AdHost says when each is called.
package banner;

import android.view.View;

public interface BannerAdListener {
    void onAdShow(View view, BannerAd bannerAd);

    void onAdClick(View view, BannerAd bannerAd);

    void onAdError(View view, BannerAd bannerAd, Object error, String message);

    void onAdExposure(View view, BannerAd bannerAd);

    void onAdClose(View view, BannerAd bannerAd);

    void onAdRevenue(View view, BannerAd bannerAd);
}
