// Stand-in for the ad mediation SDK's rewarded factory: makes the ad of a network type
// (null when it has none for that type).
package reward;

import android.app.Activity;

import rewarded.RewardedAdBase;

public abstract class RewardedAdFactory {
    public abstract RewardedAdBase createAd(Activity ctx, int type, String pkg);
}
