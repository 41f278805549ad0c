/*
 * Two text helpers: a split that passes null through and takes the separator literally, and a
 * true/false parser with a fallback.
 */
package uoff.game.princess.kissing;

import java.util.regex.Pattern;

public class StringUtil {

	/**
	 * Splits text at each occurrence of separator, taken literally. Null text gives null.
	 */
	public static String[] split(String text, String separator) {
		if(text == null) {
			return null;
		}
		// Quoting makes "." or "|" match only themselves; String.split still drops trailing empty
		// pieces, so "a,b,," gives two.
		return text.split(Pattern.quote(separator));
	}

	/**
	 * "true" or "false" in any case, else defaultValue.
	 */
	public static boolean convertBoolean(String text, boolean defaultValue) {
		if("true".equalsIgnoreCase(text)) {
			return true;
		}
		if("false".equalsIgnoreCase(text)) {
			return false;
		}
		return defaultValue;
	}
}
