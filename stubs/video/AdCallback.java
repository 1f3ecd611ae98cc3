// Stand-in for the ad mediation SDK's interstitial callback; interstitial.AdBase says when each is called.
package video;

import interstitial.AdBase;

public interface AdCallback {
    void onAdShow(AdBase ad);

    void onAdClick(AdBase ad);

    void onAdClose(AdBase ad);

    void onAdRevenue(AdBase ad);

    void onAdComplete(AdBase ad);

    void onReward(AdBase ad);
}
