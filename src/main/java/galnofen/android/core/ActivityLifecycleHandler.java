/*
 * Holds the activity that callers register as current; it stays null until setCurrentActivity is
 * first called.
 */
package galnofen.android.core;

import android.app.Activity;

public class ActivityLifecycleHandler {
	private Activity currentActivity;

	public Activity getCurrentActivity() {
		return currentActivity;
	}

	public void setCurrentActivity(Activity currentActivity) {
		this.currentActivity = currentActivity;
	}
}
