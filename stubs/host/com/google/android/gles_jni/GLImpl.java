/*
 * Stand-in for the display (a device, not rebuilt here), test class path only: android-all's
 * GLImpl needs native code that the JVM lacks.
 */
package com.google.android.gles_jni;

import javax.microedition.khronos.opengles.GL;

/**
 * Implements no GL calls, unlike Android's GLImpl, which implements GL10 and GL11.
 */
public class GLImpl implements GL {
}
