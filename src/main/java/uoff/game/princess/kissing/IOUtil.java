/*
 * Reads a whole asset file as UTF-8 text and strips carriage returns, so CRLF line endings become
 * LF.
 */
package uoff.game.princess.kissing;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class IOUtil {

	public static String getAssetsFileContent(Context ctx, String path){
		String content="";
		InputStream is=null;
		try {
			is=ctx.getAssets().open(path);
			String charset="UTF-8";
			byte[] buff=new byte[8192];
			ByteArrayOutputStream bytes=new ByteArrayOutputStream();
			int len=0;
			// Reading stops when read returns -1 or 0, and the stream is closed in finally either
			// way.
			while((len=is.read(buff))>0){
				bytes.write(buff,0,len);
			}
			content = bytes.toString(charset);
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				if(is!=null){
					is.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		// After an I/O error the content is still empty, so callers get an empty string rather
		// than an exception.
		content=content.replace("\r", "");
		return content;
	}
}
