package com.GalviFen;

import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.badlogic.gdx.backends.android.AndroidLiveWallpaperService;

/** The wallpaper's start: Android binds this service from the picker, and its first engine creates the scene. */
public class LiveWallpaperService extends AndroidLiveWallpaperService {
	LiveWallpaperListener listener;

	@Override
	public void onCreateApplication() {
		AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
		// Drags on the home screen reach OrthoCamController.
		config.getTouchEventsForLiveWallpaper = true;
		initialize(listener = new LiveWallpaperListener(), config);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// libGDX's wallpaper backend never disposes its listener, so the service frees the scene.
		if (listener != null)
			listener.dispose();
	}
}
