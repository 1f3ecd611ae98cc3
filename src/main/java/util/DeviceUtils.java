/*
 * Static device and network checks. A VPN is detected by interface name, a proxy by JVM system
 * properties, and the connection by the active network's type name. It also checks and launches
 * packages, and provides a whitespace helper.
 */
package util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.dravorio.number.game.face.AppUtils;

import java.net.NetworkInterface;
import java.util.Collections;

public class DeviceUtils {
    /**
     * Returns true when any interface that is up has a name beginning with tun or ppp. Any
     * exception while listing interfaces, including a null list, gives false.
     */
    public static boolean hasVpnInterface() {
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                String name = networkInterface.getName();
                if (networkInterface.isUp() && (name.startsWith("tun") || name.startsWith("ppp"))) {
                    return true;
                }
            }
        } catch (Exception e) {
        }
        return false;
    }

    public static boolean isProxy() {
        String host = System.getProperty("http.proxyHost");
        String port = System.getProperty("http.proxyPort");
        // Both properties must be present and non-empty; for example, host localhost with port
        // 8080 gives true.
        return host != null && !host.isEmpty() && port != null && !port.isEmpty();
    }

    public static String collapseWhitespace(String text) {
        // Runs of spaces and tabs become one space, then the ends are trimmed; for example, "
        // Acme\tPhones" gives "Acme Phones".
        return text.replaceAll("\\s+", " ").trim();
    }

    public static String getNetworkName(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        // Answers "" both when the service is missing and when no network is active.
        return info == null ? "" : info.getTypeName();
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            // Flags 0 is enough, since only whether the package exists matters; an unknown package
            // throws NameNotFoundException and gives false.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void launchPackage(Context context, String packageName) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent != null) {
            context.startActivity(intent);
        } else {
            // With no launch intent for the package, the package name is handed to
            // AppUtils.openPackageOrUrl instead.
            AppUtils.openPackageOrUrl(packageName);
        }
    }
}
