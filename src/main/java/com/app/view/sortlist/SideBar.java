/*
 * Vertical letter index: it splits its height into equal slots, one for each string given to
 * setString, and draws each centred in its slot. Touch position picks a slot. The listener hears
 * only when the picked letter changes, and lifting or cancelling clears the highlight.
 */
package com.app.view.sortlist;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * 字母索引条：竖排显示setString给的字母，触摸到的字母回调给监听
 */
public class SideBar extends View {
	private String[] letters = new String[0];
	/**
	 * Index of the highlighted letter; -1 means none.
	 */
	private int choose = -1;
	private final Paint paint = new Paint();
	private OnTouchingLetterChangedListener onTouchingLetterChangedListener;

	public SideBar(Context context) {
		this(context, null);
	}

	public SideBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint.setAntiAlias(true);
		paint.setTextAlign(Paint.Align.CENTER);
		paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
	}

	/** 设置显示的字母 */
	public void setString(String[] letters) {
		this.letters = letters;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (letters.length == 0) {
			return;
		}
		// For example, a 260px view with 26 letters gives 10px slots.
		float singleHeight = (float) getHeight() / letters.length;
		for (int i = 0; i < letters.length; i++) {
			paint.setColor(i == choose ? Color.parseColor("#2076c5") : Color.DKGRAY);
			// Adding half the text size to the slot centre moves the baseline down, so the glyph
			// sits roughly centred in its slot.
			canvas.drawText(letters[i], getWidth() / 2f, singleHeight * i + singleHeight / 2 + paint.getTextSize() / 2, paint);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
			choose = -1;
			invalidate();
			return true;
		}
		// 按触摸位置占高度的比例算出字母下标
		int c = (int) (event.getY() / getHeight() * letters.length);
		// Touches above or below the bar, or repeats of the same slot, fire nothing.
		if (c != choose && c >= 0 && c < letters.length) {
			choose = c;
			if (onTouchingLetterChangedListener != null) {
				onTouchingLetterChangedListener.onTouchingLetterChanged(letters[c]);
			}
			invalidate();
		}
		return true;
	}

	public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener onTouchingLetterChangedListener) {
		this.onTouchingLetterChangedListener = onTouchingLetterChangedListener;
	}

	public interface OnTouchingLetterChangedListener {
		void onTouchingLetterChanged(String s);
	}
}
