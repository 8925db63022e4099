/*
 * Drives PlayerAudioUtil through Robolectric's media player shadow. A media-info provider records
 * each data source handed to a player and reports a 1000 ms duration. A create listener collects
 * every MediaPlayer in creation order, so index 0 is the first player built and index 1 the
 * second. The test starts a looping resource player, replaces it with a non-looping Uri player,
 * stops that one, and then starts a Uri registered to throw IOException.
 */
package com.app.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class PlayerAudioUtilTest {

	@Test
	public void playsLoopsAndStops() {
		Application app = RuntimeEnvironment.getApplication();
		List<MediaPlayer> players = new ArrayList<>();
		List<DataSource> sources = new ArrayList<>();
		ShadowMediaPlayer.setMediaInfoProvider(ds -> {
			sources.add(ds);
			return new MediaInfo(1000, 0);
		});
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
		PlayerAudioUtil util = new PlayerAudioUtil(app);

		util.startPlayer(7, true);
		assertEquals(DataSource.toDataSource(app, Uri.parse("android.resource://com.eldavia/7")), sources.get(0));
		assertEquals(State.STARTED, shadowOf(players.get(0)).getState());
		assertTrue(players.get(0).isLooping());
		AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
		assertEquals(12, audio.getStreamVolume(AudioManager.STREAM_MUSIC));

		util.startPlayer(Uri.parse("file:///sdcard/a.mp3"), false);
		MediaPlayer second = players.get(1);
		assertFalse(second.isLooping());
		// Starting a second player releases the first, so the first player's shadow has reached
		// END while the replacement plays.
		assertEquals(State.END, shadowOf(players.get(0)).getState());
		util.stopPlayer();
		assertEquals(State.END, shadowOf(second).getState());

		Uri silent = Uri.parse("file:///sdcard/none.mp3");
		ShadowMediaPlayer.addException(DataSource.toDataSource(app, silent), new IOException());
		// The registered IOException makes the data source fail. The test only requires that
		// startPlayer and the following stopPlayer return without throwing.
		util.startPlayer(silent, true);
		util.stopPlayer();
	}
}
