/*
 * Singleton owning looping background music and a kiss sound, both loaded in the constructor.
 * initialize() needs libgdx audio to be ready, and instance stays null until it is called.
 */
package uoff.game.princess.kissing;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;

public class SoundMgr {

	public static  SoundMgr instance;
	public static final int SOUND_BG=1;
	public static final int SOUND_KISS=2;

	private boolean soundOn=true;
	private Music bg;
	private Sound kiss;
	
	private SoundMgr(){
		bg=Gdx.audio.newMusic(Gdx.files.internal("sounds/bg.mp3"));
		kiss=Gdx.audio.newSound(Gdx.files.internal("sounds/kiss.mp3"));
		
	}
	
	public static void initialize(){
		instance=new SoundMgr();
	}

	public void playRollingSound(){
		bg.setLooping(true);
		bg.play();
	}
	/**
	 * The kiss sound loops until stopkiss or stop is called, and it is skipped entirely while
	 * sound is off.
	 */
	public void kiss(){
		if(soundOn){
			kiss .loop();
		}
	}
	public void stopkiss(){
		kiss.stop();
	}

	public void stopRollingSound(){
		bg.stop();
	}
	public void enable(boolean isEnable){
		soundOn=isEnable;
		// Disabling stops both sounds at once; enabling restarts nothing until resume or a play
		// call.
		if(!isEnable){
			stop();
		}
	}
	public void stop(){
			bg.stop();
		kiss.stop();
	}
	public boolean isSoundOn() {
		return soundOn;
	}
	public void pause(){
		stop();
	}
	/**
	 * Resume restarts only the music, not a kiss loop that pause stopped.
	 */
	public void resume(){
		if(soundOn){
			bg.play();
		}
	}
}
