// Stand-in for the in-house logging switch the app sets from com.appsflyer: keeps the flag.
package com.appsflyer;

public class LogTools {
    private static boolean debug;

    public static void setIsDebug(boolean isDebug) {
        debug = isDebug;
    }
}
