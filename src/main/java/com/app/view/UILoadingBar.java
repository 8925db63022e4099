/*
 * Spinning 270-degree arc that redraws itself about every 16 ms, 10 degrees further each frame,
 * and switches to the next color after each full turn.
 */
package com.app.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.app.frame.R;

/**
 * 旋转的加载圈，按setColors给出的颜色轮流绘制
 */
public class UILoadingBar extends View {

	private int[] colors = {Color.BLACK};
	private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private RectF rect = new RectF();
	private float borderWidth;
	private int angle;

	public UILoadingBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircularProgress);
		borderWidth = a.getDimension(R.styleable.CircularProgress_borderWidth,
				3 * getResources().getDisplayMetrics().density);
		a.recycle();
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(borderWidth);
	}

	/**
	 * @param colors 绘制的颜色，每转一圈换下一个
	 */
	public void setColors(int[] colors) {
		this.colors = colors;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// Insetting by half the stroke keeps the stroke inside the view's bounds.
		float half = borderWidth / 2;
		rect.set(half, half, getWidth() - half, getHeight() - half);
		// With three colors and angle 370, 370/360 is 1, so colors[1] draws the second turn.
		paint.setColor(colors[angle / 360 % colors.length]);
		canvas.drawArc(rect, angle, 270, false, paint);
		// Wraps after every color has had one turn, keeping angle small.
		angle = (angle + 10) % (360 * colors.length);
		// Asks for the next frame, so the view keeps animating for as long as it is drawn.
		postInvalidateDelayed(16);
	}
}
