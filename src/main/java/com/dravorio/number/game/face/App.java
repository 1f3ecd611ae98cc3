package com.dravorio.number.game.face;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.multidex.MultiDexApplication;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.appsflyer.AdjustSdk;
import com.appsflyer.LogTools;
import com.appsflyer.MediationSdk;
import com.appsflyer.PublishSdk;
import com.appsflyer.events.Events;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.Map;

import analytics.AnalyticsListener;
import analytics.AnalyticsTracker;
import app.ads.UnityAdBridge;
import app.util.AnalyticsEvents;
import app.util.AppUtils;
import app.util.EventTracker;
import strings.StringDecoder;
import okhttp3.OkHttpClient;
import util.PrefsUtils;

public class App extends MultiDexApplication implements Application.ActivityLifecycleCallbacks {
    public static App instance;
    private static Gson gson = new Gson();
    private static OkHttpClient sOkHttpClient = new OkHttpClient();



    public static String UID = "";

    public static String INVITE_CODE = "";


    public static boolean isfetchedIDFA = false;

    private LifecycleCallbacks mLifeCycleListenerFlavor;

    public static Gson getGson() {
        return gson;
    }

    public static OkHttpClient getOkHttpClient() {
        return sOkHttpClient;
    }

    public App() {
        mLifeCycleListenerFlavor = new DefaultLifecycleCallbacks();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        fixGMSException();
        AnalyticsTracker.setListener(new AnalyticsListener() {
            @Override
            public void onEventValue(Context context, String eventId, Map<String, String> map, int val) {
                MobclickAgent.onEventValue(context, eventId, map, val);
            }
        });

        initUM();
        initAdjust();
        initMain();


        mLifeCycleListenerFlavor.onApplicationCreated(this);
        registerActivityLifecycleCallbacks(this);

    }

    private void initMain() {
        AppUtils.disableHiddenApiChecks();
        UnityAdBridge.init(this);
        fetchIDFA();
        InstallReferrerTracker.getInstance().init(this);
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        LogTools.setIsDebug(false);
        Events.init(this);
        AdjustSdk.init(this, StringDecoder.decode(new byte[]{}, ""));
        PublishSdk.init(this, ServerConfig.serverHostA);
        // AdInit
        MediationSdk.init(this,
                AdConfig.MediationIdsC.bannerIds.get(StringDecoder.decode(new byte[]{}, "")),
                AdConfig.MediationIdsC.interstitialIds.get(StringDecoder.decode(new byte[]{}, "")),
                AdConfig.MediationIdsC.rewardIds.get(StringDecoder.decode(new byte[]{}, "")),
                null,
                null);

    }


    private void fixGMSException() {
        try {
            handleGMSException();
        } catch (Exception e) {
        }
    }

    private void handleGMSException() {
        final Thread.UncaughtExceptionHandler oriHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable throwable) {
                if (isGMSException(thread, throwable)) {
                    // GMS errors on background threads are swallowed
                } else {
                    oriHandler.uncaughtException(thread, throwable);
                }
            }
        });
    }

    private boolean isGMSException(Thread thread, Throwable throwable) {
        boolean result = false;
        if (throwable != null && thread.getId() != 1) {
            if (throwable.getStackTrace() != null && throwable.getStackTrace().length > 0) {
                StackTraceElement element = throwable.getStackTrace()[0];
                if (element.toString().contains(StringDecoder.decode(new byte[]{}, ""))
                        && throwable.getMessage() != null
                        && throwable.getMessage().contains(StringDecoder.decode(new byte[]{}, ""))) {
                    result = true;
                }
            }
        }
        return result;
    }

    private void fetchIDFA() {
        new Thread() {
            @Override
            public void run() {
                boolean result = false;
                String advertisingId = "";
                try {
                    AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(App.this);
                    advertisingId = adInfo.getId();
                    if (!TextUtils.isEmpty(advertisingId)) {
                        PrefsUtils.setString(App.this, StringDecoder.decode(new byte[]{}, ""), advertisingId);
                        result = true;
                    }
                    Log.d(StringDecoder.decode(new byte[]{}, ""), advertisingId);
                } catch (Exception e) {
                }

                App.isfetchedIDFA = true;
                EventTracker.onEvent(App.instance, AnalyticsEvents.defaultEvent, "" + result);
            }
        }.start();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {
        mLifeCycleListenerFlavor.onActivityResumed(activity);
        Adjust.onResume();
    }

    @Override
    public void onActivityPaused(Activity activity) {
        mLifeCycleListenerFlavor.onActivityPaused(activity);
        Adjust.onPause();
    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    private void initAdjust() {
        String appToken = StringDecoder.decode(new byte[]{}, "");
        String environment = com.dravorio.number.game.face.AppUtils.isDebug() ? StringDecoder.decode(new byte[]{}, "") : StringDecoder.decode(new byte[]{}, "");
        AdjustConfig adjustConfig = new AdjustConfig(this, appToken, environment);
        Adjust.onCreate(adjustConfig);
    }

    private void initUM() {
        String channel;
        if (getResources() != null && getResources().getConfiguration() != null
                && getResources().getConfiguration().locale != null) {
            channel = getResources().getConfiguration().locale.toString();
        } else {
            channel = null;
        }
        UMConfigure.init(this, ServerConfig.serverHostA, channel, UMConfigure.DEVICE_TYPE_PHONE, null);
        UMConfigure.setLogEnabled(false);
        MobclickAgent.setScenarioType(this, MobclickAgent.EScenarioType.E_UM_NORMAL);

    }


}
