/*
 * Connects a banner view wrapper to the AdAdapter base. loadBanner attaches a listener that
 * forwards loaded, clicked and load-failed events to notifyLoaded, notifyClicked and
 * notifyLoadFailed, and it creates and loads the view only when none exists yet. showBanner then
 * moves that view into the holder's container at a size derived from the screen width. The view is
 * held in a static field, so every instance of this adapter shares it until recycle destroys it.
 */
package ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.ATBannerViewWrapper;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;

import app.ads.BannerManager;

import app.globals.AppGlobals;

import app.util.DebugLog;

import core.AdAdapter;
import core.AdHolder;
import core.AdLoadListener;

import strings.StringDecoder;

import java.util.Map;

public class AnyThinkBannerAdapter extends AdAdapter {

    /**
     * Static, so a recycle on any instance destroys the view that all other instances of this
     * adapter would show.
     */
    private static ATBannerViewWrapper bannerView;
    private final String TAG = StringDecoder.decode(new byte[]{}, "");

    /**
     * These defaults are replaced in the constructor, so they only hold before construction
     * finishes.
     */
    private int bannerWidth = 320;
    private int bannerHeight = 50;

    @Override
    public void onLoadRequest(AdHolder holder) {
        onBannerClosed((AdBannerHolder) holder);
    }

    @Override
    public void onShowRequest(AdHolder holder) {
        showBanner((AdBannerHolder) holder);
    }

    public AnyThinkBannerAdapter(Context context, String unit) {
        super(context, unit);
        if (isTestMode()) {
            adUnitId = StringDecoder.decode(new byte[]{}, "");
        }

        // The height keeps a 6.4:1 ratio with the full screen width, truncated to an int; for
        // example, 1080 px gives 1080 / 6.4 = 168.75, stored as 168, and 320 px gives the default
        // 50.
        int w = context.getResources().getDisplayMetrics().widthPixels;
        bannerWidth = w;
        bannerHeight = (int) (w / 6.4f);
    }

    /**
     * Returns BannerManager's static map itself rather than a copy.
     */
    @Override
    protected Map<String, String> getExtraParams() {
        return BannerManager.bannerExtras;
    }

    @Override
    public String getName() {
        return StringDecoder.decode(new byte[]{}, "");
    }

    @Override
    public void loadBanner(AdLoadListener listener) {
        super.loadBanner(listener);
        // When a view already exists, only its listener is replaced and no new loadAd is issued,
        // so the result comes from whatever that view reports next.
        if (bannerView != null) {
            bannerView.setListener(new MaxAdViewAdListener() {
                @Override
                public void onAdLoaded(MaxAd ad) {
                    DebugLog.v(StringDecoder.decode(new byte[]{}, ""), getName() + StringDecoder.decode(new byte[]{}, "") + ad.getAdUnitId() + StringDecoder.decode(new byte[]{}, "") + ad.getNetworkName());
                    notifyLoaded();
                }

                @Override
                public void onAdDisplayed(MaxAd ad) {
                    DebugLog.v(StringDecoder.decode(new byte[]{}, ""), getName() + StringDecoder.decode(new byte[]{}, "") + ad.getAdUnitId() + StringDecoder.decode(new byte[]{}, "") + ad.getNetworkName());
                }

                @Override
                public void onAdHidden(MaxAd ad) {

                }

                @Override
                public void onAdClicked(MaxAd ad) {
                    DebugLog.v(StringDecoder.decode(new byte[]{}, ""), getName() + StringDecoder.decode(new byte[]{}, ""));
                    notifyClicked();
                }

                @Override
                public void onAdLoadFailed(String adUnitId, int errorCode) {
                    DebugLog.v(StringDecoder.decode(new byte[]{}, ""), getName() + StringDecoder.decode(new byte[]{}, ""));
                    // The wrapper's errorCode is not passed on; the base always receives code 0
                    // and an empty message.
                    notifyLoadFailed(0, "");
                }

                @Override
                public void onAdDisplayFailed(MaxAd ad, int errorCode) {

                }

                @Override
                public void onAdExpanded(MaxAd ad) {

                }

                @Override
                public void onAdCollapsed(MaxAd ad) {

                }
            });
            return;
        }
        // The view is bound to whichever activity AppGlobals holds at this moment, and it is
        // reused afterwards even if that activity changes.
        bannerView = new ATBannerViewWrapper(adUnitId, AppGlobals.currentActivity);
        bannerView.setListener(new MaxAdViewAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {
                DebugLog.v(StringDecoder.decode(new byte[]{}, ""), getName() + StringDecoder.decode(new byte[]{}, "") + ad.getAdUnitId() + StringDecoder.decode(new byte[]{}, "") + ad.getNetworkName());
                notifyLoaded();
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {
                DebugLog.v(StringDecoder.decode(new byte[]{}, ""), getName() + StringDecoder.decode(new byte[]{}, "") + ad.getAdUnitId() + StringDecoder.decode(new byte[]{}, "") + ad.getNetworkName());
            }

            @Override
            public void onAdHidden(MaxAd ad) {

            }

            @Override
            public void onAdClicked(MaxAd ad) {
                DebugLog.v(StringDecoder.decode(new byte[]{}, ""), getName() + StringDecoder.decode(new byte[]{}, ""));
                notifyClicked();
            }

            @Override
            public void onAdLoadFailed(String adUnitId, int errorCode) {
                DebugLog.v(StringDecoder.decode(new byte[]{}, ""), getName() + StringDecoder.decode(new byte[]{}, ""));
                notifyLoadFailed(0, "");
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, int errorCode) {

            }

            @Override
            public void onAdExpanded(MaxAd ad) {

            }

            @Override
            public void onAdCollapsed(MaxAd ad) {

            }
        });
        // A load is started only on this creation path, never when an existing view is reused.
        bannerView.loadAd();
    }

    /**
     * Does nothing when no banner has been created. Otherwise it hides the loading view, shows and
     * empties the container, adds the banner at the computed width and height, and then calls
     * holder.onBannerShown.
     */
    public void showBanner(AdBannerHolder holder) {
        if (bannerView != null) {
            holder.loadingVisible = true;
            holder.adLoaded = true;
            if (holder.loadingView != null) {
                holder.loadingView.setVisibility(View.GONE);
            }
            if (holder.bannerContainer != null) {
                holder.bannerContainer.setVisibility(View.VISIBLE);
            }
            if (holder.bannerContainer != null) {
                if (holder.bannerContainer.getChildCount() > 0) {
                    holder.bannerContainer.removeAllViews();
                }
                // Android's addView throws if the child already has a parent, so the view is
                // detached from any earlier container first.
                if (bannerView.getParent() != null) {
                    ((ViewGroup) bannerView.getParent()).removeView(bannerView.getView());
                }
                holder.bannerContainer.addView(bannerView.getView(), bannerWidth, bannerHeight);
            }
            // Called even when the holder has no container and nothing was added.
            holder.onBannerShown();
        }
    }

    public void onBannerClosed(AdBannerHolder holder) {

    }

    @Override
    public void recycle() {
        super.recycle();
        // The field is cleared before destroy runs, so the next loadBanner builds a fresh view
        // instead of reusing a destroyed one.
        ATBannerViewWrapper banner = bannerView;
        bannerView = null;
        if (banner != null) {
            banner.destroy();
        }
    }

    /**
     * Returns false here, so the constructor keeps the given unit ID unless a subclass overrides
     * this.
     */
    public boolean isTestMode() {
        return false;
    }
}
