// Stand-in for the app-store billing service; it answers unpaid: init connects, a details query
// finishes with no prices known, a billing flow ends unpaid, the purchase history holds nothing.
package billing;

import android.app.Activity;
import android.util.Log;

import java.util.Arrays;

public class BillingManager {
    // Result code a billing flow ends with here: no store billing is available.
    public static final int BILLING_UNAVAILABLE = 3;

    private static final String TAG = "BillingManager";
    private static BillingListener listener;
    private static boolean initSuccess;
    private static String userId;

    public static void init(Activity activity, BillingListener billingListener) {
        listener = billingListener;
        initSuccess = true;
        Log.i(TAG, "init");
    }

    public static void release(Activity activity) {
        listener = null;
        initSuccess = false;
        Log.i(TAG, "release");
    }

    public static void onResume(Activity activity) {
    }

    public static void setUserId(String id) {
        userId = id;
        Log.i(TAG, "setUserId " + id);
    }

    public static boolean isInitSuccess() {
        return initSuccess;
    }

    public static void queryProductDetails(String[] inAppIds, String[] subscriptionIds) {
        Log.i(TAG, "queryProductDetails " + Arrays.toString(inAppIds) + " " + Arrays.toString(subscriptionIds) + ": no prices known");
        if (listener != null) {
            listener.onBillingQueryItemDetailsFinished();
        }
    }

    public static void queryPurchaseHistory() {
        Log.i(TAG, "queryPurchaseHistory: nothing bought");
    }

    public static void launchBillingFlow(String productId) {
        Log.i(TAG, "launchBillingFlow " + productId + ": unpaid, result " + BILLING_UNAVAILABLE);
        if (listener != null) {
            listener.onBillingPurchasesResult(BILLING_UNAVAILABLE);
        }
    }

    public static String getProductPrice(String productId) {
        return "";
    }

    public static String getProductOriginalPrice(String productId) {
        return "";
    }
}
