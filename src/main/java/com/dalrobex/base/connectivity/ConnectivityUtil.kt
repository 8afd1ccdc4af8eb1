/*
 * Abstracts the check for whether a network connection is currently available.
 */
package com.dalrobex.base.connectivity

interface ConnectivityUtil {
    fun isNetworkAvailable(): Boolean
}
