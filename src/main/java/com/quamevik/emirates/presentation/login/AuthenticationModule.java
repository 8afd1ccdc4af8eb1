/*
 * Dagger module that builds the login services: an AuthenticationService from its injected
 * collaborators, and a RemindPasswordAction backed by LoginApi that can fill that service's
 * RemindPasswordAction parameter. Neither provider declares a scope, so Dagger calls it again for
 * each request.
 */
package com.quamevik.emirates.presentation.login;

import com.dalrobex.network.services.open.LoginApi;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import o.AppConfig;
import o.AuthStateStore;
import o.AuthenticationService;
import o.GetKeyAction;
import o.GlobalAppConfig;
import o.LoginAnalytics;
import o.LoginRetryPolicy;
import o.RemindPasswordAction;
import o.RemindPasswordActionImpl;
import o.Scheduler;
import o.SessionHandler;

@Module
public class AuthenticationModule {
    @Provides
    public AuthenticationService providesAuthenticationService(AppConfig appConfig, SessionHandler sessionHandler, GetKeyAction getKeyServiceOldLogin, RemindPasswordAction remindPasswordService, @Named("mainThreadScheduler") Scheduler mainThread, @Named("ioScheduler") Scheduler ioThread, LoginAnalytics loginAnalytics, AuthStateStore authStateStore, Object encryptionService, GlobalAppConfig globalAppConfig, LoginRetryPolicy loginRetryPolicy) {
        return new AuthenticationService(appConfig,
                sessionHandler,
                getKeyServiceOldLogin,
                remindPasswordService,
                ioThread,
                mainThread,
                loginAnalytics,
                authStateStore,
                encryptionService,
                globalAppConfig,
                loginRetryPolicy);
    }

    @Provides
    public RemindPasswordAction provideRemindPasswordAction(LoginApi remindPasswordService) {
        // Each call wraps the given LoginApi in a new RemindPasswordActionImpl.
        return new RemindPasswordActionImpl(remindPasswordService);
    }
}
