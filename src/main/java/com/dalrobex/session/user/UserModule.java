/*
 * Dagger module that binds SessionRepository to a SessionRepositoryImpl built over the session
 * handler, shared preferences and remember-me service, and builds TierBackgroundProvider from the
 * graph's SessionRepository and ResponseMapper.
 */
package com.dalrobex.session.user;

import android.content.SharedPreferences;

import dagger.Module;
import dagger.Provides;

import o.RememberMeService;
import o.ResponseMapper;
import o.SessionHandler;
import o.SessionRepository;
import o.SessionRepositoryImpl;
import o.TierBackgroundProvider;

@Module
public class UserModule {
    @Provides
    public TierBackgroundProvider provideTierBackgroundProvider(SessionRepository sessionRepository, ResponseMapper responseMapper) {
        return new TierBackgroundProvider(sessionRepository, responseMapper);
    }

    /**
     * The method is unscoped, so each injection of SessionRepository gets a new instance.
     */
    @Provides
    public SessionRepository provideUserRepository(SessionHandler handler, SharedPreferences preferences, RememberMeService rememberMe) {
        return new SessionRepositoryImpl(handler, preferences, rememberMe);
    }
}
