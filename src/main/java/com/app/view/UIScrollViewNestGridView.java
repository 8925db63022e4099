/*
 * GridView that measures as tall as all its rows need, for use inside a scrolling parent.
 */
package com.app.view;

import android.content.Context;
import android.widget.GridView;

/**
 * 嵌套在ScrollView中的GridView，显示全部行
 */
public class UIScrollViewNestGridView extends GridView {

	public UIScrollViewNestGridView(Context context) {
		super(context);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// AT_MOST with a huge size makes GridView report its full content height; shifting by 2
		// keeps the size clear of the two bits the measure spec uses for its mode.
		super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
	}
}
