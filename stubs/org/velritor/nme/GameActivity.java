// Stand-in for the NME engine's game activity, not rebuilt here.
package org.velritor.nme;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;

public class GameActivity extends Activity {
	private static GameActivity instance;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		instance = this;
	}

	public static GameActivity getInstance() {
		return instance;
	}

	public static void ShowAlert(String message) {
		new AlertDialog.Builder(instance).setMessage(message).show();
	}
}
