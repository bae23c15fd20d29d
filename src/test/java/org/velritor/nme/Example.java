/*
 * Test helper that builds an AdcolonyPlugin on the Robolectric application and drives one
 * takeover, returning the alert messages shown. start fixes the order: setup, init, build the
 * activity, register it as current, then deliver onCreate and onResume. takeover asks for default
 * values and brackets the availability check and load with the callback's start and end. run
 * starts the same flow with inputs taken from system properties.
 */
package org.velritor.nme;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;

import galnofen.android.core.GalnofenContext;
import galnofen.android.core.GalnofenServices;
import galnofen.android.plugins.AdcolonyPlugin;
import galnofen.android.takeover.TakeoverEvent;
import galnofen.android.takeover.impl.TakeoverRequest;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class Example {
	static AdcolonyPlugin start(String envars, String features) throws Exception {
		// Sends Robolectric log output to standard out so the configure line and the plugin's logs
		// appear in the test output.
		ShadowLog.stream = System.out;
		Application app = RuntimeEnvironment.getApplication();
		// Sets the version name that getPackageVersionName reads; the configure test expects it to
		// appear as version:1.0.
		shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.0";
		GalnofenServices services = new GalnofenServices();
		AdcolonyPlugin plugin = new AdcolonyPlugin();
		// setup must come before init, because the BasePlugin getters return only what setup
		// stored and getFeatureParams throws while features is null.
		plugin.setup(new GalnofenContext(app), services, new JSONObject(envars), new JSONObject(features));
		plugin.init();
		// setup() takes the activity through create, start and resume. GameActivity.onCreate
		// stores it as the static instance that ShowAlert builds dialogs on.
		GameActivity activity = Robolectric.buildActivity(GameActivity.class).setup().get();
		// Registered before onCreate and onResume so the plugin can read the current activity from
		// services during those calls.
		services.getActivityLifecycleHandler().setCurrentActivity(activity);
		plugin.onCreate(activity, null);
		plugin.onResume(activity);
		return plugin;
	}

	static String takeover(AdcolonyPlugin plugin, String feature, String event, String zone) {
		// Clears dialogs from earlier runs so alerts() sees only this takeover; otherwise later
		// calls in one test would repeat earlier messages.
		ShadowDialog.reset();
		TakeoverEvent takeoverEvent = new TakeoverEvent(event);
		Callbacks callbacks = new Callbacks();
		TakeoverRequest request = plugin.setDefaultValues(new TakeoverRequest(feature, zone, takeoverEvent, callbacks));
		callbacks.onTakeoverRequestStart(takeoverEvent);
		boolean available = plugin.isAvailable(request);
		System.out.println("available: " + available);
		// loadTakeover runs only when isAvailable is true, but onTakeoverRequestEnd runs either
		// way.
		if (available) {
			plugin.loadTakeover(request);
		}
		callbacks.onTakeoverRequestEnd(takeoverEvent);
		String alerts = alerts();
		System.out.println("alerts: " + alerts);
		return alerts;
	}

	static String alerts() {
		String alerts = "";
		for (Dialog dialog : ShadowDialog.getShownDialogs()) {
			// Every shown dialog must be an AlertDialog or the cast throws. Messages are joined
			// with no separator, so an expected value such as 1235 is the messages in the order
			// they were shown.
			alerts += shadowOf((AlertDialog) dialog).getMessage();
		}
		return alerts;
	}

	@Test
	public void run() throws Exception {
		// Takes envars, features, feature, event and zone from system properties set with -D, so
		// one takeover can be run with chosen inputs.
		takeover(start(System.getProperty("envars"), System.getProperty("features")),
				System.getProperty("feature"), System.getProperty("event"), System.getProperty("zone"));
	}
}
