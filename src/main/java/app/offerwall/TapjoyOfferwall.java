/*
 * Wraps the Tapjoy offerwall for one Activity. initialize connects the Tapjoy SDK with the key
 * from ServerConfig, passes App.UID in a connect-flag table under a decoded key, and only logs
 * whether the connection succeeded. showOfferwall checks Tapjoy.isConnected, shows the loading
 * indicator and requests a placement named by a decoded string. Once that request succeeds, it
 * shows the placement's content. The connect listener keeps no state, so showOfferwall relies only
 * on what the SDK reports at the moment of the call.
 */
package app.offerwall;

import android.app.Activity;
import android.util.Log;

import com.dravorio.number.game.face.App;
import com.dravorio.number.game.face.ServerConfig;
import com.tapjoy.TJActionRequest;
import com.tapjoy.TJConnectListener;
import com.tapjoy.TJError;
import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementListener;
import com.tapjoy.Tapjoy;

import strings.StringDecoder;

import base.ActivityOfferwallBase;

import java.util.Hashtable;

public class TapjoyOfferwall extends ActivityOfferwallBase {
    public TapjoyOfferwall(final Activity activity) {
        super(activity);
    }

    @Override
    public void initialize() {

        // Any exception from building the flags or calling connect is printed and swallowed, so
        // initialize never throws to its caller.
        try {
            // 연결 플래그에 UID를 첨부하기 위한 코드
            Hashtable<String, String> connectFlags = new Hashtable<>();
            // Hashtable rejects null keys and values. A null App.UID therefore throws
            // NullPointerException here, the catch absorbs it, and connect is never called.
            connectFlags.put(StringDecoder.decode(new byte[]{}, ""), App.UID);
            Log.d(StringDecoder.decode(new byte[]{}, ""),
                    StringDecoder.decode(new byte[]{}, "") + App.UID);
            Log.d(StringDecoder.decode(new byte[]{}, ""),
                    StringDecoder.decode(new byte[]{}, "") + App.UID);

            // The listener only logs the outcome. Code that needs the result must check
            // Tapjoy.isConnected afterwards rather than wait on this callback.
            Tapjoy.connect(activity, ServerConfig.tapjoySdkKey, connectFlags, new TJConnectListener() {
                @Override
                public void onConnectSuccess() {
                    // 탭조이 초기화 성공
                    Log.d(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
                }

                @Override
                public void onConnectFailure() {
                    // 탭조이 초기화 실패
                    Log.d(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void showOfferwall() {

        // 오퍼월 열기
        Log.d(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, "")
                + Tapjoy.isConnected());
        Log.d(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, "")
                + Tapjoy.isConnected());
        // Without a connection the method returns silently, and no loading indicator appears.
        if (Tapjoy.isConnected()) {
            showLoading();

            // Every call creates a new placement and listener.
            TJPlacement offerwallPlacement = Tapjoy.getPlacement(StringDecoder.decode(new byte[]{}, ""), new TJPlacementListener() {
                @Override
                public void onRequestSuccess(TJPlacement placement) {
                    // Loading is hidden as soon as the request succeeds, and content is shown at
                    // once, without waiting for onContentReady, which only logs.
                    hideLoading();
                    placement.showContent();
                }

                @Override
                public void onRequestFailure(TJPlacement placement, TJError error) {
                    Log.d(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, "") + error.message);
                    // On failure the error message is logged and the indicator is hidden, so the
                    // user isn't left on the loading dialog.
                    hideLoading();
                }

                @Override
                public void onContentReady(TJPlacement placement) {
                    Log.d(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
                }

                @Override
                public void onContentShow(TJPlacement placement) {
                    Log.d(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, "") + placement.getName());
                }

                @Override
                public void onClick(TJPlacement placement) {
                }

                @Override
                public void onContentDismiss(TJPlacement placement) {
                    Log.d(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
                }

                @Override
                public void onPurchaseRequest(TJPlacement placement, TJActionRequest request, String productId) {
                    Log.d(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
                }

                @Override
                public void onRewardRequest(TJPlacement placement, TJActionRequest request, String itemId, int quantity) {
                    // Reward and purchase requests are only logged, and no item or quantity is
                    // handled here.
                    Log.d(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
                }
            });
            // The request starts only after the listener is attached through getPlacement, so
            // every success or failure reaches the callbacks above.
            offerwallPlacement.requestContent();
        }
    }
}
