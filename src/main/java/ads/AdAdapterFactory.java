/*
 * Supplies banner parts to the banner framework: type 5 gets an AnyThinkBannerAdapter and any
 * other type gets null, with sortByRequest unused here.
 */
package ads;

import android.content.Context;
import android.view.View;

import banner.AdHost;
import banner.BannerAd;
import banner.BannerAdapterFactory;
import banner.BannerHolder;

public class AdAdapterFactory extends BannerAdapterFactory {

    @Override
    public BannerAd createAdapter(Context context, int type, String pkg, boolean sortByRequest) {

        switch (type) {
            case 5:
                return new AnyThinkBannerAdapter(context, pkg);
        }

        return null;
    }

    @Override
    public BannerHolder createHolder(AdHost manager, View adLayout, boolean loadLayoutByDelay) {
        // The holder receives the same AdHost so it can call onHolderReady once the ad is shown.
        return new AdBannerHolder(manager, adLayout, loadLayoutByDelay);
    }

}
