/*
 * Maps a pair status to the integer code sent to listeners: 2, 1 or 0.
 */
@file:JvmName("UserSeatPairingKt")

package com.dalrobex.panasonicwrapper.services

import aero.panasonic.inflight.services.seatpairing.SeatPairingV1.PairStatus

internal fun PairStatus.getCode(): Int {
    return when (this) {
        PairStatus.PAIRED -> 2
        PairStatus.NOT_PAIRED -> 1
        else -> 0
    }
}
