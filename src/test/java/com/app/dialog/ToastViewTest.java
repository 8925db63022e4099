/*
 * Checks that ToastView.showToast puts a text or a string resource into the first child of a
 * LinearLayout toast view. It also checks that the static ToastView.toast is the latest toast
 * Robolectric recorded.
 */
package com.app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ToastViewTest {

	private String shownText() {
		LinearLayout view = (LinearLayout) ShadowToast.getLatestToast().getView();
		return ((TextView) view.getChildAt(0)).getText().toString();
	}

	@Test
	public void showsTextAndStringInTheSharedToast() {
		Application app = RuntimeEnvironment.getApplication();
		ToastView.showToast("first", app);
		assertEquals("first", shownText());
		ToastView.showToast(com.app.frame.R.string.app_name, app);
		assertSame(ToastView.toast, ShadowToast.getLatestToast());
		assertEquals("Eldavia", shownText());
	}
}
