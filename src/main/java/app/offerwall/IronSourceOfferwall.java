/*
 * Wraps the IronSource offerwall for one Activity. initialize sets the IronSource user id to
 * App.UID, initializes the SDK for the offerwall ad unit with the key from ServerConfig, and
 * registers a listener. showOfferwall acts only when the SDK reports an offerwall available. It
 * then shows the loading indicator, which the listener hides when the offerwall opens or closes.
 */
package app.offerwall;

import android.app.Activity;
import android.util.Log;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.OfferwallListener;
import com.dravorio.number.game.face.App;
import com.dravorio.number.game.face.ServerConfig;

import strings.StringDecoder;

import base.ActivityOfferwallBase;

public class IronSourceOfferwall extends ActivityOfferwallBase {
    public IronSourceOfferwall(final Activity activity) {
        super(activity);
    }

    @Override
    public void initialize() {
        Log.d(StringDecoder.decode(new byte[]{}, ""),
                StringDecoder.decode(new byte[]{}, "")
                        + App.UID);
        // The user id is set before init, so the SDK already has App.UID when it starts.
        IronSource.setUserId(App.UID);
        IronSource.init(activity, ServerConfig.ironSourceAppKey, IronSource.AD_UNIT.OFFERWALL);

        // OfferwallListener 설정
        final OfferwallListener offerwallListener = new OfferwallListener() {
            @Override
            public boolean onOfferwallAdCredited(int credits, int totalCredits, boolean totalCreditsFlag) {
                // 포상 완료
                return false;
            }

            @Override
            public void onGetOfferwallCreditsFailed(IronSourceError error) {
                // 포상 획득 실패
            }

            @Override
            public void onOfferwallClosed() {
                // 오퍼월 닫힘
                hideLoading();
            }

            @Override
            public void onOfferwallOpened() {
                // 오퍼월 열림
                hideLoading();
            }

            @Override
            public void onOfferwallShowFailed(IronSourceError error) {
                // A show failure only logs the error message. Unlike open and close, this callback
                // doesn't call hideLoading.
                Log.d(StringDecoder.decode(new byte[]{}, ""),
                        StringDecoder.decode(new byte[]{}, "") + error.getErrorMessage());

            }

            @Override
            public void onOfferwallAvailable(boolean available) {
                Log.d(StringDecoder.decode(new byte[]{}, ""),
                        StringDecoder.decode(new byte[]{}, "") + available);

            }
        };

        // The listener is registered after init. Its open and close callbacks are the only place
        // where the indicator from showOfferwall is hidden.
        IronSource.setOfferwallListener(offerwallListener);
    }

    @Override
    public void showOfferwall() {
        // 오퍼월 열기
        if (IronSource.isOfferwallAvailable()) {
            // When no offerwall is available, the method returns without showing anything or
            // giving the user feedback.
            showLoading();
            IronSource.showOfferwall();
        }
    }
}
