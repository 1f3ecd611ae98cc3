// Stand-in for the ironSource SDK's entry point, offerwall part only: after init the
// offerwall is available and the listener hears so; a show reports opened.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.util.Log;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.OfferwallListener;

import java.util.Arrays;

public class IronSource {
    public enum AD_UNIT { OFFERWALL }

    private static String userId;
    private static String appKey;
    private static boolean offerwallAvailable;
    private static OfferwallListener offerwallListener;

    public static void setUserId(String id) {
        userId = id;
        Log.i("IronSource", "setUserId " + id);
    }

    /**
     * Unlike the real SDK, availability comes straight from the listed ad units and is reported at
     * once.
     */
    public static void init(Activity activity, String key, AD_UNIT... adUnits) {
        appKey = key;
        offerwallAvailable = Arrays.asList(adUnits).contains(AD_UNIT.OFFERWALL);
        tellAvailable();
    }

    public static void setOfferwallListener(OfferwallListener listener) {
        offerwallListener = listener;
        tellAvailable();
    }

    public static boolean isOfferwallAvailable() {
        return offerwallAvailable;
    }

    public static void showOfferwall() {
        if (offerwallListener == null) {
            return;
        }
        if (offerwallAvailable) {
            // No offerwall appears, and credits or close are never reported.
            offerwallListener.onOfferwallOpened();
        } else {
            offerwallListener.onOfferwallShowFailed(new IronSourceError("offerwall not available"));
        }
    }

    public static void onPause(Activity activity) {
    }

    public static void onResume(Activity activity) {
    }

    private static void tellAvailable() {
        if (offerwallAvailable && offerwallListener != null) {
            offerwallListener.onOfferwallAvailable(true);
        }
    }
}
