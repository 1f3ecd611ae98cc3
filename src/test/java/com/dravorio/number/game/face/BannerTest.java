package com.dravorio.number.game.face;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import org.junit.Test;

public class BannerTest extends GameTestBase {
    @Test
    public void bannerShowsInTheLayoutHidesAndShowsAgain() {
        UnityPlayerActivity game = game().get();
        int reports = adReports();
        game.face_showBannerAdView();
        idle(1);
        ViewGroup slot = game.findViewById(R.id.ad_banner_view);
        assertEquals(1, slot.getChildCount());
        assertTrue(slot.getChildAt(0).isShown());
        // shown, its revenue, and its exposure once the holder is ready
        assertEquals(reports + 3, adReports());
        game.face_hideBannerAdView();
        assertNull(game.findViewById(R.id.ad_banner_view));

        // shown again: a new banner loads at once rather than at the old one's next refresh
        game.face_showBannerAdView();
        idle(1);
        assertEquals(1, ((ViewGroup) game.findViewById(R.id.ad_banner_view)).getChildCount());
    }
}
