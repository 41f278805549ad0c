package uoff.game.princess.kissing;

public interface IAction {

	public void readLevel();
	public void writeLevel();
	public void rate();
	public void rate1();
	public void showAd();
	public void initAd();
}
