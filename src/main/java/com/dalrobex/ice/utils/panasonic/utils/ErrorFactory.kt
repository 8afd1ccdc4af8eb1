/*
 * Maps failures from the Panasonic seat pairing SDK and from local input checks to IFEError values
 * with numeric string codes. The fixed errors are shared instances, while each factory function
 * builds a new IFEError per call. Each SDK mapping function switches on the error constant, picks
 * a code from its own range and takes the message from the SDK. Codes are grouped by operation:
 * 12x for initiating pairing, 14x–15x for pairing, 16x for unpairing and 18x for favorite sync.
 */
package com.dalrobex.ice.utils.panasonic.utils

import aero.panasonic.inflight.services.seatpairing.SeatPairingV1
import com.dalrobex.ice.utils.IFEError

object ErrorFactory {
    /**
     * All three not-initialized errors share code 101, so only the message tells which service was
     * missing.
     */
    val mediaServiceNotInitializedError = IFEError("101", "Metadata service is not initialized")
    val pairingServiceNotInitializedError = IFEError("101", "Seat pairing service is not initialized")
    val systemServiceNotInitializedError = IFEError("101", "System service is not initialized")

    val incorrectRootCategory = IFEError("112", "Given root category is incorrect")
    val incorrectSeatClass = IFEError("113", "Given seat class is incorrect")
    /**
     * Codes 170 to 172 cover an empty seat number, an unpaired seat and an empty passcode, apart
     * from the SDK-derived ranges.
     */
    val incorrectSeatNumber = IFEError("170", "Seat number cannot be empty")
    val seatIsNotPaired = IFEError("171", "Seat is not paired")
    val incorrectPasscode = IFEError("172", "Passcode cannot be empty")

    fun serviceCouldNotStartError(errorMessage: String) = IFEError("100", errorMessage)

    fun serverResponseError(errorMessage: String) = IFEError("104", errorMessage)

    /**
     * Any constant not listed here falls to the base code 120, including null or an error from
     * another operation; for example, SEAT_PAIRING_ERROR_BAD_REQUEST gives 120, not 141. The
     * message is still taken from the SDK for that same value.
     */
    fun initializationPairingError(seatPairingError: SeatPairingV1.Error?): IFEError {
        val code = when(seatPairingError) {
            SeatPairingV1.Error.SEAT_INITIATE_PAIRING_ERROR_BAD_REQUEST -> "121"
            SeatPairingV1.Error.SEAT_INITIATE_PAIRING_ERROR_DEVICE_ALREADY_PAIRED -> "122"
            SeatPairingV1.Error.SEAT_INITIATE_PAIRING_ERROR_PAIR_SESSION_EXISTS -> "123"
            SeatPairingV1.Error.SEAT_INITIATE_PAIRING_ERROR_SEAT_NOT_FOUND -> "124"
            SeatPairingV1.Error.SEAT_INITIATE_PAIRING_ERROR_SEAT_IN_USE -> "125"
            SeatPairingV1.Error.SEAT_INITIATE_PAIRING_ERROR_SEAT_TIMEOUT -> "126"
            SeatPairingV1.Error.SEAT_INITIATE_PAIRING_ERROR_SEAT_NOT_RESPONDING -> "127"
            SeatPairingV1.Error.SEAT_INITIATE_PAIRING_ERROR_SEAT_BAD_RESPONSE -> "128"
            SeatPairingV1.Error.SEAT_INITIATE_PAIRING_ERROR_CONNECTION_ERROR -> "129"
            SeatPairingV1.Error.SEAT_INITIATE_PAIRING_ERROR_BAD_RESPONSE -> "130"
            SeatPairingV1.Error.SEAT_INITIATE_PAIRING_ERROR_SERVICE_NOT_FOUND -> "131"
            SeatPairingV1.Error.SEAT_INITIATE_PAIRING_ERROR_TEMPORARILY_BLOCKED -> "132"
            SeatPairingV1.Error.SEAT_INITIATE_PAIRING_ERROR_PA_IN_PROGRESS -> "133"
            else -> "120"
        }

        return IFEError(code, SeatPairingV1.Error.getErrorMessage(seatPairingError))
    }

    /**
     * Follows the same scheme as initialization: listed constants map to 141–152, and everything
     * else, null included, maps to 140.
     */
    fun pairingError(seatPairingError: SeatPairingV1.Error?): IFEError {
        val code = when (seatPairingError) {
            SeatPairingV1.Error.SEAT_PAIRING_ERROR_BAD_REQUEST -> "141"
            SeatPairingV1.Error.SEAT_PAIRING_ERROR_INVALID_PASSCODE -> "142"
            SeatPairingV1.Error.SEAT_PAIRING_ERROR_DEVICE_ALREADY_PAIRED -> "143"
            SeatPairingV1.Error.SEAT_PAIRING_ERROR_SEAT_TIMEOUT -> "144"
            SeatPairingV1.Error.SEAT_PAIRING_ERROR_SEAT_NOT_RESPONDING -> "145"
            SeatPairingV1.Error.SEAT_PAIRING_ERROR_SEAT_REJECTED_PAIRING_REQUEST -> "146"
            SeatPairingV1.Error.SEAT_PAIRING_ERROR_SEAT_BAD_RESPONSE -> "147"
            SeatPairingV1.Error.SEAT_PAIRING_ERROR_INTERNAL -> "148"
            SeatPairingV1.Error.SEAT_PARING_ERROR_BAD_RESPONSE -> "149"
            SeatPairingV1.Error.SEAT_PAIRING_ERROR_SERVICE_NOT_FOUND -> "150"
            SeatPairingV1.Error.SEAT_PAIRING_ERROR_SEAT_IN_USE -> "151"
            SeatPairingV1.Error.SEAT_PAIRING_ERROR_TEMPORARILIY_BLOCKED -> "152"
            else -> "140"
        }

        return IFEError(code, SeatPairingV1.Error.getErrorMessage(seatPairingError))
    }

    /**
     * Unpairing constants map to 161–166, and null or any other value gives 160.
     */
    fun unpairingError(seatPairingError: SeatPairingV1.Error?): IFEError{
        val code = when (seatPairingError) {
            SeatPairingV1.Error.SEAT_UNPAIRING_ERROR_BAD_REQUEST -> "161"
            SeatPairingV1.Error.SEAT_UNPAIRING_ERROR_INTERNAL_ERROR -> "162"
            SeatPairingV1.Error.SEAT_UNPAIRING_ERROR_UNPAIR_FAILED -> "163"
            SeatPairingV1.Error.SEAT_UNPAIRING_ERROR_CONNECTION_ERROR -> "164"
            SeatPairingV1.Error.SEAT_UNPAIRING_ERROR_BAD_RESPONSE -> "165"
            SeatPairingV1.Error.SEAT_UNPAIRING_ERROR_SERVICE_NOT_FOUND -> "166"
            else -> "160"
        }

        return IFEError(code, SeatPairingV1.Error.getErrorMessage(seatPairingError))
    }

    /**
     * Takes a non-null error of the separate seatpairing Error type. Listed values map to 181–185
     * or 187 and all others to 180, and the message comes from the error itself.
     */
    fun favoriteSyncError(favoriteSyncError: aero.panasonic.inflight.services.seatpairing.Error): IFEError {
        val code = when (favoriteSyncError) {
            aero.panasonic.inflight.services.seatpairing.Error.ERROR_BAD_REQUEST -> "181"
            aero.panasonic.inflight.services.seatpairing.Error.ERROR_INTERNAL -> "182"
            aero.panasonic.inflight.services.seatpairing.Error.ERROR_TIMEOUT -> "183"
            aero.panasonic.inflight.services.seatpairing.Error.ERROR_BAD_RESPONSE -> "184"
            aero.panasonic.inflight.services.seatpairing.Error.ERROR_SERVICE_NOT_FOUND -> "185"
            aero.panasonic.inflight.services.seatpairing.Error.ERROR_NOT_PAIRED -> "187"
            else -> "180"
        }

        return IFEError(code, favoriteSyncError.errorMessage)
    }
}
