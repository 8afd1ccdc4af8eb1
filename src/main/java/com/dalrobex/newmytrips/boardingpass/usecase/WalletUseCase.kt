/*
 * Gives the boarding pass screens one entry point for Google Pay and Samsung Wallet, delegating
 * every call to the matching repository. The two methods that add a boarding pass rewrap any
 * upstream failure, so callers can tell which wallet failed by the exception type alone.
 * Eligibility and tracking calls pass straight through, errors included.
 */
package com.dalrobex.newmytrips.boardingpass.usecase

import com.dalrobex.network.services.googlepay.servermodel.GooglePayException
import com.dalrobex.network.services.googlepay.servermodel.GooglePayResponse
import com.dalrobex.network.services.samsungwallet.servermodel.SamsungWalletException
import com.dalrobex.network.services.samsungwallet.servermodel.SamsungWalletRequest
import com.dalrobex.network.services.samsungwallet.servermodel.SamsungWalletResponse
import com.dalrobex.newmytrips.olci.GooglePayRepository
import com.dalrobex.newmytrips.olci.SamsungWalletRepository
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class WalletUseCase @Inject constructor(
    private val googlePayRepository: GooglePayRepository,
    private val samsungWalletRepository: SamsungWalletRepository
) {

    /**
     * Any error from the repository becomes a GooglePayException that keeps only the message text,
     * with a null message turned into an empty string; the original exception type and cause are
     * dropped.
     */
    fun addToGoogle(
        pnr: String,
        lastName: String,
        flightId: String,
        passengerId: String,
        isInfant: Boolean
    ): Single<GooglePayResponse> =
        googlePayRepository.addBoardingPass(pnr, lastName, flightId, passengerId, isInfant)
            .onErrorResumeNext { Single.error(GooglePayException(it.message.orEmpty())) }


    /**
     * Returned unchanged, so its errors reach the caller in their original type.
     */
    fun checkSamsungWalletEligibility(modelName:String): Single<Boolean> =
        samsungWalletRepository.checkSamsungWalletEligibility(modelName)

    /**
     * The five booking fields are bundled into one SamsungWalletRequest in the same order as the
     * parameters. Failures are rewrapped as SamsungWalletException the same way addToGoogle does
     * it.
     */
    fun prepareDeeplinkForSamsungWallet(
        pnr: String,
        lastName: String,
        flightId: String,
        passengerId: String,
        isInfant: Boolean
    ): Single<SamsungWalletResponse> =
        samsungWalletRepository.prepareDeeplinkForSamsungWallet(SamsungWalletRequest(pnr, lastName, flightId, passengerId, isInfant))
            .onErrorResumeNext { Single.error(SamsungWalletException(it.message.orEmpty())) }

    fun performSamsungWalletImpressionTracking(): Completable =
        samsungWalletRepository.performSamsungWalletImpressionTracking()

    fun performSamsungWalletClickTracking(): Completable =samsungWalletRepository.performSamsungWalletClickTracking()
}
