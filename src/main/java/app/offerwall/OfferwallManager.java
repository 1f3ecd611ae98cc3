/*
 * Composes an IronSource and a Tapjoy offerwall over the same Activity and forwards calls to them.
 * The constructor creates both, and initialize starts IronSource first, then Tapjoy. Each show
 * method opens only its own provider, and onResume does nothing.
 */
package app.offerwall;

import android.app.Activity;
import android.util.Log;

import strings.StringDecoder;

import base.ActivityOfferwallBase;

public class OfferwallManager extends ActivityOfferwallBase {


    private TapjoyOfferwall tapjoyOffer;

    private IronSourceOfferwall ironSourceOffer;
    public OfferwallManager(final Activity activity) {
        super(activity);

        ironSourceOffer = new IronSourceOfferwall(activity);

        tapjoyOffer = new TapjoyOfferwall(activity);
    }

    @Override
    public void initialize() {
        // Both fields are private, set in the constructor and never reassigned here, so these null
        // checks always pass after construction.
        if (ironSourceOffer!=null) {
            ironSourceOffer.initialize();
        }
        if (tapjoyOffer!=null) {
            tapjoyOffer.initialize();
        }
    }

    public void showIronSourceOffer() {

        if (ironSourceOffer!=null) {
            ironSourceOffer.showOfferwall();
        }
    }

    public void showTapjoyOffer() {
        // Logs a decoded message on entry and another in whichever branch runs.
        Log.d(StringDecoder.decode(new byte[]{}, ""),
                StringDecoder.decode(new byte[]{}, ""));
        if (tapjoyOffer!=null) {
            Log.d(StringDecoder.decode(new byte[]{}, ""),
                    StringDecoder.decode(new byte[]{}, ""));
            tapjoyOffer.showOfferwall();
        } else {
            Log.d(StringDecoder.decode(new byte[]{}, ""),
                    StringDecoder.decode(new byte[]{}, ""));
        }
    }

    @Override
    public void onResume() {

    }


}
