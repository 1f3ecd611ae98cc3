/*
 * Treats the device as rooted when any of eight common su binary paths exists. Otherwise it checks
 * whether the build tags contain test-keys.
 */
package app.util;

import android.os.Build;

import java.io.File;

public class RootDetector {
    private static final String[] SU_PATHS = {
            "/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/sd/xbin/su",
            "/system/bin/failsafe/su", "/data/local/su", "/data/local/bin/su", "/data/local/xbin/su"
    };

    public static boolean isRooted() {
        for (String path : SU_PATHS) {
            if (new File(path).exists()) {
                return true;
            }
        }
        // A null TAGS value counts as not rooted.
        return Build.TAGS != null && Build.TAGS.contains("test-keys");
    }
}
