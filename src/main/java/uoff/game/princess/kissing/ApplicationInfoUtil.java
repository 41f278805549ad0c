/*
 * Builds an app identifier of the form package_versionCode_channel, with the channel read from the
 * application's manifest metadata. Both methods swallow lookup failures: the channel falls back to
 * "no" and the key to an empty string.
 */
package uoff.game.princess.kissing;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class ApplicationInfoUtil {

	public static String getAPPChannel(Context ctx){
		String channel = "no";

        try {
            ApplicationInfo ai = ctx.getPackageManager().getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA);
            // metaData is null when the manifest has no meta-data, and the NullPointerException
            // catch turns that into the "no" default.
            channel = ai.metaData.getString("UMENG_CHANNEL");
        } catch (PackageManager.NameNotFoundException | NullPointerException e) {
            
        }
        channel=(channel==null?"no":channel);
        return channel;
	}
	public static String getAppKey(Context ctx){
    	String appKey="";
		try {
			PackageInfo info = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0);
	        String packageName = info.packageName;
	        int versionCode=info.versionCode;
	        String channel=getAPPChannel(ctx);
	        // For example, package a.b with versionCode 3 and no channel entry gives "a.b_3_no".
	        appKey=packageName+"_"+versionCode+"_"+channel;
		} catch (PackageManager.NameNotFoundException | NullPointerException e) {
			
		}
        return appKey;
    }
}
