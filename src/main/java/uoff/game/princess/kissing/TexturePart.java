/*
 * Keeps the whole region plus a copy that setXRange narrows to a slice measured from its left
 * edge; Draw renders that slice, at its own pixel size, at the fixed x, y.
 */
package uoff.game.princess.kissing;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * Draws a horizontal slice of a region at a fixed place. The slice is given in percent of the
 * region's width.
 */
public class TexturePart {

	private TextureRegion region;
	private TextureRegion part;
	private float x;
	private float y;

	public TexturePart(TextureRegion region, float x, float y) {
		this.region = region;
		this.part = new TextureRegion(region);
		this.x = x;
		this.y = y;
	}

	public void setXRange(int from, int to) {
		int width = region.getRegionWidth();
		int start = width * from / 100;
		// Integer percent math: width 200 with from 0 and to 45 gives start 0 and a 90-pixel
		// slice, at full height.
		part.setRegion(region, start, 0, width * to / 100 - start, region.getRegionHeight());
	}

	public void Draw(SpriteBatch batch) {
		batch.draw(part, x, y, part.getRegionWidth(), part.getRegionHeight());
	}
}
