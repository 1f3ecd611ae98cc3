/*
 * Reads the Play install referrer once through a lazily created singleton. When the connection
 * reports OK and the details show a real install, a non-empty referrer has selected query
 * parameters sent as an analytics event. It is then stored in preferences, capped at 1024
 * characters, and passed to a waiting callback. The connection is ended after every setup result.
 * Disconnects trigger reconnection through init. The static retryCount and referrerHandled flags
 * are shared by all attempts and are never reset.
 */
package com.dravorio.number.game.face;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;

import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import strings.StringDecoder;
import app.globals.AppGlobals;
import util.PrefsUtils;
import app.util.EventTracker;

// 安装推荐跟踪器
public class InstallReferrerTracker
{
    /**
     * Counts disconnect callbacks across all init calls. It decides between immediate and delayed
     * retries and when to stop.
     */
    private static int retryCount;
    private InstallReferrerClient referrerClient;
    /**
     * Set only after a non-empty referrer has been handled. From then on, disconnects no longer
     * reconnect at once.
     */
    private static boolean referrerHandled;
    public static String TAG;
    /**
     * Created with the no-argument constructor in the static block. It binds to the Looper of
     * whatever thread first loads this class, so that thread must have one.
     */
    private static final Handler handler;
    /**
     * Kept in a field so the same delayed retry can be reused and later cancelled with
     * removeCallbacks.
     */
    private Runnable runnable;

    static {
        InstallReferrerTracker.TAG = StringDecoder.decode(new byte[] {}, "");
        InstallReferrerTracker.referrerHandled = false;
        InstallReferrerTracker.retryCount = 0;
        handler = new Handler();
    }

    /**
     * The holder class defers creation until the first call, and JVM class initialization makes
     * that creation thread-safe.
     */
    public static InstallReferrerTracker getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private InstallReferrerTracker() {
        this.runnable = null;
    }

    public void init(final Context context) {
        // Restricted contexts get no connection and no retries.
        if (context.isRestricted()) {
            return;
        }
        // Each call, including every retry, builds a fresh client and replaces the previous one.
        this.referrerClient = InstallReferrerClient.newBuilder(context.getApplicationContext()).build();
        this.referrerClient.startConnection(new InstallReferrerStateListener(){

            @Override
            public void onInstallReferrerSetupFinished(final int responseCode) {
                // Any response code other than the three handled below falls to default and just
                // ends the connection.
                switch (responseCode) {
                    default: {
                        break;
                    }
                    case InstallReferrerClient.InstallReferrerResponse.OK: {
                        Log.v(StringDecoder.decode(new byte[] {}, ""), StringDecoder.decode(new byte[] {}, ""));
                        try {
                            final ReferrerDetails details = InstallReferrerTracker.this.referrerClient.getInstallReferrer();
                            // When both timestamps are zero, the details are treated as carrying
                            // no real referrer and nothing is handled.
                            if (details.getInstallBeginTimestampSeconds() > 0L || details.getReferrerClickTimestampSeconds() > 0L) {
                                final String referrer = details.getInstallReferrer();
                                Log.v(StringDecoder.decode(new byte[] {}, ""), StringDecoder.decode(new byte[] {}, "") + referrer);
                                if (!TextUtils.isEmpty(referrer)) {
                                    InstallReferrerTracker.this.handleReferrer(context.getApplicationContext(), referrer);
                                    // Set only after handleReferrer returns. If it throws, the
                                    // catch below runs and the flag stays false.
                                    InstallReferrerTracker.referrerHandled = true;
                                    break;
                                }
                                break;
                            }
                        }
                        catch (Exception ex) {
                            ex.printStackTrace();
                            break;
                        }
                        break;
                    }
                    case InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE: {
                        Log.v(StringDecoder.decode(new byte[] {}, ""), StringDecoder.decode(new byte[] {}, ""));
                        break;
                    }
                    case InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED: {
                        Log.v(StringDecoder.decode(new byte[] {}, ""), StringDecoder.decode(new byte[] {}, ""));
                        break;
                    }
                }
                if (InstallReferrerTracker.this.referrerClient != null) {
                    InstallReferrerTracker.this.referrerClient.endConnection();
                }
            }

            @Override
            public void onInstallReferrerServiceDisconnected() {
                Log.v(StringDecoder.decode(new byte[] {}, ""), StringDecoder.decode(new byte[] {}, ""));
                if (InstallReferrerTracker.this.referrerClient != null) {
                    InstallReferrerTracker.this.referrerClient.endConnection();
                }
                // Retry trace: counts 0 to 99 reconnect at once. At 100, each later disconnect
                // increments and schedules a retry three minutes out, for counts 101 to 119, which
                // is 19 delayed attempts. Reaching 120 cancels any pending retry and stops. A
                // disconnect after a referrer has been handled also takes the delayed branch.
                if (!InstallReferrerTracker.referrerHandled && InstallReferrerTracker.retryCount < 100) {
                    ++InstallReferrerTracker.retryCount;
                    InstallReferrerTracker.this.init(context.getApplicationContext());
                }
                else {
                    ++InstallReferrerTracker.retryCount;
                    if (InstallReferrerTracker.retryCount >= 120) {
                        if (InstallReferrerTracker.this.runnable != null) {
                            InstallReferrerTracker.handler.removeCallbacks(InstallReferrerTracker.this.runnable);
                            InstallReferrerTracker.this.runnable = null;
                        }
                        return;
                    }
                    if (InstallReferrerTracker.this.runnable == null) {
                        InstallReferrerTracker.this.runnable = new Runnable() {
                            @Override
                            public void run() {
                                InstallReferrerTracker.this.init(context.getApplicationContext());
                            }
                        };
                    }
                    // 180000 ms is three minutes, and the same Runnable is posted each time.
                    InstallReferrerTracker.handler.postDelayed(InstallReferrerTracker.this.runnable, 180000L);
                }
            }
        });
    }

    /**
     * The event uses the full referrer. Only the stored copy is cut to its first 1024 characters.
     * The callback fires once and is cleared, so later results do not reach it.
     */
    private void handleReferrer(final Context context, String referrer) {
        this.trackReferrerParams(context, referrer);
        if (referrer.length() > 1024) {
            referrer = referrer.substring(0, 1024);
        }
        PrefsUtils.setString(context, StringDecoder.decode(new byte[] {}, ""), referrer);
        if (AppGlobals.callback != null) {
            AppGlobals.callback.onResult(referrer);
            AppGlobals.callback = null;
        }
    }

    private void trackReferrerParams(final Context context, final String referrer) {
        // A decoded prefix is put in front so the raw referrer can be parsed as a URI, letting its
        // parameters be read with getQueryParameter.
        final Uri uri = Uri.parse(StringDecoder.decode(new byte[] {}, "") + referrer);
        final List<String> list = Arrays.asList(StringDecoder.decode(new byte[] {}, ""),
                StringDecoder.decode(new byte[] {}, ""),
                StringDecoder.decode(new byte[] {}, ""),
                StringDecoder.decode(new byte[] {}, ""),
                StringDecoder.decode(new byte[] {}, ""));
        // LinkedHashMap keeps the parameters in the order of the key list. Keys that are missing
        // or empty are skipped, and the event is still sent even when the map ends up empty.
        final Map<String, String> map = new LinkedHashMap<String, String>();
        final Iterator<String> iterator = list.iterator();
        while (iterator.hasNext()) {
            this.addQueryParam(uri, iterator.next(), map);
        }
        for (final Map.Entry<String, String> entry : map.entrySet()) {
            Log.v(InstallReferrerTracker.TAG, StringDecoder.decode(new byte[] {}, "") + entry.getKey()
                    + StringDecoder.decode(new byte[] {}, "") + entry.getValue());
        }
        EventTracker.onEvent(context, StringDecoder.decode(new byte[] {}, ""), map);
    }

    private void addQueryParam(final Uri uri, final String key, final Map<String, String> map) {
        final String queryParameter = uri.getQueryParameter(key);
        if (!TextUtils.isEmpty(queryParameter)) {
            map.put(key, queryParameter);
        }
    }

    private static class InstanceHolder
    {
        private static final InstallReferrerTracker INSTANCE;

        static {
            INSTANCE = new InstallReferrerTracker();
        }
    }
}
