/*
 * Does the wallpaper system's part under Robolectric, and no more: it creates the wallpaper
 * service, its engine and a 1080x1920 surface, makes it visible, draws frames through libGDX's
 * AndroidGraphics on the RecordingGL20 stand-in (GL and EGL do not exist here), then destroys the
 * engine and the service as Android does. Before that it does the picker's part for settings: it
 * opens the activity that the wallpaper's meta-data names, prints each option, and picks on that
 * screen the value given for its key. Run it with
 *   mvn -B test -Dtest=WallpaperHost -Dframes=120 [-Ddrag=300] [-DskyColour=0 ...]
 * and it prints what the stand-in renderer received in the last frame; with a drag of dx pixels,
 * also the camera's x after it.
 */
package com.GalviFen;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.WallpaperInfo;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.PixelFormat;
import android.os.Looper;
import android.preference.ListPreference;
import android.preference.PreferenceActivity;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.WindowManager;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import java.util.Arrays;
import java.util.Locale;
import javax.microedition.khronos.opengles.GL10;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class WallpaperHost {
	public final RecordingGL20 renderer = new RecordingGL20();
	private final GL10 gl10 = RecordingGL20.inert(GL10.class);
	private ServiceController<LiveWallpaperService> controller;
	private WallpaperService.Engine engine;
	private AndroidGraphics graphics;
	public int framesDrawn;

	/** Opens the settings activity that the wallpaper's meta-data names, as the picker's Settings button does. */
	public static PreferenceActivity openSettings() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent wallpapers = new Intent(WallpaperService.SERVICE_INTERFACE);
		ResolveInfo service = context.getPackageManager().queryIntentServices(wallpapers, PackageManager.GET_META_DATA).get(0);
		Class<?> settings = Class.forName(new WallpaperInfo(context, service).getSettingsActivity());
		return (PreferenceActivity) Robolectric.buildActivity(settings.asSubclass(Activity.class)).setup().get();
	}

	/** Taps the list of that key on the settings screen, then its entry of that value. */
	public static void pick(PreferenceActivity settings, String key, String value) {
		ListPreference list = (ListPreference) settings.findPreference(key);
		ReflectionHelpers.callInstanceMethod(list, "onClick");
		int entry = list.findIndexOfValue(value);
		((AlertDialog) list.getDialog()).getListView().performItemClick(null, entry, entry);
		// The tap posts the dialog's dismissal to its window, where Robolectric leaves it waiting: it is
		// done here, and the main looper hands it to the list, which stores the value.
		list.getDialog().dismiss();
		Shadows.shadowOf(Looper.getMainLooper()).idle();
	}

	public WallpaperHost start() {
		controller = Robolectric.buildService(LiveWallpaperService.class).create();
		engine = controller.get().onCreateEngine();
		SurfaceHolder holder = engine.getSurfaceHolder();
		engine.onCreate(holder);
		engine.onSurfaceCreated(holder);
		graphics = (AndroidGraphics) controller.get().getLiveWallpaper().getGraphics();
		graphics.setGL20(renderer.gl);
		graphics.onSurfaceCreated(gl10, null);
		engine.onSurfaceChanged(holder, PixelFormat.RGBA_8888, 1080, 1920);
		graphics.onSurfaceChanged(gl10, 1080, 1920);
		// Android reports the engine visible before it tells it so.
		ReflectionHelpers.setField(engine, "mReportedVisible", true);
		engine.onVisibilityChanged(true);
		return this;
	}

	public WallpaperHost frames(int count) {
		for (int i = 0; i < count; i++, framesDrawn++)
			graphics.onDrawFrame(gl10);
		return this;
	}

	/**
	 * Drags a finger dx pixels across the middle of the screen: down, ten moves and up, sent to the
	 * engine with a frame after each, as Android does once the engine has asked for touch events.
	 */
	public WallpaperHost drag(int dx) {
		int touchable = (Integer) ReflectionHelpers.getField(engine, "mWindowFlags") & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
		for (int step = 0; step <= 11 && touchable == 0; step++) {
			int action = step == 0 ? MotionEvent.ACTION_DOWN : step == 11 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
			engine.onTouchEvent(MotionEvent.obtain(0, step, action, 540 + dx * Math.min(step, 10) / 10f, 960, 0));
			frames(1);
		}
		return this;
	}

	/** The x of the camera that the scene's input processor pans. */
	public float cameraX() {
		return ((OrthoCamController) Gdx.input.getInputProcessor()).camera.position.x;
	}

	public void stop() {
		engine.onVisibilityChanged(false);
		engine.onSurfaceDestroyed(engine.getSurfaceHolder());
		engine.onDestroy();
		controller.destroy();
	}

	@Test
	public void run() throws Exception {
		PreferenceActivity settings = openSettings();
		for (int i = 0; i < settings.getPreferenceScreen().getPreferenceCount(); i++) {
			ListPreference list = (ListPreference) settings.getPreferenceScreen().getPreference(i);
			System.out.println("option " + list.getKey() + " \"" + list.getTitle() + "\" " + Arrays.toString(list.getEntries()) + " = " + list.getValue());
			if (System.getProperty(list.getKey()) != null) {
				pick(settings, list.getKey(), System.getProperty(list.getKey()));
				System.out.println("  picked " + list.getEntry() + ": " + list.getKey() + " = " + list.getValue());
			}
		}
		start().frames(Integer.getInteger("frames", 60));
		if (System.getProperty("drag") != null)
			System.out.println("camera x after a drag of " + Integer.getInteger("drag") + ": " + drag(Integer.getInteger("drag")).cameraX());
		stop();
		System.out.println("frames drawn: " + framesDrawn);
		float[] c = renderer.clearColour;
		System.out.printf(Locale.ROOT, "clear colour: %.3f %.3f %.3f %.3f%n", c[0], c[1], c[2], c[3]);
		renderer.frame.forEach((size, alphas) -> System.out.println("texture " + size + ": "
				+ alphas.values().stream().mapToInt(Integer::intValue).sum() + " drawn, by alpha " + alphas));
		System.out.println("textures deleted on dispose: " + renderer.deleted);
	}
}
