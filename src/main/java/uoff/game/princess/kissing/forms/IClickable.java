/*
 * Actors ClickInput can press: an id, plus press and release callbacks.
 */
package uoff.game.princess.kissing.forms;

public interface IClickable {
	String getId();
	void onTouchDown();
	void onTouchUp();
}
