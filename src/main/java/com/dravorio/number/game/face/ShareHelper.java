/*
 * Shares text through Android send intents, either through the system chooser or aimed at one
 * installed package, and copies text to the clipboard. Once a share launches, a shared main-thread
 * Handler sets the static shareReady flag after 3.5 seconds. isShareReady reports that flag, and
 * recycle clears it and cancels any pending change. The intent action, extra keys and MIME types
 * are static strings set in the static initializer.
 */
package com.dravorio.number.game.face;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.Toast;

import java.util.List;

public class ShareHelper {


    /**
     * When the requested package equals this value, findShareTargetIntent builds a fresh intent
     * instead of copying the text-type one.
     */
    public static String preferredPackage = "";
    private static String shareMimeType = "";
    private static String imageMimeType = "";
    private static boolean shareReady = false;

    public static final String shareTitleKey;

    static {

        preferredPackage = strings.StringDecoder.decode(new byte[]{}, "");
        shareTitleKey = strings.StringDecoder.decode(new byte[]{}, "");

        shareMimeType = strings.StringDecoder.decode(new byte[]{}, "");
        imageMimeType = strings.StringDecoder.decode(new byte[]{}, "");
    }

    public static void copyToClipboard(Context context, String clipboardText, String title) {
        // If the service lookup returns null, nothing is copied and no toast appears. The toast
        // also requires a non-empty title.
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(strings.StringDecoder.decode(new byte[]{}, ""));
        ClipData clip = ClipData.newPlainText(strings.StringDecoder.decode(new byte[]{}, ""), clipboardText);
        if (cmb != null) {
            cmb.setPrimaryClip(clip);
            if (!TextUtils.isEmpty(title)) {
                Toast.makeText(context, title, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Returns false without launching anything when the activity is null or no intent is built,
     * which happens when a named package has no matching share activity. A null packageName uses
     * the generic text intent instead.
     */
    public static boolean share(Activity context, String packageName, String shareText) {

        if (context == null) {
            return false;
        }

        Intent shareIntent = null;
        if (packageName != null) {
            shareIntent = findShareTargetIntent(context, packageName);
        } else {
            shareIntent = createShareIntent(context, shareMimeType);
        }
        if (shareIntent == null) {
            return false;
        }

        shareIntent.putExtra(strings.StringDecoder.decode(new byte[]{}, ""), shareText);
        Intent chooseIntent = Intent.createChooser(shareIntent, context.getText(R.string.app_name));
        // Request code 10 identifies this share when the result returns to the activity's
        // onActivityResult.
        context.startActivityForResult(chooseIntent, 10);

        // The readiness timer is armed only after the chooser has started, so a failed lookup
        // never arms it.
        onShareLaunched(context);
        return true;
    }

    private static void onShareLaunched(Activity activity) {
        shareReady = false;
        startShare();
    }

    private static Intent createShareIntent(Context context, String type) {
        Intent shareIntent = new Intent(strings.StringDecoder.decode(new byte[]{}, ""));
        shareIntent.setType(type);
        shareIntent.putExtra(strings.StringDecoder.decode(new byte[]{}, ""), context.getString(R.string.app_name));
        shareIntent.putExtra(strings.StringDecoder.decode(new byte[]{}, ""), context.getString(R.string.app_name));
        // NEW_TASK lets the intent start from a context that is not an activity.
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return shareIntent;
    }

    /**
     * Queries the activities that handle the image type and the text type. It returns an explicit
     * intent for the first activity whose package equals packageName, or null if none matches.
     */
    public static Intent findShareTargetIntent(Context context, String packageName) {
        Intent sharingIntent = createShareIntent(context, shareMimeType);
        final List<ResolveInfo> resInfo = context.getPackageManager().queryIntentActivities(sharingIntent, 0);

        Intent imageSharingIntent = createShareIntent(context, imageMimeType);
        List<ResolveInfo> imageResInfo = context.getPackageManager().queryIntentActivities(imageSharingIntent, 0);
        // The text matches are appended after the image matches, so an app registered for both is
        // found through its image entry first.
        imageResInfo.addAll(resInfo);
        for (ResolveInfo ri : imageResInfo) {
            ActivityInfo activityInfo = ri.activityInfo;
            if (TextUtils.equals(packageName, activityInfo.packageName)) {
                Intent intent;
                if (TextUtils.equals(packageName, preferredPackage)) {
                    intent = createShareIntent(context, shareMimeType);
                } else {
                    // The copy keeps the text MIME type even when the match came from the image
                    // query.
                    intent = new Intent(sharingIntent);
                }
                // Setting the component makes the intent open that exact activity rather than any
                // handler of the type.
                intent.setComponent(new ComponentName(activityInfo.applicationInfo.packageName, activityInfo.name));
                return intent;
            }
        }
        return null;
    }

    public static boolean isShareReady() {
        return shareReady;
    }

    /**
     * Calling recycle first cancels any earlier pending runnable, so repeated shares restart the
     * 3500 ms wait instead of stacking.
     */
    public static void startShare() {
        recycle();
        runnable = new Runnable() {
            @Override
            public void run() {
                shareReady = true;
            }
        };
        mainHandler.postDelayed(runnable, 3500);
    }

    private static Runnable runnable;
    /**
     * The no-argument Handler binds to the Looper of the thread that loads this class. That thread
     * must have a Looper, normally the main one, and the runnable then runs there.
     */
    private static final Handler mainHandler = new Handler();

    /**
     * When no runnable is pending, this only clears the flag.
     */
    public static void recycle() {
        shareReady = false;
        if (runnable != null) {
            mainHandler.removeCallbacks(runnable);
            runnable = null;
        }
    }

}
