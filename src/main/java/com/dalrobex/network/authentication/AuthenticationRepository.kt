/*
 * Re-authenticates with the EKS endpoint by sending the remembered refresh token, if any, with
 * Akamai sensor data. The endpoint returns an RxJava single, and this method suspends on it so
 * coroutine callers get the Retrofit Response directly.
 */
package com.dalrobex.network.authentication

import com.dalrobex.base.common.IRememberMeService
import com.dalrobex.network.akamai.AkamaiService
import com.dalrobex.network.services.open.servermodel.AuthenticationRequest
import com.dalrobex.network.services.skywards.servermodel.RetrieveAccountInfoResponse
import kotlinx.coroutines.rx2.await
import retrofit2.Response
import javax.inject.Inject

class AuthenticationRepository @Inject constructor(
    private val akamaiService: AkamaiService,
    private val rememberMeService: IRememberMeService,
    private val reAuthenticationApi: ReAuthenticationApi
) {

    suspend fun authenticate(): Response<RetrieveAccountInfoResponse> {
        // A blank stored token is turned into null, so the request never carries an empty refresh
        // token.
        val refreshToken = rememberMeService.rememberedRefreshToken()?.takeUnless { it.isBlank() }
        // This is true only when no usable token is remembered, so the request is sent as a guest.
        val isRememberMe = refreshToken.isNullOrBlank()
        return with(
            akamaiService.getAkamaiSensorData() to
                AuthenticationRequest(refreshToken = refreshToken, isGuest = isRememberMe)
        ) {
            // The `!!` throws a NullPointerException when the sensor data is null.
            reAuthenticationApi.eksAuthenticate(bmpHeader = first!!, authenticationRequest = second)
        }.await()
    }

}
