/*
 * Builds the settings list from the settings XML. It also loads the unlock sound into a static
 * player, which the tests read after an unlock.
 */
package com.TalriNor.PIPLockScreen;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.preference.PreferenceActivity;

public class SettingsActivity extends PreferenceActivity {

	public static MediaPlayer mediaPlayer;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.settings);
		mediaPlayer = MediaPlayer.create(this, R.raw.unlock);
	}

}
