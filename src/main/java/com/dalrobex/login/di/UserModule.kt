/*
 * Dagger module that provides UserRepository as one UserRepositoryImpl per component, built from
 * the session handler, shared preferences, remember-me service and global app config, so every
 * injection point in that component shares the same repository instance.
 */
package com.dalrobex.login.di

import android.content.SharedPreferences
import com.dalrobex.base.common.IRememberMeService
import com.dalrobex.base.globalnavigation.UserRepositoryImpl
import com.dalrobex.base.repository.UserRepository
import com.dalrobex.network.services.config.GlobalAppConfig
import com.dalrobex.network.services.session.ISessionHandler
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class UserModule {

    @Provides
    @Singleton
    fun provideUserRepository(
        sessionHandler: ISessionHandler,
        sharedPreferences: SharedPreferences,
        rememberMeService: IRememberMeService,
        globalAppConfig: GlobalAppConfig
    ): UserRepository {
        return UserRepositoryImpl(sessionHandler, sharedPreferences, rememberMeService, globalAppConfig)
    }
}
