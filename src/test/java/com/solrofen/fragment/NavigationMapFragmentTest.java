package com.solrofen.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.navisdk.adapter.BNRoutePlanNode;
import com.eldavia.GeocoderShadow;
import com.eldavia.MyApplication;
import com.eldavia.R;
import com.solrofen.activity.BNDemoGuideActivity;
import com.solrofen.activity.NavigationActivity;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Locale;

import appserver.AppServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = GeocoderShadow.class)
public class NavigationMapFragmentTest {
	private HttpServer server;
	private MyApplication app;
	private NavigationActivity activity;

	@Before
	public void setUp() throws Exception {
		server = AppServer.start(new InetSocketAddress("127.0.0.1", 0), Paths.get("stubs/appserver/cars.tsv"));
		System.setProperty("eldavia.server.ip", "http://127.0.0.1");
		System.setProperty("eldavia.server.port", "" + server.getAddress().getPort());
		app = (MyApplication) RuntimeEnvironment.getApplication();
		app.lat = 22.544;
		app.lng = 114.058;
	}

	@After
	public void tearDown() {
		server.stop(0);
		System.clearProperty("eldavia.server.ip");
		System.clearProperty("eldavia.server.port");
	}

	private void start() throws Exception {
		activity = Robolectric.buildActivity(NavigationActivity.class).setup().get();
		await();
	}

	private void await() throws Exception {
		for (int i = 0; i < 250 && ShadowDialog.getLatestDialog().isShowing(); i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	private void search(String key) throws Exception {
		TextView input = activity.findViewById(R.id.et_navigation_key);
		input.setText(key);
		input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
		await();
	}

	private ViewGroup map() {
		return (ViewGroup) ((ViewGroup) activity.findViewById(R.id.flayMapLayout)).getChildAt(0);
	}

	private String text(int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private void assertCentre(double lat, double lng) {
		LatLng target = ((MapView) map()).getMap().getMapStatus().target;
		assertEquals(lat, target.latitude, 1e-4);
		assertEquals(lng, target.longitude, 1e-4);
	}

	@Test
	public void showsNearbyPositionsAndSearches() throws Exception {
		start();
		assertEquals(20, map().getChildCount());
		assertEquals("100米 | 深圳市福田区福华路25号", text(R.id.tv_navigation_add));
		assertEquals("0.8元/度", text(R.id.tv_navigation_price));
		assertEquals("9", text(R.id.tv_navigation_sum));
		map().getChildAt(1).performClick();
		assertEquals("363米 | 深圳市福田区深南大道287号", text(R.id.tv_navigation_add));
		activity.findViewById(R.id.btnMapHotel).performClick();
		assertCentre(22.5431, 114.0579);
		activity.findViewById(R.id.btnMyLocation).performClick();
		assertCentre(22.544, 114.058);
		search("不存在");
		assertEquals(View.GONE, activity.findViewById(R.id.rlayout_navigation_bottom).getVisibility());
		assertEquals(0, map().getChildCount());
		search("罗湖");
		assertEquals(5, map().getChildCount());
		String first = text(R.id.tv_navigation_add);
		server.stop(0);
		search("福田");
		assertEquals(5, map().getChildCount());
		assertEquals(first, text(R.id.tv_navigation_add));
		activity.findViewById(R.id.tv_navigation_break).performClick();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void aLocationFixIsSentWithTheNextQuery() throws Exception {
		start();
		Address address = new Address(Locale.CHINA);
		address.setAddressLine(0, "深圳市南山区沙河西路");
		address.setLocality("深圳市");
		GeocoderShadow.addresses = Arrays.asList(address);
		Location fix = new Location(LocationManager.GPS_PROVIDER);
		fix.setLatitude(22.523109);
		fix.setLongitude(114.040463);
		fix.setTime(System.currentTimeMillis());
		shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(fix);
		shadowOf(Looper.getMainLooper()).idle();
		NavigationMapFragment fragment = (NavigationMapFragment) activity.getSupportFragmentManager()
				.findFragmentById(R.id.flayContent);
		assertEquals("22.523109", fragment.la);
		search("");
		assertEquals("0米 | 深圳市南山区沙河西路52号", text(R.id.tv_navigation_add));
	}

	@Test
	public void routesToTheSelectedPosition() throws Exception {
		start();
		activity.findViewById(R.id.tv_navigation_daohang).performClick();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		BNRoutePlanNode node = (BNRoutePlanNode) intent.getSerializableExtra("route_plan_node");
		assertEquals("当前地址", node.getName());
		assertEquals(22.544, node.getLatitude(), 1e-4);
		BNDemoGuideActivity guide = Robolectric.buildActivity(BNDemoGuideActivity.class, intent).setup().get();
		ViewGroup view = guide.findViewById(android.R.id.content);
		ViewGroup route = (ViewGroup) view.getChildAt(0);
		assertTrue(((TextView) route.getChildAt(1)).getText().toString().startsWith("终点: 福田中心停车场"));
		route.getChildAt(2).performClick();
		assertTrue(guide.isFinishing());
	}

	@Test
	public void aFailedPlanIsShown() throws Exception {
		app.lat = 95;
		start();
		activity.findViewById(R.id.tv_navigation_daohang).performClick();
		assertEquals("算路失败", ShadowToast.getTextOfLatestToast());
	}
}
