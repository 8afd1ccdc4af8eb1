/*
 * Exposes a ConnectivityManager extension that passes its callback straight to
 * registerDefaultNetworkCallback.
 */
@file:JvmName("ImageProcessingUtil")

package com.google.internal

import android.net.ConnectivityManager

fun ConnectivityManager.registerDefaultCallback(callback: ConnectivityManager.NetworkCallback) {
    registerDefaultNetworkCallback(callback)
}
