/*
 * Pins an inflated ad layout to the bottom of a FrameLayout and drives an AdHost through the
 * screen's lifecycle. onResume loads an ad and binds it to the layout, and onDestroy recycles the
 * host and detaches the layout.
 */
package ads;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dravorio.number.game.face.R;

import banner.AdHost;

public class BottomAdView {

    private View adView;

    private boolean resumed = false;
    private AdHost adManager;

    public BottomAdView(Activity context, FrameLayout container) {
        // The layout is inflated without a parent so that the full-width, bottom-gravity params
        // passed to addView apply.
        adView = LayoutInflater.from(context).inflate(R.layout.face_ad_bottom_layout, null);
        container.addView(adView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        initView();
    }

    private void initView() {
        adManager = new AdHost();
    }

    public void onResume() {
        // This runs on every resume, so each return to the screen calls load again on the same
        // host.
        adManager.load(strings.StringDecoder.decode(new byte[]{}, ""), false)
                .bindView(adView);
        resumed = true;
    }

    public void onDestroy() {
        adManager.recycle();
        resumed = false;
        // The parent check lets onDestroy run even after the view has already been removed.
        if (adView != null && adView.getParent() != null) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
    }

}
