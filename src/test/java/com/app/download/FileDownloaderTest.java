/*
 * Runs DownLoadFileMananger against a local HttpServer on an ephemeral port that serves 64 KiB of
 * patterned bytes. The server answers Range requests with 206 and a Content-Range header, and logs
 * every path and Range header it sees. /missing answers 404 and /huge announces a length of 2^50
 * bytes. Any fresh /slow request sends 16 KiB and then waits on a latch, leaving a partly
 * downloaded file to inspect. Listener events are collected in order, and each progress event is
 * marked by whether it ran on the main looper.
 */
package com.app.download;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FileDownloaderTest {
	/**
	 * Bytes sent before a /slow response pauses; startedPart waits until exactly this many are
	 * recorded.
	 */
	private static final int FIRST = 16384;
	private final byte[] data = new byte[65536];
	private final List<String> ranges = new ArrayList<>();
	private final List<String> events = new ArrayList<>();
	private final CountDownLatch gate = new CountDownLatch(1);
	private HttpServer server;
	private String base;
	private Context context;
	private final FileDownloader.IDownLoadListener listener = new FileDownloader.IDownLoadListener() {
		public void onProgress(DownFile f) { events.add(Looper.myLooper() == Looper.getMainLooper() ? "progress" : "off main"); }
		public void onFinish(DownFile f) { events.add("finish"); }
		public void onFailure(DownFile f, Exception e) { events.add("failure"); }
	};

	@Before
	public void setUp() throws Exception {
		// The value shifts per 256-byte block, so misplaced blocks fail the byte comparison: i = 1
		// gives 31, and i = 256 gives 7937, stored as 1.
		for (int i = 0; i < data.length; i++) data[i] = (byte) (i * 31 + i / 256);
		context = RuntimeEnvironment.getApplication();
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", ex -> {
			String range = ex.getRequestHeaders().getFirst("Range");
			// Synchronized because the server's cached thread pool can handle requests on several
			// threads at once.
			synchronized (ranges) { ranges.add(ex.getRequestURI().getPath() + " " + range); }
			if (ex.getRequestURI().getPath().equals("/missing")) {
				ex.sendResponseHeaders(404, -1);
				ex.close();
				return;
			}
			if (ex.getRequestURI().getPath().equals("/huge")) {
				ex.sendResponseHeaders(200, 1L << 50);
				ex.close();
				return;
			}
			// The offset is the Range header with every non-digit removed, so "bytes=16384-"
			// becomes 16384, and no header means 0.
			int from = range == null ? 0 : Integer.parseInt(range.replaceAll("\\D", ""));
			if (range != null) ex.getResponseHeaders().add("Content-Range", "bytes " + from + "-" + (data.length - 1) + "/" + data.length);
			// The body length is what remains after the offset, for example 65536 - 16384 = 49152
			// for a resume at FIRST.
			ex.sendResponseHeaders(range == null ? 200 : 206, data.length - from);
			try (OutputStream out = ex.getResponseBody()) {
				int mid = from;
				// Only a fresh /slow request pauses; a resumed one with an offset above 0 streams
				// straight through.
				if (ex.getRequestURI().getPath().startsWith("/slow") && from == 0) {
					out.write(data, 0, FIRST);
					out.flush();
					// Blocks until the test or tearDown counts the latch down, or until ten
					// seconds pass.
					gate.await(10, TimeUnit.SECONDS);
					mid = FIRST;
				}
				// mid is where the rest of the body starts: the requested offset, or FIRST after
				// the pause.
				out.write(data, mid, data.length - mid);
			} catch (Exception e) {
				// the client stopped reading
			}
		});
		server.setExecutor(Executors.newCachedThreadPool());
		server.start();
		base = "http://127.0.0.1:" + server.getAddress().getPort();
	}

	@After
	public void tearDown() {
		// Releases any /slow handler still waiting, so stopping the server does not hang on it.
		gate.countDown();
		server.stop(0);
	}

	/**
	 * Idles the main looper repeatedly so posted listener calls run, until the event appears or
	 * ten seconds pass. It then fails with the full event list if the event never arrived.
	 */
	private void idleUntil(String event) throws InterruptedException {
		long end = System.currentTimeMillis() + 10000;
		while (!events.contains(event) && System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(10);
		}
		assertTrue(event + " " + events, events.contains(event));
	}

	/**
	 * Starts a /slow download and polls the recorded length without idling the looper until FIRST
	 * bytes are in. It then returns the worker thread so the caller can join it.
	 */
	private DownloadThread startedPart(DownLoadFileMananger m, String url) throws InterruptedException {
		m.startDownLoad(url, url.substring(url.lastIndexOf('/') + 1), listener);
		long end = System.currentTimeMillis() + 10000;
		while (m.getDownFile(url).getDownLength() < FIRST && System.currentTimeMillis() < end) Thread.sleep(10);
		assertEquals(FIRST, m.getDownFile(url).getDownLength());
		return m.getFileDownloaders().get(url).getThreads();
	}

	@Test
	public void downloadsAFile() throws Exception {
		DownLoadFileMananger m = new DownLoadFileMananger(context, "dl", null);
		String url = base + "/a.bin";
		m.startDownLoad(url, "a.bin", listener);
		idleUntil("finish");
		// The first event must be "progress", which the listener records only when it is called on
		// the main looper.
		assertEquals("progress", events.get(0));
		File file = new File(context.getExternalFilesDir(null), "dl/a.bin");
		assertArrayEquals(data, Files.readAllBytes(file.toPath()));
		DownFile row = new DownFileDao(context).getDownFile(url);
		assertEquals(data.length, row.getDownLength());
		assertEquals(data.length, row.getTotalLength());
		assertEquals(file.getAbsolutePath(), row.getLastFilePath());
		assertEquals(FileDownloader.STATE_FINISH, row.getState());
		// A finished download is removed from the manager's active map.
		assertFalse(m.getFileDownloaders().containsKey(url));
		events.clear();
		// A new manager using another file name for the same URL still downloads, and the stored
		// record's last path then ends in b.bin.
		new DownLoadFileMananger(context, "dl", null).startDownLoad(url, "b.bin", listener);
		idleUntil("finish");
		assertTrue(new DownFileDao(context).getDownFile(url).getLastFilePath().endsWith("b.bin"));
	}

	@Test
	public void stopsAndResumes() throws Exception {
		// With no folder name the file lands directly in the external files directory, as the file
		// path used below shows.
		DownLoadFileMananger m = new DownLoadFileMananger(context, null);
		String url = base + "/slow.bin";
		DownloadThread thread = startedPart(m, url);
		// Starting a URL that is already running keeps the same thread instead of spawning
		// another.
		m.startDownLoad(url, "slow.bin", listener);
		assertSame(thread, m.getFileDownloaders().get(url).getThreads());
		// The stored record holds state 2 during the transfer, while a new manager restoring it
		// reports 3, the same value stopDownload sets below.
		assertEquals(2, new DownFileDao(context).getDownFile(url).getState());
		DownLoadFileMananger restored = new DownLoadFileMananger(context, null);
		restored.addDownFileToList(url, "slow.bin");
		assertEquals(3, restored.getDownFile(url).getState());

		m.stopDownload(url);
		assertEquals(3, m.getDownFile(url).getState());
		// Opening the gate lets the server send the rest; the stopped thread must exit with only
		// part of the data stored.
		gate.countDown();
		thread.join(10000);
		assertFalse(thread.isAlive());
		long saved = m.getDownFile(url).getDownLength();
		assertTrue(saved < data.length);
		File file = new File(context.getExternalFilesDir(null), "slow.bin");
		// The file on disk is exactly as long as the saved downloaded length.
		assertEquals(saved, file.length());

		DownLoadFileMananger again = new DownLoadFileMananger(context, null);
		again.addDownFileToList(url, "slow.bin");
		assertEquals(saved, again.getDownFile(url).getDownLength());
		// Nine junk bytes are appended, yet the resume asks for bytes from the saved length and
		// the final file equals the data. So the stored length, not the file size, sets both the
		// offset and where writing resumes.
		Files.write(file.toPath(), new byte[9], StandardOpenOption.APPEND);
		again.startDownLoad(url, "slow.bin", listener);
		idleUntil("finish");
		assertTrue(ranges.toString(), ranges.contains("/slow.bin bytes=" + saved + "-"));
		assertArrayEquals(data, Files.readAllBytes(file.toPath()));
	}

	@Test
	public void failureReachesListenerAndReleaseStopsAll() throws Exception {
		DownLoadFileMananger m = new DownLoadFileMananger(context, null);
		// A 404 reaches onFailure, and the URL leaves the active map.
		m.startDownLoad(base + "/missing", "missing", listener);
		idleUntil("failure");
		assertFalse(m.getFileDownloaders().containsKey(base + "/missing"));
		// The huge announced length triggers the callback passed to this manager's constructor.
		new DownLoadFileMananger(context, () -> events.add("full")).startDownLoad(base + "/huge", "huge", listener);
		idleUntil("full");

		DownloadThread one = startedPart(m, base + "/slow1");
		DownloadThread two = startedPart(m, base + "/slow2");
		// releaseThread empties the active map at once; after the gate opens, both threads end
		// with only part of their data.
		m.releaseThread();
		assertTrue(m.getFileDownloaders().isEmpty());
		gate.countDown();
		one.join(10000);
		two.join(10000);
		assertFalse(one.isAlive() || two.isAlive());
		assertTrue(m.getDownFile(base + "/slow1").getDownLength() < data.length);
		assertTrue(m.getDownFile(base + "/slow2").getDownLength() < data.length);
	}
}
