// Stand-in for the in-house attribution SDK the app starts from com.appsflyer (not AppsFlyer's API):
// keeps what it is given.
package com.appsflyer;

import android.content.Context;
import android.util.Log;

public class AdjustSdk {
    private static Context context;
    private static String key;

    public static void init(Context ctx, String appKey) {
        context = ctx;
        key = appKey;
        Log.i("AdjustSdk", "init");
    }
}
