/*
 * Callback receiving a clicked clickable; MainScreen dispatches on its id.
 */
package uoff.game.princess.kissing.forms;

public interface OnClickListener {
    void onClick(IClickable button);
}
