/*
 * A looping scale pulse: begin resets it to 0.85, and each act advances time so the scale rises to
 * 1.10 over one duration, then falls back, alternating for as long as act keeps being called.
 */
package uoff.game.princess.kissing.actors;

public class ScaleAnimation {
    private float time;
    private float duration;
    private boolean over = false;

    private float currScale;
    private boolean complete;
    private boolean reverse;
    
    public ScaleAnimation(float duration) {
    	this.duration = duration;
	}

    public boolean act(float delta) {
        time += delta;
        complete = (time >= duration);
        float percent;
        if (complete) {
            percent = 1;
        } else {
            percent = time / duration;
        }

        if(reverse) {
        	percent = 1 - percent;
        }
        
        update(percent);

        // On finishing a leg the direction flips and time restarts; with duration 0.2 the scale
        // goes 0.85 to 1.10 and back every 0.4 s.
        if (complete) {
        	reverse = !reverse;
        	time = 0;
        }
        return over;
    }

    public void begin() {
        time = 0;
        over = false;
        complete = false;
        reverse = false;

        // initial transformations and setup
        update(reverse ? 1 : 0);
    }

    public void end() {
        over = true;
    }
    
    public float getScale() {
    	return currScale;
    }

    protected void update(float percent) {
        // Actual transformations go here
    	currScale = 0.85f + 0.25f * percent;
    }
}
