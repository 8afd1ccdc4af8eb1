/*
 * Authenticates through the open services repository and unwraps the Retrofit response into
 * account info. execute builds an AuthenticationRequest from its arguments and composes
 * transformExceptions. That transformer maps the HTTP outcome to either the body or an error. On
 * success it also stores the bearer token from a response header in SessionStorage, so later
 * authenticated calls depend on this step having run.
 */
package com.dalrobex.authentication

import com.dalrobex.internal.data.repository.open.NoAuthenticatedOpenServicesRepository
import com.dalrobex.network.UnAuthorizeException
import com.dalrobex.network.services.open.servermodel.AuthenticationRequest
import com.dalrobex.network.services.session.SessionStorage
import com.dalrobex.network.services.skywards.servermodel.RetrieveAccountInfoResponse
import io.reactivex.Single
import io.reactivex.SingleTransformer
import retrofit2.Response

class RetrieveAccountInfoUseCase(private val noAuthenticatedOpenServicesRepository: NoAuthenticatedOpenServicesRepository,
                                 private val sessionStorage: SessionStorage
) : IRetrieveAccountInfoUseCase {
    override fun execute(authCode: String?, refreshToken: String?, guestLogin: Boolean, uniqueDeviceId: String?) = noAuthenticatedOpenServicesRepository
            .authenticate(AuthenticationRequest(authCode, refreshToken, guestLogin, uniqueDeviceId))
            .compose(transformExceptions())

    private fun transformExceptions() = SingleTransformer<Response<RetrieveAccountInfoResponse>, RetrieveAccountInfoResponse> { authenticationSingle ->
        authenticationSingle
                .flatMap { response ->
                    response.body().let {
                        when {
                            response.isSuccessful -> {
                                // The token is saved before the body is checked. A 2xx reply with
                                // an empty body still updates the bearer token even though the
                                // Single then errors. A missing header yields null from header().
                                sessionStorage.setBearerToken(response.raw().header("titanium-bearer-token"))
                                when (it) {
                                    null -> Single.error(RuntimeException("retrieveAccountInfoResponse should not be null"))
                                    else -> Single.just(it)
                                }
                            }
                            // Only status 401 becomes UnAuthorizeException, which lets callers
                            // tell rejected credentials apart from other failures. Any other
                            // non-2xx code, such as 500, gives a generic RuntimeException.
                            response.code() == 401 -> Single.error(UnAuthorizeException())
                            else -> Single.error(RuntimeException("Invalid response"))
                        }
                    }
                }
    }
}
