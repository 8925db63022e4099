/*
 * Checks the letter-indexed list adapter. Items are sorted by the initial of the field named
 * through setFieldName, with names that start with a digit grouped under # at the end and the hot
 * key offered first on the SideBar. setList finishes on another thread, so the test idles the main
 * looper until all six items from two calls appear, which shows that the second call adds to the
 * first rather than replacing it. It then checks section keys and group-start positions, letter
 * selection by touch on a 600 px bar, and the standalone grouping helper.
 */
package com.app.view.sortlist;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SortListTest {
	public static class P {
		String name;

		P(String name) {
			this.name = name;
		}
	}

	static class Adapter extends BaseSortListAdapter<P> {
		Adapter(Activity a) {
			super(a);
		}

		@Override
		public View getView(int position, View convertView) {
			TextView t = new TextView(mContext);
			t.setText(getItem(position).name);
			return t;
		}
	}

	static List<P> people(String... names) {
		List<P> list = new ArrayList<>();
		for (String n : names) list.add(new P(n));
		return list;
	}

	@Test
	public void sortsByPinyinWithLetterBar() throws Exception {
		Activity a = Robolectric.buildActivity(Activity.class).setup().get();
		SideBar bar = new SideBar(a);
		bar.setVisibility(View.GONE);
		Adapter ad = new Adapter(a);
		ad.setFieldName("name");
		ad.setHotKey("*");
		// sectionPosition works on any list passed to it: in [Al, Bo] the first B entry is at
		// index 1.
		assertEquals(1, ad.sectionPosition("B", people("Al", "Bo")));
		ad.setList(people("张三", "123", "Bob"), bar);
		ad.setList(people("李四", "阿明", "Bill"), bar);
		// Polls at most 300 times at 10 ms each, idling the main looper so sorted results can be
		// delivered.
		for (int i = 0; i < 300 && ad.getCount() < 6; i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		StringBuilder order = new StringBuilder();
		for (int i = 0; i < ad.getCount(); i++) order.append(ad.getItem(i).name).append(',');
		assertEquals("阿明,Bill,Bob,李四,张三,123,", order.toString());
		assertEquals("A", ad.getKey(0));
		assertEquals("#", ad.getKey(5));
		// hasCodeBar is true where a letter group begins: index 1 (Bill) starts B, and index 2
		// (Bob) continues it.
		assertTrue(ad.hasCodeBar(1));
		assertFalse(ad.hasCodeBar(2));

		assertEquals(View.VISIBLE, bar.getVisibility());
		List<String> touched = new ArrayList<>();
		bar.setOnTouchingLetterChangedListener(touched::add);
		bar.layout(0, 0, 20, 600);
		// On the 600 px tall bar, touches at y = 50, 350 and 550 select the hot key, L and #
		// respectively.
		bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 50, 0));
		bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 5, 350, 0));
		bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 5, 550, 0));
		assertEquals(Arrays.asList("*", "L", "#"), touched);
		// The L group starts at index 3 of the sorted list.
		assertEquals(3, ad.sectionPosition("L"));

		// filtterGird groups by key without the adapter: two B names go together, and 123 goes
		// under #.
		HashMap<String, List<P>> groups = new DataFiltter<P>().filtterGird(people("Bob", "123", "Bill"), "name");
		assertEquals(2, groups.get("B").size());
		assertEquals("123", groups.get("#").get(0).name);
	}
}
