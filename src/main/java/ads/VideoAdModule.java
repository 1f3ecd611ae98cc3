/*
 * Wraps one RewardedAdLoader for a single Unity game object and forwards the ad's life cycle to
 * it. show() first installs a fresh listener. It then either plays a ready ad, or starts a load
 * and marks that a show is waiting. The listener sends click, video start and video complete to
 * Unity as they happen. It only records the reward, and sends it at close together with the close
 * message. Two flags carry state between callbacks: pendingAfterShow (a reward was earned during
 * this show) and pendingRetry (a show found no ad and is waiting on a load). Every message passes
 * through UnitySendMessage, which drops it until the Unity side reports itself initialized.
 */
package ads;

import android.app.Activity;

import com.dravorio.number.game.face.UnityPlayerActivity;
import com.unity3d.player.UnityPlayer;

import app.util.DebugLog;
import rewarded.RewardedAdBase;
import reward.RewardedAdListener;
import reward.RewardedAdLoader;

public class VideoAdModule {

    private Activity activity;

    private String TAG = strings.StringDecoder.decode(new byte[]{}, "");

    private RewardedAdLoader rewardedLoader = null;

    private boolean pendingAfterShow = false;
    private String unityObjectName = "";
    private boolean pendingRetry = false;

    public VideoAdModule(Activity act, String unityName) {
        activity = act;
        unityObjectName = unityName;
        rewardedLoader = new RewardedAdLoader(unityName);
    }

    /**
     * The id is ignored; the module holds a single loader, so every id loads the same ad.
     */
    public void load(String adId) {
        rewardedLoader.load();
    }

    /**
     * The id is ignored here too; the answer depends only on the one loader.
     */
    public boolean isReady(String adId) {
        return rewardedLoader != null && rewardedLoader.isReady();
    }

    public void show(String adId) {
        // The listener is replaced on each show, and that clears pendingAfterShow, so a reward
        // from an earlier show cannot make this close send the reward message.
        setupListener();
        if (isReady(adId)) {
            rewardedLoader.show();
        } else {
            // Marks that this load comes from a show that found nothing, so an error on this load
            // is reported to Unity as a failed show.
            pendingRetry = true;
            rewardedLoader.load();
        }
    }

    private void setupListener() {
        pendingAfterShow = false;
        rewardedLoader.setListener(new RewardedAdListener() {
            @Override
            public void onAdClick(RewardedAdBase ad) {
                DebugLog.v(TAG, strings.StringDecoder.decode(new byte[]{}, ""));
                UnitySendMessage(strings.StringDecoder.decode(new byte[]{}, ""), strings.StringDecoder.decode(new byte[]{}, ""), unityObjectName);
            }

            @Override
            public void onAdShow(RewardedAdBase ad) {
                DebugLog.v(TAG, strings.StringDecoder.decode(new byte[]{}, ""));
                // Once an ad is on screen, a later error is no longer a failed show, so onAdFailed
                // stays silent.
                pendingRetry = false;
            }

            @Override
            public void onAdError(RewardedAdBase ad, int errCode, String message) {
                DebugLog.v(TAG, strings.StringDecoder.decode(new byte[]{}, "") + errCode + strings.StringDecoder.decode(new byte[]{}, "") + message);
                // onAdFailed reads pendingRetry, so it must run before the flag is cleared on the
                // next line; swapping them would never send the failure message.
                onAdFailed(ad.getAdId());
                pendingRetry = false;
            }

            @Override
            public void onVideoStart(RewardedAdBase ad) {
                DebugLog.v(TAG, strings.StringDecoder.decode(new byte[]{}, ""));
                UnitySendMessage(strings.StringDecoder.decode(new byte[]{}, ""), strings.StringDecoder.decode(new byte[]{}, ""), unityObjectName);
            }

            @Override
            public void onReward(RewardedAdBase ad) {
                DebugLog.v(TAG, strings.StringDecoder.decode(new byte[]{}, ""));
                // Only recorded here; the message that tells Unity of the reward goes out in
                // onAdClosed, before the close message.
                pendingAfterShow = true;
            }

            @Override
            public void onVideoComplete(RewardedAdBase ad) {
                DebugLog.v(TAG, strings.StringDecoder.decode(new byte[]{}, ""));
                UnitySendMessage(strings.StringDecoder.decode(new byte[]{},
                        ""), strings.StringDecoder.decode(new byte[]{}, ""), unityObjectName);
            }

            @Override
            public void onAdClose(RewardedAdBase ad) {
                DebugLog.v(TAG, strings.StringDecoder.decode(new byte[]{}, ""));
                onAdClosed();
            }
        });

    }

    public void recycle() {
        if (rewardedLoader != null) {
            rewardedLoader.recycle();
        }
    }

    private void onAdClosed() {
        DebugLog.v(TAG, strings.StringDecoder.decode(new byte[]{}, "") + pendingAfterShow);
        // The extra message goes only if onReward fired since the last setupListener; the close
        // message below is sent in every case.
        if (pendingAfterShow) {
            UnitySendMessage(strings.StringDecoder.decode(new byte[]{},
                    ""), strings.StringDecoder.decode(new byte[]{}, ""), unityObjectName);
        }
        UnitySendMessage(strings.StringDecoder.decode(new byte[]{}, ""), strings.StringDecoder.decode(new byte[]{}, ""), unityObjectName);
        // The ad is released after each close; the field still points to the same loader, so the
        // next load or show reuses it.
        recycle();
    }

    private void onAdFailed(String adId) {
        DebugLog.v(TAG, strings.StringDecoder.decode(new byte[]{}, "") + adId + strings.StringDecoder.decode(new byte[]{}, "") + pendingRetry);
        if (pendingRetry) {
            UnitySendMessage(strings.StringDecoder.decode(new byte[]{}, ""), strings.StringDecoder.decode(new byte[]{}, ""), unityObjectName);
        }
    }

    /**
     * While directorInitSuccess is false the message is dropped, not queued, so events from before
     * initialization never reach the game.
     */
    private void UnitySendMessage(String gameObjectName, String functionName, String message) {
        if (UnityPlayerActivity.directorInitSuccess) {
            UnityPlayer.UnitySendMessage(gameObjectName, functionName, message);

        }
    }
}
