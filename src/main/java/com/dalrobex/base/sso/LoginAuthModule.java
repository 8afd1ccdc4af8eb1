/*
 * Dagger module that holds the login view handed to its constructor and builds a
 * LoginAuthPresenter from it, the injected GetKeyAction, and the main-thread and io schedulers
 * bound by name.
 */
package com.dalrobex.base.sso;

import dagger.Provides;

import javax.inject.Named;

import o.GetKeyAction;
import o.LoginContract;
import o.Scheduler;

@dagger.Module
public class LoginAuthModule {
    private LoginContract.View view;

    public LoginAuthModule(LoginContract.View view) {
        this.view = view;
    }

    @Provides
    public LoginContract.Presenter providePresenter(
            GetKeyAction authRepository,
            @Named("mainThreadScheduler") Scheduler mainThreadScheduler,
            @Named("ioScheduler") Scheduler ioScheduler) {
        return new LoginAuthPresenter(view, authRepository, mainThreadScheduler, ioScheduler);
    }
}
