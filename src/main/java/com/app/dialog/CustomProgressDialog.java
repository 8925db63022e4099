/*
 * Shows a modal loading dialog with a message and a spinner in the given Activity. One
 * SimpleDialog is reused, but its content is inflated fresh on each show. The window is centred at
 * 80% of the display width, and dismiss hides it only while it is showing.
 */
package com.app.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.app.frame.R;
import com.app.view.UILoadingBar;

public class CustomProgressDialog {

    private SimpleDialog simpleDialog;
    private Activity activity;
    private TextView tvMsg;
    private boolean hasCancel = true;

    /**
     * The context must be an Activity; any other Context fails here with a ClassCastException.
     */
    public CustomProgressDialog(Context ctx) {
        activity = (Activity) ctx;
    }

    public void show(String msg) {
        if (simpleDialog == null) {
            simpleDialog = new SimpleDialog(activity, R.style.CustomProgressDialog);
        }
        if (!activity.isFinishing()) {
            // Cancel flags are reapplied on every show, so setHasCancel affects the next call to
            // show.
            simpleDialog.setCancelable(hasCancel);
            simpleDialog.setBackCancel(hasCancel);
            View dialogView = activity.getLayoutInflater().inflate(R.layout.dialog_progress_view, null);
            // tvMsg is assigned before setMessage so the message lands in the newly inflated view;
            // later setMessage calls update it while the dialog is up.
            tvMsg = dialogView.findViewById(R.id.id_tv_loadingmsg);
            UILoadingBar loadingBar = dialogView.findViewById(R.id.loadingImageView);
            loadingBar.setColors(new int[]{dialogView.getContext().getResources().getColor(R.color.pg_black)});
            setMessage(msg);
            simpleDialog.setContentView(dialogView);
            // Failures from show are swallowed, and the window sizing below still runs.
            try {
                simpleDialog.show();
            } catch (Exception e) {
            }
            WindowManager windowManager = activity.getWindowManager();
            Display display = windowManager.getDefaultDisplay();
            WindowManager.LayoutParams lp = simpleDialog.getWindow().getAttributes();
            // Width is 80% of the display, so a 1080 px wide display gives 864.
            lp.width = (int) (display.getWidth() * 0.8);
            lp.gravity = Gravity.CENTER;
            simpleDialog.getWindow().setAttributes(lp);
        }
    }

    public void setMessage(String msg) {
        if (tvMsg != null) {
            tvMsg.setText(msg);
        }
    }

    /**
     * 显示progressdialog
     */
    public void show(int resId) {
        show(activity.getResources().getString(resId));
    }

    /**
     * 隐藏progressdialog
     */
    public void dismiss() {
        if (simpleDialog != null && simpleDialog.isShowing()) {
            simpleDialog.dismiss();
        }
    }

    public void setHasCancel(boolean hasCancel) {
        this.hasCancel = hasCancel;
    }
}
