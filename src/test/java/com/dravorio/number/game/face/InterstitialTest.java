/*
 * Runs one interstitial zone through a 30-second interval. The zone is not loaded at first, is
 * loaded a second after preload, and is consumed and reported when shown. It is ready again once
 * the interval has passed.
 */
package com.dravorio.number.game.face;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class InterstitialTest extends GameTestBase {
    @Test
    public void interstitialPreloadsShowsWaitsOutTheIntervalAndGetsPastAStaleAd() {
        UnityPlayerActivity game = game().get();
        game.face_setIntstitlAdInterval(30);
        assertFalse(game.face_isPreLoadIntersititialAd("zone"));
        game.face_preLoadInterstitialAd("zone");
        idle(1);
        assertTrue(game.face_isPreLoadIntersititialAd("zone"));
        int reports = adReports();
        game.face_showInterstitialAd("zone");
        idle(1);
        assertTrue(adReports() > reports);
        assertFalse(game.face_isPreLoadIntersititialAd("zone"));
        // Thirty seconds matches the interval set above, so after it the zone is ready again.
        idle(30);
        assertTrue(game.face_isPreLoadIntersititialAd("zone"));

        // an hour on, the ad held is stale: its show fails, yet the game hears the close and a new ad loads
        idle(3600);
        // The Unity log is counted so the show below can be checked to send exactly one message.
        int messages = logs("Unity").size();
        game.face_showInterstitialAd("zone");
        idle(1);
        assertEquals(messages + 1, logs("Unity").size());
        assertTrue(game.face_isPreLoadIntersititialAd("zone"));
    }
}
