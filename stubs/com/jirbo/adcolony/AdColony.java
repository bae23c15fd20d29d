// Stand-in for the AdColony SDK 2.x, not rebuilt here.
package com.jirbo.adcolony;

import android.app.Activity;
import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AdColony {
	static List<String> zones = new ArrayList<String>();
	static List<AdColonyV4VCListener> listeners = new ArrayList<AdColonyV4VCListener>();
	static boolean paused;
	private static String customId;

	public static void configure(Activity activity, String clientOptions, String appId, String... zoneIds) {
		// Only records the zone ids, replacing earlier ones, and logs them; the real SDK also
		// starts fetching ads.
		zones = Arrays.asList(zoneIds);
		Log.i("AdColony", "configure " + appId + " " + clientOptions + " " + zones + " " + customId);
	}

	public static void setCustomID(String id) {
		customId = id;
	}

	public static void addV4VCListener(AdColonyV4VCListener listener) {
		listeners.add(listener);
	}

	public static void resume(Activity activity) {
		paused = false;
	}

	public static void pause() {
		paused = true;
	}
}
