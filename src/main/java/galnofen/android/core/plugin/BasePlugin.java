/*
 * Base for plugins. setup stores the context, the services and the two JSON configs, and the
 * getters only return what setup stored, so setup must run before any getter is used. The three
 * lifecycle hooks have empty bodies, so a subclass overrides only the events it needs.
 */
package galnofen.android.core.plugin;

import android.app.Activity;
import android.os.Bundle;

import galnofen.android.core.GalnofenContext;
import galnofen.android.core.GalnofenServices;

import org.json.JSONObject;

public abstract class BasePlugin {
	private GalnofenContext galnofenContext;
	private GalnofenServices galnofenServices;
	private JSONObject envars;
	private JSONObject features;

	public void setup(GalnofenContext galnofenContext, GalnofenServices galnofenServices, JSONObject envars, JSONObject features) {
		this.galnofenContext = galnofenContext;
		this.galnofenServices = galnofenServices;
		this.envars = envars;
		this.features = features;
	}

	public JSONObject getEnvars() {
		return envars;
	}

	/**
	 * Returns null when features has no entry under that name or the entry is not an object. It
	 * throws NullPointerException if setup has not run yet.
	 */
	public JSONObject getFeatureParams(String feature) {
		return features.optJSONObject(feature);
	}

	public GalnofenContext getGalnofenContext() {
		return galnofenContext;
	}

	public GalnofenServices getGalnofenServices() {
		return galnofenServices;
	}

	public void onCreate(Activity activity, Bundle savedInstance) {
	}

	public void onResume(Activity activity) {
	}

	public void onPause(Activity activity) {
	}
}
