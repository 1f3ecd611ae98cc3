// Stand-in for the Unity engine's player view: a plain FrameLayout made from the activity.
// No game runs in it; UnitySendMessage logs what the game would have received.
package com.unity3d.player;

import android.app.Activity;
import android.content.res.Configuration;
import android.util.Log;
import android.view.InputEvent;
import android.widget.FrameLayout;

public class UnityPlayer extends FrameLayout {

    public UnityPlayer(Activity activity) {
        super(activity);
    }

    public static void UnitySendMessage(String object, String method, String message) {
        Log.i("Unity", object + "." + method + "(" + message + ")");
    }

    // No engine runs here, so the lifecycle calls have nothing to drive.
    public void quit() {
    }

    public void pause() {
    }

    public void resume() {
    }

    public void start() {
    }

    public void stop() {
    }

    public void lowMemory() {
    }

    public void configurationChanged(Configuration newConfig) {
    }

    public void windowFocusChanged(boolean hasFocus) {
    }

    // No game takes input, so no event is consumed.
    public boolean injectEvent(InputEvent event) {
        return false;
    }
}
