/*
 * Inflates one layout that holds a tab strip, a ViewPager and a hidden bottom line, and links the
 * strip to the pager when an adapter is set. init looks the views up after adding the layout and
 * applies default settings of text size 16 and indicator height 4, which the later setters
 * override. Most other methods forward a single setting to the strip or the pager. The bottom line
 * stays hidden until setBttomLineByRes is called.
 */
package com.app.view.slidingstrip;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.app.frame.R;

/**
 * 
 * 描述：带View指示的ViewPager
 * 
 */
public class UISlidingTabPagerView extends FrameLayout {
	/**
	 * Found in init and used by most setters, so init must run before any of them.
	 */
	private PagerSlidingTabStrip tabs;
	private ViewPager pager;

	public UISlidingTabPagerView(Context context) {
		super(context);
		init();
	}

	public UISlidingTabPagerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	/**
	 * Hidden until setBttomLineByRes gives it a background and makes it visible.
	 */
	private View bottomLine;

	private void init() {
		View view = ((LayoutInflater) getContext().getSystemService(
				Context.LAYOUT_INFLATER_SERVICE)).inflate(
				R.layout.page_tab_strip_layout, null);
		// The layout is added before the lookups because findViewById searches this view's
		// children.
		addView(view);
		tabs = findViewById(R.id.tabStrip);
		bottomLine = findViewById(R.id.bottomLine);
		// These are defaults only; setTitleTxtSize can change the text size afterwards.
		tabs.setTextSize(16);
		tabs.setIndicatorHeight(4);
		pager = findViewById(R.id.pager);
	}

	/**
	 * 设置显示的内容
	 * 
	 * @param pagerAdapter
	 */
	public void setAdapter(PagerAdapter pagerAdapter) {
		pager.setAdapter(pagerAdapter);
		// The adapter is set before the strip is attached, so the strip can read the pager's
		// pages.
		tabs.setViewPager(pager);
	}

	/**
	 * 设置指示器颜色
	 * 
	 * @param indicatorColor
	 */
	public void setIndicatorColor(int indicatorColor) {
		tabs.setIndicatorColor(indicatorColor);
	}

	/**
	 * 设置指示器颜色
	 * 
	 * @param indicatorId
	 */
	public void setIndicatorColorResource(int indicatorId) {
		tabs.setIndicatorColorResource(indicatorId);
	}

	/**
	 * 设置tab背景色
	 * 
	 * @param color
	 */
	public void setTabBackgroundColor(int color) {
		tabs.setBackgroundColor(color);
	}

	public void setTabBackgroundResource(int resId) {
		tabs.setBackgroundResource(resId);
		// The same resource is applied to both the strip and this container.
		this.setBackgroundResource(resId);

	}

	/**
	 * tab是否设置权重
	 * 
	 * @param hasWeight
	 */
	public void setHasWeight(boolean hasWeight) {
		tabs.setHasWeight(hasWeight);
	}

	/**
	 * 字体大小
	 * 
	 * @param textSize
	 */
	public void setTitleTxtSize(int textSize) {
		tabs.setTextSize(textSize);
	}

	/**
	 * 显示底部线
	 * 
	 * @param lineResid
	 */
	public void setBttomLineByRes(int lineResid) {
		bottomLine.setBackgroundResource(lineResid);
		bottomLine.setVisibility(View.VISIBLE);
	}

	/**
	 * 设置分类被选中颜色
	 * 
	 * @param tabSelectedTxtColor
	 */
	public void setTabSelectedTxtColor(final int tabSelectedTxtColor) {
		tabs.setTabSelectedTxtColor(tabSelectedTxtColor);
	}

	/**
	 * 设置分类被选中颜色
	 * 
	 * @param tabSelectedResColor
	 */
	public void setTabSelectedTxtResColor(final int tabSelectedResColor) {
		// Takes a colour resource id and turns it into a colour value before passing it to the
		// same strip setter as setTabSelectedTxtColor.
		tabs.setTabSelectedTxtColor(getResources().getColor(
				tabSelectedResColor));
	}

	/**
	 * 是否显示大的指示器
	 * 
	 * @param isShowBigLine
	 */
	public void setShowBigLine(boolean isShowBigLine) {
		tabs.setShowBigLine(isShowBigLine);
	}

	public void setTabPaddingLeftRight(int tabPaddingLeftRight) {
		tabs.setTabPaddingLeftRight(tabPaddingLeftRight);
	}

	/**
	 * 获取当前页码
	 * 
	 * @return
	 */
	public int getCurrentItem() {
		// Comes from the pager, so it matches the page the strip marks as selected.
		return pager.getCurrentItem();
	}

	public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
		// Registered on the tab strip rather than directly on the pager.
		tabs.setOnPageChangeListener(listener);
	}

	/**
	 * 离开屏幕页面缓存数量
	 * 
	 * @param num
	 */
	public void setOffscreenPageLimit(int num) {
		// ViewPager raises values below 1 to 1.
		pager.setOffscreenPageLimit(num);
	}

	/**
	 * 左右页宽
	 * 
	 * @param pageMargin
	 */
	public void pageMargin(int pageMargin) {
		// Converts dp to pixels, truncated by the cast. For example, 8 at density 1.5 gives 12 px.
		int marginPx = (int) TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP, pageMargin, getResources()
						.getDisplayMetrics());
		// 页与页的间距
		pager.setPageMargin(marginPx);
	}

	/**
	 * 设置滑动线颜色
	 * 
	 * @param newColor
	 */
	public void setSlidingLineColor(int newColor) {
		// Does the same as setIndicatorColor.
		tabs.setIndicatorColor(newColor);
	}
}
