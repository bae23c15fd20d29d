/*
 * Holds a flag that starts false and can only be switched on, never cleared.
 */
package galnofen.android.takeover;

public class TakeoverResponse {
	private boolean showBuiltInView;

	public void showBuiltInView() {
		showBuiltInView = true;
	}

	public boolean isShowBuiltInView() {
		return showBuiltInView;
	}
}
