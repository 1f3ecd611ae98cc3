/*
 * Static helpers that rely on the shared AppGlobals.currentActivity, which must be set before most
 * calls, to open other apps or links, share or copy text, send a feedback email and report facts
 * about the device and install. Methods taking JSON parse it with Gson on the calling thread, then
 * do the UI work through runOnUiThread. That lets callers on any thread use them. Many failures
 * are swallowed by empty catch blocks, so a call can simply do nothing. The device-info path polls
 * Adjust and can block the caller for about three seconds.
 */
package com.dravorio.number.game.face;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.Toast;

import com.adjust.sdk.Adjust;
import com.google.gson.Gson;
import com.ut.device.UTDevice;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import org.json.JSONObject;

import strings.StringDecoder;
import app.globals.AppGlobals;
import app.model.FileInfo;
import app.model.ResourceInfo;
import util.DeviceUtils;
import app.util.NetworkUtils;
import app.util.RootDetector;

public class AppUtils {
    /**
     * Built by StringDecoder like the other strings here; nothing in this class reads it.
     */
    private static String TAG = StringDecoder.decode(new byte[]{}, "");
    public static void showToast(final String msg) {
    	// Posting to the UI thread makes this callable from any thread, since Toast.makeText needs
    	// a thread with a Looper.
    	AppGlobals.currentActivity.runOnUiThread(new Runnable() {
    		@Override
    		public void run() {
    			Toast toast = Toast.makeText(AppGlobals.currentActivity, msg, Toast.LENGTH_SHORT);
    			toast.setText(msg);
    			toast.show();
			}
		});
    	
    }

    /**
     * Parsing happens on the caller's thread, so malformed JSON throws to the caller. A null or
     * empty argument makes Gson return null, which then fails inside run() and is swallowed by the
     * catch.
     */
    public static void openTargetApp(String targetJson) {
        final FileInfo fileInfo = AppGlobals.gson.fromJson(targetJson, FileInfo.class);
        AppGlobals.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Our own package is never launched through the launcher intent. It goes to
                    // the invite intent when no URL is given, otherwise to an intent built from
                    // the URL.
                    if (TextUtils.equals(fileInfo.getPackageName(), AppGlobals.currentActivity.getPackageName())) {
                        if (TextUtils.isEmpty(fileInfo.getUrl())) {
                            Intent intent = NetworkUtils.buildInviteIntent(AppGlobals.currentActivity, fileInfo.getPackageName(), false);
                            if (intent != null) {
                                AppGlobals.currentActivity.startActivity(intent);
                            }
                        } else {
                            Intent intent = new Intent(StringDecoder.decode(new byte[]{}, ""),
                                    Uri.parse(fileInfo.getUrl()));
                            AppGlobals.currentActivity.startActivity(intent);
                        }
                    } else {
                        // Returns null when the package is not installed or has no launcher
                        // activity. In that case the same URL-or-invite fallback as above is used.
                        Intent intent = AppGlobals.currentActivity.getPackageManager().getLaunchIntentForPackage(fileInfo.getPackageName());
                        if (intent == null) {
                            if (TextUtils.isEmpty(fileInfo.getUrl())) {
                                Intent intent1 = NetworkUtils.buildInviteIntent(AppGlobals.currentActivity, fileInfo.getPackageName(), false);
                                if (intent1 != null) {
                                    AppGlobals.currentActivity.startActivity(intent1);
                                }
                            } else {
                                Intent intent1 = new Intent(StringDecoder.decode(new byte[]{}, ""),
                                        Uri.parse(fileInfo.getUrl()));
                                AppGlobals.currentActivity.startActivity(intent1);
                            }
                        } else {
                            AppGlobals.currentActivity.startActivity(intent);
                        }
                    }
                } catch (Exception e) {
                }
            }
        });
    }

    public static boolean isRoot() {
        return RootDetector.isRooted();
    }

    public static boolean isVpn() {
        return DeviceUtils.hasVpnInterface();
    }

    public static boolean isProxy() {
        return DeviceUtils.isProxy();
    }

    public static String getUtdid() {
        return UTDevice.getUtdid(AppGlobals.currentActivity);
    }

    /**
     * Returns "" when no activity is set. Otherwise it reads the first signing certificate,
     * re-encodes it as X.509 and hashes it with a decoded algorithm name. The result is Base64
     * without line breaks.
     */
    public static String getSignatureHash() {
        Context ctx = AppGlobals.currentActivity;
        if (ctx == null) {
            return "";
        }
        // 获取应用包名
        String packageName = ctx.getPackageName();
        // 获取 PackageManager
        PackageManager manager = ctx.getPackageManager();
        // 获取签名
        PackageInfo packageInfo = null;
        // The catch blocks below only print the stack trace and let execution go on. Only digest
        // or encoding errors reach the final null return.
        try {
            packageInfo = manager.getPackageInfo(
                    packageName,
                    PackageManager.GET_SIGNATURES);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Only the first entry is used, even when the package has several signatures.
        Signature[] sig = packageInfo.signatures;
        byte[] cert = sig[0].toByteArray();
        // 解析签名证书
        InputStream input = new ByteArrayInputStream(cert);
        CertificateFactory cf = null;
        try {
            cf = CertificateFactory.getInstance(StringDecoder.decode(new byte[]{}, ""));
        } catch (CertificateException e) {
            e.printStackTrace();
        }
        X509Certificate c = null;
        try {
            c = (X509Certificate) cf.generateCertificate(input);
        } catch (CertificateException e) {
            e.printStackTrace();
        }

        try {
            MessageDigest md = MessageDigest.getInstance(StringDecoder.decode(new byte[]{}, ""));
            // The digest covers the whole encoded certificate, not just its key.
            byte[] publicKey = md.digest(c.getEncoded());
            return Base64.encodeToString(publicKey, Base64.NO_WRAP);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (CertificateEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * A fixed decoded value, not read from the package manager.
     */
    public static String getVersionName() {
        return StringDecoder.decode(new byte[]{}, "");
    }

    public static int getSdkVersion() {
        return android.os.Build.VERSION.SDK_INT;
    }

    public static String getLocale() {
        // Configuration.locale.toString() gives forms such as "en_US" or "en".
        return AppGlobals.currentActivity.getResources().getConfiguration().locale.toString();
    }

    public static String getManufacturer() {
        return DeviceUtils.collapseWhitespace(android.os.Build.MANUFACTURER);
    }

    public static String getModel() {
        return DeviceUtils.collapseWhitespace(android.os.Build.MODEL);
    }

    public static String getNetworkName() {
        return DeviceUtils.getNetworkName(AppGlobals.currentActivity);
    }

    /**
     * isStubbed always returns true, so this always returns false and isConfigMatched is never
     * reached from here.
     */
    public static boolean isDebug() {
        if (AppUtils.isStubbed()) {
            return false;
        }
        if (AppUtils.isConfigMatched()) {
            return true;
        }
        return false;
    }

    public static boolean isConfigMatched() {
        // True only when the two decoded strings are equal.
        return TextUtils.equals(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
    }

    /**
     * First tries to share primaryText. Only when ShareHelper.share returns false does it copy
     * fallbackText to the clipboard under a decoded label and share fallbackText instead.
     */
    public static void shareText(final String resourceJson) {
        final ResourceInfo resource = new Gson().fromJson(resourceJson, ResourceInfo.class);
        AppGlobals.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!ShareHelper.share(AppGlobals.currentActivity, StringDecoder.decode(new byte[]{}, ""), resource.primaryText)) {
                    ShareHelper.copyToClipboard(AppGlobals.currentActivity, resource.fallbackText, (StringDecoder.decode(new byte[]{}, "")));
                    ShareHelper.share(AppGlobals.currentActivity, null, resource.fallbackText);
                }
            }
        });
    }

    /**
     * Uses the invite intent when one can be built for the value. Otherwise it opens a URI made of
     * a decoded prefix followed by the raw value. Exceptions are swallowed.
     */
    public static void openPackageOrUrl(String value) {
        try {
            Intent intent = NetworkUtils.buildInviteIntent(AppGlobals.currentActivity, value, false);
            if (intent != null) {
                AppGlobals.currentActivity.startActivity(intent);
            } else {
                AppGlobals.currentActivity.startActivity(new Intent(StringDecoder.decode(new byte[]{}, ""), Uri.parse(StringDecoder.decode(new byte[]{}, "") + value)));
            }
        } catch (Exception e) {
        }
    }

    /**
     * Builds a plain-text report: the given text, then the optional message, invite code,
     * manufacturer and model, OS release, package name, version name and locale, each after a
     * decoded label. It hands the report to an email app chosen by the user.
     */
    public static void sendFeedbackEmail(Context ctx, String recipient, int subjectId, String text, String inviteCode, String message) {
        String versionName = "";
        try {
            // If the lookup fails, versionName stays "", so both the subject and the body carry an
            // empty version.
            versionName = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
        }

        String appName = ctx.getString(R.string.app_name);

        StringBuilder body = new StringBuilder();
        body.append(text).append("\n\n");

        // The message section is left out entirely when the message is null or empty.
        if (!TextUtils.isEmpty(message)) {
            body.append(StringDecoder.decode(new byte[]{}, ""))
                    .append(message);
        }

        body.append(StringDecoder.decode(new byte[]{}, ""))
                .append(inviteCode);

        body.append(StringDecoder.decode(new byte[]{}, ""))
                .append(android.os.Build.MANUFACTURER).append(' ').append(android.os.Build.MODEL);

        body.append(StringDecoder.decode(new byte[]{}, ""))
                .append(android.os.Build.VERSION.RELEASE);

        body.append(StringDecoder.decode(new byte[]{}, ""))
                .append(ctx.getPackageName());

        body.append(StringDecoder.decode(new byte[]{}, ""))
                .append(versionName);

        body.append(StringDecoder.decode(new byte[]{}, ""))
                .append(ctx.getResources().getConfiguration().locale.toString());

        body.append("\n\n");

        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, ""));
        // Recipient, subject (app name, a space, version name) and body are each Uri.encode'd, so
        // spaces, '&' or newlines cannot break the URI's query.
        intent.setData(Uri.parse(StringDecoder.decode(new byte[]{}, "")
                + Uri.encode(recipient)
                + StringDecoder.decode(new byte[]{}, "")
                + Uri.encode(appName + ' ' + versionName)
                + StringDecoder.decode(new byte[]{}, "")
                + Uri.encode(body.toString())));

        // Verify it resolves
        PackageManager pm = ctx.getPackageManager();
        // resolveActivity returns null when no installed app handles the intent. Checking first
        // avoids the ActivityNotFoundException that startActivity would throw.
        ComponentName emailComponentName = intent.resolveActivity(pm);
        if (emailComponentName != null) {
            // Send intent
            ctx.startActivity(Intent.createChooser(intent, StringDecoder.decode(new byte[]{}, "")));
        } else {
            Toast.makeText(ctx, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
        }
    }

    public static void copyToClipboard(String clipboardText, String title) {
        ShareHelper.copyToClipboard(AppGlobals.currentActivity, clipboardText, title);
    }

    /**
     * Unlike openPackageOrUrl, this neither catches exceptions nor posts to the UI thread. A
     * missing handler or a call from a background thread surfaces to the caller.
     */
    public static void openUri(String url) {
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, ""),
                Uri.parse(url));
        AppGlobals.currentActivity.startActivity(intent);
    }



    public static Boolean isPackageInstalled(String target) {
        return DeviceUtils.isAppInstalled(AppGlobals.currentActivity, target);
    }


    /**
     * The launch is posted to the UI thread, so the call returns before the app starts.
     */
    public static void launchApp(final String packageName) {
        AppGlobals.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                DeviceUtils.launchPackage(AppGlobals.currentActivity, packageName);
            }
        });
    }

    /**
     * Blocks for up to about three seconds inside getAdjustAdid. It returns null only if building
     * the JSON object throws.
     */
    public static String buildDeviceInfoJson() {
        try {
            String adid = getAdjustAdid();
            String uuid = getDeviceAndroidId();
            JSONObject obj = new JSONObject();
            obj.put(StringDecoder.decode(new byte[]{}, ""), adid);
            obj.put(StringDecoder.decode(new byte[]{}, ""), uuid);
            return obj.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Polls Adjust every 100 ms, at most 30 times, so the calling thread can wait about 3 s before
     * "" is returned. On interrupt it makes one last direct read, which may itself be empty or
     * null.
     */
    public static String getAdjustAdid() {
        int retryCount = 0;
        final int maxRetries = 30;
        while (retryCount < maxRetries) {
            try {
                String rawAdid = Adjust.getAdid();
                if (!TextUtils.isEmpty(rawAdid)) {
                    return rawAdid;
                } else {
                    Thread.sleep(100);
                    retryCount++;
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
                return Adjust.getAdid();
            }
        }
        return "";
    }
    public static int getVersionCode() {
        // A fixed number, not read from the package manager.
        return 6;
    }
    public static String getChannel() {
        // Always empty.
        return "";
    }
    public static String getOsVersion() {
        // Always empty, unlike getSdkVersion, which reads the platform value.
        return "";
    }

    private static String getDeviceAndroidId() {
        return readAndroidId();
    }

    /**
     * Returns a decoded default when ANDROID_ID is empty or the read throws, for example when no
     * activity is set yet.
     */
    public static String readAndroidId() {
        try {
            String androidId = Settings.Secure.getString(
                    AppGlobals.currentActivity.getContentResolver(),
                    StringDecoder.decode(new byte[]{}, ""));
            if (TextUtils.isEmpty(androidId)) {
                return StringDecoder.decode(new byte[]{}, "");
            } else {
                return androidId;
            }
        } catch (Exception e) {
            return StringDecoder.decode(new byte[]{}, "");
        }
    }

    public static boolean isStubbed() {
        // Fixed at true, which makes isDebug report false.
        return true;
    }

}
