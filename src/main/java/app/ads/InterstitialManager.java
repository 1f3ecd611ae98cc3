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

public class InterstitialManager {
    public static Map<String, String> interstitialSettings;
    public static Map<String, String> interstitialLabels;
    public static Map<String, String> interstitialExtras;
    public static String interstitialId;

    static {
        InterstitialManager.interstitialSettings = new HashMap<>();
        InterstitialManager.interstitialLabels = new HashMap<>();
        InterstitialManager.interstitialExtras = new HashMap<>();
        InterstitialManager.interstitialId = StringDecoder.decode(new byte[] {}, "");
        InterstitialManager.interstitialSettings.putAll(AdConfig.MediationIdsD.bannerIds);
        AdSlots.rewardSlot.labels.putAll(AdConfig.MediationIdsA.bannerIds);
        AdSlots.rewardSlot.extras.putAll(AdConfig.MediationIdsB.bannerIds);
        InterstitialManager.interstitialLabels.putAll(AdConfig.MediationIdsE.bannerIds);
        InterstitialManager.interstitialExtras.putAll(AdConfig.MediationIdsC.bannerIds);
    }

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
        RewardedAds.load(StringDecoder.decode(new byte[] {}, ""));
    }
}
