/*
 * start() follows the chain of activities and keeps the last one. show() prints that activity's
 * visible view tree through the recursive print() and renders its decor view to a PNG, once before
 * and once after the long wait.
 */
package com.dravorio.number.game.face;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The start, not a test: Robolectric plays the device. It opens the manifest's launcher activity
 * with App as the application, follows each activity that is started by resolving its intent,
 * lets the splash's 10 seconds pass, writes the window to target/ and prints what shows.
 * Run it with: mvn -B -q test -Dtest=Launch -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
    @Test
    public void start() throws Exception {
        // App log lines go to standard output so they interleave with the lines printed here.
        ShadowLog.stream = System.out;
        App app = (App) RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        Activity activity = null;
        // Each pass resolves the current intent, builds and sets up that activity with it, waits,
        // then takes the next started intent; the loop ends when an activity starts nothing.
        while (intent != null) {
            ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
            System.out.println("started: " + info.activityInfo.name);
            activity = Robolectric.buildActivity(Class.forName(info.activityInfo.name).asSubclass(Activity.class), intent).setup().get();
            // Three seconds let the activity's posted work run, so any activity it starts is in
            // the queue when it is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            intent = shadowOf(app).getNextStartedActivity();
        }
        show(activity, "target/launch-splash.png");
        // Eleven seconds is one more than the splash's ten, so the second picture shows what
        // follows the splash.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        show(activity, "target/launch-game.png");
    }

    private static void show(Activity activity, String png) throws Exception {
        View root = activity.getWindow().getDecorView();
        System.out.println("views showing in " + activity.getClass().getSimpleName() + ":");
        print(root, "  ");
        // Bitmap.createBitmap rejects a width or height of 0, which a view that was never laid out
        // reports, so each side is at least 1.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("window drawn to " + png);
    }

    private static void print(View view, String indent) {
        // A view that is invisible, gone or fully transparent is skipped together with all its
        // children.
        if (view.getVisibility() != View.VISIBLE || view.getAlpha() == 0f) {
            return;
        }
        System.out.println(indent + view.getClass().getName() + " " + view.getWidth() + "x" + view.getHeight());
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
