/*
 * Exercises the network image view and the image-list gallery activity against a local HTTP
 * server. The server answers any path starting with /ok with an 8x8 PNG, answers every other path
 * with 404, and counts each request in hits. Loads finish on background threads and post their
 * results back, so await drives the Robolectric main looper until a condition holds. One test
 * covers the placeholder, error, disk cache and offline behavior. The other checks paging text,
 * per-position load requests, tap-to-toggle bars and added header, footer and bottom views.
 */
package com.app.view.imglist.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.frame.R;
import com.app.imageload.display.ImageLoader;
import com.app.view.UINetImageView;
import com.app.view.imglist.annotation.ImgListIntro;
import com.app.view.imglist.annotation.ImgListTitle;
import com.app.view.imglist.annotation.ImgListUrl;
import com.app.view.photoview.EventViewPager;
import com.lidroid.xutils.bitmap.callback.DefaultBitmapLoadCallBack;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ImagesTest {
	/**
	 * Static so the nested Photo class can build its URLs. It is rewritten in every setUp because
	 * the server port changes each time.
	 */
	static String base;
	HttpServer server;
	final AtomicInteger hits = new AtomicInteger();

	@Before
	public void setUp() throws Exception {
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", png);
		// Port 0 lets the OS choose a free port, which is read back after start to build base.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", ex -> {
			hits.incrementAndGet();
			boolean ok = ex.getRequestURI().getPath().startsWith("/ok");
			// A response length of -1 means no body, which matches the 404 branch where nothing is
			// written.
			ex.sendResponseHeaders(ok ? 200 : 404, ok ? png.size() : -1);
			if (ok) ex.getResponseBody().write(png.toByteArray());
			ex.close();
		});
		server.start();
		base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
	}

	@After
	public void tearDown() {
		server.stop(0);
	}

	static void await(BooleanSupplier done) throws Exception {
		// Runs at most 500 rounds. Each round runs one pending main-looper task, or sleeps 10 ms
		// when the queue is idle so background loaders can post. That allows at most about 5 s of
		// sleeping before the final assertion fails.
		for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
			if (shadowOf(Looper.getMainLooper()).isIdle()) Thread.sleep(10);
			else shadowOf(Looper.getMainLooper()).runOneTask();
		}
		assertTrue(done.getAsBoolean());
	}

	static int color(ImageView v) {
		// Returns 0 for any drawable that is not a ColorDrawable, so placeholder and error checks
		// compare against the white and black resource colors.
		return v.getDrawable() instanceof ColorDrawable ? ((ColorDrawable) v.getDrawable()).getColor() : 0;
	}

	@Test
	public void netImageLoadsFailsAndCaches() throws Exception {
		Context c = RuntimeEnvironment.getApplication();
		int white = c.getColor(android.R.color.white), black = c.getColor(android.R.color.black);
		// The imgUrl attribute is a plain string resource. The view shows the white loading color
		// at once, and the test expects the load to end on the black error color.
		UINetImageView xml = new UINetImageView(c, Robolectric.buildAttributeSet()
				.addAttribute(R.attr.imgloading, "@android:color/white")
				.addAttribute(R.attr.imgError, "@android:color/black")
				.addAttribute(R.attr.imgUrl, "@string/app_name").build());
		assertEquals(white, color(xml));
		await(() -> color(xml) == black);

		ImageLoader loader = ImageLoader.getInstance(c);
		loader.clearDiskCache();
		UINetImageView v = new UINetImageView(c);
		v.setLoadImageUrl(base + "ok1.png");
		assertEquals(white, color(v));
		// A BitmapDrawable replaces the white placeholder once the PNG arrives. The view then has
		// an animation attached, and the download has been written to the disk cache.
		await(() -> v.getDrawable() instanceof BitmapDrawable);
		assertNotNull(v.getAnimation());
		assertTrue(loader.getDiskCacheSize() > 0);
		loader.clearDiskCache();
		assertEquals(0, loader.getDiskCacheSize());

		v.setLoadImageUrl(base + "missing.png");
		await(() -> color(v) == black);

		// With no active network, the view must not contact the server: hits stays unchanged, and
		// the previous black error color remains after waiting 200 ms and draining the looper.
		shadowOf((ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		int before = hits.get();
		v.setLoadImageUrl(base + "ok2.png");
		Thread.sleep(200);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(black, color(v));
		assertEquals(before, hits.get());
	}

	public static class Photo {
		@ImgListUrl String url;
		@ImgListTitle String title;
		@ImgListIntro String intro;

		/**
		 * n is the suffix shared by URL, title and intro. For example "a" gives base + "oka.png",
		 * title "Ta" and intro "Ia", which the gallery test matches.
		 */
		Photo(String n) {
			url = base + "ok" + n + ".png";
			title = "T" + n;
			intro = "I" + n;
		}
		public String getUrl() { return url; }
		public String getTitle() { return title; }
		public String getIntro() { return intro; }
	}

	public static class Gallery extends BaseImgListActivity<Photo> {
		final List<String> asked = new ArrayList<>();

		@Override
		protected void onCreateView() {
			setListData(Arrays.asList(new Photo("a"), new Photo("b"), new Photo("c")));
		}

		@Override
		protected void loadImageBitmap(int position, final String url, ImageView imageView) {
			// Records the position joined to the URL, for example "0" + base + "oka.png", so the
			// test can check which pages asked for images.
			asked.add(position + url);
			ImageLoader.getInstance(this).display(imageView, url, 0, new DefaultBitmapLoadCallBack<ImageView>() {
				@Override
				public void onLoadCompleted(ImageView v, String uri, android.graphics.Bitmap b,
						com.lidroid.xutils.bitmap.BitmapDisplayConfig config,
						com.lidroid.xutils.bitmap.callback.BitmapLoadFrom from) {
					super.onLoadCompleted(v, uri, b, config, from);
					// showImage runs only after the bitmap has arrived. The test waits for the
					// page's tagged image view to become visible after this call.
					showImage(uri);
				}
			});
		}
	}

	@Test
	public void galleryPagesTapsAndExtends() throws Exception {
		Gallery g = Robolectric.buildActivity(Gallery.class).setup().get();
		EventViewPager pager = g.findViewById(R.id.prictureBrowseViewPager);
		TextView num = g.findViewById(R.id.tvPageNum);
		// The counter reads current/total and is one-based, so page index 2 of three items shows
		// 3/3.
		assertEquals("1/3", num.getText().toString());
		assertEquals("Ta", ((TextView) g.findViewById(R.id.tvPagetitle)).getText().toString());
		pager.setCurrentItem(2, false);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("3/3", num.getText().toString());
		assertEquals("Tc", ((TextView) g.findViewById(R.id.tvPagetitle)).getText().toString());
		assertTrue(((TextView) g.findViewById(R.id.tvPageContent)).getText().toString().endsWith("Ic"));
		// Both position 0 and position 2 requested images: the page shown first and the page
		// jumped to.
		assertTrue(g.asked.contains("0" + base + "oka.png"));
		assertTrue(g.asked.contains("2" + base + "okc.png"));

		String url = base + "okc.png";
		// Pages tag their views with the URL plus an _img or _default suffix, which is how the
		// test finds them inside the pager.
		View photo = pager.findViewWithTag(url + "_img");
		await(() -> photo.getVisibility() == View.VISIBLE);
		assertEquals(View.GONE, pager.findViewWithTag(url + "_default").getVisibility());

		View head = g.findViewById(R.id.llheadcontrol), bottom = g.findViewById(R.id.llBottomLayout);
		// Each tap toggles the head and bottom bars: the first tap hides both, and the second
		// shows them again.
		tap(photo);
		assertEquals(View.GONE, head.getVisibility());
		assertEquals(View.GONE, bottom.getVisibility());
		tap(photo);
		assertEquals(View.VISIBLE, head.getVisibility());
		assertEquals(View.VISIBLE, bottom.getVisibility());

		View h = new View(g), f = new View(g), b = new View(g);
		g.addHeadview(h);
		g.addFootview(f);
		// addHeadview and addFootview place the view as the first child of the head and bottom
		// control layouts. setBottomView replaces the bottom layout's contents, leaving exactly
		// one child.
		assertSame(h, ((LinearLayout) head).getChildAt(0));
		assertSame(f, ((LinearLayout) g.findViewById(R.id.llbottomcontrol)).getChildAt(0));
		g.setBottomView(b);
		assertEquals(1, ((LinearLayout) bottom).getChildCount());
		assertSame(b, ((LinearLayout) bottom).getChildAt(0));
	}

	static void tap(View v) {
		// Both events share the same down time, and the up event comes 50 ms later so it reads as
		// a tap. Idling for one second lets any delayed click handling run before the visibility
		// checks.
		long t = SystemClock.uptimeMillis();
		v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
		v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5, 5, 0));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
	}
}
