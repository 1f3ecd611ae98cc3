/*
 * Network helpers: a connectivity check, and building an Intent that opens a market URL carrying a
 * referrer string. isNetworkConnected returns true only when an active network is available and
 * some network reports connected; from Lollipop on, that network must not be a VPN.
 * buildInviteIntent optionally runs that check and composes the referrer from the package name, a
 * referrer code and App.INVITE_CODE. It then targets the activity of targetPackage when that
 * package can handle the intent.
 */
package app.util;

import android.annotation.TargetApi;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import strings.StringDecoder;

import com.dravorio.number.game.face.App;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

public class NetworkUtils {
    private static String targetPackage = StringDecoder.decode(new byte[]{}, "");
    protected static char HEX_DIGITS[] = {
            '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'
    };
    protected static MessageDigest digest  = null;
    private static String placeholder = StringDecoder.decode(new byte[]{}, "");
    public static String marketUrlPrefix = StringDecoder.decode(new byte[]{}, "");

    static {
        // The digest algorithm name is decoded. If the algorithm is unavailable, the exception is
        // printed and digest stays null.
        try {
            digest = MessageDigest.getInstance(StringDecoder.decode(new byte[]{}, ""));
        } catch (final NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
    }


    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static boolean isNetworkConnected(final Context context) {
        // getSystemService takes a decoded service name. The cast throws ClassCastException if
        // that name yields a different service type.
        final ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(StringDecoder.decode(new byte[]{}, ""));

        if (null == connectivityManager) {
            return false;
        }

        final NetworkInfo activeNetworkInfo = connectivityManager
                .getActiveNetworkInfo();
        if (null == activeNetworkInfo) {
            return false;
        }

        // An active network that isn't available ends the check before any per-network scan.
        if (!activeNetworkInfo.isAvailable()) {
            return false;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            final Network[] networks  = connectivityManager.getAllNetworks();
            // The first connected non-VPN network returns true, so a connected VPN on its own
            // doesn't count.
            for (final Network network : networks) {
                final NetworkInfo networkInfo = connectivityManager
                        .getNetworkInfo(network);
                if (null == networkInfo) {
                    continue;
                }
                if (networkInfo.getType() != ConnectivityManager.TYPE_VPN) {
                    if (networkInfo.getState().equals(NetworkInfo.State.CONNECTED)) {
                        return true;
                    }
                }
            }
        } else {
            // Before Lollipop every network type counts, VPN included, and a null array means not
            // connected.
            final NetworkInfo[] allNetworkInfo = connectivityManager
                    .getAllNetworkInfo();
            if (null == allNetworkInfo) {
                return false;
            }

            for (final NetworkInfo networkInfo : allNetworkInfo) {
                if (networkInfo.isConnected()) {
                    return true;
                }
            }
        }

        // Reached when no network passes, for example when only a VPN is connected on Lollipop or
        // later.
        return false;
    }

    public static Intent buildInviteIntent(final Context context, final String referrerCode, final boolean checkNetwork) {
        if (checkNetwork) {
            if (!isNetworkConnected(context)) {
                // With checkNetwork set and no connection, the caller gets null instead of an
                // intent.
                return null;
            }
        }

        String pkgName = context.getPackageName();
        // The first four characters are dropped and dots become underscores: "com.example.app"
        // becomes "example.app" and then "example_app". Names of four characters or fewer are kept
        // whole.
        if (pkgName.length() > 4) {
            pkgName = pkgName.substring(4, pkgName.length());
        }
        pkgName = pkgName.replace('.', '_');

        // The full package name is the default referrer, used when referrerCode is empty or equals
        // the package name.
        String referrer = context.getPackageName();

        if (!TextUtils.isEmpty(referrerCode) && !TextUtils.equals(referrerCode, context.getPackageName())) {
            final String inviteCode = App.INVITE_CODE;
            // The referrer becomes referrerCode, a decoded string and the trimmed name. When
            // App.INVITE_CODE isn't empty, another decoded string and the invite code are
            // appended.
            referrer = referrerCode + StringDecoder.decode(new byte[]{}, "") + pkgName;
            if (!TextUtils.isEmpty(inviteCode)) {
                referrer += StringDecoder.decode(new byte[]{}, "") + inviteCode;
            }
        }

        // The action is a decoded string, and the URI is marketUrlPrefix followed by the referrer
        // exactly as built, with no encoding.
        final Intent intent = new Intent( StringDecoder.decode(new byte[]{}, ""),
                Uri.parse( marketUrlPrefix + referrer));
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);

        final PackageManager packageManager = context.getPackageManager();
        final List<ResolveInfo> resolveInfoList = packageManager.queryIntentActivities(intent, 0);

        // The first resolving activity whose package equals targetPackage becomes the explicit
        // component.
        for (final ResolveInfo resolveInfo : resolveInfoList) {
            if (TextUtils.equals(resolveInfo.activityInfo.applicationInfo.packageName, targetPackage)) {
                intent.setComponent(new ComponentName(resolveInfo.activityInfo.applicationInfo.packageName, resolveInfo.activityInfo.name));
                return intent;
            }
        }
        // If no match is found, including when nothing resolves, the implicit intent is returned
        // for the system to resolve.
        return intent;
    }
}
