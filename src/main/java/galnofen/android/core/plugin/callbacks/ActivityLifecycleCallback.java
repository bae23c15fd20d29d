/*
 * Declares the same three hooks that BasePlugin defines, but BasePlugin does not implement it.
 */
package galnofen.android.core.plugin.callbacks;

import android.app.Activity;
import android.os.Bundle;

public interface ActivityLifecycleCallback {
	void onCreate(Activity activity, Bundle savedInstance);

	void onResume(Activity activity);

	void onPause(Activity activity);
}
