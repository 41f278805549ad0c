/*
 * Scene2d actor that keeps only a pressed flag: onTouchDown shades it, and onTouchUp unshades it
 * and reports the button to its listener. Whoever calls these two methods decides which down and
 * up belong together.
 */
package uoff.game.princess.kissing.forms;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * Button drawn from one region, the size of that region. It is drawn darker while pressed and
 * tells its listener on a release that ClickInput pairs with the press.
 */
public class GameButton extends Actor implements IClickable {

	private TextureRegion region;
	private String id;
	private boolean pressed = false;
	private OnClickListener listener;

	public GameButton(TextureRegion region, String id) {
		this.region = region;
		this.id = id;
		setSize(region.getRegionWidth(), region.getRegionHeight());
	}

	public void setOnClickListener(OnClickListener listener) {
		this.listener = listener;
	}

	@Override
	public void draw(SpriteBatch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);
		float shade = pressed ? 0.6f : 1f;
		// Only the parent's alpha is applied, not the actor's own color; the 0.6 shade dims each
		// channel to 60%.
		batch.setColor(shade, shade, shade, parentAlpha);
		batch.draw(region, getX(), getY(), getWidth(), getHeight());
		batch.setColor(1f, 1f, 1f, 1f);
	}

	@Override
	public String getId() {
		return id;
	}

	@Override
	public void onTouchDown() {
		pressed = true;
	}

	@Override
	public void onTouchUp() {
		// Cleared before the callback, so a listener that changes screens leaves no button shaded;
		// with no listener a release only unshades.
		pressed = false;
		if(listener != null) {
			listener.onClick(this);
		}
	}
}
