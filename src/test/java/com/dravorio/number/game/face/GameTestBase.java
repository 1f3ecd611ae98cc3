package com.dravorio.number.game.face;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Runs the app under Robolectric and reads what it leaves: the stand-ins' log lines by tag. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestBase {
    protected final App app = (App) RuntimeEnvironment.getApplication();

    protected static ActivityController<UnityPlayerActivity> game() {
        return Robolectric.buildActivity(UnityPlayerActivity.class).setup();
    }

    protected static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** The ad events that EventReporter hands to Umeng: their names and placements are hidden. */
    protected static int adReports() {
        return Collections.frequency(logs("MobclickAgent"), "onEvent  ");
    }

    protected static List<String> logs(String tag) {
        List<String> lines = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            lines.add(item.msg);
        }
        return lines;
    }
}
