/*
 * Builds a network observer for the given listener and falls back to a getSurfaceProvider instance
 * whenever connectivity can't be watched. The real observer needs both the ConnectivityManager
 * service and the ACCESS_NETWORK_STATE permission; if either is missing, or building the observer
 * throws, the fallback is returned instead.
 */
package com.google.internal;

import androidx.core.content.ContextCompat;
import android.content.Context;
import android.net.ConnectivityManager;

public final class PreviewViewImplementationMode {
    public static final setScaleType createNetworkObserver(Context context, setScaleType.getDescriptor listener, sizeOf logger) {
        ConnectivityManager connectivityManager = (ConnectivityManager) ContextCompat.getSystemService(context, ConnectivityManager.class);
        // checkSelfPermission returns 0 (PERMISSION_GRANTED) only when the permission is held.
        if (connectivityManager != null
                && ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_NETWORK_STATE") == 0) {
            setScaleType observer;
            try {
                observer = (setScaleType) new setScreenFlashOverlayColor(connectivityManager, listener);
            } catch (Exception e) {
                if (logger != null) {
                    Throwable error = new RuntimeException("Failed to register network observer.", e);
                }
                observer = (setScaleType) new getSurfaceProvider();
            }
            return observer;
        }
        return (setScaleType) new getSurfaceProvider();
    }
}
