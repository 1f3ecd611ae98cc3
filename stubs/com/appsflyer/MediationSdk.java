// Stand-in for the in-house ad mediation SDK the app starts from com.appsflyer: keeps the ad unit
// ids and the activity it is started with; no ads are served.
package com.appsflyer;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class MediationSdk {
    private static Context context;
    private static String bannerId;
    private static String interstitialId;
    private static String rewardId;
    private static String extraIdA;
    private static String extraIdB;
    private static Activity activity;

    public static void init(Context ctx, String banner, String interstitial, String reward, String extraA, String extraB) {
        context = ctx;
        bannerId = banner;
        interstitialId = interstitial;
        rewardId = reward;
        extraIdA = extraA;
        extraIdB = extraB;
        Log.i("MediationSdk", "init");
    }

    public static void initSdk(Activity act) {
        activity = act;
        Log.i("MediationSdk", "initSdk");
    }
}
