/*
 * Stand-in for Android's com.google.android.gles_jni.EGLContextImpl, for tests under Robolectric:
 * EGL10.EGL_NO_CONTEXT is one, and the real class binds native GL code that Robolectric lacks.
 */
package com.google.android.gles_jni;

import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.opengles.GL;

public class EGLContextImpl extends EGLContext {
	long mEGLContext;

	public EGLContextImpl(long ctx) {
		mEGLContext = ctx;
	}

	@Override
	public GL getGL() {
		return null;
	}
}
