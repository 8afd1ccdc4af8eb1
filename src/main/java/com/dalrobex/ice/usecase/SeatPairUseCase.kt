/*
 * Turns the repository's seat-pairing data states into UI SeatPairState values and fills their
 * text from translation keys. seatPairStateFlow does the mapping, and some of its branches also
 * act: they save or clear the cookie, publish the paired event or start a resume. The other public
 * methods pass pairing, unpairing, status and favorites requests to the repository or build input
 * screens. Only pairSeatWithCode returns a state of its own, Progress.
 */
package com.dalrobex.ice.usecase

import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.ice.datasource.SeatPairDataState
import com.dalrobex.ice.repository.SeatPairRepository
import com.dalrobex.ice.ui.shared.Error
import com.dalrobex.ice.ui.shared.EventPublisher
import com.dalrobex.ice.ui.shared.SeatPairState
import com.dalrobex.ice.utils.SeatPairingCodes.PAIRED
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class SeatPairUseCase @Inject constructor(
    private val translationProvider: TranslationProvider,
    private val seatPairRepository: SeatPairRepository,
    private val eventPublisher: EventPublisher
) {

    /**
     * Side effects run inside map, so they repeat each time a matching data state passes through
     * the mapping.
     */
    fun seatPairStateFlow(): Flow<SeatPairState> =
        seatPairRepository.seatPairDataFlow().map { dataState ->
            when (dataState) {
                is SeatPairDataState.SeatPairError -> SeatPairState.PairError(
                    message = dataState.message,
                    buttonText = translationProvider.getValueForTridionKey("globalMessages.ok")
                )

                is SeatPairDataState.SeatPairStateChanged -> validateStateChange(dataState.code, dataState.reason)
                is SeatPairDataState.SeatUnPaired -> SeatPairState.UnPaired
                is SeatPairDataState.SeatPairRejected -> SeatPairState.PairRejected
                is SeatPairDataState.SeatNotPaired -> resume()
                is SeatPairDataState.SeatPaired -> {
                    // The cookie is saved before the paired event is published and the Paired
                    // state is returned.
                    seatPairRepository.saveCookie(dataState.cookie)
                    eventPublisher.sendSeatPaired()
                    seatPaired()
                }
                is SeatPairDataState.SeatFavoritesSynced -> SeatPairState.SyncFavorites(dataState.favorites)

                is SeatPairDataState.SeatPasscodeError -> {
                    // A passcode error shows the passcode input screen again with the repository's
                    // message attached as an error.
                    inputPasscode(message = dataState.message)
                }

                is SeatPairDataState.SeatResumeStatus -> if (dataState.isResumed) {
                    // A resumed session gets the same Paired text as a fresh pairing.
                    seatPaired()
                } else {
                    // A failed resume drops the saved cookie and shows the repository's message
                    // with an OK button.
                    seatPairRepository.clearCookie()
                    SeatPairState.PairError(
                        message = dataState.message,
                        buttonText = translationProvider.getValueForTridionKey("globalMessages.ok")
                    )
                }
            }
        }

    /**
     * Returns Progress at once without waiting for the repository call to produce a result.
     */
    fun pairSeatWithCode(code: String): SeatPairState {
        seatPairRepository.pairSeatWithCode(code)
        return SeatPairState.Progress
    }

    fun pairSeatWithNumber(seatNumber: String) =
        seatPairRepository.pairSeatWithNumber(seatNumber)

    fun unpairSeat() = seatPairRepository.unpairSeat()

    /**
     * Runs on SeatNotPaired: with a valid cookie it asks the repository to resume and shows
     * Progress, and a later SeatResumeStatus decides the outcome; otherwise the cookie is cleared
     * and the state is PairRejected.
     */
    private fun resume(): SeatPairState {
        return if (isCookieValid()) {
            resumePair()
            SeatPairState.Progress
        } else {
            seatPairRepository.clearCookie()
            SeatPairState.PairRejected
        }
    }

    private fun isCookieValid() = seatPairRepository.isCookieValid()

    private fun resumePair() = seatPairRepository.resumePair()

    private fun seatPaired() = SeatPairState.Paired(
        status = translationProvider.getValueForTridionKey("PairSuccess.pairingCompleted"),
        message = translationProvider.getValueForTridionKey("PairSuccess.pairingCompletedMessage")
    )

    fun inputSeatNumber(): SeatPairState = SeatPairState.InputSeatNumber(
        title = translationProvider.getValueForTridionKey("globalMessages.pairWithSeatback"),
        message = translationProvider.getValueForTridionKey("SeatNumberPair.userInformation"),
        hint = translationProvider.getValueForTridionKey("SeatNumberPair.enterSeatNumber"),
        buttonText = translationProvider.getValueForTridionKey("globalMessages.confirm")
    )

    /**
     * With a null message the error is null; with "Wrong code" it holds that text and an OK button
     * label, and the main message and confirm label stay the same.
     */
    fun inputPasscode(message: String? = null): SeatPairState = SeatPairState.InputPassCode(
        message = translationProvider.getValueForTridionKey("DigitCodePair.pleaseEnterDigitCode"),
        buttonText = translationProvider.getValueForTridionKey("globalMessages.confirm"),
        error = message?.let {
            Error(
                message = it,
                buttonText = translationProvider.getValueForTridionKey("globalMessages.ok")
            )
        }
    )

    /**
     * The caller's callback takes an Int status and is handed to the repository unchanged.
     */
    fun loadPairStatus(onStatus: (Int) -> Unit) =
        seatPairRepository.updatePairStatus(onStatus)

    suspend fun pullFavoritesFromSeat() {
        seatPairRepository.pullFavoritesFromSeat()
    }

    /**
     * Only code 2 (PAIRED) gives Paired; code 1, for example, gives PairStateChange carrying 1,
     * the reason and an OK label.
     */
    private fun validateStateChange(code: Int, reason: String?): SeatPairState =
        if (code == PAIRED) {
            seatPaired()
        } else {
            SeatPairState.PairStateChange(
                code = code,
                reason = reason,
                buttonText = translationProvider.getValueForTridionKey("globalMessages.ok")
            )
        }
}
