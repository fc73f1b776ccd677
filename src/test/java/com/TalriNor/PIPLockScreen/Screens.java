package com.TalriNor.PIPLockScreen;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Reaches screens as a user does: the settings screen first, then its entries and the PIN pad's keys. */
class Screens {
	static final int SOUND = 0, VIBRATE = 1, LOCK_SCREEN = 2, PASSCODE = 3, COLLAGE = 4;

	static SettingsActivity settings() {
		// the phone's decoder: the unlock sound is known to the media player
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(150, 0));
		return Robolectric.setupActivity(SettingsActivity.class);
	}

	static Activity open(SettingsActivity settings, int entry) throws ClassNotFoundException {
		shadowOf(settings.getListView()).performItemClick(entry);
		return started(settings);
	}

	/** The screen that {@code from} started, created and shown. */
	@SuppressWarnings("unchecked")
	static Activity started(Activity from) throws ClassNotFoundException {
		Intent intent = shadowOf(from).getNextStartedActivity();
		return Robolectric.buildActivity(
				(Class<? extends Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
	}

	static void type(Activity lock, String digits) {
		for (char digit : digits.toCharArray()) {
			lock.findViewById(lock.getResources().getIdentifier("pin_btn" + digit, "id", lock.getPackageName()))
					.performClick();
		}
	}
}
