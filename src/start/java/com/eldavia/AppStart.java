/*
 * Drives the app under Robolectric with native graphics and a geocoder shadow. It first fills in a
 * default server IP, and can seed a simulated GPS location and a geocoder address from the fix
 * property. It then follows the chain of started activities, building each screen from the intent
 * that started it. It runs the main looper for about two seconds and then prints the screen's
 * visible texts, any showing dialog's texts and a PNG of its decor view. The walk ends when a
 * screen starts no further activity.
 */
package com.eldavia;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app as a device would: the manifest's launcher activity, then each activity a screen starts;
 * prints each screen's texts and writes its screenshot to target/screens/. Settings (system properties):
 * eldavia.server.ip / eldavia.server.port (default http://127.0.0.1:8888, the server replacement) and
 * fix=lat,lng,address,city, a location fix given as the device's GPS would.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = GeocoderShadow.class)
public class AppStart {

	@Test
	public void start() throws Exception {
		// The IP is set only when no value was passed, so a -D option given on the command line
		// takes precedence.
		if (System.getProperty("eldavia.server.ip") == null) {
			System.setProperty("eldavia.server.ip", "http://127.0.0.1");
		}
		String fix = System.getProperty("fix");
		if (fix != null) {
			// parts[0] and parts[1] must parse as doubles, otherwise parseDouble throws and the
			// run fails before any screen starts.
			String[] parts = (fix + ",,").split(",");
			Address address = new Address(Locale.CHINA);
			address.setAddressLine(0, parts[2]);
			address.setLocality(parts[3]);
			// The address is stored in GeocoderShadow.addresses, the shadow registered in the
			// @Config above.
			GeocoderShadow.addresses = Arrays.asList(address);
			Location location = new Location(LocationManager.GPS_PROVIDER);
			location.setLatitude(Double.parseDouble(parts[0]));
			location.setLongitude(Double.parseDouble(parts[1]));
			location.setTime(System.currentTimeMillis());
			shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)).simulateLocation(location);
		}
		// Starts from the launcher intent that the package manager reports for this application; a
		// null intent means the loop body never runs.
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		new File("target/screens").mkdirs();
		// n numbers the screens from 1, both in the printed header and in the screenshot file
		// name.
		for (int n = 1; intent != null; n++) {
			Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
			Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
			// Forty rounds of a 50 ms sleep followed by draining the main looper give background
			// work about two seconds to post its results before the screen is read.
			for (int i = 0; i < 40; i++) {
				Thread.sleep(50);
				shadowOf(Looper.getMainLooper()).idle();
			}
			System.out.println("== " + n + ". " + screen.getSimpleName());
			View decor = activity.getWindow().getDecorView();
			printTexts(decor);
			// Only the most recently created dialog is checked, and its texts are printed only
			// while it is showing.
			Dialog dialog = ShadowDialog.getLatestDialog();
			if (dialog != null && dialog.isShowing()) {
				System.out.println("-- dialog");
				printTexts(dialog.getWindow().getDecorView());
			}
			// The bitmap takes the decor view's laid-out size; a zero width or height makes
			// createBitmap throw.
			Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
			decor.draw(new Canvas(bitmap));
			File png = new File("target/screens/" + n + "-" + screen.getSimpleName() + ".png");
			try (FileOutputStream out = new FileOutputStream(png)) {
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			}
			System.out.println("screenshot: " + png);
			// The next activity this screen started becomes the next loop step; null ends the
			// walk.
			intent = shadowOf(activity).getNextStartedActivity();
		}
	}

	/**
	 * Depth-first walk that prints each shown TextView's text, or its hint in brackets when the
	 * text is empty. A view that is not shown is skipped together with all its children.
	 */
	private static void printTexts(View view) {
		if (!view.isShown()) {
			return;
		}
		if (view instanceof TextView) {
			TextView text = (TextView) view;
			System.out.println(text.getText().length() > 0 ? text.getText() : "[" + text.getHint() + "]");
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				printTexts(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
