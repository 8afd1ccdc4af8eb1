/*
 * Logs the user out as a deferred Completable. Remember-me data is forgotten first, and the
 * Skywards server logout runs only when the session handler reports a valid session. On success it
 * publishes a logged-out update, resets the analytics identity and invalidates the session. On
 * error it only invalidates the session, and the error still reaches the subscriber.
 */
package com.dalrobex.login.usecase

import com.dalrobex.base.analytics.AnalyticFacade
import com.dalrobex.base.common.IRememberMeService
import com.dalrobex.base.publisher.UpdatePublisher
import com.dalrobex.internal.data.repository.skyward.SkywardsServicesRepository
import com.dalrobex.network.services.session.ISessionHandler
import com.dalrobex.network.services.session.SessionStorage
import io.reactivex.Completable
import javax.inject.Inject

class LogoutUseCase @Inject constructor(
        private val skywardsServicesRepository: SkywardsServicesRepository,
        private val rememberMeService: IRememberMeService,
        private val sessionHandler: ISessionHandler,
        private val analyticFacade: AnalyticFacade,
        private val updatePublisher: UpdatePublisher,
        private val sessionStorage: SessionStorage
) {

    fun execute(): Completable {
        // Because of defer, every step here, including forget(true), runs at subscription time
        // rather than when execute() is called.
        return Completable.defer {
            rememberMeService.forget(true)
            if (!sessionHandler.isSessionValid()) {
                // No active session: nothing to log out on the server
                return@defer Completable.complete()
            } else {
                skywardsServicesRepository.logout()
                        .doOnComplete {
                            if (sessionHandler.isGuestUser()) {
                                updatePublisher.update("SKYWARDS_USER_LOGGED_OUT")
                            } else {
                                updatePublisher.update("SKYWARDS_USER_LOGGED_OUT")
                            }
                            analyticFacade.setUserWithoutProfile()
                            analyticFacade.setHashedSkywardsId("Without Profile")
                            // The token is read here, before invalidateSession is called at the
                            // end of this block.
                            analyticFacade.setUserId(sessionStorage.getdTKN())
                            sessionHandler.invalidateSession()
                        }
                        .doOnError { sessionHandler.invalidateSession() }
            }
        }
    }
}
