package com.GalviFen;

import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.graphics.OrthographicCamera;

/**
 * Pans the camera it is built on by the length of each touch drag: the scene follows the finger.
 * Each touch down starts a new drag, so the last point of the previous one is forgotten.
 */
public class OrthoCamController extends InputAdapter {
	final OrthographicCamera camera;
	private int lastX, lastY;

	public OrthoCamController(OrthographicCamera camera) {
		this.camera = camera;
	}

	@Override
	public boolean touchDown(int x, int y, int pointer, int button) {
		lastX = x;
		lastY = y;
		return false;
	}

	@Override
	public boolean touchDragged(int x, int y, int pointer) {
		// Screen y grows downwards, world y upwards.
		camera.translate((lastX - x) * camera.zoom, (y - lastY) * camera.zoom);
		return touchDown(x, y, pointer, 0);
	}
}
