// Stand-in for the app-store channel check: notes which store installed the app and answers
// whether one did (none when installed outside a store).
package billing;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class ChannelChecker {
    private static String installer;

    public static void checkChannel(Activity activity) {
        installer = installerOf(activity);
        Log.i("ChannelChecker", "installed by " + installer);
    }

    public static boolean isEnabled(Context context) {
        return installerOf(context) != null;
    }

    private static String installerOf(Context context) {
        return context.getPackageManager().getInstallerPackageName(context.getPackageName());
    }
}
