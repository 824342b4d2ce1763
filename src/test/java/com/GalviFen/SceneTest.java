package com.GalviFen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The wallpaper service, started as Android starts it, draws every layer each frame and frees them on dispose. */
@RunWith(RobolectricTestRunner.class)
public class SceneTest {
	static int sprites(WallpaperHost host, String textureSize) {
		return host.renderer.frame.getOrDefault(textureSize, Map.of()).values().stream().mapToInt(Integer::intValue).sum();
	}

	@Test
	public void drawsEveryLayerEachFrameAndDisposes() {
		WallpaperHost host = new WallpaperHost().start();
		for (int frame = 0; frame < 3; frame++) {
			host.frames(1);
			// From the atlas: moon, 30 star points of two stars, 6 waves of 4 copies, lighthouse,
			// 3 boats, 16 far clouds and 3 clouds.
			assertEquals(1 + 60 + 24 + 1 + 3 + 16 + 3, sprites(host, "512x512"));
			assertEquals("the bird", 1, sprites(host, "300x300"));
		}
		host.stop();
		assertTrue(host.renderer.deleted.containsAll(List.of("300x300", "640x360", "64x64", "80x80", "96x96")));
	}
}
