/*
 * Robolectric tests of the game's face_ calls, each on a freshly set-up UnityPlayerActivity. They
 * cover device facts, stored ids, the user id, the billing answers, Umeng analytics, sharing and
 * toasts, links, feedback and vibration. Results are read from Robolectric shadows (started
 * activities, toasts, the vibrator) and from log lines by tag through GameTestBase.logs. Two
 * helpers support them: install registers a package with the shadow package manager, and
 * nextStartedData takes the data of the next started activity.
 */
package com.dravorio.number.game.face;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Vibrator;
import android.provider.Settings;

import org.junit.Test;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import util.PrefsUtils;

public class FaceCallsTest extends GameTestBase {
    /**
     * Registering a PackageInfo is enough for getPackageInfo to find the package.
     */
    private void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    private String nextStartedData() {
        // Each call takes one started intent off the queue, so successive calls read starts in the
        // order they were made.
        return shadowOf(app).getNextStartedActivity().getDataString();
    }

    @Test
    public void deviceFacts() {
        // Model and manufacturer are set with extra spaces and a tab so the assertions below show
        // that whitespace is collapsed.
        ShadowBuild.setModel("Pixel   7 ");
        ShadowBuild.setManufacturer(" Acme\tPhones");
        UnityPlayerActivity game = game().get();
        assertEquals("en_US", game.face_lang());
        assertEquals("US", game.face_getCountry());
        assertEquals("Pixel 7", game.face_dev_model());
        assertEquals("Acme Phones", game.face_dev_fac());
        assertEquals(35, game.face_sdk_int());
        assertEquals(3, game.face_buildType());
        assertEquals(6, game.face_ver_code());
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        // The type name is set by reflection so getTypeName answers WIFI.
        ReflectionHelpers.setField(wifi, "mTypeName", "WIFI");
        shadowOf(connectivity).setActiveNetworkInfo(wifi);
        assertEquals("WIFI", game.face_network());
        // With no active network the call must answer an empty string.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertEquals("", game.face_network());

        install("com.example.other");
        assertTrue(game.face_checkAppInstalled("com.example.other"));
        assertFalse(game.face_checkAppInstalled("com.example.missing"));

        assertFalse(game.face_isProxy());
        System.setProperty("http.proxyHost", "localhost");
        System.setProperty("http.proxyPort", "8080");
        // The finally block clears both properties, so later tests in the same JVM do not see a
        // proxy.
        try {
            assertTrue(game.face_isProxy());
        } finally {
            System.clearProperty("http.proxyHost");
            System.clearProperty("http.proxyPort");
        }

        // This assumes none of the su paths exists on the machine running the test, so the result
        // depends on the build tags alone.
        ShadowBuild.setTags("release-keys");
        assertFalse(game.face_isRoot());
        ShadowBuild.setTags("test-keys");
        assertTrue(game.face_isRoot());
    }

    @Test
    public void identityIdsAreKept() {
        UnityPlayerActivity game = game().get();
        String umid = game.face_umid();
        assertFalse(umid.isEmpty());
        // A second activity gets the same umid, so the id is stored rather than made per activity.
        assertEquals(umid, game().get().face_umid());
        // no advertising id here, so the attribution id stands in, made once
        String aid = game.face_aid();
        assertFalse(aid.isEmpty());
        assertEquals(aid, game.face_aid());
        Settings.Secure.putString(app.getContentResolver(), "", "android-1");
        // both ids go under the one hidden key, so the later one, the Android id, is what is left
        assertEquals("{\"\":\"android-1\"}", game.face_ids());
    }

    @Test
    public void sentUidIsKeptAndStartsBothOfferwalls() {
        UnityPlayerActivity game = game().get();
        // One call stores the uid in App.UID and in the prefs file, and logs it under the billing,
        // IronSource and Tapjoy tags.
        game.face_sendUID("player-7");
        assertEquals("player-7", App.UID);
        assertEquals("player-7", PrefsUtils.getString(app, "", ""));
        assertTrue(logs("BillingManager").contains("setUserId player-7"));
        assertTrue(logs("IronSource").contains("setUserId player-7"));
        assertTrue(logs("Tapjoy").contains("connect {=player-7}"));
    }

    @Test
    public void billingAnswersUnpaidAndPurchasesReachTheGame() {
        UnityPlayerActivity game = game().get();
        assertTrue(game.face_isBillingInitSuccess());
        // The JSON names two product lists; with no prices known, the price asked for below comes
        // back empty.
        game.face_queryBillingProductDetails("{\"urlsA\":[\"gems\"],\"urlsB\":[\"vip\"]}");
        assertTrue(logs("BillingManager").contains("queryProductDetails [gems] [vip]: no prices known"));
        assertEquals("", game.face_getBillingProductPrice("gems"));
        game.face_launchBillingFlow("gems");
        assertTrue(logs("BillingManager").contains("launchBillingFlow gems: unpaid, result 3"));
        // The purchase is passed to the game, and the last line logged under the Unity tag carries
        // the token as JSON.
        game.onBillingIapPurchased("gems", "token-1");
        assertEquals(".({\"\":\"token-1\"})", logs("Unity").get(logs("Unity").size() - 1));
    }

    @Test
    public void analyticsReachUmengAndAnErrorIsReportedOnce() {
        UnityPlayerActivity game = game().get();
        game.face_onEvent("level");
        game.face_onEventParam("level", "3");
        game.face_onEvent("shop", Collections.singletonMap("item", "sword"));
        game.face_onEventValue("coins", 5);
        game.face_onProfileSignIn("INV1");
        // The same error is reported twice, but only one reportError line may appear. The sign-in
        // is logged as the hash code of "INV1", not the text.
        game.face_reportError("boom");
        game.face_reportError("boom");
        // containsAll ignores the order of lines and any extra ones.
        assertTrue(logs("MobclickAgent").containsAll(java.util.Arrays.asList("onEvent level", "onEvent level 3",
                "onEvent shop {item=sword}", "onEventValue coins null 5", "onProfileSignIn " + "INV1".hashCode())));
        assertEquals(1, Collections.frequency(logs("MobclickAgent"), "reportError boom"));
    }

    @Test
    public void shareStartsAChooserWithTheTextAndToastShows() {
        UnityPlayerActivity game = game().get();
        game.face_share("{\"primaryText\":\"hi\",\"fallbackText\":\"join me\"}");
        // The share is started for a result on the activity itself, so it is read from the
        // activity's shadow rather than the application's.
        Intent chooser = shadowOf(game).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The wrapped intent carries fallbackText, not primaryText.
        assertEquals("join me", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(""));
        game.face_toast("hello");
        assertEquals("hello", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void linksOpenPagesStoreAndApps() {
        UnityPlayerActivity game = game().get();
        game.face_openWebPage("https://example.com/page");
        assertEquals("https://example.com/page", nextStartedData());
        game.face_updateApp("https://example.com/update");
        assertEquals("https://example.com/update", nextStartedData());
        game.face_openAppInGooglePlay();
        // The store link is checked only for the app's own package name as its data.
        assertEquals(app.getPackageName(), nextStartedData());
        App.INVITE_CODE = "c1";
        game.face_openAppInGooglePlayByPg("com.example.other");
        // The expected data is the other package, then dravorio_number_game_face, then the invite
        // code c1, joined with no separators.
        assertEquals("com.example.otherdravorio_number_game_facec1", nextStartedData());

        ComponentName main = new ComponentName("com.example.game", "com.example.game.Main");
        install(main.getPackageName());
        // The activity and a MAIN/LAUNCHER filter are registered so getLaunchIntentForPackage
        // finds them, and face_openApp then starts exactly that component.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(main);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(main, launcher);
        game.face_openApp("com.example.game");
        assertEquals(main, shadowOf(app).getNextStartedActivity().getComponent());

        // The target package is not installed, so the call falls back to opening the url.
        AppUtils.openTargetApp("{\"fileB\":\"com.example.gone\",\"url\":\"https://example.com/get\"}");
        assertEquals("https://example.com/get", nextStartedData());
    }

    @Test
    public void feedbackWithNoMailAppShowsTheToast() {
        UnityPlayerActivity game = game().get();
        // Earlier starts are cleared so the null check below sees only what feedback itself
        // started.
        shadowOf(app).clearNextStartedActivities();
        game.face_feedback("slow");
        assertEquals(1, ShadowToast.shownToastCount());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void vibrationPlaysThePatternAndCancelStopsIt() throws InterruptedException {
        UnityPlayerActivity game = game().get();
        Vibrator vibrator = app.getSystemService(Vibrator.class);
        // A call of 100 ms and 3 times builds a 6-slot pattern: slot 0 stays 0, so the vibration
        // starts at once, then three 100 ms pulses alternate with 100 ms pauses. The loop polls
        // for up to 100 × 20 ms = 2 s in case the vibration begins after the call returns.
        game.face_vibrate(100, 3);
        for (int i = 0; i < 100 && !shadowOf(vibrator).isVibrating(); i++) {
            Thread.sleep(20);
        }
        assertArrayEquals(new long[]{0, 100, 100, 100, 100, 100}, shadowOf(vibrator).getPattern());
        game.face_virateCancel();
        assertFalse(shadowOf(vibrator).isVibrating());
    }
}
