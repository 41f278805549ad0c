/*
 * Lets each game screen override only what it needs: the lifecycle hooks are empty, a subclass
 * that calls super.render starts its frame from opaque black, and sound follows the app's pause
 * and resume whatever screen is current.
 */
package uoff.game.princess.kissing.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;

import uoff.game.princess.kissing.SoundMgr;

/**
 * Base of the game's screens. render() clears the screen, and pause()/resume() hand on to
 * SoundMgr.
 */
public abstract class AbstractScreen implements Screen {

	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0f, 0f, 0f, 1f);
		// Only the color buffer is cleared.
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
	}

	@Override
	public void resize(int width, int height) {
	}

	@Override
	public void show() {
	}

	@Override
	public void hide() {
	}

	@Override
	public void pause() {
		SoundMgr.instance.pause();
	}

	@Override
	public void resume() {
		SoundMgr.instance.resume();
	}

	@Override
	public void dispose() {
	}
}
