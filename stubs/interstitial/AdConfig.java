// Stand-in for the ad mediation SDK's interstitial manager. It keeps the network types it
// is given and, for a placement, asks its factory for the first type that makes an ad
// (placement as the unit) and loads it. isReady is the ad's own and holds only once the
// setInterval seconds since the last interstitial shown have passed and the placement's
// common.AdCache entry allows it (intervalMillis since its last show, at most primaryCount
// shows when that is set). AdBase says which listener calls its notify calls make.
package interstitial;

import android.content.Context;
import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

import common.AdCache;
import video.AdCallback;

public class AdConfig {
    static AdCallback listener;

    private static Context context;
    private static int[] levels = new int[0];
    private static InterstitialAdFactory factory;
    private static long intervalMillis;
    private static Long lastShownAt;

    private static final Map<String, AdBase> ads = new HashMap<>();
    private static final Map<String, Long> lastShown = new HashMap<>();
    private static final Map<String, Integer> showCounts = new HashMap<>();

    public static void init(Context c, int[] types) {
        context = c;
        levels = types;
    }

    public static void setFactory(InterstitialAdFactory f) {
        factory = f;
    }

    public static void setListener(AdCallback l) {
        listener = l;
    }

    public static void setInterval(int seconds) {
        intervalMillis = seconds * 1000L;
    }

    public static void preload(String placement) {
        AdBase ad = ads.get(placement);
        if (ad == null) {
            for (int type : levels) {
                ad = factory.createAd(context, type, placement);
                if (ad != null) {
                    break;
                }
            }
            if (ad == null) {
                return;
            }
            ads.put(placement, ad);
        }
        ad.loadAd();
    }

    public static boolean isReady(String placement) {
        AdBase ad = ads.get(placement);
        return ad != null && ad.isReady() && showAllowed(placement);
    }

    public static void show(String placement) {
        if (isReady(placement)) {
            ads.get(placement).show();
        }
    }

    private static boolean showAllowed(String placement) {
        long now = SystemClock.elapsedRealtime();
        if (lastShownAt != null && now - lastShownAt < intervalMillis) {
            return false;
        }
        AdCache.CacheEntry entry = AdCache.entries.get(placement);
        if (entry == null) {
            return true;
        }
        Long last = lastShown.get(placement);
        if (last != null && now - last < entry.intervalMillis) {
            return false;
        }
        Integer count = showCounts.get(placement);
        return entry.primaryCount <= 0 || count == null || count < entry.primaryCount;
    }

    static void onShown(String placement) {
        long now = SystemClock.elapsedRealtime();
        lastShownAt = now;
        lastShown.put(placement, now);
        Integer count = showCounts.get(placement);
        showCounts.put(placement, count == null ? 1 : count + 1);
    }
}
