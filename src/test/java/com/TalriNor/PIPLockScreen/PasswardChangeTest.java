/*
 * Checks the passcode-change screen reached from settings. It shows the current code, and Save
 * stores the edited text under the "after" preference, after which only that code unlocks. Cancel
 * closes the screen without storing anything.
 */
package com.TalriNor.PIPLockScreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.preference.PreferenceManager;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PasswardChangeTest {

	@Test
	public void savedPasscodeIsTheOnlyOneThatUnlocks() throws Exception {
		SettingsActivity settings = Screens.settings();
		Activity change = Screens.open(settings, Screens.PASSCODE);
		EditText passcode = (EditText) change.findViewById(R.id.editText1);
		// Before any save, the field shows 1590, the code the lock screen accepts by default.
		assertEquals("1590", passcode.getText().toString());
		passcode.setText("2468");
		change.findViewById(R.id.btnsave).performClick();
		assertTrue(change.isFinishing());
		assertEquals("2468", PreferenceManager.getDefaultSharedPreferences(change).getString("after", null));
		assertFalse(unlocks(settings, "1590"));
		assertTrue(unlocks(settings, "2468"));
	}

	@Test
	public void cancelKeepsTheOldPasscode() throws Exception {
		Activity change = Screens.open(Screens.settings(), Screens.PASSCODE);
		((EditText) change.findViewById(R.id.editText1)).setText("2468");
		change.findViewById(R.id.btncancel).performClick();
		assertTrue(change.isFinishing());
		// The default argument 1590 lets this pass whether "after" is absent or still holds 1590.
		assertEquals("1590", PreferenceManager.getDefaultSharedPreferences(change).getString("after", "1590"));
	}

	/**
	 * Each call opens a new lock screen from the same settings screen and clicks the digit keys by
	 * id. A finishing screen means the code was accepted.
	 */
	private static boolean unlocks(SettingsActivity settings, String digits) throws Exception {
		Activity lock = Screens.open(settings, Screens.LOCK_SCREEN);
		Screens.type(lock, digits);
		return lock.isFinishing();
	}
}
