package com.dravorio.number.game.face;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import billing.ChannelChecker;
import strings.StringDecoder;

public class AppActivity extends Activity {
    private final Handler handler = new Handler();
    private int retryCount = 0;

    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (!App.isfetchedIDFA) {
                retryCount++;
                if (retryCount < 10) {
                    handler.postDelayed(this, 200);
                } else {
                    launchGame();
                }
            } else {
                launchGame();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ChannelChecker.checkChannel(this);
        if (App.isfetchedIDFA) {
            launchGame();
        } else {
            handler.postDelayed(runnable, 200);
        }
    }

    private void launchGame() {
        Intent intent = AppUtils.isConfigMatched()
                ? new Intent(StringDecoder.decode(new byte[]{}, "")).setPackage(getPackageName())
                : new Intent(this, UnityPlayerActivity.class);
        startActivity(intent);
        finish();
    }
}
