package uoff.game.princess.kissing.forms;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;

public class Dialog extends Group {

	public Dialog() {
        // Dialogs start hidden until show() is called.
        dismiss();
	}

	@Override
	public void draw(SpriteBatch batch, float parentAlpha) {
		drawBackground(batch, parentAlpha);
		super.draw(batch, parentAlpha);
	}

	protected void drawBackground(SpriteBatch batch, float parentAlpha) {
	}

	// Prevents clicks on the background from affecting the UI.
	@Override
	public Actor hit(float x, float y, boolean touchable) {
		// With no child under the point, the dialog claims the hit itself. This stops touches
		// reaching actors underneath it.
		Actor child = super.hit(x, y, touchable);
		return child != null ? child : this;
	}

    public boolean isShowing() {
        return isVisible();
    }

    public void show() {
        // Make sure dialogs stay above others. This needs a parent, so it runs on show.
        setZIndex(Integer.MAX_VALUE);
        setVisible(true);
    }

	public void dismiss() {
		setVisible(false);
	}
}
