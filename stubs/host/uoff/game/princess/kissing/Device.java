/*
 * Stand-in for the device's display (a device, not rebuilt here), test class path only. It does
 * the GL thread's part for MainActivity under Robolectric: the surface is created and changed,
 * a frame is drawn after the clock moves, touches and keys go in through libGDX's Android input,
 * a pause gets the frames it waits for, and a resume is drawn. GL itself answers every call with
 * nothing.
 */
package uoff.game.princess.kissing;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.backends.android.AndroidInput;
import com.badlogic.gdx.utils.GdxNativesLoader;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.opengles.GL11;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

public class Device {

	/** One frame's time, in milliseconds. */
	public static final int FRAME = 50;

	/**
	 * Real GL answers glGetString with driver text and fills arrays such as glGenTextures' names;
	 * this proxy gives every String query one fixed string and writes nothing.
	 */
	private static final GL11 GL = (GL11) Proxy.newProxyInstance(GL11.class.getClassLoader(),
			new Class<?>[] { GL11.class },
			(proxy, method, args) -> method.getReturnType() == String.class ? "stand-in" : EGLContext.nothing(method));

	private static Boolean natives;

	public final ActivityController<MainActivity> controller;
	public final MainActivity activity;

	/** Tries once to load libGDX's desktop natives (x86 only); without them no Stage can be made. */
	public static boolean natives() {
		if (natives == null) {
			try {
				GdxNativesLoader.load();
				natives = true;
			} catch (Throwable e) {
				natives = false;
			}
		}
		return natives;
	}

	/** Installs the app as a device does (its permissions granted) and starts MainActivity. */
	public Device() {
		natives();
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
		// the sounds last an hour here: Robolectric's player kept restarting a short looping one
		ShadowMediaPlayer.setMediaInfoProvider((DataSource source) -> new ShadowMediaPlayer.MediaInfo(3600000, 0));
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
	}

	/** The surface comes up: this creates the game (MainGame.create), and one frame is drawn. */
	public Device surface() {
		graphics().onSurfaceCreated(GL, null);
		graphics().onSurfaceChanged(GL, 720, 480);
		return frames(1);
	}

	/** Moves the clock one frame and draws, count times. */
	public Device frames(int count) {
		for (int i = 0; i < count; i++) {
			// A device's GL thread draws on its own; here a frame is drawn only when asked, each
			// after the main looper's clock moves 50 ms.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(FRAME));
			graphics().onDrawFrame(GL);
		}
		return this;
	}

	/** Plays on for about the given seconds. */
	public Device play(double seconds) {
		return frames((int) Math.round(seconds * 1000 / FRAME));
	}

	/** A finger goes down (MotionEvent.ACTION_DOWN) or up at screen x, y (y down), then a frame. */
	public Device touch(int action, int x, int y) {
		long now = SystemClock.uptimeMillis();
		// The event is handed straight to AndroidInput.onTouch rather than dispatched through the
		// view, as it would be on a device.
		MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
		((AndroidInput) Gdx.input).onTouch(graphics().getView(), event);
		return frames(1);
	}

	public Device tap(int x, int y) {
		return touch(MotionEvent.ACTION_DOWN, x, y).touch(MotionEvent.ACTION_UP, x, y);
	}

	/** A key is pressed, then a frame. */
	public Device key(int keyCode) {
		((AndroidInput) Gdx.input).onKey(graphics().getView(), keyCode, new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
		return frames(1);
	}

	/** The app goes to the background; frames are drawn meanwhile, as the GL thread would. */
	public Device pause() throws InterruptedException {
		AtomicBoolean paused = new AtomicBoolean();
		Thread glThread = new Thread(() -> {
			while (!paused.get()) {
				graphics().onDrawFrame(GL);
			}
		});
		glThread.start();
		controller.pause();
		paused.set(true);
		glThread.join();
		return this;
	}

	/** The app comes back to the front, then a frame. */
	public Device resume() {
		controller.resume();
		return frames(1);
	}

	/** Waits for the ad config request that MainActivity started, then runs what it posted. */
	public Device awaitConfig() throws InterruptedException {
		for (Thread thread : Thread.getAllStackTraces().keySet()) {
			if (thread.getClass().getName().startsWith(ADUtil.class.getName())) {
				thread.join(30000);
			}
		}
		shadowOf(Looper.getMainLooper()).idle();
		return this;
	}

	/** Reads a field of the game, as a player reads it off the screen. */
	@SuppressWarnings("unchecked")
	public static <T> T field(Object owner, String name) {
		try {
			return (T) find(owner, name).get(owner);
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Sets a field of the game: for what no play can reach. */
	public static void set(Object owner, String name, Object value) {
		try {
			find(owner, name).set(owner, value);
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}

	/** The speaker: the named Sound of owner is replaced by one that records what it is told. */
	public static List<String> recordSound(Object owner, String name) {
		List<String> calls = new ArrayList<>();
		set(owner, name, Proxy.newProxyInstance(Sound.class.getClassLoader(), new Class<?>[] { Sound.class },
				(proxy, method, args) -> calls.add(method.getName()) && method.getReturnType() == long.class ? 1L : null));
		return calls;
	}

	private static Field find(Object owner, String name) {
		for (Class<?> type = owner.getClass(); type != null; type = type.getSuperclass()) {
			for (Field field : type.getDeclaredFields()) {
				if (field.getName().equals(name)) {
					field.setAccessible(true);
					return field;
				}
			}
		}
		throw new IllegalArgumentException("no field " + name);
	}

	private static AndroidGraphics graphics() {
		return (AndroidGraphics) Gdx.graphics;
	}
}
