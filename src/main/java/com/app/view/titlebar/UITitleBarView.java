/*
 * Builds a title bar: it inflates a layout with left, centre and right areas into itself, looks up
 * the two buttons and the title text, and gives both buttons click handlers. A left click goes
 * first to the optional IButtonClickListener, and if there is none or it returns false, the
 * hosting activity is finished through BaseActivity. A right click reaches only that listener. The
 * public setters change size, margins, colours, text and drawables, or swap an area's content for
 * caller views. Several of them also make the button visible again.
 */
package com.app.view.titlebar;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.base.BaseActivity;
import com.app.frame.R;

public class UITitleBarView extends FrameLayout {
	/* 左布局 */
	private RelativeLayout rlayLeftLayout;
	/* 左按钮 */
	private Button buttonLeft;
	/* 右布局 */
	private RelativeLayout rlayRightLayout;
	/* 右按钮 */
	private Button buttonRight;
	/* 中间布局 */
	private LinearLayout flayTitleLayout;
	/* 标题 */
	private TextView tvTitleView;
	/* 按钮点击事件 */
	private IButtonClickListener buttonClickListener;
	/**
	 * Holds the last non-null clickView passed to setRightView, and is null until one is given.
	 */
	private View rightClickView;

	public UITitleBarView(Context context) {
		super(context);
		initView();
	}

	public UITitleBarView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	/**
	 * 初始化标题栏
	 */
	@SuppressWarnings("deprecation")
	private void initView() {
		// Inflation runs from both constructors, so the view must be built with an Activity
		// context; any other context makes this cast throw ClassCastException.
		View view = ((Activity) getContext()).getLayoutInflater().inflate(
				R.layout.base_title_bar_layout, null);
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.FILL_PARENT,
				FrameLayout.LayoutParams.FILL_PARENT);
		// The findViewById lookups below search this view's children, so they only succeed after
		// the inflated layout has been added here.
		addView(view, params);

		rlayRightLayout = findViewById(R.id.rlayRightLayout);
		rlayLeftLayout = findViewById(R.id.rlayLeftLayout);
		flayTitleLayout = findViewById(R.id.flayTitleLayout);
		buttonLeft = findViewById(R.id.btnTitleLeft);
		buttonRight = findViewById(R.id.btnTitleRight);
		tvTitleView = findViewById(R.id.tvTitleName);
		// 默认左键携带关闭当前页面功能
		addLeftClick(buttonLeft);
		// The right button gets a handler that only forwards to the listener; it never closes the
		// page by itself.
		addRightClick(buttonRight);
	}

	/**
	 * 添加关闭页面事件
	 *
	 * @param view
	 */
	private void addLeftClick(View view) {
		view.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The listener is read at click time, so one set after construction still applies.
				// A true from left means the click was handled; false, or no listener, falls back
				// to closing the page.
				if (buttonClickListener == null
						|| !buttonClickListener.left(v)) {
					BaseActivity.finishActivity(getContext());
				}
			}
		});
	}

	private void addRightClick(View view) {
		view.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Nothing happens without a listener.
				if (buttonClickListener != null) {
					buttonClickListener.right(v);
				}
			}
		});
	}

	/**
	 * 设置左按钮大小，0表示自适应
	 *
	 * @param width
	 * @param height
	 */
	public void setLeftButtonSize(int width, int height) {
		RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) buttonLeft
				.getLayoutParams();
		// Zero maps to WRAP_CONTENT, and any other value passes through unchanged. For example,
		// setLeftButtonSize(0, 48) gives a wrap-content width and a height of 48 pixels.
		height = height == 0 ? RelativeLayout.LayoutParams.WRAP_CONTENT
				: height;
		width = width == 0 ? RelativeLayout.LayoutParams.WRAP_CONTENT : width;
		lp.width = width;
		lp.height = height;
		buttonLeft.setLayoutParams(lp);
	}

	/**
	 * 设置左按钮左边距
	 *
	 * @param margin
	 */
	public void setLeftMargin(int margin) {
		// The cast requires the left container's parent in the inflated layout to be a
		// LinearLayout; otherwise it throws ClassCastException.
		LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) rlayLeftLayout
				.getLayoutParams();
		lp.leftMargin = margin;
		rlayLeftLayout.setLayoutParams(lp);
	}

	/**
	 * 设置右按钮大小，0表示自适应
	 *
	 * @param width
	 * @param height
	 */
	public void setRightButtonSize(int width, int height) {
		RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) buttonRight
				.getLayoutParams();
		height = height == 0 ? RelativeLayout.LayoutParams.WRAP_CONTENT
				: height;
		width = width == 0 ? RelativeLayout.LayoutParams.WRAP_CONTENT : width;
		lp.width = width;
		lp.height = height;
		buttonRight.setLayoutParams(lp);
	}

	/**
	 * 设置右按钮右边距
	 *
	 * @param margin
	 */
	public void setRightMargin(int margin) {
		// Same LinearLayout requirement as setLeftMargin, applied to the right container.
		LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) rlayRightLayout
				.getLayoutParams();
		lp.rightMargin = margin;
		rlayRightLayout.setLayoutParams(lp);
	}

	/**
	 * 设置标题背景
	 *
	 * @param res
	 */
	public void setTitleBackgroundByRes(int res) {
		setBackgroundResource(res);
	}

	/**
	 * 设置标题背景
	 *
	 * @param color
	 */
	public void setTitleBackgroundByColor(int color) {
		setBackgroundColor(color);
	}

	/**
	 * 设置左按钮背景
	 *
	 * @param res
	 */
	public void setLeftBtnBackground(int res) {
		// Setting a background also shows the button, undoing an earlier hidenLeftButton.
		buttonLeft.setBackgroundResource(res);
		buttonLeft.setVisibility(View.VISIBLE);
	}

	/**
	 * 设置左按钮背景
	 *
	 * @param color
	 */
	public void setLeftBtnBackgroundColor(int color) {
		buttonLeft.setBackgroundColor(color);
		buttonLeft.setVisibility(View.VISIBLE);
	}

	/**
	 * 设置左按钮前面图片
	 *
	 * @param resId
	 */
	public void setLeftDrawable(int resId) {
		buttonLeft.setVisibility(View.VISIBLE);
		// setCompoundDrawables does not size the drawable itself, so its bounds are set here to
		// its minimum width and height.
		Drawable leftDrawable = getResources().getDrawable(resId);
		leftDrawable.setBounds(0, 0, leftDrawable.getMinimumWidth(),
				leftDrawable.getMinimumHeight());
		// Only the left slot is given; the top, right and bottom compound drawables are cleared.
		buttonLeft.setCompoundDrawables(leftDrawable, null, null, null);
	}

	/**
	 * 设置右边按钮
	 */
	public void setRightbtnView(View view) {
		// This drops the default right button from the layout. The buttonRight field still refers
		// to it, so the right-button setters then change a view that is not shown.
		rlayRightLayout.removeAllViews();
		rlayRightLayout.addView(view);
	}

	/**
	 * 隐藏左按钮
	 */
	public void hidenLeftButton() {
		// INVISIBLE keeps the button's space in the layout, so the other areas do not shift.
		buttonLeft.setVisibility(View.INVISIBLE);
	}

	/**
	 * 隐藏右按钮
	 */
	public void hidenRightButton() {
		buttonRight.setVisibility(View.INVISIBLE);
	}

	/**
	 * 展现左按钮
	 */
	public void showLeftButton() {
		buttonLeft.setVisibility(View.VISIBLE);
	}

	/**
	 * 展现右按钮
	 */
	public void showRightButton() {
		buttonRight.setVisibility(View.VISIBLE);
	}

	/**
	 * 设置左按钮文字
	 *
	 * @param text
	 */
	public void setLeftText(String text) {
		// The shown text gains a leading space: "Back" becomes " Back".
		buttonLeft.setText(" " + text);
		buttonLeft.setVisibility(View.VISIBLE);
	}

	/**
	 * 设置左按钮文字
	 *
	 * @param resId
	 */
	public void setLeftText(int resId) {
		// Routes through setLeftText(String), so the resolved text also gets the leading space and
		// the button is shown.
		setLeftText(getResources().getString(resId));
	}

	/**
	 * 设置左按钮文字颜色
	 *
	 * @param resColor
	 */
	public void setLeftTextColor(int resColor) {
		// The argument is a colour resource ID, not an ARGB value; getColor resolves it.
		buttonLeft.setTextColor(getResources().getColor(resColor));
	}

	/**
	 * 设置左按钮文字颜色
	 *
	 * @param color
	 */
	public void setLeftTextColor(String color) {
		// Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
		// IllegalArgumentException on unparseable input.
		buttonLeft.setTextColor(Color.parseColor(color));
	}

	/**
	 * 设置左按钮字体的大小，单位sp
	 *
	 * @param sizeSp
	 */
	public void setLeftTextSize(int sizeSp) {
		buttonLeft.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
	}

	/**
	 * 设置右按钮背景
	 *
	 * @param res
	 */
	public void setRightBackground(int res) {
		buttonRight.setBackgroundResource(res);
		buttonRight.setVisibility(View.VISIBLE);
	}

	/**
	 * 设置右边按钮右侧图片
	 *
	 * @param resId
	 */
	public void setRightDrawable(int resId) {
		Drawable rightDrawable = getResources().getDrawable(resId);
		rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(),
				rightDrawable.getMinimumHeight());
		buttonRight.setCompoundDrawables(null, null, rightDrawable, null);
		buttonRight.setVisibility(View.VISIBLE);
	}

	/**
	 * 设置右按钮背景
	 *
	 * @param color
	 */
	public void setRightBackgroundColor(int color) {
		// Unlike setRightBackground, this leaves the button's visibility unchanged.
		buttonRight.setBackgroundColor(color);
	}

	/**
	 * 设置右按钮文字
	 *
	 * @param text
	 */
	public void setRightText(String text) {
		// Unlike setLeftText, no leading space is added.
		buttonRight.setText(text);
		buttonRight.setVisibility(View.VISIBLE);
	}

	/**
	 * 设置右按钮文字
	 *
	 * @param resId
	 */
	public void setRightText(int resId) {
		setRightText(getResources().getString(resId));
	}

	/**
	 * 设置右按钮文字颜色
	 *
	 * @param resColor
	 */
	public void setRightTextColor(int resColor) {
		buttonRight.setTextColor(getResources().getColor(resColor));
	}

	/**
	 * 设置右按钮文字颜色
	 *
	 * @param color
	 */
	public void setRightTextColor(String color) {
		buttonRight.setTextColor(Color.parseColor(color));
	}

	/**
	 * 设置右按钮字体的大小，单位sp
	 *
	 * @param sizeSp
	 */
	public void setRightTextSize(int sizeSp) {
		buttonRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
	}

	/**
	 * 设置标题
	 *
	 * @param text
	 */
	public void setTitleText(String text) {
		// The title setters do nothing if the title view was not found in the inflated layout.
		if (tvTitleView != null) {
			tvTitleView.setText(text);
		}
	}

	/**
	 * 设置标题
	 *
	 * @param resId
	 */
	public void setTitleText(int resId) {
		if (tvTitleView != null) {
			tvTitleView.setText(resId);
		}
	}

	/**
	 * 设置字体颜色
	 *
	 * @param resColor
	 */
	public void setTitleTextColor(int resColor) {
		if (tvTitleView != null) {
			tvTitleView.setTextColor(getResources().getColor(resColor));
		}
	}

	/**
	 * 设置字体颜色
	 *
	 * @param color
	 */
	public void setTitleTextColor(String color) {
		if (tvTitleView != null) {
			tvTitleView.setTextColor(Color.parseColor(color));
		}
	}

	/**
	 * 设置字体大小，单位sp
	 *
	 * @param sizeSp
	 */
	public void setTitleTextSize(int sizeSp) {
		if (tvTitleView != null) {
			tvTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
		}
	}

	/**
	 * 设置标题
	 *
	 * @param view
	 */
	@SuppressWarnings("deprecation")
	public void setTitleView(View view) {
		flayTitleLayout.removeAllViews();
		// A replacement title view fills the centre area's width and wraps its height.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				FrameLayout.LayoutParams.FILL_PARENT,
				FrameLayout.LayoutParams.WRAP_CONTENT);
		flayTitleLayout.addView(view, params);
	}

	/**
	 * 设置左按钮
	 *
	 * @param leftView
	 * @param backView
	 *            点击后关闭页面的View，为null时不添加点击事件
	 */
	public void setLeftView(View leftView, View backView) {
		// The default left button is removed. Only backView gets the close-or-listener handler, so
		// with a null backView nothing in the new content closes the page.
		rlayLeftLayout.removeAllViews();
		rlayLeftLayout.addView(leftView);
		if (backView != null) {
			addLeftClick(backView);
		}
	}

	/**
	 * 设置右按钮
	 *
	 * @param rightView
	 * @param clickView
	 *            背景点击事件
	 */
	public void setRightView(View rightView, View clickView) {
		rlayRightLayout.removeAllViews();
		rlayRightLayout.addView(rightView);
		// A null clickView leaves both the handler wiring and the previous rightClickView
		// untouched.
		if (clickView != null) {
			addRightClick(clickView);
			rightClickView = clickView;
		}
	}

	/**
	 * 设置动态标题栏字体加粗
	 */
	public void setTitleTextBold(boolean isBold) {
		// Toggles synthetic bold on the title's paint. Unlike the other title setters, there is no
		// null check here.
		TextPaint paint = tvTitleView.getPaint();
		if (isBold) {
			paint.setFakeBoldText(true);
		} else {
			paint.setFakeBoldText(false);
		}
	}

	/**
	 * 设置按钮点击事件
	 */
	public void setButtonClickListener(IButtonClickListener clickListener) {
		// Passing null removes forwarding: left clicks then always finish the activity, and right
		// clicks do nothing.
		this.buttonClickListener = clickListener;
	}

	/**
	 * 返回左边按钮
	 *
	 * @return Button 左边按钮
	 */
	public Button getButtonLeft() {
		return buttonLeft;
	}

	/**
	 * 返回右边按钮
	 *
	 * @return Button 右边按钮
	 */
	public Button getButtonRight() {
		return buttonRight;
	}

	/**
	 * 返回右边布局容器
	 *
	 * @return RelativeLayout 右边布局容器
	 */
	public RelativeLayout getRightLayout() {
		return rlayRightLayout;
	}

	/**
	 * 获取右边按钮View
	 */
	public View getRightView() {
		// Returns the click view given to setRightView, not the right container or button.
		return rightClickView;
	}

}
