package galnofen.android.takeover;

import android.app.Activity;

import java.util.ArrayList;

import galnofen.android.takeover.exception.TakeoverException;

public class TakeoverEvent {
	private String event;
	private boolean first;
	private boolean last;
	private Activity activity;
	private ArrayList<TakeoverException> exceptions = new ArrayList<TakeoverException>();

	public TakeoverEvent(String event, boolean first, boolean last) {
		this.event = event;
		this.first = first;
		this.last = last;
	}

	public String getEvent() {
		return event;
	}

	public boolean isFirst() {
		return first;
	}

	public boolean isLast() {
		return last;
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
