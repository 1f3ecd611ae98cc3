/*
 * Drives the game's start-up through Robolectric. The launcher hands over to the game activity,
 * whose splash view is removed on request. Lifecycle, share, broadcast, push and install-referrer
 * events each reach the game as lines logged under Unity, or as analytics lines logged under
 * MobclickAgent. Each test advances with idle so that posted work has run before it checks
 * anything.
 */
package com.dravorio.number.game.face;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.view.View;

import com.dravorio.number.game.face.sdk.upush.SlideyFbNotificationBroadcast;
import com.google.android.finsky.externalreferrer.IGetInstallReferrerService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.Collections;

public class StartTest extends GameTestBase {
    @Test
    public void launcherStartsTheGameWhoseSplashHidesOnRequest() {
        // Setting up the launcher and idling lets it start the next activity, which must resolve
        // to the game activity.
        Robolectric.buildActivity(AppActivity.class).setup();
        idle(3);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(UnityPlayerActivity.class.getName(), app.getPackageManager().resolveActivity(next, 0).activityInfo.name);

        UnityPlayerActivity game = Robolectric.buildActivity(UnityPlayerActivity.class, next).setup().get();
        // Right after setup, the splash is the player view's only child. It is kept so the test
        // can check later that hiding detaches it.
        View splash = game.mUnityPlayer.getChildAt(0);
        assertEquals(1, game.mUnityPlayer.getChildCount());
        idle(2);
        game.face_hideSplashPage();
        idle(1);
        assertNull(splash.getParent());
        // The last analytics line is a timing. After the 19-character prefix "onEventValue  null "
        // is cut off, the rest must parse as a positive value.
        String timing = logs("MobclickAgent").get(logs("MobclickAgent").size() - 1);
        assertTrue(timing, timing.startsWith("onEventValue  null ") && Integer.parseInt(timing.substring(19)) > 0);
    }

    @Test
    public void eachStartIsCountedAndOnlyTheFirstResume() {
        // the events' names are hidden, so a launch and the first resume read alike: "onEvent "
        ActivityController<UnityPlayerActivity> first = Robolectric.buildActivity(UnityPlayerActivity.class).create();
        // Create alone logs one bare event, along with a second line that ends in robolectric.
        assertEquals(1, Collections.frequency(logs("MobclickAgent"), "onEvent "));
        assertTrue(logs("MobclickAgent").contains("onEvent  robolectric"));
        // The first resume adds one more event. A later pause and resume leaves the count at 2,
        // and creating a new activity raises it to 3.
        first.start().resume();
        assertEquals(2, Collections.frequency(logs("MobclickAgent"), "onEvent "));
        first.pause().resume();
        assertEquals(2, Collections.frequency(logs("MobclickAgent"), "onEvent "));
        Robolectric.buildActivity(UnityPlayerActivity.class).create();
        assertEquals(3, Collections.frequency(logs("MobclickAgent"), "onEvent "));
    }

    @Test
    public void lifecycleReachesTheGameAndAResumeAfterAShareSaysItIsDone() {
        ActivityController<UnityPlayerActivity> controller = game();
        // Logs are cleared so that only the four lifecycle steps below count, each sending the
        // game one alike message.
        ShadowLog.reset();
        controller.pause().stop().start().resume();
        assertEquals(Collections.nCopies(4, ".()"), logs("Unity"));

        controller.get().face_share("{\"primaryText\":\"a\",\"fallbackText\":\"b\"}");
        // The resume after a share tells the game true exactly once; the second pause and resume
        // adds no further true message.
        idle(4);
        controller.pause().resume();
        assertTrue(logs("Unity").contains(".(true)"));
        controller.pause().resume();
        assertEquals(1, Collections.frequency(logs("Unity"), ".(true)"));
    }

    @Test
    public void networkChangeIsSentToTheGame() {
        game();
        app.sendBroadcast(new Intent(""));
        idle(1);
        assertEquals(".(false)", logs("Unity").get(logs("Unity").size() - 1));
    }

    @Test
    public void pushClickReopensTheCurrentActivityAndOtherPushesStartNothing() {
        game();
        // Earlier starts are cleared, so the next started activity can only come from the push.
        shadowOf(app).clearNextStartedActivities();
        // A push with value 10 reopens the game activity with FLAG_ACTIVITY_CLEAR_TOP and logs an
        // event. The push with value 11 below starts nothing.
        app.sendBroadcast(new Intent(app, SlideyFbNotificationBroadcast.class).putExtra("", 10));
        idle(1);
        Intent reopened = shadowOf(app).getNextStartedActivity();
        assertEquals(UnityPlayerActivity.class.getName(), reopened.getComponent().getClassName());
        assertTrue((reopened.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(logs("MobclickAgent").contains("onEvent  null"));

        app.sendBroadcast(new Intent(app, SlideyFbNotificationBroadcast.class).putExtra("", 11));
        idle(1);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void installReferrerIsReportedStoredAndSentToTheGame() {
        UnityPlayerActivity game = game().get();
        // A store package is installed and its referrer service is registered and bound, so the
        // tracker's bind reaches the stub below.
        PackageInfo store = new PackageInfo();
        store.packageName = "com.android.vending";
        store.versionCode = 90000000;
        shadowOf(app.getPackageManager()).installPackage(store);
        ComponentName service = new ComponentName(store.packageName, "com.google.android.finsky.externalreferrer.GetInstallReferrerService");
        Intent bind = new Intent("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE").setComponent(service);
        shadowOf(app.getPackageManager()).addServiceIfNotPresent(service);
        shadowOf(app.getPackageManager()).addIntentFilterForService(service, new IntentFilter(bind.getAction()));
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, service, new IGetInstallReferrerService.Stub() {
            @Override
            public Bundle c(Bundle request) {
                Bundle details = new Bundle();
                details.putString("install_referrer", "store?=friend");
                details.putLong("referrer_click_timestamp_seconds", 1);
                details.putLong("install_begin_timestamp_seconds", 2);
                return details;
            }
        });

        // Init binds the service. After idling, the referrer is reported as an event, sent to the
        // game, and kept where face_getAdWords reads it until face_clearAdWords empties it.
        InstallReferrerTracker.getInstance().init(app);
        idle(1);
        assertTrue(logs("MobclickAgent").contains("onEvent  {=friend}"));
        assertTrue(logs("Unity").contains(".(store?=friend)"));
        assertEquals("store?=friend", game.face_getAdWords());
        game.face_clearAdWords();
        assertEquals("", game.face_getAdWords());
    }
}
