/*
 * Dialog whose back key can be switched off, so it stays open until code dismisses it.
 */
package com.app.dialog;

import android.app.Dialog;
import android.content.Context;

/**
 * 通用Dialog：可设置返回键是否关闭
 */
public class SimpleDialog extends Dialog {

	/**
	 * True by default, keeping the normal back-key close.
	 */
	private boolean backCancel = true;

	public SimpleDialog(Context context, int theme) {
		super(context, theme);
	}

	/**
	 * @param backCancel 返回键是否关闭dialog
	 */
	public void setBackCancel(boolean backCancel) {
		this.backCancel = backCancel;
	}

	@Override
	public void onBackPressed() {
		if (backCancel) {
			super.onBackPressed();
		}
	}
}
