/*
 * Custom camera screen with live preview and a shutter button. onResume opens the camera and
 * surfaceCreated stores the holder; startPreview is called from both and only runs once both
 * exist, since either may come first. onPause releases the camera. The shutter disables itself and
 * takes a picture, whose JPEG bytes the callback writes to a new file before returning a result
 * and finishing.
 */
package com.app.media.photo.camera;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import com.app.frame.R;
import com.app.media.MediaFileManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 自定义相机: 预览和快门, 拍下的JPEG存入MediaFileManager的文件,
 * 以结果码101和extra "imageUrl"(文件Uri)返回
 */
public class CameraActivity extends Activity implements SurfaceHolder.Callback {
	/**
	 * Result code the caller checks to know a photo was saved.
	 */
	public static final int RESULT_PHOTO = 101;
	private Camera camera;
	private SurfaceHolder surfaceHolder;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.define_camera_activity);
		((SurfaceView) findViewById(R.id.camera_preview)).getHolder().addCallback(this);
		findViewById(R.id.take_pic_imgbtn).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Disabled so a second tap cannot start another capture before the callback
				// finishes.
				v.setEnabled(false);
				camera.takePicture(null, null, pictureCallback);
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
		try {
			// open throws when the camera is in use or missing; that is treated like no camera.
			camera = Camera.open();
		} catch (RuntimeException e) {
			camera = null;
		}
		// With no camera the screen closes without setting a result.
		if (camera == null) {//无法连接相机
			finish();
			return;
		}
		startPreview();
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (camera != null) {
			// Released on pause so other apps can use the camera; null stops startPreview from
			// using the old object.
			camera.release();
			camera = null;
		}
	}

	private void startPreview() {
		// Called from both onResume and surfaceCreated, so it waits until the camera and the
		// surface both exist.
		if (camera == null || surfaceHolder == null) {
			return;
		}
		try {
			camera.setPreviewDisplay(surfaceHolder);
			camera.startPreview();
		} catch (IOException e) {
			// A surface the preview cannot use closes the screen.
			finish();
		}
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		surfaceHolder = holder;
		startPreview();
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		// Cleared so a later onResume does not preview onto a destroyed surface.
		surfaceHolder = null;
	}

	private Camera.PictureCallback pictureCallback = new Camera.PictureCallback() {
		@Override
		public void onPictureTaken(byte[] data, Camera camera) {
			// Each photo gets its own uniquely named file.
			File file = MediaFileManager.newMediaFile(CameraActivity.this);
			try {
				FileOutputStream out = new FileOutputStream(file);
				try {
					out.write(data);
				} finally {
					out.close();
				}
				Intent intent = new Intent();
				// The extra holds the file Uri as text, not a plain path.
				intent.putExtra("imageUrl", Uri.fromFile(file).toString());
				setResult(RESULT_PHOTO, intent);
			} catch (IOException e) {
				// On a write failure the caller gets a cancel code.
				setResult(RESULT_CANCELED);
			}
			// The screen closes after each capture, saved or not.
			finish();
		}
	};
}
