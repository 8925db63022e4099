/*
 * Plays one sound at a time from a raw resource or a URI through a single MediaPlayer, and looks
 * up the default notification and ringtone URIs. startPlayer always releases the previous player
 * first, and stopPlayer stops and releases the current one.
 */
package com.app.media;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;

public class PlayerAudioUtil {
	private MediaPlayer mMediaPlayer;
	Context context;

	public PlayerAudioUtil(Context context) {
		this.context = context;
	}

	public Uri getDefaultNotificationeUri() {
		// Can be null when no default sound is set.
		return RingtoneManager.getActualDefaultRingtoneUri(context,RingtoneManager.TYPE_NOTIFICATION);
	}

	public Uri getDefaultRingtoneUri() {
		return RingtoneManager.getActualDefaultRingtoneUri(context,RingtoneManager.TYPE_RINGTONE);
	}

	public void stopPlayer() {
		if (mMediaPlayer != null) {
			mMediaPlayer.stop();
			mMediaPlayer.release();
			mMediaPlayer = null;
		}
	}
	
	public void startPlayer(int rawID, boolean isLoop) {
		Uri uri = Uri.parse("android.resource://" + context.getPackageName()+ "/" + rawID);
		startPlayer(uri,isLoop);
	}
	public void startPlayer(Uri uri,boolean isLoop) {
		// Each start stops and releases the player before it and makes a new one; a URI that
		// cannot be prepared plays nothing.
		stopPlayer();
		mMediaPlayer = MediaPlayer.create(context, uri);
		if (mMediaPlayer == null)
			return;
		AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
		// Sets the music stream to absolute volume index 12 with no flags, so no volume UI is
		// shown, whatever the device's maximum is.
		audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 12,0);
		mMediaPlayer.setLooping(isLoop);
		mMediaPlayer.start();
	}
}
