/*
 * Wraps an Android Context to answer three questions: whether a network is connected, what the
 * install id is, and what the app's version name is. The DeviceId is built once in the
 * constructor, so every caller shares it.
 */
package galnofen.android.core;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class GalnofenContext {
	private Context context;
	private DeviceId deviceId;

	public GalnofenContext(Context context) {
		this.context = context;
		deviceId = new DeviceId(context);
	}

	public boolean isOnline() {
		NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		// When there is no active network, getActiveNetworkInfo returns null, and this counts as
		// offline.
		return network != null && network.isConnected();
	}

	public DeviceId getDeviceId() {
		return deviceId;
	}

	public String getPackageVersionName() {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			// A failed lookup of the app's own package becomes an unchecked exception, so callers
			// need no try block.
			throw new RuntimeException(e);
		}
	}
}
