// Stand-in for the in-house publishing SDK the app starts from com.appsflyer: keeps its host.
package com.appsflyer;

import android.content.Context;
import android.util.Log;

public class PublishSdk {
    private static Context context;
    private static String host;

    public static void init(Context ctx, String serverHost) {
        context = ctx;
        host = serverHost;
        Log.i("PublishSdk", "init");
    }
}
