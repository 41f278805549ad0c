/*
 * Thin wrappers over Android Log under one fixed tag, plus a helper that logs a point list on one
 * line.
 */
package uoff.game.princess.kissing;

import android.graphics.Point;
import android.util.Log;

import java.util.List;

public class LogUtil {
	public final static String TAG="joke";
	public static void info(String msg) {
		Log.i(TAG, msg);
	}

	public static void error(String msg, Throwable t) {
		Log.e(TAG, msg, t);
	}
	public static void infoList(List<Point> list){
		String log="";
		if(list!=null){
			for (Point point : list) {
				// For example, points (1,2) and (3,4) log as "1:2--3:4--", while a null list logs
				// an empty message.
				log+=point.x+":"+point.y+"--";
			}
		}
		info(log);
	}
}
