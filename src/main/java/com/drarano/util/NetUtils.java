/*
 * Reports whether the device's active network uses Wi-Fi or cellular transport.
 */
package com.drarano.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

public class NetUtils {

    public static boolean isNetworkConnected(Context context) {
        boolean isConnect = false;
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no ConnectivityManager available, the result stays false.
        if (connectivityManager != null) {
            NetworkCapabilities nc = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
            // Only Wi-Fi and cellular count; null capabilities, as with no active network, or any
            // other transport such as Ethernet give false.
            if (nc != null && nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                isConnect = true;
            } else if (nc != null && nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                isConnect = true;
            } else {
                isConnect = false;
            }
        }

        return isConnect;
    }

}
