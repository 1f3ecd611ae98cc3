package app.util;

import android.content.Context;
import android.os.VibrationEffect;
import android.os.Vibrator;

public class VibrationHelper {
    /** Vibrates {@code times} pulses of {@code ms} milliseconds, each pause as long as a pulse. */
    public static void vibrate(Context context, long ms, int times) {
        long[] pattern = new long[times * 2];
        for (int i = 1; i < pattern.length; i++) {
            pattern[i] = ms;
        }
        vibrator(context).vibrate(VibrationEffect.createWaveform(pattern, -1));
    }

    public static void cancelVibration(Context context) {
        vibrator(context).cancel();
    }

    private static Vibrator vibrator(Context context) {
        return (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
    }
}
