/*
 * Callbacks the game core uses to reach the platform: level storage, rating prompts and ads.
 */
package uoff.game.princess.kissing;

public interface IAction {

	public void readLevel();
	public void writeLevel();
	public void rate();
	public void askToRate();
	public void showAd();
	public void initAd();
}
