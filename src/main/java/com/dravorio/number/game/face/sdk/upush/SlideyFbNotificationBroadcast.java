/*
 * Handles push-notification broadcasts. It reads a message string and an integer type from intent
 * extras whose keys are set in the static block, then acts on the type. Type 10 records a tracker
 * event when an activity is current, writes a debug log and opens the registered activity with the
 * message. Type 11 only logs, and a missing or unknown type does nothing.
 */
package com.dravorio.number.game.face.sdk.upush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import strings.StringDecoder;

import app.globals.AppGlobals;

import app.util.DebugLog;
import app.util.EventTracker;

public class SlideyFbNotificationBroadcast extends BroadcastReceiver {

    public static String typeExtraKey = "";

    public static String messageExtraKey = "";

    static {
        typeExtraKey = StringDecoder.decode(new byte[]{}, "");
        messageExtraKey = StringDecoder.decode(new byte[]{}, "");
    }


    @Override
    public void onReceive(Context context, Intent intent) {
        // -1 marks a missing type extra and matches no case, so such broadcasts are ignored.
        int type = -1;
        String message = StringDecoder.decode(new byte[]{}, "");
        if (intent.hasExtra(messageExtraKey)) {
            message = intent.getStringExtra(messageExtraKey);
        }
        if (intent.hasExtra(typeExtraKey)) {
            type = intent.getIntExtra(typeExtraKey, -1);
        }

        switch (type) {
            case 10:
                // With no current activity the event is skipped, but the target activity still
                // opens.
                if (AppGlobals.currentActivity != null) {
                    EventTracker.onEvent(AppGlobals.currentActivity, StringDecoder.decode(new byte[]{}, ""), message);
                }
                DebugLog.d(StringDecoder.decode(new byte[]{}, ""));
                openTargetActivity(context, message);
                break;
            case 11:
                DebugLog.d(StringDecoder.decode(new byte[]{},
                        ""));
                break;
        }
    }

    private void openTargetActivity(Context context, String message) {
        // If no activity class is registered, the notification opens nothing.
        if (AppGlobals.activityClass != null) {
            Intent intent = new Intent(context, AppGlobals.activityClass);
            // A null or empty message is not attached to the intent.
            if (!TextUtils.isEmpty(message)) {
                intent.putExtra(StringDecoder.decode(new byte[]{}, ""), message);
            }
            // NEW_TASK is required to start an activity from a receiver's context. CLEAR_TOP
            // clears any activities above an existing instance of the target so that instance
            // comes to the front.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            context.startActivity(intent);
        }
    }


}
