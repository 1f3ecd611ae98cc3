/*
 * Checks that an ad-limit JSON fills a cache entry with count 1 and a 1000 ms interval. It also
 * checks that a preloaded interstitial no longer counts as preloaded after it is shown. Finally,
 * it checks that a config which is not JSON empties every entry.
 */
package com.dravorio.number.game.face;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import common.AdCache;

import org.junit.Test;

public class AdLimitsTest extends GameTestBase {
    @Test
    public void adLimitsFillTheEntriesAndHoldBackShows() {
        UnityPlayerActivity game = game().get();
        game.face_setAdLimitConfig("{\"\":{\"\":1}}");
        AdCache.CacheEntry entry = AdCache.entries.get("");
        assertEquals(1, entry.primaryCount);
        assertEquals(1000, entry.intervalMillis);
        game.face_preLoadInterstitialAd("zone");
        idle(1);
        game.face_showInterstitialAd("zone");
        idle(2);
        assertFalse(game.face_isPreLoadIntersititialAd("zone"));

        // Input that is not JSON clears the existing entries rather than keeping them.
        game.face_setAdLimitConfig("not json");
        assertTrue(AdCache.entries.isEmpty());
    }
}
