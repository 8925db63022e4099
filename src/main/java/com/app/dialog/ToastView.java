/*
 * Shows text in a custom toast using one Toast and one text view kept in static fields. Both are
 * built from the first context passed in and reused for every later message. Each call replaces
 * the text of the shared toast and shows it again.
 */
package com.app.dialog;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.app.frame.R;

/**
 * 自定义样式的Toast
 */
public class ToastView {
    /**
     * Size in dp, applied through COMPLEX_UNIT_DIP.
     */
    private static final int TOAST_TXT_SIZE = 18;
    static Toast toast = null;
    private static TextView textView = null;
    private static LinearLayout linearLayout;

    public static void showToast(String result, Context context) {
        // The text view and its layout are created together, so checking textView alone is enough
        // to tell if both exist.
        if (textView == null) {
            createView(context);
        }
        if (toast == null) {
            toast = new Toast(context);
            toast.setDuration(Toast.LENGTH_LONG);
        }
        textView.setText(result);
        // 显示
        toast.setView(linearLayout);
        toast.show();
    }

    private static void createView(Context context) {
        textView = new TextView(context);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP,
                TOAST_TXT_SIZE);
        //设置该textView的背景色
        textView.setBackgroundResource(R.drawable.toast_background);
        // 设置该textView的字体颜色
        textView.setTextColor(Color.parseColor("#FFFFFF"));
        // Padding and the bottom margin below are raw pixels, not dp.
        textView.setPadding(20, 20, 20, 20);
        textView.setAnimation(AnimationUtils.loadAnimation(context,
                R.anim.alpha_in));
        // 定义一个linearLayout
        linearLayout = new LinearLayout(context);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.bottomMargin = 80;
        linearLayout.addView(textView, layoutParams);
    }

    /**
     * @param result
     * @param context
     * @description 显示toast
     */
    public static void showToast(int result, Context context) {
        // Resolves the string resource, then takes the same path as the text overload.
        showToast(context.getString(result), context);
    }
}
