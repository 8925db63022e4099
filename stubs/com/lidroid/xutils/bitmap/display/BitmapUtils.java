// Stand-in for xUtils' com.lidroid.xutils BitmapUtils (not served by any registry here), with only the members this project calls:
// loads a picture from an http URL, a file or a content URI off the main thread through a disk cache into a view.
package com.lidroid.xutils.bitmap.display;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.lidroid.xutils.bitmap.BitmapCommonUtils;
import com.lidroid.xutils.bitmap.BitmapDisplayConfig;
import com.lidroid.xutils.bitmap.callback.BitmapLoadFrom;
import com.lidroid.xutils.bitmap.callback.DefaultBitmapLoadCallBack;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.util.Map;
import java.util.WeakHashMap;

public class BitmapUtils {
	private final Context context;
	private final File diskCacheDir;
	private final BitmapDisplayConfig defaultConfig = new BitmapDisplayConfig();
	/** the URI each view was last asked to show, read and written on the main thread */
	private final Map<View, String> latestUris = new WeakHashMap<View, String>();

	public BitmapUtils(Context context) {
		this.context = context.getApplicationContext();
		diskCacheDir = new File(context.getCacheDir(), "xBitmapCache");
		defaultConfig.bitmapMaxSize = BitmapCommonUtils.getScreenSize(context);
	}

	public void configDefaultBitmapConfig(Bitmap.Config config) {
		defaultConfig.bitmapConfig = config;
	}

	public void configDefaultBitmapMaxSize(BitmapCommonUtils.BitmapSize maxSize) {
		defaultConfig.bitmapMaxSize = maxSize;
	}

	public void configDefaultLoadingImage(int resId) {
		defaultConfig.loadingImage = resId;
	}

	public void configDefaultLoadFailedImage(int resId) {
		defaultConfig.loadFailedImage = resId;
	}

	public String getDiskCachePath() {
		return diskCacheDir.getAbsolutePath();
	}

	public void clearDiskCache() {
		File[] files = diskCacheDir.listFiles();
		if (files != null) {
			for (File f : files) {
				f.delete();
			}
		}
	}

	/**
	 * Shows the loading image at once, then loads on a worker thread; onLoading and
	 * onLoadCompleted (or the failed image) follow on the main thread. The defaults in force at
	 * this call are the ones used. A load whose URI is no longer the view's latest shows nothing.
	 */
	public <T extends View> void display(final T container, final String uri, final DefaultBitmapLoadCallBack<T> callBack) {
		// No memory cache is kept here and each call starts its own thread, where xUtils caches
		// decoded bitmaps in memory and loads through a thread pool.
		final BitmapDisplayConfig config = defaultConfig.copy();
		final Handler handler = new Handler(Looper.getMainLooper());
		latestUris.put(container, uri);
		setImage(container, config.loadingImage);
		new Thread() {
			@Override
			public void run() {
				Bitmap bitmap = null;
				BitmapLoadFrom from = BitmapLoadFrom.URI;
				try {
					File file;
					if (uri.startsWith("http://") || uri.startsWith("https://") || uri.startsWith("content://")) {
						file = new File(diskCacheDir, md5(uri));
						if (file.exists()) {
							from = BitmapLoadFrom.DISK_CACHE;
						} else {
							download(uri, file);
						}
					} else {
						file = new File(uri.startsWith("file:") ? Uri.parse(uri).getPath() : uri);
					}
					if (!file.isFile()) {
						throw new FileNotFoundException(uri);
					}
					final long total = file.length();
					if (total > 0) {
						handler.post(new Runnable() {
							@Override
							public void run() {
								if (!uri.equals(latestUris.get(container))) {
									return;
								}
								// Progress is reported once, after the file is whole, with current
								// equal to total; xUtils reports it as the download goes.
								callBack.onLoading(container, uri, config, total, total);
							}
						});
					}
					bitmap = decode(file, config);
				} catch (Exception e) {
				}
				final Bitmap result = bitmap;
				final BitmapLoadFrom loadFrom = from;
				handler.post(new Runnable() {
					@Override
					public void run() {
						if (!uri.equals(latestUris.get(container))) {
							return;
						}
						if (result != null) {
							callBack.onLoadCompleted(container, uri, result, config, loadFrom);
						} else {
							// On failure this stub sets the failed image itself and makes no
							// callback, where xUtils calls the callback's onLoadFailed.
							setImage(container, config.loadFailedImage);
						}
					}
				});
			}
		}.start();
	}

	private void setImage(View container, int resId) {
		if (resId != 0 && container instanceof ImageView) {
			((ImageView) container).setImageResource(resId);
		}
	}

	/** http或content地址写入磁盘缓存，先写临时文件 */
	private void download(String uri, File file) throws IOException {
		InputStream in;
		if (uri.startsWith("content://")) {
			in = context.getContentResolver().openInputStream(Uri.parse(uri));
		} else {
			HttpURLConnection conn = (HttpURLConnection) new URL(uri).openConnection();
			conn.setConnectTimeout(15000);
			conn.setReadTimeout(15000);
			int code = conn.getResponseCode();
			if (code != HttpURLConnection.HTTP_OK) {
				conn.disconnect();
				throw new IOException("HTTP " + code + " " + uri);
			}
			in = conn.getInputStream();
		}
		diskCacheDir.mkdirs();
		File tmp = new File(diskCacheDir, file.getName() + ".tmp");
		OutputStream out = new FileOutputStream(tmp);
		try {
			byte[] buf = new byte[8192];
			int n;
			while ((n = in.read(buf)) != -1) {
				out.write(buf, 0, n);
			}
		} finally {
			in.close();
			out.close();
		}
		if (!tmp.renameTo(file)) {
			throw new IOException("cache " + file);
		}
	}

	/** 按最大尺寸取采样率解码 */
	private static Bitmap decode(File file, BitmapDisplayConfig config) throws IOException {
		BitmapFactory.Options opts = new BitmapFactory.Options();
		opts.inJustDecodeBounds = true;
		decode(file, opts);
		int sample = 1;
		if (config.bitmapMaxSize != null && config.bitmapMaxSize.width > 0 && config.bitmapMaxSize.height > 0) {
			while (opts.outWidth / sample > config.bitmapMaxSize.width || opts.outHeight / sample > config.bitmapMaxSize.height) {
				sample *= 2;
			}
		}
		opts.inJustDecodeBounds = false;
		opts.inSampleSize = sample;
		opts.inPreferredConfig = config.bitmapConfig;
		return decode(file, opts);
	}

	/** 从流解码 */
	private static Bitmap decode(File file, BitmapFactory.Options opts) throws IOException {
		InputStream in = new FileInputStream(file);
		try {
			return BitmapFactory.decodeStream(in, null, opts);
		} finally {
			in.close();
		}
	}

	private static String md5(String s) throws Exception {
		byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"));
		return String.format("%032x", new BigInteger(1, d));
	}
}
