/*
 * Exercises ListPowerAdapter in one Robolectric test, binding Row fields by name to view ids, so
 * name lands in text1 and pic in icon. A drawable resource id and an android.resource URI both
 * give the icon a drawable. An http string instead goes to the network image callback with its
 * position. A boolean field checks a CheckedTextView, and the event listener fires only after
 * setHasBindClick(true).
 */
package com.app.adapter;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.frame.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ListPowerAdapterTest {
	/**
	 * Bean whose field names are passed to the adapter as strings; done defaults to true so the
	 * checked-row case needs no setter.
	 */
	public static class Row {
		String name;
		Object pic;
		boolean done = true;

		Row(String name, Object pic) {
			this.name = name;
			this.pic = pic;
		}
	}

	@Test
	public void bindsFieldsClicksAndEdits() {
		Activity a = Robolectric.buildActivity(Activity.class).setup().get();
		FrameLayout parent = new FrameLayout(a);
		int[] ids = {android.R.id.text1, android.R.id.icon};
		// ids and field names pair by index: text1 gets name and icon gets pic.
		ListPowerAdapter<Row> ad = new ListPowerAdapter<>(a, android.R.layout.activity_list_item, ids, Row.class, new String[]{"name", "pic"});
		List<String> net = new ArrayList<>();
		ad.setAdapterLoadNetWorkImgCallBack((url, iv, pos) -> net.add(pos + url));
		ad.add(new Row("a", R.drawable.ic_launcher), false);
		ad.addAll(Arrays.asList(new Row("b", "http://127.0.0.1/x.png"), new Row("c", "android.resource://com.eldavia/" + R.drawable.ic_launcher)), true);
		assertEquals(3, ad.getCount());

		View row = ad.getView(0, null, parent);
		assertEquals("a", ((TextView) row.findViewById(android.R.id.text1)).getText().toString());
		assertNotNull(((ImageView) row.findViewById(android.R.id.icon)).getDrawable());
		// Passing the previous row as convertView makes the second bind reuse the same views,
		// which must then be overwritten with b.
		row = ad.getView(1, row, parent);
		assertEquals("b", ((TextView) row.findViewById(android.R.id.text1)).getText().toString());
		assertEquals(Arrays.asList("1http://127.0.0.1/x.png"), net);
		row = ad.getView(2, null, parent);
		assertNotNull(((ImageView) row.findViewById(android.R.id.icon)).getDrawable());
		ad.clear();
		assertEquals(0, ad.getCount());

		ListPowerAdapter<Row> checks = new ListPowerAdapter<>(a, android.R.layout.simple_list_item_checked, new int[]{android.R.id.text1}, Row.class, new String[]{"done"});
		checks.add(new Row("d", null), true);
		assertTrue(((CheckedTextView) checks.getView(0, null, parent)).isChecked());

		ListPowerAdapter<Row> clicks = new ListPowerAdapter<>(a, android.R.layout.activity_list_item, ids, Row.class, new String[]{"name"});
		Row item = new Row("e", null);
		clicks.add(item, true);
		List<Object> got = new ArrayList<>();
		clicks.setOnEventListenerCallBack((v, pos, data) -> got.addAll(Arrays.asList(pos, data)));
		// This click happens before setHasBindClick(true) and must not reach the listener; only
		// the second click adds position 0 and the item.
		clicks.getView(0, null, parent).findViewById(android.R.id.icon).performClick();
		clicks.setHasBindClick(true);
		clicks.getView(0, null, parent).findViewById(android.R.id.icon).performClick();
		assertEquals(Arrays.asList(0, item), got);
	}
}
