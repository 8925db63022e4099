/*
 * Reads a photo's EXIF orientation and rotates the bitmap so it displays upright.
 */
package com.app.media;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.IOException;

/**
 * 按照片的EXIF方向把位图转正
 */
public class BitmapRotateUtil {

	public static Bitmap checkBitmapAngleToAdjust(String path, Bitmap bitmap) {
		int degree = 0;
		try {
			// Only the three pure rotations are handled; any other value, mirrored ones included,
			// leaves degree at 0.
			switch (new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
			case ExifInterface.ORIENTATION_ROTATE_90:
				degree = 90;
				break;
			case ExifInterface.ORIENTATION_ROTATE_180:
				degree = 180;
				break;
			case ExifInterface.ORIENTATION_ROTATE_270:
				degree = 270;
				break;
			}
		} catch (IOException e) {
			// An unreadable EXIF leaves the bitmap unchanged.
			return bitmap;
		}
		if (degree == 0) {
			return bitmap;
		}
		Matrix matrix = new Matrix();
		matrix.postRotate(degree);
		// Makes a new rotated bitmap, so 90 and 270 swap width and height; the final true smooths
		// the pixels.
		return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
	}
}
