/*
 * Adapts a rewarded video wrapper to RewardedAdBase. The constructor sets the label and builds a
 * MaxRewardedAdListener. It then gets the wrapper through getInstance for adUnitId and the current
 * activity, attaches the listener and starts a first load at once. Most callbacks are posted to
 * mainHandler, so the base-class notifications run on that handler's thread; onUserRewarded calls
 * notifyRewarded directly on the callback's own thread. loadAd is gated by isEnabled, the loading
 * flag and the wrapper's readiness, and showAd displays an ad only when isReady is true.
 */
package ads;

import android.app.Activity;

import com.anythink.ATRewardVideoAdWrapper;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import app.ads.RewardedAdManager;
import app.util.DebugLog;
import app.globals.AppGlobals;
import rewarded.RewardedAdBase;
import strings.StringDecoder;

public class RewardedVideoAdapter extends RewardedAdBase{

    private  String TAG = StringDecoder.decode(new byte[]{}, "");

    private ATRewardVideoAdWrapper rewardedAd;
    private MaxRewardedAdListener rewardedListener;
    private static boolean sInitialized;
    public RewardedVideoAdapter(Activity context, String adunit_id) {
        super(context, adunit_id);
        setLabel(StringDecoder.decode(new byte[]{}, ""));

        rewardedListener = new MaxRewardedAdListener() {
            @Override
            public void onUserRewarded(MaxAd ad, MaxReward reward) {
                DebugLog.v(TAG, StringDecoder.decode(new byte[]{}, "") + ad.getAdUnitId() + StringDecoder.decode(new byte[]{}, "") + ad.getNetworkName());

                // This call is not posted, unlike the other callbacks, so it is not queued behind
                // earlier mainHandler posts.
                notifyRewarded();
            }

            @Override
            public void onAdLoadFailed(final String adUnitId, final int errorCode) {
                // The parameters are declared final so the posted Runnable can capture them after
                // the callback returns.
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {

                        DebugLog.v(TAG, StringDecoder.decode(new byte[]{}, "") + errorCode);
                        // Only the numeric code is forwarded; the message argument is always an
                        // empty string.
                        notifyLoadFailed(errorCode,"");

                    }
                });

            }

            @Override
            public void onAdLoaded(final MaxAd ad) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {

                        DebugLog.v(TAG, StringDecoder.decode(new byte[]{}, "") + ad.getAdUnitId() + StringDecoder.decode(new byte[]{}, "") + ad.getNetworkName());
                        notifyLoaded();

                    }
                });

            }

            // A display failure is handled on the handler as a close followed by an immediate
            // reload.
            @Override
            public void onAdDisplayFailed(MaxAd ad, int error) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        notifyClosed();
                        loadAd();
                    }
                });
            }

            @Override
            public void onAdDisplayed(final MaxAd ad) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {

                        DebugLog.v(TAG, StringDecoder.decode(new byte[]{}, "") + ad.getAdUnitId() + StringDecoder.decode(new byte[]{}, "") + ad.getNetworkName());
                        notifyShown();

                    }
                });

            }

            // Unlike a display failure, hiding only reports the close; no reload starts here, so
            // the next ad must come from a later loadAd call.
            @Override
            public void onAdHidden(MaxAd ad) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        DebugLog.v(TAG, StringDecoder.decode(new byte[]{}, ""));
                        notifyClosed();

                    }
                });

            }

            @Override
            public void onAdClicked(MaxAd ad) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {

                        DebugLog.v(TAG, StringDecoder.decode(new byte[]{}, ""));
                        notifyClicked();

                    }
                });

            }

            // Completion is only logged; the reward itself is driven by onUserRewarded, and the
            // start callback below does nothing.
            @Override
            public void onRewardedVideoCompleted(MaxAd ad) {
                DebugLog.v(TAG, StringDecoder.decode(new byte[]{}, "") + ad.getAdUnitId() + StringDecoder.decode(new byte[]{}, "") + ad.getNetworkName());

            }

            @Override
            public void onRewardedVideoStarted(MaxAd ad) {

            }
        };
        rewardedAd = ATRewardVideoAdWrapper.getInstance(adUnitId,AppGlobals.currentActivity);
        rewardedAd.setListener(rewardedListener);

        // This first load goes straight to the wrapper, bypassing loadAd's isEnabled and loading
        // checks and its notifyLoadStarted call.
        rewardedAd.loadAd();
    }


    @Override
    public String getUnitId() {
        // isTestMode is always false here, so the id is normally looked up in
        // RewardedAdManager.rewardedExtras under unitKey.
        if(this.isTestMode())
        {
            return StringDecoder.decode(new byte[]{}, "");
        }
        else {
            return RewardedAdManager.rewardedExtras.get(unitKey);
        }
    }

    @Override
    public String getName() {
        return StringDecoder.decode(new byte[]{}, "");
    }

    @Override
    public void showAd() {

        // If no ad is ready, nothing happens: no load starts and no callback fires, unlike the
        // interstitial adapter's show.
        if(isReady()) {

            rewardedAd.showAd();


        }
    }

    @Override
    public boolean isReady() {
       // This check relies on the inherited adLoaded flag, whereas loadAd below asks the wrapper's
       // own isReady.
       return rewardedAd != null && adLoaded;
    }

    @Override
    public void loadAd(){
        // When the adapter is disabled, nothing happens. Otherwise: a load in flight returns
        // early, an ad the wrapper already holds is reported as loaded again, and only then do
        // base bookkeeping, the start notification and the wrapper request run, in that order.
        if(isEnabled()) {
            if(loading)
                return;
            //加载成功就是true
            if (rewardedAd.isReady()) {
                notifyLoaded();
                return;
            }
            super.loadAd();
            notifyLoadStarted();
            rewardedAd.loadAd();

        }
    }
    public boolean isTestMode(){
        return false;
    }
}
