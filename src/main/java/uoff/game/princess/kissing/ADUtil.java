/*
 * Reads the app key, then on a background thread queries a remote config endpoint with that key
 * and the device ID, and stores each "key:value" line of the reply as a boolean in the "setting"
 * preferences. The call returns at once, so the preferences change only later, and an exception
 * anywhere in the thread is logged instead of thrown.
 */
package uoff.game.princess.kissing;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.telephony.TelephonyManager;

public class ADUtil {
	private static String appKey="";
	public static boolean showAd=true;
	public static void loadConfig(Activity context){
		final TelephonyManager tm = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
		appKey=ApplicationInfoUtil.getAppKey(context);
		final SharedPreferences sp=context.getSharedPreferences("setting", Context.MODE_PRIVATE);
		// fetch "key:value" lines from the server and store them as boolean settings
		new Thread(){
			public void run() {
				try{
					String param="?plat="+appKey+"&imei="+tm.getDeviceId();
					String content=HttpUtil.getXMLContent("http://config.example/showad1.jsp"+param, "UTF-8");
					SharedPreferences.Editor edit=sp.edit();
					String[] rst=StringUtil.split(content,"\n");
					if(rst!=null){
						for (int i = 0; i < rst.length; i++) {
							String[] conf=StringUtil.split(rst[i],":");
							// Lines that don't split into exactly two parts are skipped; the value
							// goes through convertBoolean with true as its default.
							if(conf!=null&&conf.length==2){
								edit.putBoolean(conf[0], StringUtil.convertBoolean(conf[1], true));
							}
						}
					}
					// There is one commit after the loop, so a failure partway through writes none
					// of the entries.
					edit.commit();
				}catch(Exception e){
					LogUtil.error("",e);
				}
			}
		}.start();
	}
	
}
