// Stand-in for the ad mediation SDK's rewarded loader listener; rewarded.RewardedAdBase says when each is called.
package reward;

import rewarded.RewardedAdBase;

public interface RewardedAdListener {
    void onAdClick(RewardedAdBase ad);

    void onAdShow(RewardedAdBase ad);

    void onAdError(RewardedAdBase ad, int errCode, String message);

    void onVideoStart(RewardedAdBase ad);

    void onReward(RewardedAdBase ad);

    void onVideoComplete(RewardedAdBase ad);

    void onAdClose(RewardedAdBase ad);
}
