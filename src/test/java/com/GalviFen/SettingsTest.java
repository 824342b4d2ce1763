/*
 * Opens the settings as the picker does and checks that its seven lists come in order, each with
 * its key, its default value, and equal counts of entries and entry values. It then picks one
 * value and reads it back from the preferences that the scene uses.
 */
package com.GalviFen;

import static org.junit.Assert.assertEquals;

import android.preference.ListPreference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceScreen;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The picker opens the settings screen, whose picks land where the scene reads them. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
	@Test
	public void opensTheSevenOptionsAndStoresAPick() throws Exception {
		PreferenceScreen screen = WallpaperHost.openSettings().getPreferenceScreen();
		String[] keys = {"skyColour", "showStelle", "fixStelle", "showMountain", "showTrasparent", "showPaper", "showContrast"};
		String[] defaults = {"3", "1", "1", "1", "1", "3", "0"};
		int[] entries = {6, 3, 2, 2, 2, 4, 4};
		assertEquals(keys.length, screen.getPreferenceCount());
		for (int i = 0; i < keys.length; i++) {
			ListPreference list = (ListPreference) screen.getPreference(i);
			assertEquals(keys[i], list.getKey());
			assertEquals("the scene's own default", defaults[i], list.getValue());
			assertEquals(entries[i], list.getEntries().length);
			// Labels and stored values must pair up one to one.
			assertEquals(entries[i], list.getEntryValues().length);
		}
		// The cast relies on the screen's context being the settings activity.
		WallpaperHost.pick((PreferenceActivity) screen.getContext(), "showPaper", "1");
		assertEquals("1", RuntimeEnvironment.getApplication().getSharedPreferences(MoonStars.WALLPAPER_PREF_NAME, 0).getString("showPaper", null));
	}
}
