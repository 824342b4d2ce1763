/*
 * Each test picks options on the real settings screen through WallpaperHost, starts the wallpaper,
 * draws frames, and then reads what RecordingGL20 recorded for the last frame: the clear colour,
 * the count of sprites by alpha for each texture (named by its pixel size), and sprite widths.
 * Some tests then change a preference while the wallpaper runs and draw more frames, so they
 * expect the scene to read the preferences again between frames.
 */
package com.GalviFen;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceActivity;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Each option, picked on the settings screen, changes the wallpaper's frame as the code says. */
@RunWith(RobolectricTestRunner.class)
public class OptionsTest {
	/** Picks the options, starts the wallpaper and draws two frames: some options show from the second. */
	static WallpaperHost wallpaperWith(String... keysAndValues) throws Exception {
		PreferenceActivity settings = WallpaperHost.openSettings();
		// The arguments alternate key and value, so ("showPaper", "0", "showContrast", "2") makes
		// two picks; an odd count fails at i + 1.
		for (int i = 0; i < keysAndValues.length; i += 2)
			WallpaperHost.pick(settings, keysAndValues[i], keysAndValues[i + 1]);
		return new WallpaperHost().start().frames(2);
	}

	/** Sets an option while the wallpaper runs, as another visit to the settings would. */
	static void set(String key, String value) {
		// commit writes before returning, so the very next frame can see the value.
		RuntimeEnvironment.getApplication().getSharedPreferences(MoonStars.WALLPAPER_PREF_NAME, 0).edit().putString(key, value).commit();
	}

	static Map<String, Integer> alphas(WallpaperHost host, String texture) {
		// A texture that was not drawn gives an empty map, not null, so size() and equality checks
		// still work.
		return host.renderer.frame.getOrDefault(texture, Map.of());
	}

	/** The widths of the atlas's sprites no wider than a star. */
	static Set<Integer> starWidths(WallpaperHost host) {
		Set<Integer> widths = new HashSet<>();
		// Sprites of the 512x512 atlas up to 18 px wide are counted as star points; the set
		// collapses repeated widths.
		host.renderer.widths.get("512x512").stream().filter(width -> width <= 18).forEach(widths::add);
		return widths;
	}

	@Test
	public void skyColourSetsTheClearColourAndAnUnknownOneKeepsIt() throws Exception {
		WallpaperHost host = wallpaperWith("skyColour", "5");
		float[] orange = {0.5176471f, 0.35686275f, 0.007843138f, 1};
		assertArrayEquals(orange, host.renderer.clearColour, 0);
		set("skyColour", "9");
		host.frames(1);
		// Storing "9" leaves the clear colour that "5" set.
		assertArrayEquals(orange, host.renderer.clearColour, 0);
	}

	@Test
	public void showStelleTwoDrawsFiftyStarPoints() throws Exception {
		WallpaperHost host = wallpaperWith("showStelle", "2");
		// 100 sprites are 50 star points of two stars each.
		assertEquals(100, host.renderer.widths.get("512x512").stream().filter(width -> width <= 18).count());
	}

	@Test
	public void fixedStarsKeepTheirSizesAndDynamicOnesChange() throws Exception {
		WallpaperHost host = wallpaperWith();
		// By default the stars come in exactly two widths, 18 and 12.
		assertEquals(Set.of(18, 12), starWidths(host));
		set("fixStelle", "0");
		Set<Set<Integer>> sizesByFrame = new HashSet<>();
		for (int frame = 0; frame < 6; frame++)
			sizesByFrame.add(starWidths(host.frames(1)));
		// More than one distinct set of widths across six frames means that the star sizes changed
		// from frame to frame.
		assertTrue(sizesByFrame.size() > 1);
	}

	@Test
	public void showMountainZeroShowsTheMountainsAndOneHidesThem() throws Exception {
		WallpaperHost host = wallpaperWith("showMountain", "0");
		// The single mountain sprite is drawn at full alpha.
		assertEquals(Map.of("1.00", 1), alphas(host, "640x360"));
		set("showMountain", "1");
		// Hidden means that the texture is absent from the frame.
		assertFalse(host.frames(1).renderer.frame.containsKey("640x360"));
	}

	@Test
	public void transparentSeaDrawsTheWavesAtSeventyPercent() throws Exception {
		// 24 is 6 waves of 4 copies; get throws on unboxing if no wave has alpha 0.70.
		assertEquals(24, (int) alphas(wallpaperWith("showTrasparent", "0"), "512x512").get("0.70"));
	}

	@Test
	public void showPaperOneDrawsPaperDueAlone() throws Exception {
		WallpaperHost host = wallpaperWith("showPaper", "1");
		// One key means that every 80x80 sprite shares a single alpha.
		assertEquals(1, alphas(host, "80x80").size());
		assertFalse(host.renderer.frame.containsKey("64x64") || host.renderer.frame.containsKey("96x96"));
	}

	@Test
	public void contrastSetsThePapersAlpha() throws Exception {
		assertEquals(Map.of("0.45", 1), alphas(wallpaperWith("showPaper", "0", "showContrast", "2"), "64x64"));
	}
}
