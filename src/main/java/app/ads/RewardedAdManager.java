/*
 * Configures the app-wide rewarded ad system. The static block fills shared id maps from
 * AdConfig's mediation tables when the class is first used. setup() then initialises RewardedAds
 * with the activity and AdConfig.levelCountsA, installs the ad factory and one listener, and
 * starts the first load. The listener logs every callback. Show, revenue, loaded and complete are
 * also passed to EventReporter with the ad's placement, type, network and extra. Click, error and
 * close are only logged.
 */
package app.ads;

import android.app.Activity;

import com.dravorio.number.game.face.AdConfig;

import ads.ActivityAdFactory;
import ads.EventReporter;
import strings.StringDecoder;
import app.util.DebugLog;
import rewarded.RewardedAdBase;
import rewarded.RewardedAdListener;
import rewarded.RewardedAds;

import java.util.HashMap;
import java.util.Map;

public class RewardedAdManager {
    /**
     * These maps are public, static and mutable; any code can read or change them after the static
     * block has filled them.
     */
    public static Map<String, String> rewardedSettings;
    public static Map<String, String> rewardedLabels;
    public static Map<String, String> rewardedExtras;
    public static String rewardedId;

    static {
        // Runs once, on first use of the class, so the maps are filled before setup can run. It
        // also writes into AdSlots.rewardSlot's labels and extras, so merely loading this class
        // fills that slot as well.
        RewardedAdManager.rewardedSettings = new HashMap<>();
        RewardedAdManager.rewardedLabels = new HashMap<>();
        RewardedAdManager.rewardedExtras = new HashMap<>();
        RewardedAdManager.rewardedId = StringDecoder.decode(new byte[] {}, "");
        RewardedAdManager.rewardedSettings.putAll(AdConfig.MediationIdsD.bannerIds);
        AdSlots.rewardSlot.labels.putAll(AdConfig.MediationIdsA.bannerIds);
        AdSlots.rewardSlot.extras.putAll(AdConfig.MediationIdsB.bannerIds);
        RewardedAdManager.rewardedLabels.putAll(AdConfig.MediationIdsE.bannerIds);
        RewardedAdManager.rewardedExtras.putAll(AdConfig.MediationIdsC.bannerIds);
    }

    /**
     * The factory and the listener are set before load is called at the end of this method.
     */
    public static void setup(final Activity activity) {
        RewardedAds.init(activity, AdConfig.levelCountsA);
        RewardedAds.setFactory(new ActivityAdFactory());
        RewardedAds.setListener(new RewardedAdListener() {
            @Override
            public void onAdShow(final RewardedAdBase rewardVideoAd) {
                DebugLog.v(StringDecoder.decode(new byte[] {}, ""), StringDecoder.decode(new byte[] {}, "") + rewardVideoAd.network + StringDecoder.decode(new byte[] {}, "") + rewardVideoAd.getUnitId());
                EventReporter.reportEvent(rewardVideoAd.getPlacement(), StringDecoder.decode(new byte[] {}, ""), rewardVideoAd.getAdType(), rewardVideoAd.network, StringDecoder.decode(new byte[] {}, ""), rewardVideoAd.getExtra());
            }

            @Override
            public void onAdClick(final RewardedAdBase rewardVideoAd) {
                DebugLog.v(StringDecoder.decode(new byte[] {}, ""), StringDecoder.decode(new byte[] {}, ""));
            }

            @Override
            public void onAdError(final RewardedAdBase video, final int code, final String message) {
                // An error is only logged here; nothing in this listener retries the load.
                DebugLog.v(StringDecoder.decode(new byte[] {}, ""), StringDecoder.decode(new byte[] {}, ""));
            }

            @Override
            public void onAdRevenue(final RewardedAdBase rewardVideoAd) {
                DebugLog.v(StringDecoder.decode(new byte[] {}, ""), StringDecoder.decode(new byte[] {}, "") + rewardVideoAd.getPlacement() + StringDecoder.decode(new byte[] {}, "") + rewardVideoAd.getAdType() + StringDecoder.decode(new byte[] {}, "") + rewardVideoAd.getExtra());
                EventReporter.reportEvent(rewardVideoAd.getPlacement(), StringDecoder.decode(new byte[] {}, ""), rewardVideoAd.getAdType(), rewardVideoAd.network, StringDecoder.decode(new byte[] {}, ""), rewardVideoAd.getExtra());
            }

            @Override
            public void onAdLoaded(final RewardedAdBase rewardVideoAd) {
                DebugLog.v(StringDecoder.decode(new byte[] {}, ""), StringDecoder.decode(new byte[] {}, "") + rewardVideoAd.network + StringDecoder.decode(new byte[] {}, "") + rewardVideoAd.getUnitId());
                EventReporter.reportEvent(rewardVideoAd.getPlacement(), StringDecoder.decode(new byte[] {}, ""), rewardVideoAd.getAdType(), rewardVideoAd.network, StringDecoder.decode(new byte[] {}, ""), rewardVideoAd.getExtra());
            }

            @Override
            public void onAdComplete(final RewardedAdBase rewardVideoAd) {
                DebugLog.v(StringDecoder.decode(new byte[] {}, ""), StringDecoder.decode(new byte[] {}, "") + rewardVideoAd.network + StringDecoder.decode(new byte[] {}, "") + rewardVideoAd.getUnitId());
                EventReporter.reportEvent(rewardVideoAd.getPlacement(), StringDecoder.decode(new byte[] {}, ""), rewardVideoAd.getAdType(), rewardVideoAd.network, StringDecoder.decode(new byte[] {}, ""), rewardVideoAd.getExtra());
            }

            @Override
            public void onAdClose(final RewardedAdBase rewardVideoAd) {
                DebugLog.v(StringDecoder.decode(new byte[] {}, ""), StringDecoder.decode(new byte[] {}, "") + rewardVideoAd.network + StringDecoder.decode(new byte[] {}, "") + rewardVideoAd.getUnitId());
            }
        });
        // Starts the first load as soon as the listener is in place.
        RewardedAds.load(StringDecoder.decode(new byte[] {}, ""));
    }
}
