/*
 * Holds the status text that TripRemoveResponse matches, ignoring case, to flag failure.
 */
package com.dalrobex.network.services.mytrips.servermodel

internal const val FAILURE_STATUS = "failure"
