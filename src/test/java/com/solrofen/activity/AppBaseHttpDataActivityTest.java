package com.solrofen.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.eldavia.R;
import com.solrofen.entity.response.ting.HttpData;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AppBaseHttpDataActivityTest {

	public static class TaskActivity extends AppBaseHttpDataActivity {
		final CountDownLatch release = new CountDownLatch(1);
		volatile Thread worker;
		int completed;
		boolean onMain, dialogShowing;

		@Override
		protected HttpData runTask(int code, HttpData resultData) {
			worker = Thread.currentThread();
			try {
				release.await(5, TimeUnit.SECONDS);
			} catch (InterruptedException e) {
				throw new RuntimeException(e);
			}
			return resultData;
		}

		@Override
		protected void notifyTaskCompleted(int taskId, HttpData resultData) {
			completed = taskId;
			onMain = Looper.myLooper() == Looper.getMainLooper();
			dialogShowing = ShadowDialog.getLatestDialog().isShowing();
		}
	}

	@Test
	public void runsTheTaskOffTheMainThreadBehindTheDialog() throws Exception {
		TaskActivity activity = Robolectric.buildActivity(TaskActivity.class).setup().get();
		activity.startTask(7, R.string.loading);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals("正在加载...", ((TextView) dialog.findViewById(R.id.progress_title)).getText().toString());
		dialog.onBackPressed();
		assertTrue(dialog.isShowing());
		for (int i = 0; i < 250 && activity.worker == null; i++) {
			Thread.sleep(20);
		}
		assertNotSame(Looper.getMainLooper().getThread(), activity.worker);
		activity.release.countDown();
		for (int i = 0; i < 250 && activity.completed == 0; i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertEquals(7, activity.completed);
		assertTrue(activity.onMain);
		assertFalse(activity.dialogShowing);

		new com.solrofen.http.HttpDataTask(activity).startTask(8, R.string.loading);
		dialog = ShadowDialog.getLatestDialog();
		assertEquals("正在加载...", ((TextView) dialog.findViewById(R.id.progress_title)).getText().toString());
	}
}
