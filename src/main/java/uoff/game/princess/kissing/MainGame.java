/*
 * Game root that publishes itself through the static instance, prepares the font and texture
 * managers, and passes level reading and writing, rating and ad requests to the given IAction.
 */
package uoff.game.princess.kissing;

import com.badlogic.gdx.Game;

import uoff.game.princess.kissing.screens.MainScreen;

public class MainGame extends Game{
	private IAction action;
	public static MainGame instance=null;
	public MainGame(IAction action) {
		instance=this;
		this.action=action;
		FontMgr.initialize();
		TextureMgr.initialize();
	}
	@Override
	public void create() {
		// libGDX calls create after the constructor, so fonts and textures are already initialized
		// when the first screen is built.
		setScreen(new MainScreen());
	}
	public void readLevel(){
		action.readLevel();
	}
	public void writeLevel(){
		action.writeLevel();
	}
	public void rate(){
		action.rate();
	}
	public void askToRate(){
		action.askToRate();
	}
	public void showAd(){
		action.showAd();
	}
}
