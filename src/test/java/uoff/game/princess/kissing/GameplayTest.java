/*
 * Plays days of the game through Device and reads GameStage's private flags, health and alltime by
 * reflection. Every touch is a press or release at 300, 200, which starts or stops a kiss. playDay
 * is a small bot that kisses only while lookbook is set and lets go soon after each warning. Tests
 * that need a stage are skipped when libGDX's desktop natives cannot load, but the ScaleAnimation
 * and TimeAction tests always run.
 */
package uoff.game.princess.kissing;

import static android.view.MotionEvent.ACTION_DOWN;
import static android.view.MotionEvent.ACTION_UP;
import static org.junit.Assert.*;
import static org.junit.Assume.assumeTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import uoff.game.princess.kissing.actors.FenActor;
import uoff.game.princess.kissing.actors.ScaleAnimation;
import uoff.game.princess.kissing.screens.GameScreen;
import uoff.game.princess.kissing.screens.GameStage;
import uoff.game.princess.kissing.screens.MainScreen;

@RunWith(RobolectricTestRunner.class)
public class GameplayTest {
	private Device device;
	private GameStage stage;

	@Before
	public void play() {
		if (Device.natives()) {
			// A tap at 550, 285 hits the menu's start button, so each test begins on day 1 at full
			// health.
			device = new Device().surface().tap(550, 285);
			stage = Device.field(GameScreen.instance, "stage");
		}
	}

	private boolean is(String flag) {
		return Device.<Boolean>field(stage, flag);
	}

	private int health() {
		return Device.<Integer>field(stage, "health");
	}

	private float time() {
		return Device.<Float>field(stage, "alltime");
	}

	private void hold(boolean kiss) {
		device.touch(kiss ? ACTION_DOWN : ACTION_UP, 300, 200);
	}

	/** Kisses while she reads, and lets go 1.5 s after her warning shows, until the day ends. */
	private void playDay() {
		float warnedAt = -1;
		while (!is("gamesucc") && !is("gameallsucc") && !is("gamefail")) {
			// warnedAt keeps the time the current warning first showed and goes back to -1 once
			// the warning is gone, so each warning is timed on its own.
			warnedAt = is("drawwarning") ? (warnedAt < 0 ? time() : warnedAt) : -1;
			// For a warning at alltime 6.0 the kiss is held until 7.5; she turns about 2 s after
			// the warning, which leaves half a second to spare.
			boolean kiss = is("lookbook") && (warnedAt < 0 || time() - warnedAt < 1.5f);
			// Each pass either changes the touch or draws a frame, and both cost 50 ms, so the
			// loop always moves on.
			if (kiss != is("kissing")) {
				hold(kiss);
			} else {
				device.frames(1);
			}
		}
		assertFalse(is("gamefail"));
	}

	private int marketPagesOpened() {
		int count = 0;
		for (Intent intent; (intent = shadowOf(device.activity).getNextStartedActivity()) != null;) {
			count += MenuTest.MARKET.equals(intent.getDataString()) ? 1 : 0;
		}
		return count;
	}

	@Test
	public void holdingKissesWithHeartsAndSoundReleaseRefills() {
		assumeTrue(Device.natives());
		List<String> sound = Device.recordSound(SoundMgr.instance, "kiss");
		hold(true);
		assertTrue(is("kissing"));
		assertEquals("loop", sound.get(0));
		device.play(0.4);
		Actor heart = firstHeart();
		float y = heart.getY();
		device.play(0.4);
		assertTrue(heart.getY() > y);
		device.play(1.2);
		// About 2 s of kissing takes health from 100 to 90, roughly 5 a second; by then the first
		// heart has left the stage.
		assertEquals(90, health(), 1);
		TextureRegion bar = Device.field(Device.field(stage, "timerPart"), "part");
		// The bar is sliced to health percent of a 200-pixel region, so health 90 gives 180
		// pixels.
		assertEquals(200 * health() / 100, bar.getRegionWidth());
		assertFalse(stage.getActors().contains(heart, true));

		hold(false);
		assertFalse(is("kissing"));
		assertEquals("stop", sound.get(sound.size() - 1));
		int released = health();
		// After the release health comes back at about 2.5 a second: 2 s gives +5, and 8 s more
		// would pass 100, where it stops.
		device.play(2);
		assertEquals(released + 5, health(), 1);
		device.play(8);
		assertEquals(100, health());

		// With sound off a new kiss makes no call on the kiss sound, so the last record is still
		// the earlier stop.
		SoundMgr.instance.enable(false);
		hold(true);
		assertTrue(is("kissing"));
		assertEquals("stop", sound.get(sound.size() - 1));
	}

	private Actor firstHeart() {
		for (Actor actor : stage.getActors()) {
			if (actor instanceof FenActor) {
				return actor;
			}
		}
		throw new AssertionError("no heart");
	}

	@Test
	public void sheWarnsTwoSecondsBeforeLookingAndCatchesAKiss() {
		assumeTrue(Device.natives());
		ScaleAnimation pulse = Device.field(stage, "scaleAnimation");
		while (!is("drawwarning")) {
			device.frames(1);
		}
		float warnedAt = time();
		assertTrue(warnedAt >= 5 && warnedAt <= 8.1f);
		float first = pulse.getScale();
		device.frames(2);
		assertNotEquals(first, pulse.getScale(), 0.01f);
		while (is("lookbook")) {
			device.frames(1);
		}
		// She turns 2 s after the warning, give or take about two frames.
		assertEquals(warnedAt + 2, time(), 0.11f);
		hold(true);
		assertTrue(is("gamefail"));

		// After a failed day, a release and a new press restart the same day at full health.
		hold(false);
		hold(true);
		assertFalse(is("gamefail"));
		assertEquals(100, health());
		assertEquals("Day 1", Device.field(Device.field(stage, "daysText"), "text"));
	}

	@Test
	public void winningADayAsksForARatingOnceAndATouchStartsTheNext() {
		assumeTrue(Device.natives());
		playDay();
		assertTrue(is("gamesucc"));
		// A day is won only at health 37 or below.
		assertTrue(health() <= 37);
		device.play(1);
		assertEquals(1, ShadowDialog.getShownDialogs().size());
		hold(true);
		assertEquals("Day 2", Device.field(Device.field(stage, "daysText"), "text"));
	}

	@Test
	public void winningTheFourthDayOpensTheMarketOnceAndATouchGoesToTheMenu() {
		assumeTrue(Device.natives());
		for (int day = 1; day < 4; day++) {
			playDay();
			hold(false);
			hold(true);
		}
		assertEquals("Day 4", Device.field(Device.field(stage, "daysText"), "text"));
		// Day 4 is won in 60 s only rarely: she reads 3 to 4 s and looks 5 s while health refills,
		// so it takes kissing until about 1.9 s after each warning. Start it near the mark.
		Device.set(stage, "health", 38);
		playDay();
		assertTrue(is("gameallsucc"));
		device.play(1);
		assertEquals(1, marketPagesOpened());
		hold(false);
		hold(true);
		assertSame(MainScreen.instance, MainGame.instance.getScreen());
	}

	@Test
	public void theDayFailsPastSixtySecondsAboveThirtySeven() {
		assumeTrue(Device.natives());
		// With no kiss health stays at 100, above 37: the day is still running at 59 s and failed
		// by 61 s.
		device.play(59);
		assertFalse(is("gamefail"));
		device.play(2);
		assertTrue(is("gamefail"));
	}

	@Test
	public void scaleSwingsBetweenEndsAndFlipsAtEach() {
		ScaleAnimation pulse = new ScaleAnimation(1f);
		// begin starts at 0.85 and 0.5 s adds 0.125, so the scale moves 0.25 a second between 0.85
		// and 1.10.
		pulse.begin();
		assertEquals(0.85f, pulse.getScale(), 1e-6f);
		pulse.act(0.5f);
		assertEquals(0.975f, pulse.getScale(), 1e-6f);
		pulse.act(0.5f);
		assertEquals(1.10f, pulse.getScale(), 1e-6f);
		// At 1.10 the scale turns back: 0.25 s takes off 0.0625, and 0.75 s more brings it to
		// 0.85.
		pulse.act(0.25f);
		assertEquals(1.0375f, pulse.getScale(), 1e-6f);
		pulse.act(0.75f);
		assertEquals(0.85f, pulse.getScale(), 1e-6f);
		assertFalse(pulse.act(0.5f));
		pulse.end();
		assertTrue(pulse.act(0.1f));
	}

	@Test
	public void timeActionReportsOncePerWholeSecond() {
		TimeAction action = new TimeAction();
		// 0.6 plus 0.4 reaches a whole second and reports it; after that 0.9 does not report, and
		// 0.2 more does.
		assertFalse(action.addTime(0.6f));
		assertTrue(action.addTime(0.4f));
		assertFalse(action.addTime(0.9f));
		assertTrue(action.addTime(0.2f));
		action.begin();
		assertFalse(action.addTime(0.9f));
	}
}
