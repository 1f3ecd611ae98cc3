// Stand-in for the ad mediation SDK's rewarded listener; RewardedAdBase says when each is called.
package rewarded;

public interface RewardedAdListener {
    void onAdShow(RewardedAdBase ad);

    void onAdClick(RewardedAdBase ad);

    void onAdError(RewardedAdBase ad, int code, String message);

    void onAdRevenue(RewardedAdBase ad);

    void onAdLoaded(RewardedAdBase ad);

    void onAdComplete(RewardedAdBase ad);

    void onAdClose(RewardedAdBase ad);
}
