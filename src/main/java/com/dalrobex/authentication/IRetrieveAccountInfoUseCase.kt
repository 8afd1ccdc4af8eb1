/*
 * Contract for turning an auth code, refresh token or guest flag into account info, delivered as
 * an RxJava Single.
 */
package com.dalrobex.authentication

import com.dalrobex.network.services.skywards.servermodel.RetrieveAccountInfoResponse
import io.reactivex.Single

interface IRetrieveAccountInfoUseCase {
    fun execute(authCode: String?, refreshToken: String?, guestLogin: Boolean, uniqueDeviceId: String?): Single<RetrieveAccountInfoResponse>
}
