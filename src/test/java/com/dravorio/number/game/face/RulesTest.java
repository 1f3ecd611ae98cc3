/*
 * Checks small helpers against the app context: typed preference reads, analytics timings that
 * have a limit, the invite intent's data string, and pair equality. Each test reads its results
 * from return values or from log lines fetched through logs by tag.
 */
package com.dravorio.number.game.face;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import analytics.AnalyticsTracker;
import app.util.NetworkUtils;
import functional.Pair;
import util.PrefsUtils;

public class RulesTest extends GameTestBase {
    @Test
    public void prefsAnswerTheDefaultForAValueOfAnotherType() {
        // A boolean is stored under k. The string and int reads below fall back to their defaults,
        // while the boolean read returns the stored false rather than its default of true.
        PrefsUtils.setBoolean(app, "k", false);
        assertEquals("none", PrefsUtils.getString(app, "k", "none"));
        assertEquals(7, PrefsUtils.getInt(app, "k", 7));
        assertFalse(PrefsUtils.getBoolean(app, "k", true));
    }

    @Test
    public void timingReportsOnlyAStartedTimeWithinItsLimit() throws InterruptedException {
        // Ending a timing that was never started must report nothing.
        AnalyticsTracker.endTiming(app, "never");
        AnalyticsTracker.startTiming(app, "slow");
        AnalyticsTracker.startTiming(app, "quick");
        Thread.sleep(5);
        // After the 5 ms sleep, slow has run past its limit of 0 and is dropped. Quick ends within
        // 60, so it is the only value reported, which the count of 1 checks.
        AnalyticsTracker.endTimingWithin(app, "slow", 0);
        AnalyticsTracker.endTimingWithin(app, "quick", 60);
        assertEquals(1, logs("MobclickAgent").stream().filter(line -> line.startsWith("onEventValue ")).count());
        assertTrue(logs("MobclickAgent").stream().anyMatch(line -> line.startsWith("onEventValue quick null ")));
    }

    @Test
    public void inviteIntentCarriesTheReferrer() {
        App.INVITE_CODE = "";
        // With the invite code set empty, the app's own package gives an intent whose data is just
        // the package name. Another package gets a suffix appended to its name.
        assertEquals(app.getPackageName(), NetworkUtils.buildInviteIntent(app, app.getPackageName(), false).getDataString());
        assertEquals("com.example.otherdravorio_number_game_face",
                NetworkUtils.buildInviteIntent(app, "com.example.other", false).getDataString());
        // no connectivity service can be named here, so a check of the network finds none
        assertNull(NetworkUtils.buildInviteIntent(app, "com.example.other", true));
    }

    @Test
    public void pairsAreEqualByBothParts() {
        assertEquals(new Pair<>("a", null), new Pair<>("a", null));
        assertEquals(new Pair<>("a", 1).hashCode(), new Pair<>("a", 1).hashCode());
        assertFalse(new Pair<>("a", 1).equals(new Pair<>("a", 2)));
        assertFalse(new Pair<>(null, 1).equals(new Pair<>("a", 1)));
        assertFalse(new Pair<>("a", 1).equals("a"));
    }
}
