/*
 * Sets up banner ads. When the class loads, it copies the reward-ID maps of the mediation config
 * into its own three maps and into the shared banner slot. The init method then wires the banner
 * host to an adapter factory and one listener. The listener writes a debug line for every
 * callback. For show, exposure and revenue it also reports an analytics event, with a name chosen
 * by whether the ad is native.
 */
package app.ads;

import android.content.Context;
import android.view.View;

import com.dravorio.number.game.face.AdConfig;

import ads.AdAdapterFactory;
import ads.EventReporter;
import banner.AdHost;
import banner.BannerAd;
import banner.BannerAdListener;
import strings.StringDecoder;
import app.util.DebugLog;

import java.util.HashMap;
import java.util.Map;

public class BannerManager {
    public static final String bannerId;
    public static Map<String, String> bannerSettings;
    public static Map<String, String> bannerLabels;
    public static Map<String, String> bannerExtras;

    static {
        // Decoded once at class load and final from then on.
        bannerId = StringDecoder.decode(new byte[] {}, "");
        BannerManager.bannerSettings = new HashMap<>();
        BannerManager.bannerLabels = new HashMap<>();
        BannerManager.bannerExtras = new HashMap<>();
        // The five copies take the reward-ID maps of groups D, A, B, E and C. HashMap.putAll
        // copies the entries, so later changes to the config maps are not seen here.
        BannerManager.bannerSettings.putAll(AdConfig.MediationIdsD.rewardIds);
        // Groups A and B go into the shared banner slot, not into this class's own maps.
        AdSlots.bannerSlot.labels.putAll(AdConfig.MediationIdsA.rewardIds);
        AdSlots.bannerSlot.extras.putAll(AdConfig.MediationIdsB.rewardIds);
        BannerManager.bannerLabels.putAll(AdConfig.MediationIdsE.rewardIds);
        BannerManager.bannerExtras.putAll(AdConfig.MediationIdsC.rewardIds);
    }

    /**
     * Installs the adapter factory before the host is initialized with two level-count values from
     * the config, then registers one anonymous listener. Nothing here loads or shows a banner
     * itself.
     */
    public static void init(final Context context) {
        AdHost.setFactory(new AdAdapterFactory());
        AdHost.init(context, AdConfig.levelCountsC, AdConfig.levelCountsD);
        AdHost.setListener(new BannerAdListener() {
            @Override
            public void onAdShow(final View view, final BannerAd bannerAd) {
                // Every callback starts with a verbose debug line built from a decoded tag and
                // message.
                DebugLog.v(StringDecoder.decode(new byte[] {}, ""), StringDecoder.decode(new byte[] {}, ""));
                String placement = bannerAd.getPlacement();
                // native and regular banners report under different event names
                byte[] eventBytes;
                String eventKey;
                // The branch only chooses which bytes and key decode into the event name. Every
                // other report argument is the same for native and regular banners.
                if (bannerAd.isNative()) {
                    eventBytes = new byte[] {};
                    eventKey = "";
                } else {
                    eventBytes = new byte[] {};
                    eventKey = "";
                }
                // Arguments in order are the placement, the decoded event name, the ad type, the
                // network, a fixed decoded field and the ad's extra data.
                EventReporter.reportEvent(placement, StringDecoder.decode(eventBytes, eventKey), bannerAd.getAdType(), bannerAd.getNetwork(), StringDecoder.decode(new byte[] {}, ""), bannerAd.getExtra());
            }

            @Override
            public void onAdClick(final View view, final BannerAd bannerAd) {
                // Clicks are logged only, with no event report.
                DebugLog.v(StringDecoder.decode(new byte[] {}, ""), StringDecoder.decode(new byte[] {}, ""));
            }

            @Override
            public void onAdError(final View view, final BannerAd bannerAd, final Object error, final String message) {
                // Errors are logged only; the error object and message go unused.
                DebugLog.v(StringDecoder.decode(new byte[] {}, ""), StringDecoder.decode(new byte[] {}, ""));
            }

            @Override
            public void onAdExposure(final View view, final BannerAd bannerAd) {
                DebugLog.v(StringDecoder.decode(new byte[] {}, ""), StringDecoder.decode(new byte[] {}, ""));
                // Same native-or-regular choice as onAdShow, so exposure reports keep the same
                // argument layout.
                String placement = bannerAd.getPlacement();
                byte[] eventBytes;
                String eventKey;
                if (bannerAd.isNative()) {
                    eventBytes = new byte[] {};
                    eventKey = "";
                } else {
                    eventBytes = new byte[] {};
                    eventKey = "";
                }
                EventReporter.reportEvent(placement, StringDecoder.decode(eventBytes, eventKey), bannerAd.getAdType(), bannerAd.getNetwork(), StringDecoder.decode(new byte[] {}, ""), bannerAd.getExtra());
            }

            @Override
            public void onAdClose(final View view, final BannerAd bannerAd) {
                // Closes are logged only.
                DebugLog.v(StringDecoder.decode(new byte[] {}, ""), StringDecoder.decode(new byte[] {}, ""));
            }

            @Override
            public void onAdRevenue(final View view, final BannerAd bannerAd) {
                // The log message interleaves decoded separators with the placement, ad type and
                // extra data.
                DebugLog.v(StringDecoder.decode(new byte[] {}, ""), StringDecoder.decode(new byte[] {}, "") + bannerAd.getPlacement() + StringDecoder.decode(new byte[] {}, "") + bannerAd.getAdType() + StringDecoder.decode(new byte[] {}, "") + bannerAd.getExtra());
                String placement = bannerAd.getPlacement();
                byte[] eventBytes;
                String eventKey;
                if (bannerAd.isNative()) {
                    eventBytes = new byte[] {};
                    eventKey = "";
                } else {
                    eventBytes = new byte[] {};
                    eventKey = "";
                }
                // Revenue goes through the same report call, in the same argument order as show
                // and exposure.
                EventReporter.reportEvent(placement, StringDecoder.decode(eventBytes, eventKey), bannerAd.getAdType(), bannerAd.getNetwork(), StringDecoder.decode(new byte[] {}, ""), bannerAd.getExtra());
            }
        });
    }
}
