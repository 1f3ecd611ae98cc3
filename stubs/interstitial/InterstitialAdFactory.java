// Stand-in for the ad mediation SDK's interstitial factory: makes the ad of a network type
// (null when it has none for that type).
package interstitial;

import android.content.Context;

public abstract class InterstitialAdFactory {
    public abstract AdBase createAd(Context ctx, int type, String pkg);
}
