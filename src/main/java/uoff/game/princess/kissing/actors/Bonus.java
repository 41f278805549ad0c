/*
 * A text actor that draws its string with FontMgr's size-32 font in a fixed colour, and resizes
 * itself to the measured text on each setText.
 */
package uoff.game.princess.kissing.actors;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Actor;

import uoff.game.princess.kissing.FontMgr;

public class Bonus extends Actor {
	BitmapFont font;
	BitmapFont.TextBounds bounds;

	String text = "";
	Color color;

	public Bonus(Color color) {
		font = FontMgr.getInstance().getFont32();
        bounds = new BitmapFont.TextBounds();
        this.color = color;
	}

	public void setText(String text) {
		this.text = text;

		// Width and height come from the font's measured bounds, so the actor's size stays zero
		// until setText is called.
		font.getBounds(this.text, bounds);
		setSize(bounds.width, bounds.height);
	}

	@Override
	public void draw(SpriteBatch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);
		font.setColor(color);
		font.setScale(getScaleX(), getScaleY());
		font.draw(batch, text, getX(), getY());
	}
}
