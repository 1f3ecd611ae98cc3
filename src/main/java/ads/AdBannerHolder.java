/*
 * Switches a banner layout between a loading placeholder and the ad view. initView must run first:
 * it looks up the views and starts in the loading state. Each refresh then either reveals the ad
 * and notifies the AdHost, or returns to the loading state.
 */
package ads;

import android.view.View;
import android.view.ViewGroup;

import com.dravorio.number.game.face.R;

import banner.AdHost;
import banner.BannerHolder;

public class AdBannerHolder extends BannerHolder {
    public View loadingView;
    public View mAdView;
    public ViewGroup bannerContainer;

    /**
     * Both flags start true, so the first refresh reveals the ad.
     */
    public boolean loadingVisible = true;
    public boolean adLoaded = true;

    private AdHost adHost;

    public AdBannerHolder(AdHost manager, View adLayout, boolean loadLayoutByDelay) {
        super(manager, adLayout, loadLayoutByDelay);
        adHost = manager;
    }

    @Override
    public void initView() {
        loadingView = findViewById(R.id.ad_loading_view);
        mAdView = findViewById(R.id.ad_view);
        bannerContainer = (ViewGroup) findViewById(R.id.ad_banner_view);
        if (loadingView != null) {
            loadingView.setVisibility(View.VISIBLE);
        }
        if (mAdView != null) {
            mAdView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void refresh() {
        super.refresh();

        // Both flags are cleared below and this class never sets them again, so only the first
        // refresh takes this branch. Later refreshes show loading again unless a caller resets the
        // public fields.
        if (loadingVisible && adLoaded) {
            if (loadingView != null) {
                loadingView.setVisibility(View.GONE);
            }
            if (mAdView != null) {
                mAdView.setVisibility(View.VISIBLE);
            }
            loadingVisible = false;
            adLoaded = false;
            if (adHost != null) {
                // view and loadLayoutByDelay are inherited from BannerHolder; a null host skips
                // the callback.
                adHost.onHolderReady(view, loadLayoutByDelay);
            }
        } else {
            if (loadingView != null) {
                loadingView.setVisibility(View.VISIBLE);
            }
            if (mAdView != null) {
                mAdView.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void recycle() {
        super.recycle();
    }

}
