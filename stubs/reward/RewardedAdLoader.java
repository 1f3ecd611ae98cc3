// Stand-in for the ad mediation SDK's rewarded loader: for one placement it loads through
// rewarded.RewardedAds, answers isReady and shows that placement's ad, and has the ad tell
// its own listener until recycled.
package reward;

import rewarded.RewardedAdBase;
import rewarded.RewardedAds;

public class RewardedAdLoader {
    private final String placement;
    private RewardedAdListener listener;

    public RewardedAdLoader(String placement) {
        this.placement = placement;
    }

    public void load() {
        RewardedAds.load(placement);
        attach();
    }

    public boolean isReady() {
        RewardedAdBase ad = RewardedAds.get(placement);
        return ad != null && ad.isReady();
    }

    public void show() {
        RewardedAdBase ad = attach();
        if (ad != null) {
            ad.showAd();
        }
    }

    public void setListener(RewardedAdListener l) {
        listener = l;
        attach();
    }

    public void recycle() {
        RewardedAdBase ad = RewardedAds.get(placement);
        if (ad != null && ad.loaderListener == listener) {
            ad.loaderListener = null;
        }
        listener = null;
    }

    private RewardedAdBase attach() {
        RewardedAdBase ad = RewardedAds.get(placement);
        if (ad != null && listener != null) {
            ad.loaderListener = listener;
        }
        return ad;
    }
}
