package com.dravorio.number.game.face;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Collections;

import org.junit.Test;

public class RewardedVideoTest extends GameTestBase {
    @Test
    public void rewardedVideoRewardsTheGameAndAShowWithNothingReadyOrAStaleAdFails() {
        UnityPlayerActivity game = game().get();
        game.face_preLoadVideoAd("zone");
        idle(1);
        assertTrue(game.face_isPreLoadVideoAdSuccess("zone"));
        int messages = logs("Unity").size();
        game.face_showVideoAd("zone");
        idle(1);
        // started, completed, rewarded, closed: the hidden names leave four alike messages
        assertEquals(Collections.nCopies(4, ".()"), logs("Unity").subList(messages, logs("Unity").size()));

        assertFalse(game.face_isPreLoadVideoAdSuccess("zone"));
        game.face_showVideoAd("zone");
        assertEquals(".(zone)", logs("Unity").get(logs("Unity").size() - 1));

        // an ad held for an hour is stale: its show fails, the game hears only the close, a new ad loads
        game.face_preLoadVideoAd("zone");
        idle(3601);
        messages = logs("Unity").size();
        game.face_showVideoAd("zone");
        idle(1);
        assertEquals(Collections.singletonList(".()"), logs("Unity").subList(messages, logs("Unity").size()));
        assertTrue(game.face_isPreLoadVideoAdSuccess("zone"));
    }
}
