/*
 * Draws the pull-to-refresh header: an inflated container holding an arrow, a hint text, a
 * progress bar and a slot for a custom loading view. The owning list changes the header's visible
 * height as the user drags, through setVisiableHeight, and drives the display through setState,
 * which swaps arrow and progress bar, rotates the arrow and sets the hint. The natural height is
 * measured once during construction and kept in headerHeight for the caller to compare drag
 * distance against.
 */
package com.app.view.pullrefreshview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.frame.R;
import com.app.view.UILoadingBar;

public class PullViewHeader extends LinearLayout {

	private View mContainer;
	private ImageView mArrowImageView;
	private UILoadingBar mProgressBar;
	private TextView mHintTextView;
	private FrameLayout flyLoadingLayout;
	/**
	 * Starts at STATE_NORMAL, so a first setState(STATE_NORMAL) returns early and leaves the hint
	 * text as the layout defines it.
	 */
	private int mState = STATE_NORMAL;

	/**
	 * Null or empty hints are filled from string resources the first time the matching state is
	 * shown; a non-empty value given through a setter is kept and used instead.
	 */
	private String header_hint_normal;
	private String header_hint_ready;
	private String header_hint_loading;
	private Animation mRotateUpAnim, mRotateDownAnim;
	private final int ROTATE_ANIM_DURATION = 180;

	public static final int STATE_NORMAL = 0;
	public static final int STATE_READY = 1;
	public static final int STATE_REFRESHING = 2;
	private int headerHeight;

	public PullViewHeader(Context context, boolean isListView) {
		super(context);
		initView(context, isListView);
	}

	/**
	 * 初始化头部view
	 * 
	 * @param context
	 * @param isList
	 *            为列表时初始高度为0
	 */
	private void initView(Context context, boolean isList) {
		// A list header starts collapsed at height 0 and is opened by setVisiableHeight while
		// dragging; otherwise it wraps its content.
		int height = isList ? 0 : LayoutParams.WRAP_CONTENT;
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
				LayoutParams.FILL_PARENT, height);
		mContainer = LayoutInflater.from(context).inflate(
				R.layout.pull_header_view, null);
		addView(mContainer, lp);
		setGravity(android.view.Gravity.BOTTOM);

		mArrowImageView = findViewById(R.id.pull_listview_header_arrow);
		mHintTextView = findViewById(R.id.pull_listview_header_hint_textview);
		mProgressBar = findViewById(R.id.pull_listview_header_progressbar);
		mProgressBar
				.setColors(new int[] { getResources().getColor(R.color.pg_black) });
		flyLoadingLayout = findViewById(R.id.flyLoadingLayout);

		// Both rotations pivot on the arrow's centre, and fillAfter keeps the final angle after
		// the 180 ms run, so the arrow stays turned up in STATE_READY until the down animation or
		// clearAnimation resets it.
		mRotateUpAnim = new RotateAnimation(0.0f, -180.0f,
				RotateAnimation.RELATIVE_TO_SELF, 0.5f,
				RotateAnimation.RELATIVE_TO_SELF, 0.5f);
		mRotateUpAnim.setDuration(ROTATE_ANIM_DURATION);
		mRotateUpAnim.setFillAfter(true);
		mRotateDownAnim = new RotateAnimation(-180.0f, 0.0f,
				RotateAnimation.RELATIVE_TO_SELF, 0.5f,
				RotateAnimation.RELATIVE_TO_SELF, 0.5f);
		mRotateDownAnim.setDuration(ROTATE_ANIM_DURATION);
		mRotateDownAnim.setFillAfter(true);
		measureView(this);
		// Spec 0 is UNSPECIFIED with size 0, so the container reports its natural height; that
		// value is stored even when the list variant lays it out at height 0.
		mContainer.measure(0, 0);
		headerHeight = mContainer.getMeasuredHeight();
	}

	/***
	 * 设置header可见高度
	 * 
	 * @param height
	 */
	public void setVisiableHeight(int height) {
		// Negative drag heights are clamped, e.g. -15 becomes 0, which hides the header
		// completely.
		if (height < 0) {
			height = 0;
		}

		LayoutParams lp = (LayoutParams) mContainer.getLayoutParams();
		lp.height = height;
		mContainer.setLayoutParams(lp);
	}

	public int getInitHeight() {
		return headerHeight;
	}

	/***
	 * 获取可见高度
	 * 
	 * @return 头部容器当前高度
	 */
	public int getVisiableHeight() {
		// Returns the laid-out height, so right after setVisiableHeight it can still report the
		// old value until the next layout pass.
		return mContainer.getHeight();
	}

	/***
	 * 测量 头view
	 * 
	 * @param v
	 */
	public static void measureView(View v) {
		if (v == null) {
			return;
		}

		int w = View.MeasureSpec.makeMeasureSpec(0,
				View.MeasureSpec.UNSPECIFIED);

		int h = View.MeasureSpec.makeMeasureSpec(0,
				View.MeasureSpec.UNSPECIFIED);

		v.measure(w, h);
	}

	/***
	 * 设置当前状态 STATE_NORMAL：正常情况 STATE_READY：松开就会执行刷新操作的状态
	 * STATE_REFRESHING：正在刷新状态
	 * 
	 * @param state
	 */
	public void setState(int state) {
		// Repeated calls with the current state do nothing, so the arrow animation is not
		// restarted on every drag event.
		if (state == mState)
			return;

		// Only STATE_REFRESHING shows the progress bar, after clearing the arrow's animation and
		// hiding it; every other state shows the arrow and hides the progress bar.
		if (state == STATE_REFRESHING) {
			mArrowImageView.clearAnimation();
			mArrowImageView.setVisibility(View.INVISIBLE);
			mProgressBar.requestFocus();
			mProgressBar.setVisibility(View.VISIBLE);
		} else {
			mArrowImageView.setVisibility(View.VISIBLE);
			mProgressBar.setVisibility(View.INVISIBLE);
		}

		switch (state) {
		case STATE_NORMAL:
			// Coming back from READY turns the arrow down again; coming from REFRESHING only
			// clears the animation, as the arrow was hidden while refreshing.
			if (mState == STATE_READY) {
				mArrowImageView.startAnimation(mRotateDownAnim);
			}
			if (mState == STATE_REFRESHING) {
				mArrowImageView.clearAnimation();
			}
			if (TextUtils.isEmpty(header_hint_normal)) {
				header_hint_normal = getContext().getString(
						R.string.xlistview_header_hint_normal);
			}
			mHintTextView.setText(header_hint_normal);
			break;
		case STATE_READY:
			if (mState != STATE_READY) {
				mArrowImageView.clearAnimation();
				mArrowImageView.startAnimation(mRotateUpAnim);
				if (TextUtils.isEmpty(header_hint_ready)) {
					header_hint_ready = getContext().getString(
							R.string.xlistview_header_hint_ready);
				}
				mHintTextView.setText(header_hint_ready);
			}
			break;
		case STATE_REFRESHING:
			if (TextUtils.isEmpty(header_hint_loading)) {
				header_hint_loading = getContext().getString(
						R.string.xlistview_header_hint_loading);
			}
			mHintTextView.setText(header_hint_loading);
			break;
		default:
		}

		mState = state;
	}

	/**
	 * 设置头部上边距
	 * 
	 * @param topMargin
	 */
	public void setTopMargin(int topMargin) {
		// Casts to LinearLayout.LayoutParams, so the header must already be attached to a parent
		// that supplies that type or a subclass, or this call throws.
		LayoutParams lp = (LayoutParams) getLayoutParams();
		lp.topMargin = topMargin;
		setLayoutParams(lp);
	}

	/**
	 * 获取头部上边距
	 * 
	 * @return
	 */
	public int getTopMargin() {
		LayoutParams lp = (LayoutParams) getLayoutParams();
		return lp.topMargin;
	}

	public int getHeaderHeight() {
		return headerHeight;
	}

	public void setHeader_hint_normal(String header_hint_normal) {
		this.header_hint_normal = header_hint_normal;
	}

	public void setHeader_hint_ready(String header_hint_ready) {
		this.header_hint_ready = header_hint_ready;
	}

	public void setHeader_hint_loading(String header_hint_loading) {
		this.header_hint_loading = header_hint_loading;
	}

	public void setArrowDrawable(int resId) {
		setArrowDrawable(getResources().getDrawable(resId));
	}

	public void setArrowDrawable(Drawable drawable) {
		if (drawable != null) {
			mArrowImageView.setImageDrawable(drawable);
		}
	}

	public void setRefreshLoadingColor(int[] colors) {
		mProgressBar.setColors(colors);
	}

	public void setRefreshLoadingView(View loadingView) {
		if (loadingView != null) {
			// Any earlier custom loading view is removed first, so only the latest one is shown;
			// null leaves the slot unchanged.
			flyLoadingLayout.removeAllViews();
			flyLoadingLayout.addView(loadingView);
		}
	}
}
