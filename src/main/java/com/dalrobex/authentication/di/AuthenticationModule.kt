/*
 * Dagger module that wires the authentication pieces together. The concrete account info use case
 * is bound to its interface and then fed, along with session, config, device token, remember-me,
 * force-logout and webview dependencies, into an AuthenticationService. That service is also
 * exposed as the SessionReAuthenticator. The first two providers are unscoped, so Dagger builds a
 * fresh instance for every injection. Only the re-authenticator binding is a singleton.
 */
package com.dalrobex.authentication.di

import com.dalrobex.authentication.AuthenticationService
import com.dalrobex.authentication.IRetrieveAccountInfoUseCase
import com.dalrobex.authentication.RetrieveAccountInfoUseCase
import com.dalrobex.base.common.IRememberMeService
import com.dalrobex.base.publisher.ForceLogoutPublisher
import com.dalrobex.base.repository.WebviewRepository
import com.dalrobex.internal.data.repository.open.NoAuthenticatedOpenServicesRepository
import com.dalrobex.network.services.common.DeviceTokenService
import com.dalrobex.network.services.config.GlobalAppConfig
import com.dalrobex.network.services.session.ISessionHandler
import com.dalrobex.network.services.session.SessionReAuthenticator
import com.dalrobex.network.services.session.SessionStorage
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class AuthenticationModule {
    @Provides
    fun provideRetrieveAccountInfoUseCase(noAuthenticatedOpenServicesRepository: NoAuthenticatedOpenServicesRepository,
                                          sessionStorage: SessionStorage): IRetrieveAccountInfoUseCase {
        return RetrieveAccountInfoUseCase(noAuthenticatedOpenServicesRepository, sessionStorage)
    }

    /**
     * Because this provider is unscoped, each class injecting AuthenticationService receives its
     * own instance, built anew from these dependencies.
     */
    @Provides
    fun providesAuthenticationService(
            sessionHandler: ISessionHandler,
            retrieveAccountInfoUseCase: IRetrieveAccountInfoUseCase,
            globalAppConfig: GlobalAppConfig,
            deviceTokenService: DeviceTokenService,
            rememberMeService: IRememberMeService,
            forceLogoutPublisher: ForceLogoutPublisher,
            webviewRepository: WebviewRepository
    ): AuthenticationService {
        return AuthenticationService(sessionHandler, retrieveAccountInfoUseCase, globalAppConfig, deviceTokenService, rememberMeService, forceLogoutPublisher, webviewRepository)
    }

    /**
     * The singleton scope caches the first AuthenticationService handed in. The re-authenticator
     * is therefore a separate object from the AuthenticationService instances injected elsewhere.
     */
    @Singleton
    @Provides
    fun provideSessionReAuthenticator(authenticationService: AuthenticationService): SessionReAuthenticator {
        // This compiles only because AuthenticationService is a subtype of SessionReAuthenticator.
        return authenticationService
    }
}
