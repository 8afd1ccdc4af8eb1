/*
 * Integer pairing status codes; validateStateChange compares incoming codes with PAIRED.
 */
package com.dalrobex.ice.utils

object SeatPairingCodes {
    const val UNKNOWN: Int = 0
    const val NOT_PAIRED: Int = 1
    const val PAIRED: Int = 2
}
