/*
 * Singleton holding one lazily loaded bitmap font; initialize() must run first, or getInstance()
 * returns null.
 */
package uoff.game.princess.kissing;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.BitmapFont;

public class FontMgr {

	private static FontMgr instance=null;
	private BitmapFont font32;
	
	private FontMgr() {

	}
	public static FontMgr getInstance() {
		return instance;
	}
	public BitmapFont getFont32() {
		// The font is created once, on the first request, and the same object is returned
		// afterwards.
		if (font32 == null) {
			font32 = new BitmapFont(Gdx.files.internal("fonts/font32.fnt"),
					false);
		}
		return font32;
	}
	public static void initialize(){
		instance=new FontMgr();
	}

}
