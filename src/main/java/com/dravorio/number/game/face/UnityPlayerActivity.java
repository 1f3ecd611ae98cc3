/*
 * Hosts the Unity player as the activity's whole content view and forwards lifecycle, key, touch
 * and generic motion events to it, telling Unity about each lifecycle stage through
 * unityOnLifecycle. The face_ methods are what the Unity side calls back into: device and app info
 * getters, analytics events, ads (interstitials through AdConfig, rewarded video through
 * videoAdModule, the bottom banner through bannerAdModule), offerwalls, billing and
 * keystore-backed string encryption. Calls that open screens, show ads or start billing work are
 * posted with runOnUiThread, while most getters answer on the calling thread. Billing results
 * arrive through the BillingListener callbacks and go back to Unity through the static
 * UnitySendMessage, which only sends once directorInitSuccess is set.
 */
package com.dravorio.number.game.face;

import ads.BottomAdView;
import ads.VideoAdModule;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Window;
import banner.BannerRegistry;
import billing.BillingListener;
import billing.BillingManager;
import billing.ChannelChecker;
import app.callbacks.StringCallback;
import app.crypto.KeystoreCipher;
import app.globals.AppGlobals;
import interstitial.AdConfig;
import app.ads.BannerManager;
import app.ads.ConfigLoader;
import app.ads.RewardedAdManager;
import app.ads.UnityAdBridge;
import app.model.StringArrays;
import app.offerwall.OfferwallManager;
import analytics.AnalyticsTracker;
import strings.StringDecoder;
import app.util.EventTracker;
import app.util.NetworkUtils;
import util.PrefsUtils;
import app.util.VibrationHelper;
import com.adjust.sdk.Adjust;
import com.appsflyer.MediationSdk;
import com.ironsource.mediationsdk.IronSource;
import com.umeng.analytics.MobclickAgent;
import com.unity3d.player.UnityPlayer;

import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

public class UnityPlayerActivity extends Activity implements BillingListener {
    /**
     * Static gate for UnitySendMessage. onCreate sets it at the end, and face_directorInitSuccess
     * sets it again. Nothing in this class sets it back to false.
     */
    public static boolean directorInitSuccess = false;
    /**
     * The current bottom banner. face_showBannerAdView replaces it on each call, and
     * face_hideBannerAdView and resetAdConfig destroy it.
     */
    private BottomAdView bannerAdModule;
    /**
     * Created in initNetWork during onCreate. onDestroy unregisters it only when it is non-null.
     */
    public FaceNetworkChangedReceiver faceNetworkChangedReceiver;
    /**
     * Built lazily on the first face_sendUID. Until then, the three offerwall open methods do
     * nothing.
     */
    private OfferwallManager mOfferWall;
    protected UnityPlayer mUnityPlayer;
    /**
     * Built in initAd with RewardedAdManager.rewardedId, and rebuilt and loaded again by
     * resetAdConfig.
     */
    private VideoAdModule videoAdModule;
    private String TAG = StringDecoder.decode(new byte[]{}, "");
    /**
     * Records whether the game last asked for a banner, so resetAdConfig can recreate it after
     * tearing it down.
     */
    private boolean isShowingBanner = false;

    // Setup activity layout
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature must run before any content is added, so it comes ahead of
        // super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        calculateLauncherPage();
        AnalyticsTracker.startTiming(this, StringDecoder.decode(new byte[]{}, ""));
        // Stores this activity in AppGlobals before the login, network and ad helpers run.
        AppGlobals.setCurrentActivity(this);
        initLogin();
        initAccountCheck();
        receiverPushMessage(getIntent());
        initNetWork();
        initFireBase();
        // The player is created before initAd and the loading overlay, because LoadingOverlay.show
        // receives mUnityPlayer and so needs it to exist.
        mUnityPlayer = new UnityPlayer(this);
        setContentView(mUnityPlayer);
        mUnityPlayer.requestFocus();
        // Restores the saved user id into App.UID, falling back to an empty string when nothing is
        // stored.
        App.UID = PrefsUtils.getString(this, StringDecoder.decode(new byte[]{}, ""), "");
        initAd();
        // The overlay is hidden either by face_hideSplashPage or by the 10 * 1000 = 10000 ms
        // fallback posted below, whichever comes first. When the game hides it early, hide runs a
        // second time here.
        LoadingOverlay.getInstance().show(this, mUnityPlayer);
        //10s后自动隐藏启动页
        mUnityPlayer.postDelayed(new Runnable() {
            @Override
            public void run() {
                LoadingOverlay.getInstance().hide();
            }
        }, 10 * 1000);

        statisticsOsArch(); //统计设备机型及系统架构
        initFBEvent();
        // From here on, the static UnitySendMessage stops dropping messages.
        directorInitSuccess = true;
        PrefsUtils.setInt(App.instance, StringDecoder.decode(new byte[]{}, ""), 0);
        // Billing starts last, with this activity as its listener, so purchase results reach the
        // onBilling callbacks at the end of the class.
        BillingManager.init(this, this);
    }


    private void initFireBase() {
    }

    private void initLogin() {

    }

    /**
     * Initialises the mediation SDK first, then the Unity ad bridge, banner manager and rewarded
     * manager. videoAdModule is built last, using RewardedAdManager.rewardedId as it stands after
     * setup.
     */
    private void initAd() {
        MediationSdk
                .initSdk(this);
        UnityAdBridge.onCreate(this);
        BannerManager.init(this);
        RewardedAdManager.setup(this);
        videoAdModule = new VideoAdModule(this, RewardedAdManager.rewardedId);
    }

    @Override
    protected void onNewIntent(Intent i){
        // setIntent makes later getIntent calls return this newest intent, and the push extra is
        // then read again from it.
        setIntent(i);
        receiverPushMessage(i);
    }

    /**
     * Chooses one of three decoded architecture labels: a default, a different one when the API is
     * 21+ and 64-bit ABIs are listed, and a third if that check throws. It then appends
     * Build.MODEL when present and sends the result as one event parameter. For example, a 64-bit
     * device with model "Pixel 5" yields the 64-bit label immediately followed by "Pixel 5".
     */
    private void statisticsOsArch() {
        String arch = StringDecoder.decode(new byte[]{}, "");
        try {
            // Build.SUPPORTED_64_BIT_ABIS only exists from Lollipop onward, so the version test
            // guards the field access.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.SUPPORTED_64_BIT_ABIS.length > 0) {
                arch = StringDecoder.decode(new byte[]{}, "");
            }
        } catch (Exception e) {
            arch = StringDecoder.decode(new byte[]{}, "");
        }
        if (!TextUtils.isEmpty(Build.MODEL)) {
            // The separator is an empty string, so the model text follows the label directly.
            arch += "" + Build.MODEL;
        }
        EventTracker.onEvent(this, StringDecoder.decode(new byte[]{}, ""), arch);
    }
    private void receiverPushMessage(Intent intent) {
        // Only reads a single string extra, logging it when present. A missing extra gives null
        // and nothing happens.
        String content = intent.getStringExtra(StringDecoder.decode(new byte[]{}, ""));
        if (content != null) {
            Log.d(TAG, StringDecoder.decode(new byte[]{}, "") + content);
        }
    }

    private void initNetWork(){
        faceNetworkChangedReceiver = new FaceNetworkChangedReceiver(this);
        // Installs a global callback that forwards every string result unchanged to a fixed Unity
        // object and method.
        AppGlobals.setCallback(new StringCallback() {
            @Override
            public void onResult(String result) {
                UnityPlayer.UnitySendMessage(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""), result);
            }
        });
    }
    // Quit Unity
    @Override
    protected void onDestroy ()
    {
        // Unity is told about the destruction before quit() shuts the player down.
        unityOnLifecycle(StringDecoder.decode(new byte[]{}, ""));
        mUnityPlayer.quit();
        super.onDestroy();
        // The null guard skips unregistering when initNetWork never built the receiver.
        if(faceNetworkChangedReceiver != null)
            this.unregisterReceiver(faceNetworkChangedReceiver);
        BillingManager.release(this);
    }

    // Pause Unity
    @Override
    protected void onPause()
    {
        super.onPause();
        // Pause notifies Unity and then pauses the player. onResume does the reverse, resuming
        // first so the message reaches a running player.
        unityOnLifecycle(StringDecoder.decode(new byte[]{}, ""));
        mUnityPlayer.pause();
        IronSource.onPause(this);
        MobclickAgent.onPause(this);
    }

    // Resume Unity
    @Override
    protected void onResume()
    {
        super.onResume();
        IronSource.onResume(this);
        mUnityPlayer.resume();
        unityOnLifecycle(StringDecoder.decode(new byte[]{}, ""));
        MobclickAgent.onResume(this);
        calculateOnResume();
        // When a share has completed, Unity is told once and the helper is recycled, so later
        // resumes do not report the same share again.
        boolean shareReady = ShareHelper.isShareReady();
        if (shareReady){
            // The branch only runs when shareReady is true, so the payload is always the string
            // "true".
            UnityPlayer.UnitySendMessage(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""),String.valueOf(shareReady));
            ShareHelper.recycle();
        }
        BillingManager.onResume(this);
    }

    // Start Unity
    @Override
    protected void onStart()
    {
        super.onStart();
        unityOnLifecycle(StringDecoder.decode(new byte[]{}, ""));
        mUnityPlayer.start();
    }

    // Stop Unity
    @Override
    protected void onStop()
    {
        super.onStop();
        unityOnLifecycle(StringDecoder.decode(new byte[]{}, ""));
        mUnityPlayer.stop();
    }

    // Low Memory Unity
    @Override
    public void onLowMemory()
    {
        super.onLowMemory();
        mUnityPlayer.lowMemory();
    }

    @Override
    public void onTrimMemory(int level)
    {
        super.onTrimMemory(level);
        // Only TRIM_MEMORY_RUNNING_CRITICAL reaches Unity as a low-memory signal. Every other
        // level goes to super only.
        if (level == TRIM_MEMORY_RUNNING_CRITICAL)
        {
            mUnityPlayer.lowMemory();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);
        mUnityPlayer.configurationChanged(newConfig);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus)
    {
        super.onWindowFocusChanged(hasFocus);
        mUnityPlayer.windowFocusChanged(hasFocus);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event)
    {
        // Only ACTION_MULTIPLE events are injected directly here. Down and up events pass through
        // super, which can deliver them to onKeyDown and onKeyUp below.
        if (event.getAction() == KeyEvent.ACTION_MULTIPLE)
            return mUnityPlayer.injectEvent(event);
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event)
    {
        // super is never called, so default key handling, such as back finishing the activity,
        // does not run here. Unity's injectEvent result decides whether the event counts as
        // handled.
        return mUnityPlayer.injectEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return mUnityPlayer.injectEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        return mUnityPlayer.injectEvent(event);
    }

    @Override
    public boolean onGenericMotionEvent(MotionEvent event)
    {
        return mUnityPlayer.injectEvent(event);
    }

    // 计算启动次数
    public void calculateLauncherPage (){

        // The flag defaults to true, so the first launch logs one event and clears the flag. Every
        // later launch logs the other event instead.
        boolean isFirst = PrefsUtils.getBoolean(this, StringDecoder.decode(new byte[]{}, ""),true);
        if (isFirst) {

            EventTracker.onEvent(this,StringDecoder.decode(new byte[]{}, ""));

            PrefsUtils.setBoolean(this, StringDecoder.decode(new byte[]{}, ""),false);

        } else {

            EventTracker.onEvent(this,StringDecoder.decode(new byte[]{}, ""));

        }
    }

    // 计算onResume次数
    public void calculateOnResume (){
        // Same one-shot pattern as calculateLauncherPage, but later resumes log nothing at all.
        boolean mIsFirstOnResume = PrefsUtils.getBoolean(this, StringDecoder.decode(new byte[]{}, ""),true);
        if(mIsFirstOnResume){

            EventTracker.onEvent(this,StringDecoder.decode(new byte[]{}, ""));

            PrefsUtils.setBoolean(this, StringDecoder.decode(new byte[]{}, ""),false);
        }
    }

    // 发送消息到Unity
    public void unityOnLifecycle(String status) {

        // Every lifecycle status goes to the same fixed Unity object and method, with only the
        // status string varying.
        UnityPlayer.UnitySendMessage(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""), status);

    }

    private void initAccountCheck(){
        Log.v(TAG,StringDecoder.decode(new byte[]{}, ""));
    }

    private void initFBEvent(){
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void face_googleLogin() {

    }

    public void face_facebookLogin() {

    }

    public void face_accountKitTokenCheck(String id) {
    }

    public boolean face_firebaseIsLogin() {
        return true;
    }

    public void face_firebaseSignOut() {

    }

    public String face_imsi() {
        return "";
    }

    /**
     * Replaces the rewarded module with a fresh one and loads it immediately. It then destroys the
     * banner and clears BannerRegistry. The banner is recreated only if isShowingBanner is still
     * true; face_showBannerAdView posts to the UI thread, so off that thread the new banner
     * appears after this method returns.
     */
    public void resetAdConfig() {
        if (videoAdModule != null) {
            videoAdModule.recycle();
            videoAdModule = null;
        }

        videoAdModule = new VideoAdModule(this, RewardedAdManager.rewardedId);
        videoAdModule.load(RewardedAdManager.rewardedId);

        if (bannerAdModule != null) {
            bannerAdModule.onDestroy();
            bannerAdModule = null;
        }
        BannerRegistry.getInstance().removeAll();
        if (isShowingBanner) {
            face_showBannerAdView();
        }
    }

    public boolean face_isNetworkAvailable() {
        return NetworkUtils.isNetworkConnected(this);
    }
	
	public int face_ver_code(){
        return AppUtils.getVersionCode();
	}
	
    public String face_pg() {
        String pg = StringDecoder.decode(new byte[]{}, "");
        // The base package string gets a decoded suffix appended only when ChannelChecker reports
        // the channel enabled.
        if (ChannelChecker.isEnabled(this)) {
            pg += StringDecoder.decode(new byte[]{}, "");
        }
        return pg;
    }

    public boolean face_debug() {
        return AppUtils.isDebug();
    }

    public String face_lang() {
        return AppUtils.getLocale();
    }

    public String face_ver() {
    	// Logs the version name at error level, then fetches it a second time to return it.
    	Log.e(TAG,AppUtils.getVersionName());
        return AppUtils.getVersionName();
    }

    public String face_dev_fac() {
        return AppUtils.getManufacturer();
    }

    public String face_channel() {
        return AppUtils.getChannel();
    }

    public int face_sdk_int() {
        return AppUtils.getSdkVersion();
    }

    public String face_dev_model() {
        return AppUtils.getModel();
    }

    public String face_network() {
        return AppUtils.getNetworkName();
    }

    public boolean face_isRoot() {
        return AppUtils.isRoot();
    }

    public String face_os_ver() {
        return AppUtils.getOsVersion();
    }


    public boolean face_isProxy() {
        return AppUtils.isProxy();
    }

    public boolean face_isVPN() {
        return AppUtils.isVpn();
    }

    public String face_umid() {
        return AppUtils.getUtdid();
    }

    /**
     * Picks the first non-empty id in this order: the stored value from face_idfa, then Adjust's
     * adid, then the Android id. For example, with no stored idfa and an adid of "abc", it returns
     * "abc".
     */
    public String face_aid() {
        String idfa = face_idfa();
        String adid = Adjust.getAdid();
        if (!TextUtils.isEmpty(idfa)) {
            return idfa;
        } else if (!TextUtils.isEmpty(adid)) {
            return adid;
        } else {
            return AppUtils.readAndroidId();
        }
    }

    public String face_hash() {
        // The signature hash is only returned when AppUtils.isStubbed() is true. Otherwise the
        // result is an empty string.
        if (AppUtils.isStubbed()) {
            return AppUtils.getSignatureHash();
        }
        return "";
    }

    public String face_getCountry(){
        // Locale.getCountry returns an empty string when the default locale has no country.
        return Locale.getDefault().getCountry();
    }

    public void face_directorInitSuccess() {
        directorInitSuccess = true;
    }

    public String face_getFirebaseToken() {
        // The stored token is only read when AppUtils.isStubbed() is true. Otherwise a fixed
        // decoded string is returned.
        if (AppUtils.isStubbed()) {
            return PrefsUtils.getString(this, StringDecoder.decode(new byte[]{}, ""), "");
        }
        return StringDecoder.decode(new byte[]{}, "");
    }

    public String face_getAdWords() {
        return PrefsUtils.getString(this, StringDecoder.decode(new byte[]{}, ""), "");
    }

    public void face_clearAdWords() {
        PrefsUtils.setString(this, StringDecoder.decode(new byte[]{}, ""),"");
    }

    public void face_feedback(String text) {
        // The mail uses ServerConfig.feedbackEmail, the subject and body string resources, and
        // App.INVITE_CODE as set by face_onProfileSignIn.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AppUtils.sendFeedbackEmail(UnityPlayerActivity.this, ServerConfig.feedbackEmail, R.string.feedback_subject, getString(R.string.feedback_text), App.INVITE_CODE, "");
            }
        });

    }

    public void face_copy(String desc, String text) {
        AppUtils.copyToClipboard(desc, text);
    }

    public void face_share(String text) {
        AppUtils.shareText(text);
    }

    public void face_toast(String text) {
        AppUtils.showToast(text);
    }

    @Override
    public void onBillingPurchasesResult(int errCode) {

    }

    @Override
    public void onBillingQueryItemDetailsFinished() {

    }

    public void face_onProfileSignIn(String code) {
        // The raw code is kept in App.INVITE_CODE, but analytics only receives its hashCode as a
        // string. For example, "a" becomes "97".
        App.INVITE_CODE = code;
        MobclickAgent.onProfileSignIn(String.valueOf(code.hashCode()));
    }

    public void face_onEvent(String event) {
        EventTracker.onEvent(this, event);
    }

    public void face_onEventParam(String event, String param) {
        EventTracker.onEvent(this, event, param);
    }

    public void face_onEvent(String event, Map<String, String> attributes) {
        EventTracker.onEvent(this, event, attributes);
    }

    public void face_onEventValue(String event, int value) {
        // Passes null for the middle argument, so only the event name and numeric value are
        // supplied.
        EventTracker.onEventValue(this, event, null, value);
    }

    public void face_openAppInGooglePlay() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AppUtils.openPackageOrUrl(getPackageName());
            }
        });
    }

    public void face_updateApp(final String url) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AppUtils.openUri(url);
            }
        });
    }

    public void face_rateStar() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AppUtils.openPackageOrUrl(getPackageName());
            }
        });
    }

    public void face_onFBEvent(String event) {

    }

    public void face_onFBEvent(String event, String param) {

    }

    public void face_onFBEvent(String event, double param) {

    }

    public void face_onFBEvent(String event, double param, String currency) {

    }

    public void face_setPlayerLevel(int level) {
    }

    public void face_finishLevel(String level) {
    }

    public void face_facetLevel(String level) {
    }

    public void face_failLevel(String level) {
    }

    public void face_setAdConfig(String config) {
        Log.d(TAG,StringDecoder.decode(new byte[]{}, "") + config);
    }

    public void face_setAdLimitConfig(final String config){
        // The config is logged on the calling thread, while ConfigLoader.load runs on the UI
        // thread.
        Log.d(TAG,StringDecoder.decode(new byte[]{}, "") + config);
        runOnUiThread(new Runnable() {
            @Override
            public void run() { ConfigLoader.load(config); }
        });
    }

    public void face_setIntstitlAdInterval(final int time){
        // Same split: the interval is logged immediately and applied on the UI thread.
        Log.d(TAG,StringDecoder.decode(new byte[]{}, "") + time);
        runOnUiThread(new Runnable() {
            @Override
            public void run() { AdConfig.setInterval(time); }
        });

    }

    public void face_preLoadInterstitialAd(String applovin_zone) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() { AdConfig.preload(StringDecoder.decode(new byte[]{}, "")); }
        });
    }

    public boolean face_isPreLoadIntersititialAd(String applovin_zone) {
        Log.d(TAG,StringDecoder.decode(new byte[]{}, "") + applovin_zone);
        // Answers on the calling thread, unlike show, which is posted.
        return AdConfig.isReady(StringDecoder.decode(new byte[]{}, ""));
    }

    public void face_showInterstitialAd(String applovin_zone) {
        Log.d(TAG,StringDecoder.decode(new byte[]{}, "")+applovin_zone);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Readiness is checked again on the UI thread right before showing, so nothing is
                // shown if the ad has not loaded by then.
                if (AdConfig.isReady(StringDecoder.decode(new byte[]{}, ""))) {
                    AdConfig.show(StringDecoder.decode(new byte[]{}, ""));
                }
            }
        });
    }

    public void face_preLoadVideoAd(String unityVideoId) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() { videoAdModule.load(StringDecoder.decode(new byte[]{}, "")); }
        });
    }

    public boolean face_isPreLoadVideoAdSuccess(String unityVideoId) {
        // The null check makes this return false rather than throw whenever videoAdModule is null,
        // for example before initAd has built it.
        return videoAdModule != null && videoAdModule.isReady(StringDecoder.decode(new byte[]{}, ""));
    }

    public void face_showVideoAd(final String applovin_zone) {
        Log.d(TAG,StringDecoder.decode(new byte[]{}, "")+applovin_zone);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (videoAdModule.isReady(StringDecoder.decode(new byte[]{}, ""))) {
                    videoAdModule.show(StringDecoder.decode(new byte[]{}, ""));
                } else {
                    // When no video is ready, Unity receives the requested zone back, so the game
                    // can react to the missing ad.
                    UnityPlayer.UnitySendMessage(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""), applovin_zone);
                }
            }
        });

    }

    public void face_sendUID(final String uid) {
        Log.d(TAG,StringDecoder.decode(new byte[]{}, "")+uid);
        // The uid is stored in App.UID, in BillingManager and in preferences, and the offerwall is
        // started on the UI thread.
        runOnUiThread(()->{
            App.UID = uid;
            BillingManager.setUserId(uid);
            PrefsUtils.setString(this, StringDecoder.decode(new byte[]{}, ""), uid);
            // The null guard creates and initialises the offerwall only on the first call. Later
            // uid changes do not rebuild it.
            if(mOfferWall == null) {
                mOfferWall = new OfferwallManager(this);
                mOfferWall.initialize();
            }
        });
    }

    public void face_openFyber() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Does nothing until face_sendUID has created the offerwall. Opening it here goes
                // through the manager's onResume.
                if(mOfferWall != null) {
                    Log.d(TAG,StringDecoder.decode(new byte[]{}, ""));
                    mOfferWall.onResume();
                }
            }
        });
    }

    public void face_openIronsource() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(mOfferWall != null) {
                    Log.d(TAG,StringDecoder.decode(new byte[]{}, ""));
                    mOfferWall.showIronSourceOffer();
                }
            }
        });
    }

    public void face_openTayjor() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(mOfferWall != null) {
                    Log.d(TAG,StringDecoder.decode(new byte[]{}, ""));
                    mOfferWall.showTapjoyOffer();
                }
            }
        });
    }

    public void face_showBannerAdView() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Destroys any earlier banner before attaching a new one to mUnityPlayer, so this
                // method leaves at most one BottomAdView alive.
                if (bannerAdModule != null) {
                    bannerAdModule.onDestroy();
                }
                bannerAdModule = new BottomAdView(UnityPlayerActivity.this, mUnityPlayer);
                bannerAdModule.onResume();
                isShowingBanner = true;
            }
        });

    }

    public void face_hideBannerAdView() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // isShowingBanner is cleared only when a banner object exists, so resetAdConfig
                // will not recreate a banner hidden this way.
                if (bannerAdModule != null) {
                    bannerAdModule.onDestroy();
                    isShowingBanner = false;
                }
            }
        });
    }

    public void face_hideSplashPage(){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //结束timer计时
                AnalyticsTracker.endTiming(UnityPlayerActivity.this,StringDecoder.decode(new byte[]{}, ""));
                //隐藏启动页
                LoadingOverlay.getInstance().hide();
            }
        });
    }

    public void face_clickSubscribeBtn(String orderId){
        runOnUiThread(()->{
        });
    }

    public void face_clickInAppBtn(String orderId){
        runOnUiThread(()->{
        });
    }

    public void face_queryPurchaseHistory(){
        runOnUiThread(()->{
            BillingManager.queryPurchaseHistory();
        });
    }

    public void face_openAppInGooglePlayByPg(String pg){
        runOnUiThread(()->{
            AppUtils.openPackageOrUrl(pg);
        });
    }

    public void face_openWebPage(String url){
        runOnUiThread(()->{
            AppUtils.openUri(url);
        });
    }

    public boolean face_checkAppInstalled(String pg){
        return AppUtils.isPackageInstalled(pg);
    }

    public void face_openApp(String pg){
        runOnUiThread(()->{
            AppUtils.launchApp(pg);
        });
    }

    public void face_vibrate(long ms, int times){
        // Each call runs on its own new thread, so the caller returns at once while
        // VibrationHelper handles the ms and times values.
        new Thread(new Runnable() {
            @Override
            public void run() {
                VibrationHelper.vibrate(UnityPlayerActivity.this,ms,times);
            }
        }).start();
    }

    public void face_virateCancel(){
        runOnUiThread(()->{
            VibrationHelper.cancelVibration(this);
        });

    }

    public String face_encryptedString(String path,String deviceID, String deviceIDBack) {
        // Encryption is attempted only on API 23+. Older devices, and any exception, yield an
        // empty string, and a failure also logs and reports the path. When deviceIDBack is
        // non-empty, it is appended after a decoded separator, so face_decryptedString can verify
        // and strip it later.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            try {
                KeystoreCipher storage = KeystoreCipher.getInstance(App.instance);
                if (!TextUtils.isEmpty(deviceIDBack)) {
                    deviceID += StringDecoder.decode(new byte[]{}, "") + deviceIDBack;
                }
                return storage.encrypt(deviceID, null);
            } catch (Exception e) {
                Log.e(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, "") + path);
                MobclickAgent.reportError(App.instance,StringDecoder.decode(new byte[]{}, "") + path+ StringDecoder.decode(new byte[]{}, "")+e.toString());
                e.printStackTrace();
            }
        }
        return "";
    }

    public String face_decryptedString(String path, String deviceIDWithBack,String deviceIDBack) {
        String decryptDeviceID = "";
        // Empty input returns an empty string before the keystore is touched.
        if (TextUtils.isEmpty(deviceIDWithBack)) return decryptDeviceID;

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            try {
                KeystoreCipher storage = KeystoreCipher.getInstance(App.instance);
                decryptDeviceID = storage.decrypt(deviceIDWithBack, null);
                // With no deviceIDBack, or an empty plaintext, the plaintext is returned
                // unchanged.
                if (TextUtils.isEmpty(deviceIDBack) || TextUtils.isEmpty(decryptDeviceID)) return decryptDeviceID;
                String suffix = StringDecoder.decode(new byte[]{}, "") + deviceIDBack;
                // The plaintext must end with the separator plus deviceIDBack, otherwise the
                // result is an empty string. For example, a plaintext of "dev1" + separator + "bk"
                // with deviceIDBack "bk" returns "dev1".
                if (decryptDeviceID.endsWith(suffix)) {
                    // endsWith guarantees that lastIndexOf finds the suffix at the tail, so the
                    // substring keeps exactly the text before it.
                    int index = decryptDeviceID.lastIndexOf(suffix);
                    decryptDeviceID = decryptDeviceID.substring(0, index);
                    return decryptDeviceID;
                } else {
                    decryptDeviceID = "";
                }
            } catch (Exception e) {
                Log.e(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, "") + path);
                MobclickAgent.reportError(App.instance,StringDecoder.decode(new byte[]{}, "") + path+ StringDecoder.decode(new byte[]{}, "")+e.toString());
                e.printStackTrace();
                // Any keystore or cipher failure returns an empty string after logging and
                // reporting the path.
                return "";
            }
        }
        return decryptDeviceID;
    }

    public String face_idfa() {
        return PrefsUtils.getString(this, StringDecoder.decode(new byte[]{}, ""), "");
    }

    public String face_ids() {
        return AppUtils.buildDeviceInfoJson();
    }

    public void face_reportError(String error){
        Log.v(StringDecoder.decode(new byte[]{}, ""), error);
        // Deduplicates by hashing the version code concatenated with the message, so version 12
        // and error "E" hash the string "12E". Only the last reported hash is stored, so an error
        // repeated back to back is reported once, but two alternating errors are each reported
        // every time.
        int index = (face_ver_code() + error).hashCode();
        if(index != PrefsUtils.getInt(App.instance,StringDecoder.decode(new byte[]{}, ""),0)) {
            MobclickAgent.reportError(App.instance,error);
            PrefsUtils.setInt(App.instance,StringDecoder.decode(new byte[]{}, ""),index);
        }
    }

    public int face_buildType(){
        // Returns 3 when AppUtils.isStubbed() is true, otherwise 1 when AppUtils.isConfigMatched()
        // is true, and 2 in all remaining cases.
        if(AppUtils.isStubbed()){
            return 3;
        }

        if(AppUtils.isConfigMatched()){
            return 1;
        }else{
            return 2;
        }
    }

    public void face_queryBillingProductDetails(String jsonString){
        runOnUiThread(()->{
            // Parses the JSON with the app's Gson into StringArrays and passes its urlsA and urlsB
            // arrays to the product query as two separate lists.
            StringArrays obj = App.getGson().fromJson(jsonString,StringArrays.class);
            BillingManager.queryProductDetails(obj.urlsA,obj.urlsB);
        });
    }

    public void face_queryBillingPurchaseHistory(){
        runOnUiThread(()->{
            BillingManager.queryPurchaseHistory();
        });
    }

    public boolean face_isBillingInitSuccess(){
        return BillingManager.isInitSuccess();
    }

    public void face_launchBillingFlow(String pid){
        runOnUiThread(()->{
            BillingManager.launchBillingFlow(pid);
        });
    }

    public String face_getBillingProductPrice(String pid){
        return BillingManager.getProductPrice(pid);
    }

    String face_getBillingProductOriginalPrice(String pid){
        return BillingManager.getProductOriginalPrice(pid);
    }


    /**
     * Messages are dropped silently until directorInitSuccess is true. The target object is fixed,
     * and the argument named gameObject goes in the method-name position.
     */
    public static void UnitySendMessage (String gameObject, String param){
        if(directorInitSuccess) {
            UnityPlayer.UnitySendMessage(StringDecoder.decode(new byte[]{}, ""), gameObject, param);
        }
    }

    @Override
    public void onBillingSubscribePurchased(String subConfig) {
        // Forwards the subscription config string unchanged.
        UnitySendMessage(StringDecoder.decode(new byte[]{}, ""),subConfig);
    }

    @Override
    public void onBillingIapPurchased(String productID, String purchase) {
        // Wraps the product id and purchase in a JSON object under two decoded keys. If either put
        // throws, the stack trace is printed and nothing is sent to Unity.
        JSONObject billing = new JSONObject();
        try {
            billing.put(StringDecoder.decode(new byte[]{}, ""),productID);
            billing.put(StringDecoder.decode(new byte[]{}, ""),purchase);
            UnitySendMessage(StringDecoder.decode(new byte[]{}, ""),billing.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
