/*
 * A short-lived image actor: kind 0 shows the "add" region and any other kind shows "love", drawn
 * at the region's own pixel size at the actor's position.
 */
package uoff.game.princess.kissing.actors;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

import uoff.game.princess.kissing.TextureMgr;

public class FenActor extends Actor {
	
	TextureRegion fenTex;
	
	public FenActor(int kind) {
		TextureMgr mgr = TextureMgr.getInstance(); 
		if(kind == 0) {
			fenTex = mgr.getTexture("add");
		}else {
			fenTex = mgr.getTexture("love");
		}
	}
	
	@Override
	public void draw(SpriteBatch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);
		batch.draw(fenTex, getX(), getY(), fenTex.getRegionWidth(), fenTex.getRegionHeight());
	}

}
