/*
 * Thin subclass of the support ViewPager that adds no behaviour; both constructors simply pass
 * their arguments to ViewPager.
 */
package com.app.view.photoview;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * 图片浏览的ViewPager
 */
public class EventViewPager extends ViewPager {

	public EventViewPager(Context context) {
		super(context);
	}

	public EventViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
