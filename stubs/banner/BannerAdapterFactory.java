// Stand-in for the ad mediation SDK's banner factory: makes the adapter of a network type
// (null when it has none for that type) and the holder of a banner's view.
package banner;

import android.content.Context;
import android.view.View;

public abstract class BannerAdapterFactory {
    public abstract BannerAd createAdapter(Context context, int type, String pkg, boolean sortByRequest);

    public abstract BannerHolder createHolder(AdHost manager, View adLayout, boolean loadLayoutByDelay);
}
