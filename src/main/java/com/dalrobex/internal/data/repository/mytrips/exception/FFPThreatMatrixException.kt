package com.dalrobex.internal.data.repository.mytrips.exception

/**
 * The server's risk assessment rejected a frequent-flyer update for the booking.
 */
class FFPThreatMatrixException(message: String?) : Exception(message)
