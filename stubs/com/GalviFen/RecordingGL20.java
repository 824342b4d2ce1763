/*
 * Stand-in for the device's OpenGL ES 2.0 renderer, which Robolectric lacks. It draws nothing:
 * it hands out ids, reports shaders compiled and programs linked, and records what it is asked
 * to draw in each frame (from one glClear to the next): the clear colour and, for each texture
 * by its pixel size, the alpha and width of every sprite drawn with it.
 */
package com.GalviFen;

import com.badlogic.gdx.graphics.GL20;
import java.lang.reflect.Array;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

public class RecordingGL20 implements InvocationHandler {
	/** The attributes that each linked program reports, in SpriteBatch's names. */
	private static final List<String> ATTRIBUTES = Arrays.asList("a_position", "a_color", "a_texCoord0");
	public final GL20 gl = (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class<?>[] {GL20.class}, this);
	public final float[] clearColour = new float[4];
	/** The last frame: texture size ("512x512") to the alpha ("0.30") of each sprite, with its count. */
	public Map<String, Map<String, Integer>> frame = new TreeMap<>();
	/** The last frame: texture size to the width of each sprite drawn with it, in whole pixels. */
	public Map<String, List<Integer>> widths = new TreeMap<>();
	/** The sizes of the textures deleted so far. */
	public final List<String> deleted = new ArrayList<>();
	private final Map<Integer, String> textureSizes = new HashMap<>();
	private int lastId, boundTexture, colourStride, positionStride;
	private ByteBuffer colours;
	private FloatBuffer positions;

	/** A GL or EGL object that does nothing and answers zero, false, null, or a GL ES 2.0 version string. */
	public static <T> T inert(Class<T> type) {
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type},
				(proxy, method, args) -> zero(method.getReturnType())));
	}

	/** The answer of an inert call: zero, false, null, or a GL ES 2.0 version string. */
	public static Object zero(Class<?> type) {
		if (type == String.class)
			return "OpenGL ES 2.0";
		if (type == boolean.class)
			return false;
		return type.isPrimitive() && type != void.class ? Array.get(Array.newInstance(type, 1), 0) : null;
	}

	@Override
	public Object invoke(Object proxy, Method method, Object[] a) {
		switch (method.getName()) {
		case "glClearColor":
			for (int i = 0; i < 4; i++)
				clearColour[i] = (Float) a[i];
			break;
		case "glClear":
			frame = new TreeMap<>();
			widths = new TreeMap<>();
			break;
		case "glGenTexture": case "glGenBuffer": case "glCreateShader": case "glCreateProgram":
			return ++lastId;
		case "glBindTexture":
			boundTexture = (Integer) a[1];
			break;
		case "glTexImage2D":
			textureSizes.put(boundTexture, a[3] + "x" + a[4]);
			break;
		case "glDeleteTexture":
			deleted.add(textureSizes.get(a[0]));
			break;
		case "glGetShaderiv": case "glGetProgramiv":
			int asked = (Integer) a[1];
			((IntBuffer) a[2]).put(0, asked == GL20.GL_ACTIVE_ATTRIBUTES ? ATTRIBUTES.size() : asked == GL20.GL_ACTIVE_UNIFORMS ? 0 : 1);
			break;
		case "glGetActiveAttrib":
			return ATTRIBUTES.get((Integer) a[1]);
		case "glGetAttribLocation":
			return ATTRIBUTES.indexOf(a[1]);
		case "glVertexAttribPointer":
			// The packed colour is the one attribute of unsigned bytes.
			if ((Integer) a[2] == GL20.GL_UNSIGNED_BYTE && a[5] instanceof ByteBuffer) {
				colours = ((ByteBuffer) a[5]).duplicate().order(ByteOrder.nativeOrder());
				colourStride = (Integer) a[4];
			} else if ((Integer) a[0] == ATTRIBUTES.indexOf("a_position") && a[5] instanceof FloatBuffer) {
				positions = ((FloatBuffer) a[5]).duplicate();
				positionStride = (Integer) a[4] / 4;
			}
			break;
		case "glDrawElements":
			// Six indices and four vertices a sprite, the third one opposite the first; alpha is the
			// top byte of the packed ABGR colour.
			Map<String, Integer> alphas = frame.computeIfAbsent(textureSizes.get(boundTexture), size -> new TreeMap<>());
			List<Integer> spriteWidths = widths.computeIfAbsent(textureSizes.get(boundTexture), size -> new ArrayList<>());
			for (int sprite = 0; sprite < (Integer) a[1] / 6; sprite++) {
				int abgr = Float.floatToRawIntBits(colours.getFloat(colours.position() + 4 * sprite * colourStride));
				alphas.merge(String.format(Locale.ROOT, "%.2f", (abgr >>> 24) / 255f), 1, Integer::sum);
				int first = positions.position() + 4 * sprite * positionStride;
				spriteWidths.add(Math.round(positions.get(first + 2 * positionStride) - positions.get(first)));
			}
			break;
		}
		return zero(method.getReturnType());
	}
}
