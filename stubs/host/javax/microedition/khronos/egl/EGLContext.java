/*
 * Stand-in for the display (a device, not rebuilt here), test class path only: android-all's
 * EGLContext needs native code that the JVM lacks. getEGL() answers every EGL call with
 * false, 0 or null.
 */
package javax.microedition.khronos.egl;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import javax.microedition.khronos.opengles.GL;

public abstract class EGLContext {

	/**
	 * Android's EGL answers a successful eglInitialize or eglMakeCurrent with true, but here each
	 * gets false.
	 */
	private static final EGL EGL_INSTANCE = (EGL) Proxy.newProxyInstance(EGL11.class.getClassLoader(),
			new Class<?>[] { EGL11.class }, (proxy, method, args) -> nothing(method));

	public static EGL getEGL() {
		return EGL_INSTANCE;
	}

	public abstract GL getGL();

	/** What a call that does nothing answers: false, 0 or null by the method's return type. */
	public static Object nothing(Method method) {
		Class<?> type = method.getReturnType();
		if (type == boolean.class) {
			return false;
		}
		if (type == int.class) {
			return 0;
		}
		if (type == long.class) {
			return 0L;
		}
		return type == float.class ? (Object) 0f : null;
	}
}
