// Stand-in for AnyThink's banner view wrapper. No network is reached: its view is a
// placeholder with the word Ad; a load fills it and reports onAdLoaded on the main thread,
// and like any auto-refreshing banner view it then refreshes by itself every
// REFRESH_MILLIS, reporting onAdLoaded to the listener set at that time, until destroyed.
package com.anythink;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewParent;
import android.widget.TextView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;

public class ATBannerViewWrapper {
    public static final long REFRESH_MILLIS = 15000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable refresh = this::fill;
    private final String unit;
    private final TextView view;
    private MaxAdViewAdListener listener;

    public ATBannerViewWrapper(String unit, Activity activity) {
        this.unit = unit;
        view = new TextView(activity);
        view.setText("Ad");
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.rgb(0x37, 0x47, 0x4F));
    }

    public void setListener(MaxAdViewAdListener l) {
        listener = l;
    }

    public void loadAd() {
        handler.removeCallbacks(refresh);
        handler.post(refresh);
    }

    public void destroy() {
        handler.removeCallbacks(refresh);
        listener = null;
    }

    public View getView() {
        return view;
    }

    public ViewParent getParent() {
        return view.getParent();
    }

    private void fill() {
        handler.postDelayed(refresh, REFRESH_MILLIS);
        if (listener != null) {
            listener.onAdLoaded(new MaxAd(unit, "placeholder"));
        }
    }
}
