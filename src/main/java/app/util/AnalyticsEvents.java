/*
 * Holds analytics event names as public static strings, each produced by StringDecoder.decode when
 * the class loads. They cover launcher and push events; request, impression, reward and click
 * events for video, interstitial and banner SDKs; an OS architecture name; and a default event.
 * The fields aren't final, so any code can reassign them at runtime.
 */
package app.util;

import strings.StringDecoder;

public class AnalyticsEvents {
    /**
     * All initializers run together on the first use of any field. An exception thrown by decode
     * would surface as ExceptionInInitializerError, and the class would then be unusable.
     */
    public static String INIT_LAUNCHER_PAGE = StringDecoder.decode(new byte[]{}, "");
    public static String NEW_USER_INIT_LAUNCHER_PAGE = StringDecoder.decode(new byte[]{}, "");
    public static String LAUNCHER_TIME = StringDecoder.decode(new byte[]{}, "");
    public static String NEW_USER_ON_RESUME = StringDecoder.decode(new byte[]{}, "");
    public static String PUSH_CLICK = StringDecoder.decode(new byte[]{}, "");
    public static String PUSH_RECEIVER = StringDecoder.decode(new byte[]{}, "");
    public static String EMPTY_EVENT = StringDecoder.decode(new byte[]{}, "");

    public static String VIDEO_SDK_REQUEST = StringDecoder.decode(new byte[]{}, "");
    public static String VIDEO_SDK_IMPRESSION = StringDecoder.decode(new byte[]{}, "");
    public static String VIDEO_SDK_REWARDED = StringDecoder.decode(new byte[]{}, "");
    public static String VIDEO_SDK_CLICK = StringDecoder.decode(new byte[]{}, "");

    public static String INTERSTITIAL_SDK_REQUEST = StringDecoder.decode(new byte[]{}, "");
    public static String INTERSTITIAL_SDK_IMPRESSION = StringDecoder.decode(new byte[]{}, "");
    public static String INTERSTITIAL_SDK_CLICK = StringDecoder.decode(new byte[]{}, "");

    public static String BANNER_SDK_REQUEST = StringDecoder.decode(new byte[]{}, "");
    public static String BANNER_SDK_IMPRESSION = StringDecoder.decode(new byte[]{}, "");
    public static String BANNER_SDK_CLICK = StringDecoder.decode(new byte[]{}, "");

    public static String OS_ARCH = StringDecoder.decode(new byte[]{}, "");

    public static String defaultEvent = StringDecoder.decode(new byte[]{}, "");
}
