/*
 * Shows a caller-supplied content view in a SimpleDialog sized to a fraction of the display width,
 * with either the normal style or an alpha-background style. The dialog is built only on the first
 * show call, which fixes its style, content view, cancel setting and width. Later calls to either
 * show method just show that same dialog again.
 */
package com.app.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import com.app.frame.R;

/**
 * @description 全局通用Dialog
 */
public class SimpleDialogShow {

    private SimpleDialog simpleDialog;
    private boolean hasCancel = true;
    /**
     * Fraction of the display width used for the dialog; 0.87 on a 1080 px display gives 939 px
     * after truncation.
     */
    private float widthWeight = 0.87f;

    /**
     * @param ctx
     * @param contentView 展示contentView内容的Dialog
     * @description 显示dialog
     */
    public void showDialog(Context ctx, View contentView) {
        Activity activity = (Activity) ctx;
        if (!activity.isFinishing()) {
            // Built only once, so on later calls the passed contentView is ignored.
            if (simpleDialog == null) {
                simpleDialog = new SimpleDialog(ctx, R.style.simple_dialog);
                simpleDialog.setCancelable(hasCancel);
                simpleDialog.setBackCancel(hasCancel);
                // A null contentView leaves the dialog without content.
                if (contentView != null)
                    simpleDialog.setContentView(contentView);
                WindowManager windowManager = activity.getWindowManager();
                Display display = windowManager.getDefaultDisplay();
                WindowManager.LayoutParams lp = simpleDialog.getWindow().getAttributes();
                lp.width = (int) (display.getWidth() * widthWeight);
                simpleDialog.getWindow().setAttributes(lp);
            }
            // Exceptions from show are swallowed, so callers get no signal of failure.
            try {
                simpleDialog.show();
            } catch (Exception e) {
            }
        }
    }

    /**
     * @param ctx
     * @param contentView
     * @description 背景是Alpha效果的dialog
     */
    public void showBgAlphaDialog(Context ctx, View contentView) {
        Activity activity = (Activity) ctx;
        if (!activity.isFinishing()) {
            // Same as showDialog apart from the style; whichever method runs first decides the
            // style for good.
            if (simpleDialog == null) {
                simpleDialog = new SimpleDialog(ctx, R.style.simple_alpha_dialog);
                simpleDialog.setCancelable(hasCancel);
                simpleDialog.setBackCancel(hasCancel);
                if (contentView != null)
                    simpleDialog.setContentView(contentView);
                WindowManager windowManager = activity.getWindowManager();
                Display display = windowManager.getDefaultDisplay();
                WindowManager.LayoutParams lp = simpleDialog.getWindow().getAttributes();
                lp.width = (int) (display.getWidth() * widthWeight);
                simpleDialog.getWindow().setAttributes(lp);
            }
            try {
                simpleDialog.show();
            } catch (Exception e) {
            }
        }
    }

    /**
     * 关闭dialog
     */
    public void dimissDialog() {
        // Safe to call when nothing was ever shown, since a null or hidden dialog is skipped.
        if (simpleDialog != null && simpleDialog.isShowing()) {
            simpleDialog.dismiss();
        }
    }

    /**
     * @return
     * @description 判断dialog是否在现实
     */
    public boolean isShowing() {
        return simpleDialog != null && simpleDialog.isShowing();
    }

    /**
     * Read only when the dialog is first built, so it has no effect after the first show.
     */
    public void setHasCancel(boolean hasCancel) {
        this.hasCancel = hasCancel;
    }

    /**
     * Same rule as setHasCancel: it applies only before the first show.
     */
    public void setWidthWeight(float widthWeight) {
        this.widthWeight = widthWeight;
    }
}
