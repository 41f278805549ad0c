/*
 * Accumulates frame time and reports once per full second, resetting to zero rather than carrying
 * over the excess.
 */
package uoff.game.princess.kissing;

public class TimeAction {
	private float time=0;

	public void begin(){
		time=0;
	}
	public boolean addTime(float deltaTime){
		time+=deltaTime;
		// For example, adding 0.6 and then 0.5 returns true at 1.1 and drops the extra 0.1.
		if(time>=1){
			time=0;
			return true;
		}
		return false;
	}
}
