/*
 * Drives GetSysMedia through its picker dialogs and onActivityResult under Robolectric. An
 * SQLite-backed provider registered under the MediaStore authority gives content-URI path lookups
 * and newest-video queries their data. pick opens the photo or video dialog, taps a row and
 * returns the activity started for result. That activity's request code is then fed back with a
 * prepared result. Photos are real JPEG files carrying an EXIF orientation; videos are URIs with
 * shadowed duration, size and frame metadata.
 */
package com.app.media;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.media.ExifInterface;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.app.frame.R;
import com.app.media.GetSysMedia.ScaleType;
import com.app.media.photo.camera.CameraActivity;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GetSysMediaTest {
	/**
	 * Expected toast text for a photo result that yields no bitmap.
	 */
	private static final String FAIL = "获取照片失败,请重试";
	private Activity activity;
	private MediaProvider provider;

	/**
	 * In-memory provider with one table of _data paths and date_added values. query passes
	 * projection, selection and sort order straight to SQLite, while insert, update and delete
	 * through a resolver change nothing.
	 */
	public static class MediaProvider extends ContentProvider {
		SQLiteDatabase db = SQLiteDatabase.create(null);
		@Override public boolean onCreate() { db.execSQL("create table m(_data text, date_added int)"); return true; }
		@Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return db.query("m", p, s, a, null, null, o); }
		/**
		 * Rows are written straight into the database, since insert does nothing.
		 */
		void add(String path, int date) { db.execSQL("insert into m values(?,?)", new Object[] { path, date }); }
		@Override public String getType(Uri u) { return null; }
		@Override public Uri insert(Uri u, ContentValues v) { return null; }
		@Override public int delete(Uri u, String s, String[] a) { return 0; }
		@Override public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
	}

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		provider = Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
		// Mounted storage is the default here; one test switches it to removed to reach the
		// storage-card toast.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
	}

	/**
	 * Writes a blank bitmap of the given size into a new media file and stamps the EXIF
	 * orientation tag, giving rotation checks a known shape.
	 */
	private File jpeg(int w, int h, int orientation) throws Exception {
		File f = MediaFileManager.newMediaFile(activity);
		MediaFileManager.writeBitmapToDisk(Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888), f.getPath());
		ExifInterface exif = new ExifInterface(f.getPath());
		exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(orientation));
		exif.saveAttributes();
		return f;
	}

	private IntentForResult pick(GetSysMedia media, boolean video, int position) {
		if (video) {
			media.showGetVideoDialog();
		} else {
			media.showGetPhotoDialog();
		}
		((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.lvSelect)).performItemClick(null, position, position);
		return shadowOf(activity).getNextStartedActivityForResult();
	}

	private String toastText() {
		return ((TextView) ((LinearLayout) ShadowToast.getLatestToast().getView()).getChildAt(0)).getText().toString();
	}

	@Test
	public void pickPhotoScalesToScreenAndTurnsUpright() throws Exception {
		GetSysMedia media = GetSysMedia.from(activity).scaleImgWidth(0).builder();
		IntentForResult album = pick(media, false, 0);
		assertEquals(Intent.ACTION_GET_CONTENT, album.intent.getAction());
		assertEquals("image/*", album.intent.getType());
		String path = jpeg(400, 200, ExifInterface.ORIENTATION_ROTATE_90).getPath();
		// The row's _data path is what the content URI below must resolve to, as the path
		// assertion checks.
		provider.add(path, 1);
		Intent data = new Intent().setData(Uri.parse("content://media/external/images/media/1"));
		MediaEntity entity = media.onActivityResult(album.requestCode, Activity.RESULT_OK, data);
		assertEquals(path, entity.getMediaPath());
		// In these checks flag 2 marks a photo, 3 a cropped photo and 1 a video.
		assertEquals(2, entity.getMediaFlag());
		// The 400x200 image, rotated 90 degrees, becomes upright 200x400 and then shrinks with its
		// aspect kept to 100x200.
		assertEquals(100, entity.getBitmap().getWidth());
		assertEquals(200, entity.getBitmap().getHeight());

		IntentForResult camera = pick(media, false, 1);
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
		Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
		// Three bytes do not decode as an image, so the camera result keeps the output path, has
		// no bitmap and shows the failure toast.
		Files.write(new File(output.getPath()).toPath(), new byte[] { 1, 2, 3 });
		entity = media.onActivityResult(camera.requestCode, Activity.RESULT_OK, null);
		assertEquals(output.getPath(), entity.getMediaPath());
		assertNull(entity.getBitmap());
		assertEquals(FAIL, toastText());

		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
		// With storage removed, asking for the photo dialog produces the storage-card toast.
		media.showGetPhotoDialog();
		assertEquals("请检查是否安装存储卡", toastText());
	}

	@Test
	public void cropSendsCopyWithConfiguredAspect() throws Exception {
		// With CROP and width 320, the crop output is 320 wide and its height follows the photo's
		// 2:1 shape: 320 * 20 / 40 = 160.
		GetSysMedia media = GetSysMedia.from(activity).scaleType(ScaleType.CROP).scaleImgWidth(320).builder();
		File photo = jpeg(40, 20, ExifInterface.ORIENTATION_NORMAL);
		IntentForResult album = pick(media, false, 0);
		// Under CROP a picked photo returns null and instead starts a crop activity on a copy of
		// the file, leaving the original untouched.
		assertNull(media.onActivityResult(album.requestCode, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo))));
		IntentForResult crop = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals("com.android.camera.action.CROP", crop.intent.getAction());
		File copy = new File(crop.intent.getData().getPath());
		assertNotEquals(photo, copy);
		assertArrayEquals(Files.readAllBytes(photo.toPath()), Files.readAllBytes(copy.toPath()));
		assertEquals(2, crop.intent.getIntExtra("aspectX", 0));
		assertEquals(1, crop.intent.getIntExtra("aspectY", 0));
		assertEquals(320, crop.intent.getIntExtra("outputX", 0));
		assertEquals(160, crop.intent.getIntExtra("outputY", 0));

		Bitmap cropped = Bitmap.createBitmap(32, 16, Bitmap.Config.ARGB_8888);
		// The cropped bitmap comes back in the "data" extra and is returned as the same object,
		// along with the copy's path.
		MediaEntity entity = media.onActivityResult(crop.requestCode, Activity.RESULT_OK, new Intent().putExtra("data", cropped));
		assertEquals(3, entity.getMediaFlag());
		assertEquals(copy.getPath(), entity.getMediaPath());
		assertSame(cropped, entity.getBitmap());

		album = pick(media, false, 0);
		media.onActivityResult(album.requestCode, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
		crop = shadowOf(activity).getNextStartedActivityForResult();
		// A crop result without data still returns the copy's path, but no bitmap.
		entity = media.onActivityResult(crop.requestCode, Activity.RESULT_OK, null);
		assertEquals(crop.intent.getData().getPath(), entity.getMediaPath());
		assertNull(entity.getBitmap());
	}

	/**
	 * Registers the duration for both the URI data source and the plain path, plus width, height
	 * and one frame. The frame time, duration * 500, is half the duration in microseconds (ms *
	 * 1000 / 2).
	 */
	private Uri video(String name, String duration) {
		Uri uri = Uri.fromFile(new File(activity.getFilesDir(), name));
		ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(activity, uri), MediaMetadataRetriever.METADATA_KEY_DURATION, duration);
		ShadowMediaMetadataRetriever.addMetadata(uri.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, duration);
		ShadowMediaMetadataRetriever.addMetadata(uri.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "320");
		ShadowMediaMetadataRetriever.addMetadata(uri.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "240");
		ShadowMediaMetadataRetriever.addFrame(uri.getPath(), Long.parseLong(duration) * 500, Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888));
		return uri;
	}

	@Test
	public void videoWithinLimitFromLibraryAndNewestFromRecorder() {
		GetSysMedia media = GetSysMedia.from(activity).builder();
		IntentForResult library = pick(media, true, 0);
		assertEquals("video/*", library.intent.getType());
		// A video exactly MAX_VIDEO_TIME long is accepted, while one unit longer makes
		// onActivityResult return null.
		Uri shortVideo = video("short.mp4", String.valueOf(VideoTimeCompute.MAX_VIDEO_TIME));
		MediaEntity entity = media.onActivityResult(library.requestCode, Activity.RESULT_OK, new Intent().setData(shortVideo));
		assertEquals(1, entity.getMediaFlag());
		assertEquals(shortVideo.getPath(), entity.getMediaPath());
		assertNotNull(entity.getBitmap());
		Uri longVideo = video("long.mp4", String.valueOf(VideoTimeCompute.MAX_VIDEO_TIME + 1));
		assertNull(media.onActivityResult(library.requestCode, Activity.RESULT_OK, new Intent().setData(longVideo)));

		IntentForResult recorder = pick(media, true, 1);
		assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, recorder.intent.getAction());
		// The recorder result carries no data, so the expected path is the provider row with the
		// larger date_added: new.mp4 (2) over old.mp4 (1).
		provider.add("/sdcard/DCIM/old.mp4", 1);
		provider.add("/sdcard/DCIM/new.mp4", 2);
		entity = media.onActivityResult(recorder.requestCode, Activity.RESULT_OK, null);
		assertEquals("/sdcard/DCIM/new.mp4", entity.getMediaPath());
		assertEquals(1, entity.getMediaFlag());
	}

	@Test
	public void inAppCameraShotComesBackAsPhoto() {
		GetSysMedia media = GetSysMedia.from(activity).builder();
		// Opens CameraActivity for result. The test builds it from the same intent, taps the
		// shutter button and feeds the result code and intent back.
		media.getPhotoFormDefineCamera();
		IntentForResult open = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(CameraActivity.class.getName(), open.intent.getComponent().getClassName());
		CameraActivity camera = Robolectric.buildActivity(CameraActivity.class, open.intent).setup().get();
		camera.findViewById(R.id.take_pic_imgbtn).performClick();
		// The take-picture button finishes the camera activity with a result that points to an
		// existing photo file.
		assertTrue(camera.isFinishing());
		MediaEntity entity = media.onActivityResult(open.requestCode, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
		assertEquals(2, entity.getMediaFlag());
		assertTrue(new File(entity.getMediaPath()).exists());
	}
}
