/*
 * Cordova host activity that loads the configured launch URL after the Cordova setup in
 * super.onCreate has run.
 */
package com.solrofen.activity;

import android.os.Bundle;

import org.apache.cordova.CordovaActivity;

public class MainActivity extends CordovaActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		loadUrl(launchUrl);// launchUrl在config.xml中配置
	}
}
