/*
 * Refreshes the bearer token when OkHttp meets an authentication challenge, then retries the
 * failed request with the new token in the titanium-bearer-token header. It skips the
 * authentication endpoint, reuses a token another call already stored in SessionStorage, and
 * otherwise calls AuthenticationRepository synchronously on the IO dispatcher. A successful
 * refresh is saved to SessionStorage before the retry. A 401 from the refresh clears remembered
 * credentials and publishes a forced logout.
 */
package com.dalrobex.network

import com.dalrobex.base.common.IRememberMeService
import com.dalrobex.base.publisher.ForceLogoutPublisher
import com.dalrobex.network.authentication.AuthenticationRepository
import com.dalrobex.network.services.session.SessionStorage
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/**
 * Provides the authentication capabilities used when the Titanium Bearer Token expires.
 */
@Singleton
class TokenAuthenticator @Inject constructor(
    private val authenticationRepository: AuthenticationRepository,
    @param:Named("ioDispatcher") private val ioDispatcher: CoroutineDispatcher,
    private val sessionStorage: SessionStorage,
    private val rememberMeService: IRememberMeService,
    private val forceLogoutPublisher: ForceLogoutPublisher,
) : Authenticator {

    /**
     * Synchronized so that parallel challenges refresh one at a time. A waiting call sees the
     * newly stored token at the check below and skips a second refresh.
     */
    @Synchronized
    override fun authenticate(route: Route?, response: Response): Request? {
        // Never try to re-authenticate the authentication call itself
        if (response.request.url.encodedPath.contains("authentication/v1/service")) {
            // Returning null makes OkHttp stop retrying and hand back the failed response.
            return null
        }

        // Another request already refreshed the token; retry with the stored one
        val requestToken = response.request.header("titanium-bearer-token")
        if (requestToken != null && requestToken != sessionStorage.bearerToken) {
            return updateRequest(response, sessionStorage.bearerToken!!)
        }

        // Authenticator is synchronous, so runBlocking holds the OkHttp thread until the refresh
        // call finishes.
        return runBlocking(ioDispatcher) {
            val retrofitResponse = authenticationRepository.authenticate()
            val refreshedToken = retrofitResponse.headers().get("titanium-bearer-token")
            return@runBlocking if (retrofitResponse.isSuccessful && refreshedToken != null) {
                // Stored before building the retry so later challenges take the reuse branch
                // above.
                sessionStorage.bearerToken = refreshedToken
                updateRequest(response, refreshedToken)
            } else {
                // As of now we are triggering logout only when we receive 401
                if (retrofitResponse.code() == 401) {
                    //response is unauthorized
                    logout()
                }
                null
            }

        }
    }

    private fun updateRequest(response: Response, bearerToken: String) =
        response.request.newBuilder().header(
            "titanium-bearer-token",
            bearerToken
        ).build()

    private fun logout() {
        rememberMeService.forget(true)
        forceLogoutPublisher.publish()
    }
}
