/*
 * Wraps five plain strings into a mobile boarding pass email request and returns the repository's
 * Completable for it unchanged.
 */
package com.dalrobex.newmytrips.boardingpass.share.usecase

import com.dalrobex.newmytrips.boardingpass.share.repository.MobileBoardingPassEmailRequest
import com.dalrobex.newmytrips.boardingpass.share.repository.ShareBoardingPassRepository
import io.reactivex.Completable
import javax.inject.Inject

class ShareBoardingPassViaEmailUseCase @Inject constructor(private val shareBoardingPassRepository: ShareBoardingPassRepository) {
    /**
     * Nothing is checked or scheduled here, so empty or blank values reach the repository as
     * given.
     */
    fun shareEmailBoardingPass(pnr: String, lastName: String, email: String, emailType: String, flightNo: String)
            : Completable = shareBoardingPassRepository.shareEmailBoardingPass(MobileBoardingPassEmailRequest(pnr, lastName, email, emailType, flightNo))
}
