package com.dravorio.number.game.face;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.unity3d.player.UnityPlayer;

import app.util.DebugLog;
import app.util.NetworkUtils;
import strings.StringDecoder;

public class FaceNetworkChangedReceiver extends BroadcastReceiver {

    public FaceNetworkChangedReceiver(Context mContext) {
        IntentFilter mFilter = new IntentFilter();
        mFilter.addAction(StringDecoder.decode(new byte[]{}, ""));
        mContext.registerReceiver(this, mFilter);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            boolean status = NetworkUtils.isNetworkConnected(context);
            System.out.println(StringDecoder.decode(new byte[]{}, "") + status);
            DebugLog.v(StringDecoder.decode(new byte[]{}, "") + status);
            UnityPlayer.UnitySendMessage(StringDecoder.decode(new byte[]{}, ""),
                    StringDecoder.decode(new byte[]{}, ""),
                    String.valueOf(status));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
