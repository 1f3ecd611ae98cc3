/*
 * Four shared slot configurations, each a bundle of three string maps, are created once when the
 * class loads. They start empty, and other classes' static initializers fill them.
 */
package app.ads;

import java.util.HashMap;
import java.util.Map;

public class AdSlots {
    public static final SlotConfig bannerSlot;
    public static final SlotConfig videoSlot;
    public static final SlotConfig rewardSlot;
    public static final SlotConfig splashSlot;

    /**
     * A mutable holder whose public, non-final fields let callers fill the maps or replace them
     * outright.
     */
    public static class SlotConfig {
        public Map<String, String> settings;
        public Map<String, String> labels;
        public Map<String, String> extras;

        public SlotConfig() {
            this.settings = new HashMap<>();
            this.labels = new HashMap<>();
            this.extras = new HashMap<>();
        }
    }

    static {
        videoSlot = new SlotConfig();
        rewardSlot = new SlotConfig();
        splashSlot = new SlotConfig();
        bannerSlot = new SlotConfig();
    }
}
