/*
 * Singleton serving named regions from one texture atlas, which is loaded on first use, with each
 * region cached by name. initialize() must run first, or getInstance() throws. getTexture fills
 * the name map from the atlas through getAtlas.
 */
package uoff.game.princess.kissing;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import java.util.HashMap;

public class TextureMgr {

	private static TextureMgr instance=null;
	private TextureAtlas atlas;
	private HashMap<String, TextureRegion> loaded=new HashMap<String, TextureRegion>();
	private TextureMgr() {

	}
	public TextureAtlas getAtlas() {
		if(atlas==null){
			atlas=new TextureAtlas(Gdx.files.internal("textures/game.atlas"));
			
			// only the first texture of the atlas gets the nearest filter
			Texture texture = atlas.getTextures().iterator().next();
			texture.setFilter(Texture.TextureFilter.Nearest, Texture.TextureFilter.Nearest);
		}
		return atlas;
	}
	public static TextureMgr getInstance() {
		if(instance==null)throw new RuntimeException("TextureMgr isn't initialized yet");
		return instance;
	}
	public TextureRegion getTexture(String name){
		TextureRegion region;
		// The check uses containsKey rather than a null test, so a name the atlas lacks is cached
		// as null and later calls return null without searching again.
		if(loaded.containsKey(name)){
			region=loaded.get(name);
		}else{
			TextureAtlas atlas=getAtlas();
			region=atlas.findRegion(name);
			loaded.put(name, region);
		}
		return region;
	}
	public static void initialize(){
		instance=new TextureMgr();
	}
}
