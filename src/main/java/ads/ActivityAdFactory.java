/*
 * Maps a numeric ad type to a rewarded ad: type 5 yields a RewardedVideoAdapter, and any other
 * type yields null.
 */
package ads;

import android.app.Activity;

import rewarded.RewardedAdBase;
import reward.RewardedAdFactory;

public class ActivityAdFactory extends RewardedAdFactory {

    @Override
    public RewardedAdBase createAd(Activity ctx, int type, String pkg) {

        switch (type) {
            case 5:
                return new RewardedVideoAdapter(ctx, pkg);
        }

        return null;
    }

}
