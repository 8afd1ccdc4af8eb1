/*
 * Immutable value object carrying one trip's display text, booking identifiers, notification
 * details and status flags.
 */
package com.dalrobex.newmytrips.tripslist.model

/**
 * data may be null; the fragment's rename flow then starts RenameTripActivity without a response
 * payload.
 */
data class Trip(val tripName: String, val tripPath: String, val tripDate: String,
                val tripReferenceText: String, val tripImageUrl: String, val notificationType: Int,
                val notificationText: String, val bookingExpiryRemainingTime: String, val isOnHold: Boolean,
                val bookingLastName: String, val bookingReferenceNumber: String, val isJourneyMultiLegged: Boolean,
                val checkInOpen: Boolean, val data: String?)
