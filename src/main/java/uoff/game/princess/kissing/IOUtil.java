package uoff.game.princess.kissing;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

public class IOUtil {

	public static String getAssetsFileContent(Context ctx, String path){
		String content="";
		try {
			InputStream is=ctx.getAssets().open(path);
			String charset="UTF-8";
			byte[] buff=new byte[8192];
			int len=0;
			while((len=is.read(buff))>0){
				content += new String(buff,0,len,charset);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		content=content.replace("\r", "");
		return content;
	}
}
