/*
 * Gives a per-install id kept in the private preferences file named galnofen. The first call makes
 * a random UUID and stores it, and later calls read the same value back.
 */
package galnofen.android.core;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class DeviceId {
	private SharedPreferences preferences;

	DeviceId(Context context) {
		preferences = context.getSharedPreferences("galnofen", Context.MODE_PRIVATE);
	}

	public String getInstallId() {
		String id = preferences.getString("installId", null);
		if (id == null) {
			id = UUID.randomUUID().toString();
			preferences.edit().putString("installId", id).apply();
		}
		return id;
	}
}
