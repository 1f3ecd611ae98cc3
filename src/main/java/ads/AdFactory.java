/*
 * Maps a numeric ad type to an interstitial ad: type 5 gives an InterstitialAdapter, and any other
 * type gives null.
 */
package ads;

import android.content.Context;

import interstitial.AdBase;
import interstitial.InterstitialAdFactory;

public class AdFactory extends InterstitialAdFactory {

    @Override
    public AdBase createAd(Context ctx, int type, String pkg) {

        switch (type) {
            case 5:
                return new InterstitialAdapter(ctx, pkg);
        }

        return null;
    }

}
