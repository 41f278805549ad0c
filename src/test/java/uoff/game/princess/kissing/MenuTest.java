/*
 * Checks the main menu through Device: taps at 550, 285 (start) and 550, 345 (rate), the back key,
 * pause and resume, and MainActivity's rate-me dialog. Results are read from the screen MainGame
 * holds, the activities Robolectric records as started, log entries under the ad tag MA and the
 * "setting" preferences.
 */
package uoff.game.princess.kissing;

import static android.view.MotionEvent.ACTION_DOWN;
import static android.view.MotionEvent.ACTION_UP;
import static org.junit.Assert.*;
import static org.junit.Assume.assumeTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import uoff.game.princess.kissing.forms.Dialog;
import uoff.game.princess.kissing.screens.GameScreen;
import uoff.game.princess.kissing.screens.MainScreen;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
	/**
	 * The market page that the rate button, Rate Me and a fourth-day win all open; GameplayTest
	 * also counts it.
	 */
	static final String MARKET = "market://details?id=uoff.game.princess.kissing";

	private Device menu() {
		assumeTrue(Device.natives());
		return new Device().surface();
	}

	private static void assertOpenedMarket(Device device) {
		Intent intent = shadowOf(device.activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(MARKET, intent.getDataString());
	}

	@Test
	public void playOpensDayOneInPink() {
		menu().tap(550, 285);
		assertTrue(MainGame.instance.getScreen() instanceof GameScreen);
		Object daysText = Device.field(Device.field(GameScreen.instance, "stage"), "daysText");
		assertEquals("Day 1", Device.field(daysText, "text"));
		assertEquals(new Color(247 / 255f, 62 / 255f, 106 / 255f, 1f), Device.field(daysText, "color"));
	}

	@Test
	public void rateOpensTheMarketPage() {
		Device device = menu().tap(550, 345);
		assertOpenedMarket(device);
		assertTrue(MainGame.instance.getScreen() instanceof MainScreen);
	}

	@Test
	public void aClickNeedsPressAndReleaseOnTheSameButton() {
		// A press on start and a release on rate, then the reverse: neither pair is a click, so
		// nothing opens and the menu stays.
		Device device = menu().touch(ACTION_DOWN, 550, 285).touch(ACTION_UP, 550, 345);
		device.touch(ACTION_DOWN, 550, 345).touch(ACTION_UP, 550, 285);
		assertNull(shadowOf(device.activity).getNextStartedActivity());
		assertTrue(MainGame.instance.getScreen() instanceof MainScreen);
	}

	@Test
	public void backOnTheMenuShowsAnAdAndExits() {
		Device device = menu().key(KeyEvent.KEYCODE_BACK);
		// The exit is posted to the main looper; idling runs it before isFinishing is read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(2, ShadowLog.getLogsForTag("MA").size());
		assertTrue(device.activity.isFinishing());
	}

	@Test
	public void backInTheGameShowsAnAdAndTheMenu() {
		Device device = menu().tap(550, 285).key(KeyEvent.KEYCODE_BACK);
		assertEquals(2, ShadowLog.getLogsForTag("MA").size());
		assertSame(MainScreen.instance, MainGame.instance.getScreen());
		assertFalse(device.activity.isFinishing());
	}

	@Test
	public void pauseStopsTheSoundsAndResumePlaysTheMusicAgain() throws Exception {
		Device device = menu();
		List<String> kiss = Device.recordSound(SoundMgr.instance, "kiss");
		Music bg = Device.field(SoundMgr.instance, "bg");
		// Pausing stops the music and sends stop to the kiss sound, even though no kiss was
		// playing.
		device.pause();
		assertFalse(bg.isPlaying());
		assertTrue(kiss.contains("stop"));
		device.resume();
		assertTrue(bg.isPlaying());
		assertTrue(bg.isLooping());
		// Resuming restarts the looping music but not the kiss loop.
		assertFalse(kiss.contains("loop"));

		SoundMgr.instance.enable(false);
		device.pause().resume();
		assertFalse(bg.isPlaying());
	}

	@Test
	public void rateMeSavesIsRateAndOpensTheMarketCancelOnlyCloses() {
		Device device = new Device();
		device.activity.askToRate();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// The neutral button is Cancel: it closes the dialog, opens nothing and stores no isRate.
		dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertNull(shadowOf(device.activity).getNextStartedActivity());
		assertFalse(device.activity.getSharedPreferences("setting", 0).contains("isRate"));

		device.activity.askToRate();
		// The positive button is Rate Me: it saves isRate as true and opens the market page.
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(device.activity.getSharedPreferences("setting", 0).getBoolean("isRate", false));
		assertOpenedMarket(device);
		// Once isRate is stored, asking again shows nothing, on this activity or on a new one that
		// reads the flag back, so only the two earlier dialogs were shown.
		device.activity.askToRate();

		new Device().activity.askToRate();
		assertEquals(2, ShadowDialog.getShownDialogs().size());
	}

	@Test
	public void dialogStartsHiddenAndClaimsHitsWhereItHasNoChild() {
		Dialog dialog = new Dialog();
		assertFalse(dialog.isShowing());
		dialog.show();
		assertTrue(dialog.isShowing());
		dialog.dismiss();
		assertFalse(dialog.isShowing());

		Actor child = new Actor();
		child.setBounds(10, 10, 20, 20);
		dialog.addActor(child);
		// A hit inside the child at 10 to 30 goes to the child, and one outside every child goes
		// to the dialog itself.
		assertSame(child, dialog.hit(15, 15, true));
		assertSame(dialog, dialog.hit(100, 100, true));
	}
}
