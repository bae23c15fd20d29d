/*
 * Tags log lines with the class's simple name, so same-named classes in different packages share
 * one tag.
 */
package galnofen.android.util;

import android.util.Log;

public class Logger {
	private String tag;

	public Logger(Class<?> type) {
		tag = type.getSimpleName();
	}

	public void d(String message) {
		Log.d(tag, message);
	}

	public void w(String message) {
		Log.w(tag, message);
	}
}
