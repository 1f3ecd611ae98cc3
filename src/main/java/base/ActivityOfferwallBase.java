/*
 * Base class for offerwall integrations bound to an Activity. Subclasses must implement initialize
 * and may override showOfferwall and onResume, which do nothing here. showLoading and hideLoading
 * keep at most one loading dialog open at a time.
 */
package base;

import android.app.Activity;
import android.app.Dialog;

import app.util.LoadingDialogs;

public abstract class ActivityOfferwallBase {
    protected Activity activity;
    private Dialog loadingDialog;

    public ActivityOfferwallBase(Activity activity) {
        this.activity = activity;
    }

    public abstract void initialize();

    public void showOfferwall() {
    }

    public void onResume() {
    }

    protected void showLoading() {
        // Any earlier dialog is dismissed first, so two calls in a row leave a single dialog
        // instead of an unreachable one.
        hideLoading();
        loadingDialog = LoadingDialogs.createLoadingDialog(activity);
    }

    protected void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }
}
