/*
 * Fetches a URL with a plain GET and returns the body decoded in the given charset, or an empty
 * string for a non-200 status or any failure to connect.
 */
package uoff.game.princess.kissing;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpUtil {

	public static String getXMLContent(String urlStr,String charset){
    	HttpURLConnection httpConn = null;
    	try {
            // 创建URL对象
            URL url = new URL(urlStr);

            // 建立http连接
            httpConn = (HttpURLConnection) url.openConnection();
            // 设置超时间为10秒
            httpConn.setConnectTimeout(10 * 1000);
            
            // Connect and read each time out after 10 seconds; a timeout before the body is
            // reached ends in the outer catch and returns an empty string.
            httpConn.setReadTimeout(10 * 1000);

            int code = httpConn.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
            	return "";
            }
            // 取得输入流
            BufferedInputStream reader = new BufferedInputStream(httpConn.getInputStream());

            byte[] buff=new byte[100*1024];
            int i=0;
            ByteArrayOutputStream content = new ByteArrayOutputStream();
            // The loop ends when read returns -1. An exception during reading returns the partial
            // body instead, so a read timeout after 5 KB yields those 5 KB decoded.
            while(i!=-1){
            	try {
            		i=reader.read(buff);
            		if(i>0){
            			content.write(buff,0,i);
            		}
            	} catch (Exception e) {
            		// return what was read so far
            		return content.toString(charset);
            	}
            	
            }

            
            return content.toString(charset);
        } catch (Exception e) {
        	return "";
        } finally {
        	// This runs on every path, including the early empty-string returns.
        	if (httpConn != null) {
        		httpConn.disconnect();
        	}
        }
	}
}
