/*
 * Hosts one GameStage whose Escape or Back key shows an ad and returns to MainScreen.instance.
 * show puts a ClickInput ahead of the stage in an InputMultiplexer and catches the back key, and
 * render clears to light blue, then acts and draws the stage.
 */
package uoff.game.princess.kissing.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.graphics.GL20;

import uoff.game.princess.kissing.MainGame;
import uoff.game.princess.kissing.TextureMgr;
import uoff.game.princess.kissing.forms.ClickInput;

public class GameScreen extends AbstractScreen {
	public static GameScreen instance;
	
	GameStage stage = new GameStage(){

		@Override
		public boolean keyDown(int keyCode) {
			boolean result;
			if (keyCode == Keys.ESCAPE || keyCode == Keys.BACK) {
				MainGame.instance.showAd();
				MainGame.instance.setScreen(MainScreen.instance);
				result = true;
			} else {
				result = super.keyDown(keyCode);
			}
			return result;
		}
		
	};
	TextureMgr mgr = TextureMgr.getInstance();

	public GameScreen() {
		instance = this;
	}

	@Override
	public void show() {
		super.show();
		InputMultiplexer inputs = new InputMultiplexer();
		inputs.addProcessor(new ClickInput(stage));
		inputs.addProcessor(stage);
		Gdx.input.setInputProcessor(inputs);
		// Catching the back key keeps it as a key event for the stage's keyDown; MainScreen
		// releases it in its own show.
		Gdx.input.setCatchBackKey(true);
		reset();
	}

	public void reset() {
		
	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0.7f, 0.7f, 1f, 1f);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		stage.act(Gdx.graphics.getDeltaTime());
		stage.draw();
	}

}
