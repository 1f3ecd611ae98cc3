/*
 * Connects interstitial ads to the Unity player. When the class loads, it copies the
 * interstitial-ID maps of the mediation config into its own maps and into the shared splash slot.
 * The init method configures the interstitial module with one level-count value, an ad factory and
 * a callback. The callback logs each event, and reports show, revenue and completion through the
 * event reporter. On a reward it sends the ad's placement to Unity.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;

import com.dravorio.number.game.face.AdConfig;
import com.dravorio.number.game.face.UnityPlayerActivity;
import com.unity3d.player.UnityPlayer;

import ads.AdFactory;
import ads.EventReporter;
import strings.StringDecoder;
import app.util.DebugLog;
import interstitial.AdBase;
import video.AdCallback;

import java.util.HashMap;
import java.util.Map;

public class UnityAdBridge {
    public static String unityTarget;
    public static HashMap<String, String> bannerParams;
    public static Map<String, String> videoParams;
    public static Map<String, String> splashParams;

    static {
        UnityAdBridge.unityTarget = StringDecoder.decode(new byte[] {}, "");
        UnityAdBridge.bannerParams = new HashMap<>();
        UnityAdBridge.videoParams = new HashMap<>();
        UnityAdBridge.splashParams = new HashMap<>();
        // Groups D, E and C fill this class's maps, while A and B go into the shared splash slot.
        // putAll copies the entries at load time.
        UnityAdBridge.bannerParams.putAll(AdConfig.MediationIdsD.interstitialIds);
        AdSlots.splashSlot.labels.putAll(AdConfig.MediationIdsA.interstitialIds);
        AdSlots.splashSlot.extras.putAll(AdConfig.MediationIdsB.interstitialIds);
        UnityAdBridge.videoParams.putAll(AdConfig.MediationIdsE.interstitialIds);
        UnityAdBridge.splashParams.putAll(AdConfig.MediationIdsC.interstitialIds);
    }

    public static void onCreate(final Activity activity) {
    }

    public static void init(final Context context) {
        // Fully qualified so the interstitial module's AdConfig is kept apart from the imported
        // config class of the same simple name.
        interstitial.AdConfig.init(context, AdConfig.levelCountsB);
        interstitial.AdConfig.setFactory(new AdFactory());
        interstitial.AdConfig.setListener(new AdCallback() {
            @Override
            public void onAdShow(final AdBase ad) {
                // The log message joins decoded separators with the placement and ad type.
                DebugLog.v(StringDecoder.decode(new byte[] {}, ""), StringDecoder.decode(new byte[] {}, "") + ad.getPlacement() + StringDecoder.decode(new byte[] {}, "") + ad.getAdType());
                // Arguments in order are the placement, a decoded event name, the ad type, the
                // network, a fixed decoded field and the extra data.
                EventReporter.reportEvent(ad.getPlacement(), StringDecoder.decode(new byte[] {}, ""), ad.getAdType(), ad.getNetwork(), StringDecoder.decode(new byte[] {}, ""), ad.getExtra());
            }

            @Override
            public void onAdClick(final AdBase ad) {
                // Clicks are logged only, with no event report.
                DebugLog.v(StringDecoder.decode(new byte[] {}, ""), StringDecoder.decode(new byte[] {}, ""));
            }

            @Override
            public void onAdClose(final AdBase ad) {
                // Closes are logged only.
                DebugLog.v(StringDecoder.decode(new byte[] {}, ""), StringDecoder.decode(new byte[] {}, ""));
            }

            @Override
            public void onAdRevenue(final AdBase ad) {
                DebugLog.v(StringDecoder.decode(new byte[] {}, ""), StringDecoder.decode(new byte[] {}, "") + ad.getPlacement() + StringDecoder.decode(new byte[] {}, "") + ad.getAdType() + StringDecoder.decode(new byte[] {}, "") + ad.getExtra());
                // Revenue is reported with the same argument order as show.
                EventReporter.reportEvent(ad.getPlacement(), StringDecoder.decode(new byte[] {}, ""), ad.getAdType(), ad.getNetwork(), StringDecoder.decode(new byte[] {}, ""), ad.getExtra());
            }

            @Override
            public void onAdComplete(final AdBase ad) {
                DebugLog.v(StringDecoder.decode(new byte[] {}, ""), StringDecoder.decode(new byte[] {}, ""));
                // Completion is reported the same way as show and revenue.
                EventReporter.reportEvent(ad.getPlacement(), StringDecoder.decode(new byte[] {}, ""), ad.getAdType(), ad.getNetwork(), StringDecoder.decode(new byte[] {}, ""), ad.getExtra());
            }

            @Override
            public void onReward(final AdBase ad) {
                DebugLog.v(StringDecoder.decode(new byte[] {}, ""), StringDecoder.decode(new byte[] {}, ""));
                // A reward goes to Unity rather than to the event reporter. The placement becomes
                // the message argument.
                sendUnityMessage(ad.getPlacement());
            }
        });
    }

    // Forwards to the Unity side only once the Unity player is ready
    private static void sendUnityMessage(final String videoId) {
        // When the flag is false, the message is dropped, not queued or retried.
        if (UnityPlayerActivity.directorInitSuccess) {
            // Passes a decoded object name, a decoded method name and the placement as the single
            // string argument.
            UnityPlayer.UnitySendMessage(StringDecoder.decode(new byte[] {}, ""), StringDecoder.decode(new byte[] {}, ""), videoId);
        }
    }
}
