// Stand-in for the ad mediation SDK's banner manager. It keeps the network types it is
// given (first list, then second) and, for a placement bound to a view, asks its factory
// for the holder and for the first type that makes an adapter (placement as the unit),
// loads it, and once loaded asks it to show into the holder. Listener calls:
// adapter notifyLoadFailed -> onAdError; notifyClicked -> onAdClick;
// holder onBannerShown -> onAdShow, then onAdRevenue; onHolderReady -> onAdExposure;
// recycle (or BannerRegistry.removeAll) of a shown banner -> onAdClose.
package banner;

import android.content.Context;
import android.view.View;

import core.AdAdapter;
import core.AdLoadListener;

public class AdHost {
    private static BannerAdapterFactory factory;
    private static Context context;
    private static int[] levels = new int[0];
    private static int[] moreLevels = new int[0];
    private static BannerAdListener listener;

    private String placement;
    private boolean loadLayoutByDelay;
    private BannerHolder holder;
    private BannerAd ad;
    private boolean shown;

    public static void setFactory(BannerAdapterFactory f) {
        factory = f;
    }

    public static void init(Context c, int[] types, int[] moreTypes) {
        context = c;
        levels = types;
        moreLevels = moreTypes;
    }

    public static void setListener(BannerAdListener l) {
        listener = l;
    }

    public AdHost load(String placement, boolean loadLayoutByDelay) {
        this.placement = placement;
        this.loadLayoutByDelay = loadLayoutByDelay;
        return this;
    }

    public void bindView(View view) {
        holder = factory.createHolder(this, view, loadLayoutByDelay);
        holder.initView();
        ad = createAdapter();
        if (ad == null) {
            return;
        }
        BannerRegistry.getInstance().add(this);
        ad.onLoadRequest(holder);
        ad.loadBanner(new AdLoadListener() {
            @Override
            public void onLoaded(AdAdapter adapter) {
                adapter.onShowRequest(holder);
            }

            @Override
            public void onLoadFailed(AdAdapter adapter, int code, String message) {
                if (listener != null) {
                    listener.onAdError(holder.view, adapter, code, message);
                }
            }

            @Override
            public void onClicked(AdAdapter adapter) {
                if (listener != null) {
                    listener.onAdClick(holder.view, adapter);
                }
            }
        });
    }

    private BannerAd createAdapter() {
        BannerAd made = createAdapter(levels, false);
        return made != null ? made : createAdapter(moreLevels, true);
    }

    private BannerAd createAdapter(int[] types, boolean sortByRequest) {
        for (int type : types) {
            BannerAd made = factory.createAdapter(context, type, placement, sortByRequest);
            if (made != null) {
                return made;
            }
        }
        return null;
    }

    void onBannerShown(BannerHolder shownHolder) {
        shown = true;
        if (listener != null && ad != null) {
            listener.onAdShow(shownHolder.view, ad);
            listener.onAdRevenue(shownHolder.view, ad);
        }
    }

    public void onHolderReady(View view, boolean loadLayoutByDelay) {
        if (listener != null && ad != null) {
            listener.onAdExposure(view, ad);
        }
    }

    public void recycle() {
        BannerRegistry.getInstance().remove(this);
        if (ad != null) {
            if (shown && listener != null) {
                listener.onAdClose(holder.view, ad);
            }
            ad.recycle();
            ad = null;
        }
        if (holder != null) {
            holder.recycle();
            holder = null;
        }
        shown = false;
    }
}
