/*
 * Carries an event name, an activity that stays null until set, and a list of exceptions that only
 * grows. No getter exposes that list.
 */
package galnofen.android.takeover;

import android.app.Activity;

import java.util.ArrayList;

import galnofen.android.takeover.exception.TakeoverException;

public class TakeoverEvent {
	private String event;
	private Activity activity;
	private ArrayList<TakeoverException> exceptions = new ArrayList<TakeoverException>();

	public TakeoverEvent(String event) {
		this.event = event;
	}

	public String getEvent() {
		return event;
	}

	public Activity getActivity() {
		return activity;
	}

	public void setActivity(Activity activity) {
		this.activity = activity;
	}

	public void addException(TakeoverException e) {
		exceptions.add(e);
	}
}
