/*
 * Runs a timed round from draw: each frame without an end state, task counts down to the next
 * switch of lookbook to false, healthTask lowers health while a touch is held and raises it
 * otherwise, and the scene is painted. Holding a touch while lookbook is false, or reaching 60 s
 * with health above 37, sets gamefail; health reaching 37 sets gamesucc, or gameallsucc on the
 * last day. Touches in an end state restart the day, advance it or return to MainScreen.
 */
package uoff.game.princess.kissing.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;

import java.util.Random;

import uoff.game.princess.kissing.AbstractStage;
import uoff.game.princess.kissing.MainGame;
import uoff.game.princess.kissing.SoundMgr;
import uoff.game.princess.kissing.TextureMgr;
import uoff.game.princess.kissing.TexturePart;
import uoff.game.princess.kissing.TimeAction;
import uoff.game.princess.kissing.actors.Bonus;
import uoff.game.princess.kissing.actors.FenActor;
import uoff.game.princess.kissing.actors.ScaleAnimation;

public class GameStage extends AbstractStage {
	private int day = 0;
	ScaleAnimation scaleAnimation = new ScaleAnimation(0.2f);
	private boolean kissing = false;
	private boolean lookbook = true;
	private boolean drawwarning = false;
	/**
	 * Ranges from 0 to 100 and is passed to timerPart.setXRange every frame; 37 or below wins the
	 * day.
	 */
	private int health = 100;
	private boolean gamefail = false;
	private boolean gamesucc = false;
	private boolean gameallsucc = false;

	/**
	 * dtime counts seconds since the last look, drtime is the randomly chosen wait; drtime 0 means
	 * a new wait must be picked.
	 */
	private float dtime = 0f;
	private Random rand = new Random();
	float drtime = 0f;
	
	private float healthDrainTime = 0f;
	private float healthRefillTime = 0f;
	
	private float addFenTime = 0f;
	
	private boolean eyeClose = false;
	private float eyeCloseTime = 0f;
	
	private float rotation = 0f;
	private float alltime = 0f;
	TimeAction allTimeAction = new TimeAction();

	private float lookTime = 0f;
	private float lookOnceTime[] = {2f, 3f, 4f, 5f}; //seconds

	TextureMgr mgr = TextureMgr.getInstance();
	TextureRegion wendu = mgr.getTexture("wendu");
	TextureRegion timebg = mgr.getTexture("timebg");
	TextureRegion time = mgr.getTexture("time");
	TextureRegion heng = mgr.getTexture("heng");
	TextureRegion gamebg = mgr.getTexture("gamebg");
	TextureRegion kiss = mgr.getTexture("kiss");
	TextureRegion nokiss = mgr.getTexture("nokiss");
	TextureRegion lookbooktex = mgr.getTexture("lookbook");
	TextureRegion lookbookeyetex = mgr.getTexture("lookbookeye");
	TextureRegion lookkisstex = mgr.getTexture("lookkiss");
	TextureRegion warningtex = mgr.getTexture("warning");
	TextureRegion failbg = mgr.getTexture("failbg");
	TextureRegion succbg = mgr.getTexture("succbg");
	TextureRegion allsuccbg = mgr.getTexture("allsuccbg");
	TexturePart timerPart = new TexturePart(heng, 203, 439);

	Bonus daysText;
	
	public GameStage() {
		timerPart.setXRange(0, health);
		
        daysText = new Bonus(new Color(247 / 255f, 62 / 255f, 106 / 255f, 1f));
        daysText.setPosition(20, 100);
        daysText.setText("Day " + (day + 1));
        addActor(daysText);
	}

	private void task() {
		if(lookbook) {
			if(day == 0 && drtime == 0) {
				// Day 0 waits 7 to 10 s, day 1 waits 4 to 7, day 2 waits 4 to 6, and day 3 waits 3
				// to 4.
				drtime = rand.nextInt(4) + 7;
			}
			if(day == 1 && drtime == 0) {
				drtime = rand.nextInt(4) + 4;
			}
			if(day == 2 && drtime == 0) {
				drtime = rand.nextInt(3) + 4;
			}
			if(day == 3 && drtime == 0) {
				drtime = rand.nextInt(2) + 3;
			}

			dtime += Gdx.graphics.getDeltaTime();
			// The warning starts 2 s early: with drtime 8 it appears at dtime 6 and the look
			// begins at 8; dtime does not advance while lookbook is false.
			if(!drawwarning && dtime >= drtime - 2) {
				scaleAnimation.begin();
				drawwarning = true;
			}
			if(dtime >= drtime) {
				startLook();
				dtime = 0;
			}
		}
	}
	
	private void healthTask() {
		healthDrainTime += Gdx.graphics.getDeltaTime();
		healthRefillTime += Gdx.graphics.getDeltaTime();
		
		// Every 0.2 s of holding costs 1 point, so going from 100 to 37 takes 63 ticks, about 12.6
		// s.
		if(healthDrainTime >= 0.2) {
			healthDrainTime = 0;
			if(kissing) {
				health--;
			}
			// Once a win flag is set, draw stops calling this method, so the rate calls run once
			// per win.
			if(health <= 37) {
				// the last day has no following day
				if(day >= lookOnceTime.length - 1) {
					gameallsucc = true;
					MainGame.instance.rate();
					return;
				}
				gamesucc = true;
				MainGame.instance.askToRate();
			}
		}
		// Refill is 1 point per 0.4 s while not holding, capped at 100.
		if(healthRefillTime >= 0.4) {
			healthRefillTime = 0;
			if(!kissing && (health + 1) <= 100) {
				health++;
			}
		}
	}

	@Override
	public void draw() {
		SpriteBatch batch = getSpriteBatch();
		batch.begin();
		// End states freeze the game logic. Only their background is drawn.
		if(gamesucc) {
			SoundMgr.instance.stopkiss();
			batch.draw(succbg, 0, 0, succbg.getRegionWidth(), succbg.getRegionHeight());
			batch.end();
		}else if(gamefail) {
			SoundMgr.instance.stopkiss();
			batch.draw(failbg, 0, 0, failbg.getRegionWidth(), failbg.getRegionHeight());
			batch.end();
		}else if(gameallsucc) {
			SoundMgr.instance.stopkiss();
			batch.draw(allsuccbg, 0, 0, allsuccbg.getRegionWidth(), allsuccbg.getRegionHeight());
			batch.end();
		}else {
			task();
			healthTask();
			timerPart.setXRange(0, health);
			batch.draw(gamebg, 0, 0, gamebg.getRegionWidth(), gamebg.getRegionHeight());
			if(kissing) {
				if(!lookbook) {
					// Holding while lookbook is false fails the day; the rest of this frame still
					// draws.
					gamefail = true;
				}
				addFenTime += Gdx.graphics.getDeltaTime();
				// Every 0.3 s of holding spawns two floating actors, one of each kind.
				if(addFenTime >= 0.3f) {
					addFen(0, 100, 300);
					addFen(1, 160, 300);
					addFenTime = 0;
				}
				
				batch.draw(kiss, 0, 0, kiss.getRegionWidth(), kiss.getRegionHeight());
			}else {
				batch.draw(nokiss, 0, 0, nokiss.getRegionWidth(), nokiss.getRegionHeight());
			}
			drawLook(batch);
			batch.draw(wendu, 160, 390, wendu.getRegionWidth(), wendu.getRegionHeight());
			drawTime(batch);
			
			// 60 s is one full turn of the clock hand, and health must already be at 37 or below
			// by then.
			if(alltime > 60) {
				if(health > 37) {
					gamefail = true;
				}
			}
			
			if(drawwarning) {
				scaleAnimation.act(Gdx.graphics.getDeltaTime());
				float scale = scaleAnimation.getScale();

				// Scaled about its centre at (530, 200): at scale 1.10, a 100-pixel-wide image
				// spans x 475 to 585.
				float width = warningtex.getRegionWidth() * scale;
				float height = warningtex.getRegionHeight() * scale;
				batch.draw(warningtex, 530 - width / 2  , 200 - height / 2, width, height);
			}
			batch.end();
			
			// Actors such as daysText and the floating ones are drawn only outside end states.
			super.draw();
		}
	}
	
	private void eyeClose() {
		if(!eyeClose) {
			eyeClose = true;
			eyeCloseTime = 0;
		}
	}
	
	/**
	 * Resets the current day without changing day: health goes back to 100 and all timers and
	 * flags are cleared.
	 */
	private void restart() {
		health = 100;
		dtime = 0f;
		drtime = 0f;
		alltime = 0f;
		rotation = 0f;
		allTimeAction.begin();
		kissing = false;
		lookbook = true;
		gamefail = false;
		gamesucc = false;
		gameallsucc = false;
		drawwarning = false;
		scaleAnimation.begin();
	}
	
	private void next() {
		day++;
		// next is only reached from gamesucc, which is never set on day 3, so day stays a valid
		// lookOnceTime index.
		daysText.setText("Day " + (day + 1));
		restart();
	}
	
	private void drawTime(SpriteBatch batch) {
		alltime += Gdx.graphics.getDeltaTime();
		if(allTimeAction.addTime(Gdx.graphics.getDeltaTime())) {
			// One full turn per 60 s, e.g. 15 s gives 90 degrees; the angle is negated for the
			// draw and updated only when allTimeAction.addTime returns true.
			rotation = (alltime / 60.0f) * 360;
		}
		
		batch.draw(timebg, 100, 400, timebg.getRegionWidth(), timebg.getRegionHeight());
		
		batch.draw(time, 136, 436, 7f, 6f, time.getRegionWidth(), time.getRegionHeight(), 1f, 1f, -rotation);
		
		timerPart.Draw(batch);
	}
	
	private void startLook() {
		if(lookbook) {
			lookbook = false;
			lookTime = 0;
		}
	}
	
	private void drawLook(SpriteBatch batch) {
		if(lookbook) {
			if(eyeClose) {
				eyeCloseTime += Gdx.graphics.getDeltaTime();
				batch.draw(lookbooktex, 388, 0, lookbooktex.getRegionWidth(), lookbooktex.getRegionHeight());
				if(eyeCloseTime >= 0.3) {
					eyeClose = false;
				}
			}else {
				batch.draw(lookbookeyetex, 388, 0, lookbookeyetex.getRegionWidth(), lookbookeyetex.getRegionHeight());
			}
		}else {
			lookTime += Gdx.graphics.getDeltaTime();
			batch.draw(lookkisstex, 388, 0, lookkisstex.getRegionWidth(), lookkisstex.getRegionHeight());
			// When the day's look time passes, eyeClose shows lookbooktex for 0.3 s, the warning
			// stops, and drtime 0 makes task pick a new wait.
			if(lookTime > lookOnceTime[day]) {
				lookbook = true;
				eyeClose();
				drawwarning = false;
				scaleAnimation.end();
				drtime = 0f;
			}
		}
	}

	private void addFen(int kind, float x, float y) {
		final FenActor fen = new FenActor(kind);
		fen.setPosition(x, y);
		
		// Runs after the move finishes and removes the actor from the root, so each one lives
		// about 0.8 s.
		Action completeAction = new Action(){

			@Override
			public boolean act(float delta) {
				getRoot().removeActor(fen);
				return true;
			}
		};
		MoveToAction moveTo = Actions.moveTo(fen.getX(),
				fen.getY() + 100, 0.8F);
		Action acs = Actions.sequence(moveTo, completeAction);
		fen.addAction(acs);

		addActor(fen);
	}

	@Override
	public boolean touchDown(int x, int y, int pointer, int button) {
		if(gamefail) {
			restart();
		}else if(gamesucc) {
			next();
		}else if(gameallsucc) {
			MainGame.instance.setScreen(MainScreen.instance);
		}else {
			SoundMgr.instance.kiss();
			kissing = true;
		}
		return false;
	}

	@Override
	public boolean touchUp(int x, int y, int pointer, int button) {
		// Any release stops kissing, even in an end state.
		kissing = false;
		SoundMgr.instance.stopkiss();
		return false;
	}
}
