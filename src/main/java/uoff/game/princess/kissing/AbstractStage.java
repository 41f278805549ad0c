/*
 * Base stage with a fixed 720 by 480 virtual size; the no-argument constructor passes false as the
 * flag forwarded to Stage.
 */
package uoff.game.princess.kissing;

import com.badlogic.gdx.scenes.scene2d.Stage;

public class AbstractStage extends Stage {

	public static final int WIDTH=720;
	public static final int HEIGHT=480;
	public AbstractStage(){
		this(false);
	}
	public AbstractStage(boolean stretch) {
		super(WIDTH, HEIGHT, stretch);
	}

}
