package com.solrofen.contants;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HealthSharedPreferencesTest {

	private HealthSharedPreferences loggedIn() {
		HealthSharedPreferences prefs = new HealthSharedPreferences(RuntimeEnvironment.getApplication());
		prefs.setFirstkey();
		prefs.setAccount("13800000000");
		prefs.setPwd("secret");
		prefs.setUserid("42");
		return prefs;
	}

	@Test
	public void clearLoginKeepsFirstRunFlag() {
		loggedIn().clearLogin();
		HealthSharedPreferences prefs = new HealthSharedPreferences(RuntimeEnvironment.getApplication());
		assertNull(prefs.getAccount());
		assertNull(prefs.getPwd());
		assertNull(prefs.getUserid());
		assertTrue(prefs.getIsExit());
		assertTrue(prefs.getFirstKey());
	}

	@Test
	public void clearAllEmptiesEverything() {
		loggedIn().clearAll();
		HealthSharedPreferences prefs = new HealthSharedPreferences(RuntimeEnvironment.getApplication());
		assertNull(prefs.getAccount());
		assertFalse(prefs.getFirstKey());
		assertFalse(prefs.getIsExit());
	}
}
