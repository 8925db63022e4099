package com.solrofen.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void loadsTheLaunchPageOfConfigXml() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		WebView webView = findWebView(activity.getWindow().getDecorView());
		assertEquals("file:///android_asset/www/index.html", shadowOf(webView).getLastLoadedUrl());
	}

	private static WebView findWebView(View view) {
		if (view instanceof WebView) {
			return (WebView) view;
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				WebView found = findWebView(group.getChildAt(i));
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}
}
