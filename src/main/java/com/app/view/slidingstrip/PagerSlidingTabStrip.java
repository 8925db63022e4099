/*
 * Horizontally scrolling tab row built from a ViewPager's page titles, with one TextView per page
 * in an inner LinearLayout. The pager's scroll callbacks record the current position and offset,
 * which onDraw uses to slide an indicator between tabs, and they keep the active tab roughly
 * centred. Page selection recolours the tabs. setViewPager must be called before
 * notifyDataSetChanged, and caller page listeners must be set through setOnPageChangeListener
 * because this strip takes the pager's only listener.
 */
package com.app.view.slidingstrip;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * ViewPager上方的分类条：每页一个标题tab，点击tab切换页，指示器跟随滑动。
 * 文字大小单位sp，其它尺寸单位px。
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {
	private final LinearLayout tabsContainer;
	private ViewPager pager;
	private ViewPager.OnPageChangeListener delegatePageListener;
	private final Paint rectPaint = new Paint();
	/**
	 * Left tab of the indicator during a swipe; currentPositionOffset is the fraction from 0 to 1
	 * toward the next tab.
	 */
	private int currentPosition;
	private float currentPositionOffset;
	/**
	 * Tab drawn in the selected text colour; this changes only when a page is selected.
	 */
	private int selectedPosition;
	private int indicatorColor = Color.parseColor("#2076c5");
	/**
	 * In pixels, as with the tab padding, while textSize is in sp.
	 */
	private int indicatorHeight = 4;
	private int textSize = 14;
	private int tabTextColor = Color.parseColor("#666666");
	private int tabSelectedTxtColor = Color.parseColor("#2076c5");
	private int tabPaddingLeftRight = 24;
	private boolean hasWeight;
	private boolean showBigLine;

	public PagerSlidingTabStrip(Context context) {
		this(context, null);
	}

	public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Stretches the container to the strip's width when the tabs are narrower, which
		// equal-weight tabs need.
		setFillViewport(true);
		setHorizontalScrollBarEnabled(false);
		// The strip draws the indicator itself, so onDraw must run even though it is a scroll
		// container.
		setWillNotDraw(false);
		tabsContainer = new LinearLayout(context);
		tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
		addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	/** 绑定ViewPager，按其adapter的页标题生成tab */
	public void setViewPager(ViewPager pager) {
		this.pager = pager;
		// Replaces any listener already on the pager; the caller's listener is called from
		// PageListener instead.
		pager.setOnPageChangeListener(new PageListener());
		selectedPosition = currentPosition = pager.getCurrentItem();
		notifyDataSetChanged();
	}

	public void notifyDataSetChanged() {
		tabsContainer.removeAllViews();
		// Reads the adapter directly, so the pager must already have one.
		int count = pager.getAdapter().getCount();
		for (int i = 0; i < count; i++) {
			// The loop index is copied into a final local so each click handler keeps its own
			// page.
			final int position = i;
			TextView tab = new TextView(getContext());
			tab.setText(pager.getAdapter().getPageTitle(i));
			tab.setGravity(Gravity.CENTER);
			tab.setSingleLine();
			tab.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					pager.setCurrentItem(position);
				}
			});
			tabsContainer.addView(tab);
		}
		updateTabStyles();
	}

	private void updateTabStyles() {
		for (int i = 0; i < tabsContainer.getChildCount(); i++) {
			TextView tab = (TextView) tabsContainer.getChildAt(i);
			tab.setLayoutParams(hasWeight ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1)
					: new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
			tab.setPadding(tabPaddingLeftRight, 0, tabPaddingLeftRight, 0);
			tab.setTextSize(textSize);
			tab.setTextColor(i == selectedPosition ? tabSelectedTxtColor : tabTextColor);
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (tabsContainer.getChildCount() == 0) {
			return;
		}
		// 指示器在当前tab与下一个tab之间按滑动比例插值
		View current = tabsContainer.getChildAt(currentPosition);
		float left = current.getLeft();
		float right = current.getRight();
		if (currentPositionOffset > 0 && currentPosition < tabsContainer.getChildCount() - 1) {
			View next = tabsContainer.getChildAt(currentPosition + 1);
			// For example, current tab 0–100, next tab 100–250 and offset 0.5 give left 50 and
			// right 175.
			left += currentPositionOffset * (next.getLeft() - left);
			right += currentPositionOffset * (next.getRight() - right);
		}
		// 不显示大指示器时只画在文字宽度下
		if (!showBigLine) {
			// Insetting by the padding makes the line span only the text area.
			left += tabPaddingLeftRight;
			right -= tabPaddingLeftRight;
		}
		rectPaint.setColor(indicatorColor);
		// Drawn as a band indicatorHeight tall at the bottom edge.
		canvas.drawRect(left, getHeight() - indicatorHeight, right, getHeight(), rectPaint);
	}

	private void scrollToChild(int position, int offset) {
		View child = tabsContainer.getChildAt(position);
		if (child != null) {
			// Centres the child: for left 300, width 100, strip width 500 and offset 0, this
			// scrolls to 300 - 200 = 100.
			scrollTo(child.getLeft() + offset - (getWidth() - child.getWidth()) / 2, 0);
		}
	}

	private class PageListener implements ViewPager.OnPageChangeListener {
		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			currentPosition = position;
			currentPositionOffset = positionOffset;
			View child = tabsContainer.getChildAt(position);
			// The scroll offset follows the swipe by the same fraction of the current tab's width.
			scrollToChild(position, child == null ? 0 : (int) (positionOffset * child.getWidth()));
			invalidate();
			if (delegatePageListener != null) {
				delegatePageListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
			}
		}

		@Override
		public void onPageSelected(int position) {
			selectedPosition = position;
			updateTabStyles();
			if (delegatePageListener != null) {
				delegatePageListener.onPageSelected(position);
			}
		}

		@Override
		public void onPageScrollStateChanged(int state) {
			if (state == ViewPager.SCROLL_STATE_IDLE) {
				// Once scrolling settles, the indicator snaps fully onto the current page,
				// dropping any leftover offset.
				currentPosition = pager.getCurrentItem();
				currentPositionOffset = 0;
				scrollToChild(currentPosition, 0);
				invalidate();
			}
			if (delegatePageListener != null) {
				delegatePageListener.onPageScrollStateChanged(state);
			}
		}
	}

	public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
		this.delegatePageListener = listener;
	}

	public void setIndicatorColor(int indicatorColor) {
		this.indicatorColor = indicatorColor;
		invalidate();
	}

	public void setIndicatorColorResource(int resId) {
		// Resolves the resource to a colour value before storing it.
		setIndicatorColor(getResources().getColor(resId));
	}

	public void setIndicatorHeight(int indicatorHeightPx) {
		this.indicatorHeight = indicatorHeightPx;
		invalidate();
	}

	public void setTextSize(int textSizeSp) {
		this.textSize = textSizeSp;
		// Re-applies the size to existing tabs; the value is passed to TextView.setTextSize, which
		// reads it as sp.
		updateTabStyles();
	}

	public void setTabSelectedTxtColor(int tabSelectedTxtColor) {
		this.tabSelectedTxtColor = tabSelectedTxtColor;
		updateTabStyles();
	}

	/** tab是否平分宽度 */
	public void setHasWeight(boolean hasWeight) {
		this.hasWeight = hasWeight;
		updateTabStyles();
	}

	/** 指示器是否占满整个tab宽度 */
	public void setShowBigLine(boolean showBigLine) {
		this.showBigLine = showBigLine;
		invalidate();
	}

	public void setTabPaddingLeftRight(int paddingPx) {
		this.tabPaddingLeftRight = paddingPx;
		updateTabStyles();
	}
}
