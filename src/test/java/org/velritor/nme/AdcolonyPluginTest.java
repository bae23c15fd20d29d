/*
 * Robolectric tests of AdcolonyPlugin. Each test builds a configured plugin through Example.start
 * and runs takeovers through Example.takeover. It then checks either the configure line logged
 * under the AdColony tag or the messages of the dialogs shown, concatenated in the order they were
 * shown.
 */
package org.velritor.nme;

import android.net.ConnectivityManager;

import galnofen.android.plugins.AdcolonyPlugin;
import galnofen.android.takeover.TakeoverEvent;
import galnofen.android.takeover.impl.TakeoverRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AdcolonyPluginTest {
	/**
	 * The org.json parser accepts the single quotes and unquoted keys. FEATURES covers four cache
	 * cases: true, false, missing, and a string in place of a boolean.
	 */
	static final String ENVARS = "{appId:'app1',store:'amazon',skippable:true}";
	static final String FEATURES = "{video:{vz1:{cache:true},vz2:{cache:false},vz3:{},vz4:{cache:'yes'}}}";

	@Test(expected = RuntimeException.class)
	public void initWithoutAppIdFails() throws Exception {
		// Empty envars carry no appId, and init, which runs inside Example.start, is expected to
		// throw RuntimeException.
		Example.start("{}", FEATURES);
	}

	@Test
	public void initConfiguresOptionsAndCachedZones() throws Exception {
		Example.start(ENVARS, FEATURES);
		// Reads the first AdColony log line, which the stub's configure writes as the app id, the
		// options, the zone list and the custom id.
		String configured = ShadowLog.getLogsForTag("AdColony").get(0).msg;
		// The options join the version name 1.0 that Example.start sets with store and skippable.
		// Only vz1 is listed, because vz2 is false, vz3 lacks cache and vz4 holds a string.
		// startsWith leaves the trailing custom id unchecked.
		assertTrue(configured.startsWith("configure app1 version:1.0,store:amazon,skippable [vz1] "));
	}

	@Test
	public void takeover() throws Exception {
		AdcolonyPlugin plugin = Example.start(ENVARS, FEATURES);
		// Only vz1 with the event takeoverEvent gives 1235. The unlisted vz2, a null zone, and
		// another event name each give 1245, so both the zone and the event name decide the
		// result.
		assertEquals("1235", Example.takeover(plugin, null, "takeoverEvent", "vz1"));
		assertEquals("1245", Example.takeover(plugin, null, "takeoverEvent", "vz2"));
		assertEquals("1245", Example.takeover(plugin, null, "takeoverEvent", null));
		assertEquals("1245", Example.takeover(plugin, null, "otherEvent", "vz1"));
	}

	@Test
	public void otherFeatureFails() throws Exception {
		AdcolonyPlugin plugin = Example.start(ENVARS, FEATURES);
		TakeoverEvent event = new TakeoverEvent("takeoverEvent");
		Callbacks callbacks = new Callbacks();
		// Feature banner is not video: isAvailable must be false. loadTakeover is still called
		// directly, and the run must end with alerts 145 rather than throwing.
		TakeoverRequest request = plugin.setDefaultValues(new TakeoverRequest("banner", "vz1", event, callbacks));
		assertFalse(plugin.isAvailable(request));
		callbacks.onTakeoverRequestStart(event);
		plugin.loadTakeover(request);
		callbacks.onTakeoverRequestEnd(event);
		assertEquals("145", Example.alerts());
	}

	@Test
	public void offlineIsNotAvailable() throws Exception {
		AdcolonyPlugin plugin = Example.start(ENVARS, FEATURES);
		// With the active network removed, getActiveNetworkInfo gives null and isOnline becomes
		// false. The run is then expected to show only 15.
		shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
		assertEquals("15", Example.takeover(plugin, null, "takeoverEvent", "vz1"));
	}

	@Test
	public void pausedAdIsNotShown() throws Exception {
		AdcolonyPlugin plugin = Example.start(ENVARS, FEATURES);
		// getInstance returns the activity that Example.start built, because its onCreate stored
		// it. After onPause, vz1 gives 1245 like an unlisted zone; after onResume it gives 1235
		// again. So pausing must block the ad and resuming must restore it.
		plugin.onPause(GameActivity.getInstance());
		assertEquals("1245", Example.takeover(plugin, null, "takeoverEvent", "vz1"));
		plugin.onResume(GameActivity.getInstance());
		assertEquals("1235", Example.takeover(plugin, null, "takeoverEvent", "vz1"));
	}
}
