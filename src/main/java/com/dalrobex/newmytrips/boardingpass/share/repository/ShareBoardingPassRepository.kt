/*
 * Repository with an injected service API that passes a boarding-pass email request straight to
 * that API.
 */
package com.dalrobex.newmytrips.boardingpass.share.repository

import com.dalrobex.network.services.mytrips.NewBoardingPassServiceApi
import io.reactivex.Completable
import javax.inject.Inject

class ShareBoardingPassRepository @Inject constructor(private val newBoardingPassServiceApi: NewBoardingPassServiceApi) {

    /**
     * Returns the API's Completable unchanged, with no added threading, retry or error handling.
     */
    fun shareEmailBoardingPass(request: MobileBoardingPassEmailRequest): Completable {
        return newBoardingPassServiceApi.shareElectronicBoardingPass(request)
    }
}
