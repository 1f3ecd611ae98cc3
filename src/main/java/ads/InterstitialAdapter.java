/*
 * Adapts an interstitial ad wrapper to the AdBase lifecycle. The constructor builds a
 * MaxAdListener that turns each SDK callback into a base-class notify call, then creates the
 * wrapper for adUnitId on the current activity and attaches that listener. Callers request ads
 * with loadAd and display them with show; show starts a load instead when nothing is ready. After
 * an ad is hidden or fails to display, the listener reports a close and starts the next load.
 * Readiness comes either from the wrapper or from the inherited adLoaded flag, depending on
 * useSdkReadyCheck.
 */
package ads;

import android.content.Context;

import com.anythink.ATInterstitialWrapper;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;

import java.util.Map;

import app.ads.UnityAdBridge;
import app.globals.AppGlobals;
import interstitial.AdBase;
import app.util.DebugLog;
import strings.StringDecoder;

public class InterstitialAdapter extends AdBase {
    private String TAG = StringDecoder.decode(new byte[]{}, "");

    private ATInterstitialWrapper interstitialAd = null;
    private MaxAdListener adListener = null;

    public InterstitialAdapter(Context context, String adunit_id) {
        super(context, adunit_id);

        // isTestMode returns false in this class, so this branch runs only if a subclass overrides
        // it. It must come before the wrapper is built below, because the wrapper takes adUnitId
        // at construction.
        if (isTestMode()) {
            adUnitId = StringDecoder.decode(new byte[]{}, "");
        }
        adListener = new MaxAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {
                DebugLog.v(TAG, StringDecoder.decode(new byte[]{}, "") + ad.getAdUnitId() + StringDecoder.decode(new byte[]{}, "") + ad.getNetworkName());
                notifyLoaded();
            }

            @Override
            public void onAdLoadFailed(String adUnitId, int errorCode) {

                DebugLog.v(TAG, StringDecoder.decode(new byte[]{}, "") + errorCode);
                notifyLoadFailed();
            }

            // A failed display is reported as a close, so anything waiting on the ad is released.
            // A reload then starts, giving the next show call an ad to use.
            @Override
            public void onAdDisplayFailed(MaxAd ad, int errorCode) {
                notifyClosed();
                loadAd();
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {
                DebugLog.v(TAG, StringDecoder.decode(new byte[]{}, "") + ad.getAdUnitId() + StringDecoder.decode(new byte[]{}, "") + ad.getNetworkName());
                notifyShown();
            }

            @Override
            public void onAdHidden(MaxAd ad) {
                DebugLog.v(TAG, StringDecoder.decode(new byte[]{}, ""));

                //隐藏的时候才去预加载
                notifyClosed();
                loadAd();


            }

            @Override
            public void onAdClicked(MaxAd ad) {
                DebugLog.v(TAG, StringDecoder.decode(new byte[]{}, ""));
                notifyClicked();
            }
        };
        // AppGlobals.currentActivity is read once, here, as it stands when the adapter is
        // constructed.
        interstitialAd = new ATInterstitialWrapper(adUnitId, AppGlobals.currentActivity);
        interstitialAd.setListener(adListener);

    }

    @Override
    protected boolean show() {
        // When no ad is ready this returns false and starts a load, so a later show call can
        // succeed; loadAd ignores the request if a load is already running.
        if(isReady()) {
            interstitialAd.showAd();
            return true;
        }
        else
        {
            loadAd();
            return false;
        }

    }

    @Override
    protected Map<String, String> getExtraInfo() {
        return UnityAdBridge.splashParams;
    }

    @Override
    protected boolean isReady() {
        // Readiness comes either from the wrapper's own check, which is guarded against a null
        // wrapper, or from the adLoaded field inherited from AdBase.
        if(useSdkReadyCheck()){
            return interstitialAd != null && interstitialAd.isReady();
        }
        else
            return adLoaded;
    }

    @Override
    public String getName() {
        return StringDecoder.decode(new byte[]{}, "");
    }

    @Override
    public void loadAd() {
        // The guards run in order: a load already in flight is skipped; an ad that is already
        // ready is reported as loaded again without a new request; otherwise a real load starts.
        if(loading){
            DebugLog.v(TAG, StringDecoder.decode(new byte[]{}, ""));
            return;
        }
        if(isReady()){
            DebugLog.v(TAG, StringDecoder.decode(new byte[]{}, ""));
            notifyLoaded();
            return;
        }
        // Base bookkeeping and the load-started notification come before the wrapper request, so
        // they precede any result the listener reports for that request.
        super.loadAd();
        notifyLoadStarted();
        interstitialAd.loadAd();

    }
    public boolean isTestMode(){
        return false;
    }
    @Override
    protected void clearData() {
    }

}
