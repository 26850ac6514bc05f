/*
 * Reports whether the device has an active, connected network, using the system connectivity
 * service.
 */
package com.jaltadex.india;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class Datacon {

	public static boolean checkInternetConnection(Context context) {
		ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo network = connectivity.getActiveNetworkInfo();
		// No active network yields null, which counts as offline.
		return network != null && network.isConnected();
	}
}
