package com.GalviFen;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A drag on the wallpaper's engine pans the parallax camera, inside world x -4000..4000. */
@RunWith(RobolectricTestRunner.class)
public class DragTest {
	@Test
	public void dragPansTheCameraUpToTheWorldsEdge() {
		WallpaperHost host = new WallpaperHost().start().frames(1);
		float before = host.cameraX();
		assertEquals("the scene follows the finger", before - 300, host.drag(300).cameraX(), 0.01f);
		// A 1080 px view stays inside x < 4000, so the camera stops at 4000 - 540.
		assertEquals(3460, host.drag(-20000).cameraX(), 0.01f);
		host.stop();
	}
}
