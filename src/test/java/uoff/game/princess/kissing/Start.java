/*
 * Runs one scripted session and prints the game's state after each step instead of asserting. The
 * activity starts while ConfigServer answers the ad config request from stubs/host/showad1.txt,
 * and the stored settings are printed. Then, if the natives load, the surface comes up and each
 * step of -Dinput goes through Device. show reads the current screen's private fields by
 * reflection and adds whether the app exited, what was opened, whether the dialog is up and how
 * many ads were asked for.
 */
package uoff.game.princess.kissing;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;

import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import uoff.game.princess.kissing.forms.GameButton;
import uoff.game.princess.kissing.screens.GameScreen;
import uoff.game.princess.kissing.screens.MainScreen;

/**
 * The start: MainActivity on Robolectric, the display stand-in doing the GL thread's part. It
 * prints what the game shows, then plays the comma-separated steps of -Dinput: "tap X Y",
 * "down X Y", "up X Y" (screen pixels of 720x480, y down), "wait SECONDS", "back", "pause",
 * "resume", "rateme" and "cancel" (the rate-me dialog's buttons).
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	private Device device;

	@Test
	public void start() throws Exception {
		// The server stays open until awaitConfig has joined the request thread and run what it
		// posted, so the settings are stored before they are printed.
		try (ConfigServer config = new ConfigServer(Paths.get("stubs/host/showad1.txt"))) {
			device = new Device().awaitConfig();
			System.out.println("ad config asked with " + config.query);
		}
		System.out.println("settings stored: " + device.activity.getSharedPreferences("setting", 0).getAll());
		if (!Device.natives()) {
			System.out.println("libGDX's desktop natives do not load on " + System.getProperty("os.arch")
					+ ": the app started, but no screen can be drawn here");
			return;
		}
		device.surface();
		show("start");
		// With no -Dinput the property is empty, which gives a single empty step; its first word
		// is empty, so the default branch skips it.
		for (String step : System.getProperty("input", "").split(",")) {
			String[] word = step.trim().split("\\s+");
			switch (word[0]) {
			case "tap":
				device.tap(Integer.parseInt(word[1]), Integer.parseInt(word[2]));
				break;
			case "down":
			case "up":
				int action = word[0].equals("down") ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_UP;
				device.touch(action, Integer.parseInt(word[1]), Integer.parseInt(word[2]));
				break;
			case "wait":
				device.play(Double.parseDouble(word[1]));
				break;
			case "back":
				device.key(KeyEvent.KEYCODE_BACK);
				break;
			case "pause":
				device.pause();
				break;
			case "resume":
				device.resume();
				break;
			case "rateme":
			case "cancel":
				AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
				// This takes whichever alert dialog was shown last; the click is followed by one
				// frame, as every other step draws one.
				dialog.getButton(word[0].equals("rateme") ? AlertDialog.BUTTON_POSITIVE : AlertDialog.BUTTON_NEUTRAL)
						.performClick();
				device.frames(1);
				break;
			default:
				// An unknown step is skipped and nothing is printed for it.
				continue;
			}
			show(step.trim());
		}
	}

	private void show(String step) {
		shadowOf(Looper.getMainLooper()).idle();
		StringBuilder out = new StringBuilder("after " + step + ": ");
		Screen screen = MainGame.instance.getScreen();
		if (screen instanceof MainScreen) {
			out.append("menu (mainbg, titlelogo), buttons");
			Stage stage = Device.field(screen, "stage");
			for (Actor actor : stage.getActors()) {
				GameButton button = (GameButton) actor;
				out.append(String.format(" %s at %.0f,%.0f %.0fx%.0f;", button.getId(), button.getX(), button.getY(),
						button.getWidth(), button.getHeight()));
			}
			Music music = Device.field(SoundMgr.instance, "bg");
			out.append(" music playing: ").append(music.isPlaying());
		} else if (screen instanceof GameScreen) {
			Object stage = Device.field(screen, "stage");
			// The flags are tried in this order, so a failed day prints as failed whatever else is
			// set.
			String state = Device.<Boolean>field(stage, "gamefail") ? "day failed"
					: Device.<Boolean>field(stage, "gamesucc") ? "day won"
					: Device.<Boolean>field(stage, "gameallsucc") ? "game won" : "playing";
			// A fresh day prints as "game, Day 1, playing, health 100, not kissing, she reads, 0
			// s".
			out.append(String.format("game, %s, %s, health %d, %s, she %s%s, %.0f s", Device.field(
					Device.field(stage, "daysText"), "text"), state, Device.<Integer>field(stage, "health"),
					Device.<Boolean>field(stage, "kissing") ? "kissing" : "not kissing",
					Device.<Boolean>field(stage, "lookbook") ? "reads" : "looks",
					Device.<Boolean>field(stage, "drawwarning") ? ", warning" : "",
					Device.<Float>field(stage, "alltime")));
		}
		if (device.activity.isFinishing()) {
			out.append("; the app exited");
		}
		// Each step takes one started activity off the queue, so a page opened by a step is shown
		// after that step.
		Intent opened = shadowOf(device.activity).getNextStartedActivity();
		if (opened != null) {
			out.append("; opened ").append(opened.getData());
		}
		// The latest dialog is still kept after it is dismissed, so it counts only while
		// isShowing.
		if (ShadowAlertDialog.getLatestDialog() != null && ShadowAlertDialog.getLatestDialog().isShowing()) {
			out.append("; dialog shown: Rate Me / Cancel");
		}
		out.append("; ads asked for: ").append(ShadowLog.getLogsForTag("MA").size());
		System.out.println(out);
	}
}
