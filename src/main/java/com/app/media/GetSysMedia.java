/*
 * Gets photos and videos from the gallery, the system camera or recorder, the system cropper or
 * CameraActivity, and turns the result into a MediaEntity. Callers build an instance with
 * from(activity), adjust the MediaConfig, call builder(), then start a request; the host activity
 * must pass its onActivityResult arguments back to this same instance. Fields such as filePath,
 * uri, bitmap, mediaType and cropFinish carry state between launching a request and handling its
 * result. In CROP mode a photo takes two round trips: the first result starts the cropper, and
 * only the GET_CLIP_PHOTO result yields an entity.
 */
package com.app.media;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.app.common.AppFileUtil;
import com.app.common.AppImageUtil;
import com.app.common.AppUtil;
import com.app.dialog.ToastView;
import com.app.dialog.UIListDialogView;
import com.app.media.photo.camera.CameraActivity;

import java.io.File;

/**
 * 调用外部资源获取系统媒体
 */
public class GetSysMedia {
	/**
	 * Request codes passed to startActivityForResult and matched again in onActivityResult.
	 */
	public static final int GET_IMAGE_FROM_CAMERA = 1;
	public static final int GET_IMAGE_FROM_SDCARD = 2;
	public static final int GET_VIDEO_FROM_CAMERA = 3;
	public static final int GET_VIDEO_FROM_SDCARD = 4;
	public static final int GET_IMAGE_DEFINE_CAMERA = 5;//自定义相机
	public static final int GET_CLIP_PHOTO = 6;//剪切图片Activity请求码
	/**
	 * Item order matters: in the OnItemClick switches, position 0 picks from the library and
	 * position 1 captures.
	 */
	private String[] dialogItems = { "相册", "拍摄" };// 选择对话框
	private String[] videoDialogItems = {"影片库","拍摄"};
	private String filePath = "";
	/**
	 * Set to 1 for video, 2 for a photo and 3 for a cropped image; stays -1 until a result sets
	 * it.
	 */
	private int mediaType = -1;
	private Bitmap bitmap = null;
	private String uri = "";
	/**
	 * Only a GET_CLIP_PHOTO result in CROP mode sets this to true, so the first photo result in
	 * that mode returns null.
	 */
	private boolean cropFinish = false;
	public MediaConfig mediaConfig;
	
	private GetSysMedia(MediaConfig mediaConfig) {
		this.mediaConfig = mediaConfig;
	}
	
    public static MediaConfig from(Activity activity) {
    	return new MediaConfig(activity);
    }
	
	//处理响应结果
	public MediaEntity onActivityResult(int requestCode,int resultCode,Intent data) {
		// Returns null on a cancelled or otherwise rejected result, on an unknown request code, or
		// when no file path is left.
		MediaEntity entity = null;
		// Every request code accepts RESULT_OK; the custom camera also accepts its own
		// RESULT_PHOTO code.
		if(resultCode==Activity.RESULT_OK || requestCode==GET_IMAGE_DEFINE_CAMERA&&resultCode==CameraActivity.RESULT_PHOTO) {
			if(mediaConfig.scaleType==ScaleType.CROP) {
				switch(requestCode) {
				case GET_IMAGE_FROM_CAMERA:
				case GET_IMAGE_FROM_SDCARD:
					cropFinish = false;
					// A gallery result carries a content Uri, while a camera result relies on the
					// filePath that getPhotoFromCamera stored before launching.
					if(data!=null&&GET_IMAGE_FROM_SDCARD==requestCode) {
						Uri fileUri = data.getData();
						filePath = GetMediaUrlUtil.getPathByUri(mediaConfig.activity, fileUri);
						uri = fileUri.toString();
					} 
					// cropImage copies the photo and launches the cropper, so the cropped file
					// arrives later under GET_CLIP_PHOTO.
					String newFilePath = cropImage(filePath);
					if(!TextUtils.isEmpty(newFilePath)) {
						filePath = newFilePath;
						uri = Uri.fromFile(new File(newFilePath)).toString();
						mediaType = 3;
					}
					break;
				case GET_CLIP_PHOTO:
					// With an output file the cropper may return no intent; the crop is in filePath.
					Bundle extra = data!=null?data.getExtras():null;
					if(extra!=null) {
						// The "data" extra holds the bitmap the cropper returns because
						// startPhotoZoom sets return-data to true.
						bitmap = extra.getParcelable("data");
					}
					cropFinish = true;
					break;
				}
				if(!TextUtils.isEmpty(filePath)&&cropFinish) {
					entity = new MediaEntity();
					entity.setBitmap(bitmap);
					entity.setMediaFlag(mediaType);
					entity.setMediaPath(filePath);
					entity.setUri(uri);
				}
			} else {
				// A camera result is accepted even without an intent, because the photo was
				// written to the EXTRA_OUTPUT file at filePath.
				if(GET_IMAGE_FROM_CAMERA==requestCode
						|| data!=null&&GET_IMAGE_FROM_SDCARD==requestCode) {//处理拍照和相册返回的图片
					if(data!=null&&GET_IMAGE_FROM_SDCARD==requestCode) {
						Uri fileUri = data.getData();
						filePath = GetMediaUrlUtil.getPathByUri(mediaConfig.activity, fileUri);
					}
					if(!TextUtils.isEmpty(filePath)) {
						if(mediaConfig.scaleType==ScaleType.SCALE) {
							// A zero width or height falls back to the screen size, and this is
							// stored in mediaConfig, so later results reuse it; the defaults are
							// 160 by 160.
							if(mediaConfig.scaleImgWidth==0 || mediaConfig.scaleImgHeight==0) {
								DisplayMetrics dm = AppUtil.getScreenSize(mediaConfig.activity);
								mediaConfig.scaleImgWidth(dm.widthPixels);
								mediaConfig.scaleImgHeight(dm.heightPixels);
							}
							bitmap = AppImageUtil.scaleImg(new File(filePath), mediaConfig.scaleImgWidth, mediaConfig.scaleImgHeight);
							if(bitmap!=null) {
								bitmap = BitmapRotateUtil.checkBitmapAngleToAdjust(filePath, bitmap);
							} else {
								showGetMediaError(mediaConfig.activity, "获取照片失败,请重试");
							}
						} else {
							bitmap = AppImageUtil.getBitmapFromSD(new File(filePath));
							if(bitmap!=null) {
								bitmap = BitmapRotateUtil.checkBitmapAngleToAdjust(filePath, bitmap);
							} else {
								showGetMediaError(mediaConfig.activity, "获取照片失败,请重试");
							}
						}
						// Set even when decoding failed, so an entity is still built from the path
						// with a null bitmap.
						mediaType = 2;
					} else {
						showGetMediaError(mediaConfig.activity, "获取照片失败,请重试");
					}
				} else if(data!=null&&GET_VIDEO_FROM_SDCARD==requestCode) {//处理视频返回的Uri
					Uri fileUri = data.getData();
					filePath = GetMediaUrlUtil.getPathByUri(mediaConfig.activity, fileUri);
					if(!TextUtils.isEmpty(filePath)) {
						uri = fileUri.toString();
						// If VideoTimeCompute.isCanUpload rejects the video, filePath is cleared
						// so that no entity is returned.
						if(VideoTimeCompute.isCanUpload(fileUri, mediaConfig.activity)) {
							bitmap = GetVideoBitmapUtil.getVideoBitmap(filePath);
						} else {
							filePath = "";
						}
					} else {
						showGetMediaError(mediaConfig.activity, "获取影片失败,请重试");
					}
					mediaType = 1;
				} else if(GET_VIDEO_FROM_CAMERA==requestCode) {//处理摄像界面返回录像url
					// The recorder's intent is not read; the path comes from
					// GetMediaUrlUtil.getLastVedioUrl.
					filePath = GetMediaUrlUtil.getLastVedioUrl(mediaConfig.activity);
					if(!TextUtils.isEmpty(filePath)) {
						bitmap = GetVideoBitmapUtil.getVideoBitmap(filePath);
						mediaType = 1;
					} else {
						showGetMediaError(mediaConfig.activity,"获取影片失败,请重试");
					}
				} else if(requestCode==GET_CLIP_PHOTO) {//处理图片截取返回图片数据
					// The crop result is decoded from the uri field, and filePath is replaced by a
					// newly written copy of the bitmap.
					bitmap = GetMediaUrlUtil.decodeUriAsBitmap(Uri.parse(uri),mediaConfig.activity);
					if(bitmap!=null) {
						bitmap = BitmapRotateUtil.checkBitmapAngleToAdjust(filePath,bitmap);
						filePath = createNewBitmap(mediaConfig.activity,bitmap);
						mediaType = 3;
					} else {
						showGetMediaError(mediaConfig.activity, "获取照片失败,请重试");
					}
				} else if(requestCode==GET_IMAGE_DEFINE_CAMERA&&resultCode==CameraActivity.RESULT_PHOTO) {
					String imgUri = data.getStringExtra("imageUrl");
					if(!TextUtils.isEmpty(imgUri)) {
						filePath = GetMediaUrlUtil.getPathByUri(mediaConfig.activity, Uri.parse(imgUri));
						if(!TextUtils.isEmpty(filePath)) {
							bitmap = AppImageUtil.scaleImg(new File(filePath), mediaConfig.scaleImgWidth, mediaConfig.scaleImgHeight);
							mediaType = 2;
						}
					} else {
						showGetMediaError(mediaConfig.activity, "获取照片失败,请重试");
					}
				}
				// Any branch that leaves a non-empty filePath produces an entity, even when bitmap
				// is null.
				if(!TextUtils.isEmpty(filePath)) {
					entity = new MediaEntity();
					entity.setBitmap(bitmap);
					entity.setMediaFlag(mediaType);
					entity.setMediaPath(filePath);
					entity.setUri(uri);
				}
			}
		} 
		return entity;
	}
	
	/**
	 * Writes bm into a new media file and returns whatever writeBitmapToDisk returns for that
	 * path.
	 */
	public String createNewBitmap(Context context,Bitmap bm) {
		File file = MediaFileManager.newMediaFile(context);
		return MediaFileManager.writeBitmapToDisk(bm,file.getAbsolutePath());
	}
	
	private void resetData() {
		bitmap = null;
		filePath = "";
		uri = null;
	}
	
	private void showGetMediaError(final Context context,final String errorMsg) {
		// The toast is posted to the UI thread, so the error can be reported from any thread.
		mediaConfig.activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				ToastView.showToast(errorMsg, context);
			}
		});
	}
	
	/*从本地检索图片*/
	public void getPhotoFromSdCard() {
		Intent intent = new Intent(Intent.ACTION_GET_CONTENT);  
	    intent.setType("image/*"); 
	    mediaConfig.activity.startActivityForResult(intent, GET_IMAGE_FROM_SDCARD);
	}
	
	/*调用系统相机照相*/
	public void getPhotoFromCamera() {
	    // The path is stored before launching because the camera writes to EXTRA_OUTPUT and its
	    // result may carry no data.
	    File photoFile = MediaFileManager.newMediaFile(mediaConfig.activity);
	    filePath = photoFile.getAbsolutePath();
	    Uri fileUri = Uri.fromFile(photoFile);
	    uri = fileUri.toString();
	    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
	    intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
	    mediaConfig.activity.startActivityForResult(intent, GET_IMAGE_FROM_CAMERA);
	}
	
	public void getPhotoFormDefineCamera() {
		Intent intent = new Intent(mediaConfig.activity,CameraActivity.class);
		mediaConfig.activity.startActivityForResult(intent, GET_IMAGE_DEFINE_CAMERA);
	}
	
	/*通过系统检索从本地选取视频*/
	public void getVideoFromSdCard() { 
		Intent intent = new Intent(Intent.ACTION_GET_CONTENT);  
		intent.setType("video/*"); 
		mediaConfig.activity.startActivityForResult(intent, GET_VIDEO_FROM_SDCARD);
	} 
	
	/*跳转系统摄影*/
	public void getVideoFromCamera() {
		Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
		// In MediaStore, quality 1 requests high-quality capture and 0 requests low quality.
		intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
		mediaConfig.activity.startActivityForResult(intent, GET_VIDEO_FROM_CAMERA);
	}
	
	/*显示获取照片方式对话框*/
	public void showGetPhotoDialog() {
		// Clears the previous result so that a stale path or bitmap is not returned for the new
		// request.
		resetData();
		String status = Environment.getExternalStorageState();
	    if (status.equals(Environment.MEDIA_MOUNTED)) {
	    	UIListDialogView listDialogView = new UIListDialogView(mediaConfig.activity);
	    	listDialogView.showDialog("选择图片", dialogItems, new UIListDialogView.OnDialogItemClick(){
				@Override
				public void OnItemClick(int position) {
					switch (position) {
					case 0:
						getPhotoFromSdCard();
						break;
					case 1:
						getPhotoFromCamera();
						break;
					default:
						break;
					}
				}
			});
	    } else {
	    	ToastView.showToast("请检查是否安装存储卡", mediaConfig.activity);
	    }
	}
	
	/*显示获取视频文件方式对话框*/
	public void showGetVideoDialog() {
		resetData();
		String status = Environment.getExternalStorageState();
	    if (status.equals(Environment.MEDIA_MOUNTED)) {
	    	UIListDialogView listDialogView = new UIListDialogView(mediaConfig.activity);
	    	listDialogView.showDialog("选择视频", videoDialogItems, new UIListDialogView.OnDialogItemClick(){
				@Override
				public void OnItemClick(int position) {
					switch (position) {
					case 0:
						getVideoFromSdCard();
						break;
					case 1:
						getVideoFromCamera();
						break;
					default:
						break;
					}
				}
			});
	    } else {
	    	ToastView.showToast("请检查是否安装存储卡", mediaConfig.activity);
	    }
	}
	
	/*自定义录像回调*/
	public interface ICustomVideoRecoder {
		public void videoRecoder();
	}
	
	/**
	 * Unlike the other overload, this one does not reset data; position 1 calls customVideoRecoder
	 * instead of the system recorder and does nothing if it is null.
	 */
	public void showGetVideoDialog(final ICustomVideoRecoder customVideoRecoder) {
		String status = Environment.getExternalStorageState();
	    if (status.equals(Environment.MEDIA_MOUNTED)) {
	    	UIListDialogView listDialogView = new UIListDialogView(mediaConfig.activity);
	    	listDialogView.showDialog("选择视频", videoDialogItems, new UIListDialogView.OnDialogItemClick(){
				@Override
				public void OnItemClick(int position) {
					switch (position) {
					case 0:
						getVideoFromSdCard();
						break;
					case 1:
						if(customVideoRecoder!=null) {
							customVideoRecoder.videoRecoder();
						}
						break;
					default:
						break;
					}
				}
			});
	    } else {
	    	ToastView.showToast("请检查是否安装存储卡", mediaConfig.activity);
	    }
	}
	
	//将照片写入文件夹中
	private String cropImage(String path) {
		// The source is copied so that the cropper overwrites the copy rather than the original;
		// the copy's path is returned before cropping finishes.
		String newPath = MediaFileManager.newMediaFile(mediaConfig.activity).getAbsolutePath();
		AppFileUtil.writeFileToDir(path, newPath);
		File zoomFile = new File(newPath);
        Uri photoUri = Uri.fromFile(zoomFile);
        startPhotoZoom(photoUri);
        return newPath;
	}
	
	private void startPhotoZoom(Uri photoUri) {
		// The 120 by 120 size applies only when a configured dimension is 0; otherwise the
		// MediaConfig size, 160 by 160 by default, is used.
		int cropImgWidth = 120;
		int cropImgHeight = 120;
		if(mediaConfig.scaleImgWidth!=0&&mediaConfig.scaleImgHeight!=0) {
			cropImgWidth = mediaConfig.scaleImgWidth;
			cropImgHeight = mediaConfig.scaleImgHeight;
		}
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(photoUri, "image/*");
        intent.putExtra("return-data", true);
    	intent.putExtra("crop", "true");
    	// The aspect ratio comes from integer division, with 0 replaced by 1: 320x160 gives 2:1,
    	// and 200x300 gives 300/200=1 and 200/300=0→1, so 1:1.
    	intent.putExtra("aspectX", cropImgWidth/cropImgHeight==0?1:cropImgWidth/cropImgHeight);
    	intent.putExtra("aspectY", cropImgHeight/cropImgWidth==0?1:cropImgHeight/cropImgWidth);
    	intent.putExtra("outputX", cropImgWidth);
    	intent.putExtra("outputY", cropImgHeight);
        intent.putExtra("scale", true);
        intent.putExtra("scaleUpIfNeeded", true);
        // Output goes back to the same copy Uri, which is the path cropImage returned and
        // onActivityResult kept in filePath.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true); 
        mediaConfig.activity.startActivityForResult(intent, GET_CLIP_PHOTO);
	}
	
	/**
	 * Fluent settings read by GetSysMedia; the defaults are 160 by 160 with SCALE, and builder()
	 * returns a new GetSysMedia bound to this config.
	 */
	public static class MediaConfig {
		public Activity activity;
		public int scaleImgWidth;
		public int scaleImgHeight;
		public ScaleType scaleType;
		
		public MediaConfig(Activity activity) {
			this.scaleImgWidth = 160;
			this.scaleImgHeight = 160;
			this.scaleType = ScaleType.SCALE;
			this.activity = activity;
		}
		
		public MediaConfig scaleImgWidth(int scaleImgWidth) {
			this.scaleImgWidth = scaleImgWidth;
			return this;
		}
		
		public MediaConfig scaleImgHeight(int scaleImgHeight) {
			this.scaleImgHeight = scaleImgHeight;
			return this;
		}
		
		public MediaConfig scaleType(ScaleType scaleType) {
			this.scaleType = scaleType;
			return this;
		}
		
		public GetSysMedia builder() {
			return new GetSysMedia(this);
		}
	}
	
	/**
	 * CROP sends photos through the system cropper; SCALE decodes photos scaled to the configured
	 * size.
	 */
	public enum ScaleType {
		CROP,
		SCALE
	}
}
