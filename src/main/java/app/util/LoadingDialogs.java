/*
 * Builds a loading dialog in code: a horizontal layout with a rounded, colored background that
 * holds an indeterminate spinner and a text label. The dialog's window is set to 280 dp wide with
 * a transparent background, so only the rounded layout is visible. The dialog is shown only if the
 * activity isn't finishing, and on API 17 and later also not destroyed. It is returned either way,
 * so the caller owns dismissing it.
 */
package app.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import strings.StringDecoder;

public class LoadingDialogs {
    @SuppressLint("")
    public static Dialog createLoadingDialog(final Activity activity) {
        // 다이얼로그 생성
        Dialog dialog = new Dialog(activity);

        // 전체 레이아웃 (가로 방향)
        LinearLayout mainLayout = new LinearLayout(activity);
        LinearLayout.LayoutParams mainParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        mainLayout.setOrientation(LinearLayout.HORIZONTAL);
        mainParams.setMargins(0, 0, 0, 0);
        mainLayout.setLayoutParams(mainParams);
        // Padding, corner radius and the text margin are raw pixel values, while only the dialog
        // width goes through dpToPx, so these spacings shrink on denser screens.
        mainLayout.setPadding(16, 20, 16, 20);

        // 배경 설정
        GradientDrawable backgroundShape = new GradientDrawable();
        backgroundShape.setCornerRadius(8);
        // Color.parseColor throws IllegalArgumentException if the decoded string is not a valid
        // color.
        backgroundShape.setColor(Color.parseColor(StringDecoder.decode(new byte[]{}, "")));
        mainLayout.setBackground(backgroundShape);

        // 로딩 아이콘 (ProgressBar)
        ProgressBar progressBar = new ProgressBar(activity, null, android.R.attr.progressBarStyle);
        progressBar.setIndeterminate(true);
        LinearLayout.LayoutParams progressBarParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        progressBar.setLayoutParams(progressBarParams);

        // 텍스트
        TextView textView = new TextView(activity);
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                1.0f // 가중치를 주어 텍스트가 남은 공간 차지
        );
        textParams.gravity = Gravity.CENTER_VERTICAL;
        textParams.leftMargin = 24; // 프로그레스 바와의 간격
        textView.setLayoutParams(textParams);
        textView.setText(StringDecoder.decode(new byte[]{}, ""));

        // 컴포넌트 추가
        mainLayout.addView(progressBar);
        mainLayout.addView(textView);

        // 다이얼로그 설정
        dialog.setContentView(mainLayout);
        Window window = dialog.getWindow();
        // The width is written back through setAttributes. Changing the params object alone would
        // not reach the window.
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ScreenUtils.dpToPx(activity, 280); // 다이얼로그 폭 설정 (DP -> PX 변환)
        window.setAttributes(params);
        // A transparent window background removes the default dialog frame, so the rounded corners
        // of the GradientDrawable stay visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // 액티비티 상태를 확인하여 안전하게 다이얼로그 표시
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // API 17 이상에서 active 여부 확인
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                // Showing a dialog on a finishing or destroyed activity throws
                // WindowManager.BadTokenException. isDestroyed only exists from API 17, hence the
                // split check.
                dialog.show();
            }
        } else {
            // API 17 미만에서는 isFinishing()만 확인
            if (!activity.isFinishing()) {
                dialog.show();
            }
        }
        // The dialog is returned even when it wasn't shown, so callers should check isShowing
        // before relying on it.
        return dialog;
    }
}
