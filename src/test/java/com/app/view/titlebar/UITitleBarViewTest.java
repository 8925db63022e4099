/*
 * Exercises the title bar view, installed as the activity content with the id that the base
 * activity's static initTitle looks up. initTitle returns that same bar and sets its title. The
 * test then checks the text, color, size and drawable setters and the button listener contract.
 * When left returns true the click is consumed and the activity keeps running, right receives the
 * clicked view, and with no listener a click on the left view finishes the activity.
 */
package com.app.view.titlebar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eldavia.R;
import com.solrofen.activity.AppBaseHttpDataActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UITitleBarViewTest {
	private View rightClicked;

	@Test
	public void appliesTheSettingsAndHandlesTheButtons() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		UITitleBarView bar = new UITitleBarView(activity);
		// initTitle finds the bar in the window by this id, so the id must be set before the
		// lookup.
		bar.setId(R.id.titleBarView);
		activity.setContentView(bar);
		assertSame(bar, AppBaseHttpDataActivity.initTitle(activity.getWindow(), "车位"));
		TextView title = bar.findViewById(R.id.tvTitleName);
		Button left = bar.getButtonLeft(), right = bar.getButtonRight();
		assertEquals("车位", title.getText().toString());
		assertEquals(Color.WHITE, title.getCurrentTextColor());
		assertNotNull(left.getCompoundDrawables()[0]);
		bar.setLeftText("返回");
		bar.setRightText("搜索");
		bar.setRightDrawable(R.drawable.btn_back_n);
		bar.setLeftTextColor("#FF0000");
		bar.setTitleTextSize(20);
		bar.setLeftButtonSize(40, 30);
		// setLeftText puts a leading space before the given text.
		assertEquals(" 返回", left.getText().toString());
		assertEquals(View.VISIBLE, right.getVisibility());
		assertNotNull(right.getCompoundDrawables()[2]);
		assertEquals(Color.RED, left.getCurrentTextColor());
		// The title size is in sp and is converted with scaledDensity.
		assertEquals(20 * activity.getResources().getDisplayMetrics().scaledDensity, title.getTextSize(), 0.01);
		// The first argument of setLeftButtonSize becomes the left button's layout width.
		assertEquals(40, left.getLayoutParams().width);
		bar.setButtonClickListener(new IButtonClickListener() {
			public boolean left(View view) {
				return true;
			}

			public void right(View view) {
				rightClicked = view;
			}
		});
		left.performClick();
		assertFalse(activity.isFinishing());
		right.performClick();
		assertSame(right, rightClicked);
		View titleView = new View(activity), rightView = new TextView(activity), leftView = new TextView(activity);
		bar.setTitleView(titleView);
		// A click on a supplied custom view reaches the same listener, which receives that view.
		bar.setRightView(rightView, rightView);
		bar.setLeftView(leftView, leftView);
		assertSame(titleView, ((LinearLayout) bar.findViewById(R.id.flayTitleLayout)).getChildAt(0));
		rightView.performClick();
		assertSame(rightView, rightClicked);
		// With the listener cleared, a click on the left view falls back to the default action,
		// which finishes the activity.
		bar.setButtonClickListener(null);
		leftView.performClick();
		assertTrue(activity.isFinishing());
	}
}
