package com.solrofen.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.provider.Settings;

import com.solrofen.contants.HealthSharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class StartPageActivityTest {

	@Test
	public void firstLaunchOpensTheMapAfterASecond() throws Exception {
		HealthSharedPreferences prefs = new HealthSharedPreferences(RuntimeEnvironment.getApplication());
		assertFalse(prefs.getFirstKey());
		long start = System.currentTimeMillis();
		StartPageActivity activity = Robolectric.buildActivity(StartPageActivity.class).setup().get();
		Intent next = null;
		for (int i = 0; i < 250 && next == null; i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
			next = shadowOf(activity).getNextStartedActivity();
		}
		assertTrue(System.currentTimeMillis() - start >= 1000);
		assertEquals(NavigationActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(activity.isFinishing());
		assertTrue(prefs.getFirstKey());
	}

	@Test
	public void airplaneModeShowsTheMessageWhoseOkFinishes() {
		Settings.System.putInt(RuntimeEnvironment.getApplication().getContentResolver(),
				Settings.System.AIRPLANE_MODE_ON, 1);
		StartPageActivity activity = Robolectric.buildActivity(StartPageActivity.class).setup().get();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("请不要在飞行模式下使用本软件.", shadowOf(dialog).getMessage().toString());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void noNetworkShowsTheSettingsDialog() {
		ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
		shadowOf(manager).setActiveNetworkInfo(null);
		Robolectric.buildActivity(StartPageActivity.class).setup();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("您现在网络不可用,是否进行设置?", shadowOf(dialog).getMessage().toString());
	}
}
