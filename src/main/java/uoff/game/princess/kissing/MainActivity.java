/*
 * Android entry point that starts the remote ad config fetch, creates the MA object and calls
 * callSmartWallAd, and loads the stored rating flag. It then passes itself to MainGame as its
 * IAction and starts the libgdx loop. rate, askToRate and showAd are reached from game code, so
 * each one posts its work to the UI thread. The "setting" preferences are shared with ADUtil,
 * while the level methods and ad listener callbacks do nothing.
 */
package uoff.game.princess.kissing;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.sjqb.bsin173323.AdListener;
import com.sjqb.bsin173323.MA;

public class MainActivity extends AndroidApplication implements IAction,AdListener{
	private MA ma;
	private SharedPreferences sp;
	/**
	 * Mirrors the stored isRate flag so that askToRate stops prompting once Rate Me has been
	 * chosen.
	 */
	private boolean isRate=false;
	@Override
	public void initAd() {
		ADUtil.loadConfig(this);
	}
    public void onCreate (Bundle bundle) {
    	super.onCreate(bundle);
        initAd();

        if(ma==null){
        	ma = new MA(this,this,false);
        }

        ma.callSmartWallAd();
        // sp must be assigned here, before askToRate's button handler can use it.
        sp=getSharedPreferences("setting", MODE_PRIVATE);
        isRate=sp.getBoolean("isRate", false);
        readLevel();
        AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
    	config.useGL20 = false;
        // MainGame gets this activity as its IAction; with useGL20 false the backend uses the GLES
        // 1.x path.
        initialize(new MainGame(this), config);
    }
	@Override
	public void readLevel() {

	}
	@Override
	public void writeLevel() {

	}
	@Override
	public void rate() {
		// A failing store intent, for example when no app handles market: links, is caught and
		// ignored.
		runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				try {
		            Intent intent = new Intent(Intent.ACTION_VIEW);
		            intent.setData(Uri.parse("market://details?id=" + getPackageName()));
		            startActivity(intent);
		        } catch (Exception e) {
		        }	
			}
		});
	}
	
	@Override
	public void askToRate() {
		// The dialog appears only until Rate Me is chosen. Cancel leaves isRate false, so the next
		// call asks again.
		if(!isRate){
			runOnUiThread(new Runnable() {
				
				@Override
				public void run() {
					 new AlertDialog.Builder(MainActivity.this)
			            .setPositiveButton("Rate Me", new DialogInterface.OnClickListener() {
			                public void onClick(DialogInterface dialog, int which) {
			                	// The flag is saved before the store opens, so the prompt stays
			                	// gone even if the intent then fails.
			                	SharedPreferences.Editor edit=sp.edit();
			                	edit.putBoolean("isRate", true);
			                	edit.commit();
			                	isRate=true;
					           try {
						            Intent intent = new Intent(Intent.ACTION_VIEW);
						            intent.setData(Uri.parse("market://details?id=" + getPackageName()));
						            startActivity(intent);
						        } catch (Exception e) {
						        }	

			                }
			            })
			            .setNeutralButton("Cancel", new DialogInterface.OnClickListener() {
			                public void onClick(DialogInterface dialog, int which) {
			                }
			            })
			            .create().show();
				}
			});

		}
	}
	
	@Override
	public void showAd() {
		runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				ma.callSmartWallAd();
			}
		});
		
	}
	@Override
	public void onAdCached(AdType adType) {
		
	}
	@Override
	public void noAdAvailableListener() {
		
	}
	@Override
	public void onSDKIntegrationError(String exceptions) {
		
	}
	@Override
	public void onAdError(String exception) {
		
	}
	@Override
	public void onSmartWallAdShowing() {
		
	}
	@Override
	public void onSmartWallAdClosed() {
		
	}

}
