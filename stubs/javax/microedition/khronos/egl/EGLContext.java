/*
 * Stand-in for Android's javax.microedition.khronos.egl.EGLContext, for tests under Robolectric.
 * The real class builds EGL on native code that Robolectric lacks; this one hands out an EGL that
 * does nothing and answers false, but for the one config that libGDX's GL ES 2.0 check asks for.
 * So GLSurfaceView's thread stops with "eglInitialize failed" and WallpaperHost draws the frames.
 */
package javax.microedition.khronos.egl;

import com.GalviFen.RecordingGL20;
import java.lang.reflect.Proxy;
import javax.microedition.khronos.opengles.GL;

public abstract class EGLContext {
	public static EGL getEGL() {
		return (EGL) Proxy.newProxyInstance(EGL10.class.getClassLoader(), new Class<?>[] {EGL10.class}, (proxy, method, args) -> {
			if (method.getName().equals("eglChooseConfig"))
				((int[]) args[4])[0] = 1;
			return RecordingGL20.zero(method.getReturnType());
		});
	}

	public abstract GL getGL();
}
