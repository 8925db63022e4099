/*
 * Checks three dialog helpers against the latest dialog recorded by Robolectric. SimpleDialogShow
 * must show its content view and size its window to a fraction of the screen width, 0.87 when
 * nothing is set or the value given. With cancel disabled it must ignore back presses and outside
 * touches. CustomProgressDialog must show its loading bar and a message from a string or a
 * resource. UIListDialogView must show its title and items, report the tapped position and close.
 */
package com.app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.MotionEvent;
import android.widget.ListView;
import android.widget.TextView;

import com.app.frame.R;
import com.app.view.UILoadingBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {
	private Activity activity;
	private int screenWidth;

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		// The expected widths below are derived from this value the same way the assertions do:
		// multiply, then cast to int.
		screenWidth = activity.getWindowManager().getDefaultDisplay().getWidth();
	}

	@Test
	public void simpleDialogShowShowsContentAtWidthAndKeepsOpenWhenNotCancelable() {
		SimpleDialogShow show = new SimpleDialogShow();
		TextView content = new TextView(activity);
		show.showDialog(activity, content);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(show.isShowing());
		// The content's root view equals the dialog's decor view only when the content sits inside
		// that dialog's window.
		assertSame(dialog.getWindow().getDecorView(), content.getRootView());
		assertEquals((int) (screenWidth * 0.87f), dialog.getWindow().getAttributes().width);
		// With default settings a back press cancels the dialog, so isShowing turns false.
		dialog.onBackPressed();
		assertFalse(show.isShowing());

		SimpleDialogShow alpha = new SimpleDialogShow();
		alpha.setHasCancel(false);
		alpha.setWidthWeight(0.5f);
		alpha.showBgAlphaDialog(activity, new TextView(activity));
		dialog = ShadowDialog.getLatestDialog();
		assertEquals((int) (screenWidth * 0.5f), dialog.getWindow().getAttributes().width);
		dialog.onBackPressed();
		// An ACTION_OUTSIDE touch is a tap outside the window; with setHasCancel(false) neither it
		// nor the back press closes the dialog.
		dialog.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_OUTSIDE, 0, 0, 0));
		assertTrue(alpha.isShowing());
		alpha.dimissDialog();
		assertFalse(alpha.isShowing());
	}

	@Test
	public void progressDialogShowsMessageBesideLoadingBar() {
		CustomProgressDialog progress = new CustomProgressDialog(activity);
		progress.show("loading");
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.findViewById(R.id.loadingImageView) instanceof UILoadingBar);
		assertEquals("loading", ((TextView) dialog.findViewById(R.id.id_tv_loadingmsg)).getText().toString());
		// The resource-id overload updates the message in the same dialog that the first show
		// created.
		progress.show(R.string.app_name);
		assertEquals("Eldavia", ((TextView) dialog.findViewById(R.id.id_tv_loadingmsg)).getText().toString());
		progress.dismiss();
		assertFalse(dialog.isShowing());
	}

	@Test
	public void listDialogReportsTappedPositionAndCloses() {
		final int[] clicked = {-1};
		new UIListDialogView(activity).showDialog("title", new String[]{"a", "b"},
				new UIListDialogView.OnDialogItemClick() {
					public void OnItemClick(int position) {
						clicked[0] = position;
					}
				});
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals("title", ((TextView) dialog.findViewById(R.id.tvDialogTitle)).getText().toString());
		ListView list = dialog.findViewById(R.id.lvSelect);
		assertEquals("b", list.getAdapter().getItem(1));
		// Position 1 is the second row; the callback receives 1 and the dialog is dismissed.
		list.performItemClick(null, 1, 1);
		assertEquals(1, clicked[0]);
		assertFalse(dialog.isShowing());
	}
}
