// Stand-in for the ad mediation SDK's rewarded manager. It keeps the network types it is
// given and one ad per placement: load asks its factory for the first type that makes an
// ad (placement as the unit), then loads it. Its listener hears every rewarded ad.
package rewarded;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

import reward.RewardedAdFactory;

public class RewardedAds {
    static RewardedAdListener listener;

    private static Activity activity;
    private static int[] levels = new int[0];
    private static RewardedAdFactory factory;

    private static final Map<String, RewardedAdBase> ads = new HashMap<>();

    public static void init(Activity a, int[] types) {
        activity = a;
        levels = types;
    }

    public static void setFactory(RewardedAdFactory f) {
        factory = f;
    }

    public static void setListener(RewardedAdListener l) {
        listener = l;
    }

    public static void load(String placement) {
        RewardedAdBase ad = ads.get(placement);
        if (ad == null) {
            for (int type : levels) {
                ad = factory.createAd(activity, type, placement);
                if (ad != null) {
                    break;
                }
            }
            if (ad == null) {
                return;
            }
            ad.network = ad.getName();
            ads.put(placement, ad);
        }
        ad.loadAd();
    }

    public static RewardedAdBase get(String placement) {
        return ads.get(placement);
    }
}
