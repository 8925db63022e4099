/*
 * A modal dialog showing a message from a string resource next to a continuously rotating image.
 * It is centred and sized to three quarters of the screen width. The content is built in onCreate,
 * and the cancelable flag is remembered so it can be applied again there.
 */
package com.solrofen.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.eldavia.R;

public class ProgressDialog extends Dialog {
	private int msg;
	/**
	 * Defaults to true until setCancelable is called; HttpDataTask always sets it before showing
	 * the dialog.
	 */
	private boolean isCancelable = true;
	private Context context;

	public ProgressDialog(Context context, int msg) {
		super(context, R.style.MyDialogStyle2);
		this.context = context;
		this.msg = msg;
	}

	@Override
	public void setCancelable(boolean isCancelable) {
		this.isCancelable = isCancelable;
		super.setCancelable(isCancelable);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.common_progress);
		TextView tipTextView = findViewById(R.id.progress_title);
		// msg is a string resource id, so the text is looked up from resources.
		tipTextView.setText(msg);
		ImageView imageView1 = findViewById(R.id.imageView1);
		Animation anim = AnimationUtils.loadAnimation(context,R.anim.rotate_action);
		// A linear interpolator keeps the rotation at constant speed with no easing at each cycle.
		anim.setInterpolator(new LinearInterpolator());
		imageView1.startAnimation(anim); // 开始动画

		setCancelable(isCancelable);
		// The context must be an Activity, or this cast throws.
		WindowManager windowManager = ((Activity) context).getWindowManager();
		Display display = windowManager.getDefaultDisplay();
		WindowManager.LayoutParams lp = getWindow().getAttributes();
		// For example, a 1080-pixel-wide display gives a dialog 810 pixels wide.
		lp.width = (int) (display.getWidth() * 0.75); // 设置宽度
		lp.gravity = Gravity.CENTER;
		getWindow().setAttributes(lp);
	}

}
