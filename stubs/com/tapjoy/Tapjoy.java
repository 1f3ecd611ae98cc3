// Stand-in for the Tapjoy SDK's entry point: connect succeeds; placements are plain TJPlacements.
package com.tapjoy;

import android.content.Context;
import android.util.Log;

import java.util.Hashtable;

public class Tapjoy {
    private static String sdkKey;
    private static Hashtable<String, String> connectFlags;
    private static boolean connected;

    /**
     * This always succeeds at once with no network round trip, unlike the real SDK.
     */
    public static void connect(Context context, String key, Hashtable<String, String> flags, TJConnectListener listener) {
        sdkKey = key;
        connectFlags = flags;
        connected = true;
        Log.i("Tapjoy", "connect " + flags);
        if (listener != null) {
            listener.onConnectSuccess();
        }
    }

    public static boolean isConnected() {
        return connected;
    }

    public static TJPlacement getPlacement(String name, TJPlacementListener listener) {
        return new TJPlacement(name, listener);
    }
}
