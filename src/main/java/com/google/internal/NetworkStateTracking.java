/*
 * Builds a NetworkStatus snapshot from a ConnectivityManager and creates a StateTracker for
 * network status. getNetworkState combines four values into one result: whether the active network
 * is connected, whether it is validated, whether it is metered, and whether it is roaming.
 * hasValidatedCapability returns false instead of throwing when the platform denies access.
 */
package com.google.internal;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;

public final class NetworkStateTracking {
    private static final String TAG = LogUtil.tagWithPrefix("NetworkStateTracker");

    public static final StateTracker<NetworkStatus> createTracker(Context context, TrackerExecutor executor) {
        // The NetworkStatusTracker is returned through a raw StateTracker cast to fit the declared
        // generic type.
        return (StateTracker) new NetworkStatusTracker(context, executor);
    }

    public static final NetworkStatus getNetworkState(ConnectivityManager connectivityManager) {
        Intrinsics.checkNotNullParameter(connectivityManager, "");
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        boolean connected = activeNetworkInfo != null && activeNetworkInfo.isConnected();
        boolean validated = hasValidatedCapability(connectivityManager);
        boolean metered = MeteredNetworkCompat.isActiveNetworkMetered(connectivityManager);
        // With no active network, connected and notRoaming are both false.
        boolean notRoaming = activeNetworkInfo != null && !activeNetworkInfo.isRoaming();
        return new NetworkStatus(connected, validated, metered, notRoaming);
    }

    private static boolean hasValidatedCapability(ConnectivityManager connectivityManager) {
        Intrinsics.checkNotNullParameter(connectivityManager, "");
        NetworkCapabilities networkCapabilities = null;
        try {
            // A null capabilities object gives false.
            networkCapabilities = NetworkCapabilitiesCompat.getNetworkCapabilities(connectivityManager, ActiveNetworkCompat.getActiveNetwork(connectivityManager));
            // 16 is the "validated" network capability
            return networkCapabilities != null && NetworkCapabilitiesCompat.hasCapability(networkCapabilities, 16);
        } catch (SecurityException e) {
            // If a SecurityException is raised, it is logged and the method falls through to
            // return false.
            LogUtil.get().log(TAG, "Unable to validate active network", e);
        }
        return false;
    }

    public static final String getTag() {
        return TAG;
    }
}
