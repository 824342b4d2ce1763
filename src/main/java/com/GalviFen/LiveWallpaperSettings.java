package com.GalviFen;

import android.os.Bundle;
import android.preference.PreferenceActivity;

/** The wallpaper's settings, opened from the picker: each list stores its value where the scene reads it. */
public class LiveWallpaperSettings extends PreferenceActivity {
	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getPreferenceManager().setSharedPreferencesName(MoonStars.WALLPAPER_PREF_NAME);
		addPreferencesFromResource(R.xml.live_setting);
	}
}
