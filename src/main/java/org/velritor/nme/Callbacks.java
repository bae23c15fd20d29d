/*
 * Handles takeover callbacks for the game by showing an alert with a numbered marker at each stage
 * and giving the request the current GameActivity. The built-in view is requested only for events
 * named exactly "takeoverEvent".
 */
package org.velritor.nme;

import galnofen.android.takeover.TakeoverCallback;
import galnofen.android.takeover.TakeoverEvent;
import galnofen.android.takeover.TakeoverResponse;
import galnofen.android.takeover.exception.TakeoverException;

class Callbacks implements TakeoverCallback {
	public static GameActivity activity;
	
	public void onTakeoverRequestStart(TakeoverEvent takeoverEvent)
	{
		GameActivity.ShowAlert("1");
		takeoverEvent.setActivity(getActivity());
	}
	
	public void onTakeoverLoad(TakeoverEvent takeoverEvent, TakeoverResponse takeoverResponse)
	{
		GameActivity.ShowAlert("2");
		// Any other event name leaves showBuiltInView uncalled, so AdcolonyPlugin.loadTakeover
		// fails with its "not called" exception.
		if ("takeoverEvent".equals(takeoverEvent.getEvent()))
		   takeoverResponse.showBuiltInView();
	}
	
	public void onTakeoverDismiss(TakeoverEvent takeoverEvent)
	{
		GameActivity.ShowAlert("3");
	}
	
	public void onTakeoverFail(TakeoverEvent takeoverEvent, TakeoverException e)
	{
		GameActivity.ShowAlert("4");
	}
	
	public void onTakeoverRequestEnd(TakeoverEvent takeoverEvent)
	{
		GameActivity.ShowAlert("5");
	}
	
	/**
	 * The activity comes from GameActivity.getInstance(), not from the static field.
	 */
	public GameActivity getActivity() {
		return GameActivity.getInstance();
	}
}
