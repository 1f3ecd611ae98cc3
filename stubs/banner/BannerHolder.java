// Stand-in for the ad mediation SDK's banner holder: keeps the view a banner is shown in,
// tells its host once the banner is shown, and takes the view down when recycled.
package banner;

import android.view.View;
import android.view.ViewGroup;

import core.AdHolder;

public class BannerHolder implements AdHolder {
    public View view;
    public boolean loadLayoutByDelay;

    private final AdHost host;

    public BannerHolder(AdHost host, View view, boolean loadLayoutByDelay) {
        this.host = host;
        this.view = view;
        this.loadLayoutByDelay = loadLayoutByDelay;
    }

    public void initView() {
    }

    public void refresh() {
    }

    public void recycle() {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    public View findViewById(int id) {
        return view.findViewById(id);
    }

    public void onBannerShown() {
        host.onBannerShown(this);
        refresh();
    }
}
