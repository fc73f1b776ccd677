/*
 * Checks that the launcher resolves to the settings screen and that sound and vibrate start
 * checked. It also checks that the list positions in Screens open the lock, passcode and collage
 * screens, and that a right code unlocks silently with both options switched off.
 */
package com.TalriNor.PIPLockScreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Vibrator;
import android.preference.CheckBoxPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

	@Test
	public void launcherOpensSettingsWhoseEntriesOpenEachScreen() throws Exception {
		SettingsActivity settings = Screens.settings();
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(settings.getPackageName());
		// The first launcher match within the package must be SettingsActivity.
		assertEquals(SettingsActivity.class.getName(),
				settings.getPackageManager().queryIntentActivities(launcher, 0).get(0).activityInfo.name);
		assertTrue(((CheckBoxPreference) settings.findPreference("sound")).isChecked());
		assertTrue(((CheckBoxPreference) settings.findPreference("vibrator")).isChecked());
		assertEquals(LockScreenActivity.class, Screens.open(settings, Screens.LOCK_SCREEN).getClass());
		assertEquals(PasswardChange.class, Screens.open(settings, Screens.PASSCODE).getClass());
		assertEquals(ChooseSliceCollage.class, Screens.open(settings, Screens.COLLAGE).getClass());
	}

	@Test
	public void soundAndVibrateOffUnlockSilently() throws Exception {
		SettingsActivity settings = Screens.settings();
		// Clicking a checkbox entry toggles it, so these two clicks turn sound and vibrate from on
		// to off.
		shadowOf(settings.getListView()).performItemClick(Screens.SOUND);
		shadowOf(settings.getListView()).performItemClick(Screens.VIBRATE);
		Activity lock = Screens.open(settings, Screens.LOCK_SCREEN);
		Screens.type(lock, "1590");
		assertTrue(lock.isFinishing());
		// The static player this settings screen created must stay idle, and the vibrator must not
		// be running.
		assertFalse(SettingsActivity.mediaPlayer.isPlaying());
		assertFalse(shadowOf(lock.getSystemService(Vibrator.class)).isVibrating());
	}
}
