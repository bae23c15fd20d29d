/*
 * Creates one ActivityLifecycleHandler with the object, so every caller of the getter shares the
 * same current activity.
 */
package galnofen.android.core;

public class GalnofenServices {
	private ActivityLifecycleHandler activityLifecycleHandler = new ActivityLifecycleHandler();

	public ActivityLifecycleHandler getActivityLifecycleHandler() {
		return activityLifecycleHandler;
	}
}
