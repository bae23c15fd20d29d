/*
 * Bundles one takeover's feature, param, event and callback with a TakeoverResponse created fresh
 * for each request. Only feature has a setter, so setDefaultValues can fill in a missing feature
 * while param stays as given. Example passes a null feature and the zone as param, then uses the
 * request that setDefaultValues returns.
 */
package galnofen.android.takeover.impl;

import galnofen.android.takeover.TakeoverCallback;
import galnofen.android.takeover.TakeoverEvent;
import galnofen.android.takeover.TakeoverResponse;

public class TakeoverRequest {
	private String feature;
	private String param;
	private TakeoverEvent takeoverEvent;
	private TakeoverCallback callback;
	private TakeoverResponse takeoverResponse = new TakeoverResponse();

	public TakeoverRequest(String feature, String param, TakeoverEvent takeoverEvent, TakeoverCallback callback) {
		this.feature = feature;
		this.param = param;
		this.takeoverEvent = takeoverEvent;
		this.callback = callback;
	}

	public String getFeature() {
		return feature;
	}

	public void setFeature(String feature) {
		this.feature = feature;
	}

	public String getParam() {
		return param;
	}

	public TakeoverEvent getTakeoverEvent() {
		return takeoverEvent;
	}

	public TakeoverCallback getCallback() {
		return callback;
	}

	public TakeoverResponse getTakeoverResponse() {
		return takeoverResponse;
	}
}
