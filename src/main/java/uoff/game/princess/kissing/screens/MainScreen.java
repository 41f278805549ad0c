/*
 * The title screen: its constructor builds a stage with play and rate buttons, starts the rolling
 * sound and publishes itself as MainScreen.instance, which GameScreen and GameStage use to return
 * here. Button clicks reach onClick through the listener set on each GameButton, and onClick picks
 * the action from the button id; Escape or Back shows an ad and exits the app.
 */
package uoff.game.princess.kissing.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Stage;

import uoff.game.princess.kissing.AbstractStage;
import uoff.game.princess.kissing.MainGame;
import uoff.game.princess.kissing.SoundMgr;
import uoff.game.princess.kissing.TextureMgr;
import uoff.game.princess.kissing.forms.ClickInput;
import uoff.game.princess.kissing.forms.GameButton;
import uoff.game.princess.kissing.forms.IClickable;
import uoff.game.princess.kissing.forms.OnClickListener;

public class MainScreen extends AbstractScreen implements OnClickListener {
    public static MainScreen instance;

	Stage stage;
	TextureRegion background;
	TextureRegion titlelogo;
	GameButton btnPlay;
	GameButton btnRate;

	public MainScreen() {
		TextureMgr mgr = TextureMgr.getInstance();
		stage = new AbstractStage() {
			@Override
			public boolean keyDown(int keyCode) {
				boolean result;
				if (keyCode == Keys.ESCAPE || keyCode == Keys.BACK) {
					MainGame.instance.showAd();
					Gdx.app.exit();
					result = true;
				} else {
					result = super.keyDown(keyCode);
				}
				return result;
			}
		};
        // Called before SoundMgr.instance is used below.
        SoundMgr.initialize();
        
		background = mgr.getTexture("mainbg");
		titlelogo = mgr.getTexture("titlelogo");

		btnPlay = new GameButton(mgr.getTexture("playbtn"), "start");
		btnPlay.setOnClickListener(this);
		btnPlay.setPosition(505, 170);
		stage.addActor(btnPlay);

		btnRate = new GameButton(mgr.getTexture("ratebtn"), "rate");
		btnRate.setOnClickListener(this);
		btnRate.setPosition(505, 110);
        stage.addActor(btnRate);
        
        SoundMgr.instance.playRollingSound();
        instance = this;
    }

    @Override
    public void show() {
        super.show();
        InputMultiplexer inputs = new InputMultiplexer();
        inputs.addProcessor(new ClickInput(stage));
        inputs.addProcessor(stage);
        Gdx.input.setInputProcessor(inputs);
        // Unlike GameScreen, this screen does not catch the back key.
        Gdx.input.setCatchBackKey(false);
    }

    @Override
    public void render(float delta) {
        super.render(delta);
        SpriteBatch batch = stage.getSpriteBatch();
        batch.begin();
        // Background and title logo are both stretched over the whole stage, then stage.draw
        // paints the buttons on top.
        batch.draw(background, 0, 0, stage.getWidth(), stage.getHeight());
        batch.draw(titlelogo, 0, 0, stage.getWidth(), stage.getHeight());
        batch.end();
        stage.draw();
    }

    @Override
    public void onClick(IClickable button) {
        if ("start".equals(button.getId())) {
            // A new GameScreen is made each time, so each run starts from a fresh GameStage at Day
            // 1.
            MainGame.instance.setScreen(new GameScreen());
        }
        if ("rate".equals(button.getId())) {
        	MainGame.instance.rate();
        }
    }
}
