// Stand-in for the ad mediation SDK's banner registry: keeps the hosts that hold a banner
// so that removeAll can take them all down.
package banner;

import java.util.ArrayList;
import java.util.List;

public class BannerRegistry {
    private static final BannerRegistry instance = new BannerRegistry();

    private final List<AdHost> hosts = new ArrayList<>();

    public static BannerRegistry getInstance() {
        return instance;
    }

    void add(AdHost host) {
        hosts.add(host);
    }

    void remove(AdHost host) {
        hosts.remove(host);
    }

    public void removeAll() {
        for (AdHost host : new ArrayList<>(hosts)) {
            host.recycle();
        }
    }
}
