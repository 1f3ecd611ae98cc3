// Stand-in for the in-house events SDK the app starts from com.appsflyer: keeps its context.
package com.appsflyer.events;

import android.content.Context;
import android.util.Log;

public class Events {
    private static Context context;

    public static void init(Context ctx) {
        context = ctx;
        Log.i("Events", "init");
    }
}
