/*
 * Dagger module that creates the login presenter for one screen. The view is passed in through the
 * module's constructor, and the other eleven collaborators, including two named schedulers, are
 * injected into providePresenter.
 */
package com.dalrobex.login.di;

import com.dalrobex.login.presenter.LoginPresenter;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import o.AuthApi;
import o.FeatureFlags2;
import o.HybridIbeRepository;
import o.Lifecycle2;
import o.LoginContract;
import o.LoginStateStore;
import o.RememberMeService;
import o.Scheduler;
import o.SessionHandler;
import o.SessionRepository;
import o.UpdateProvider;

@Module
public class LoginModule {

    /**
     * The screen the presenter reports to; it is fixed when the module is built, one module per
     * view.
     */
    private final LoginContract.View view;

    public LoginModule(LoginContract.View view) {
        this.view = view;
    }

    @Provides
    public LoginContract.Presenter providePresenter(final SessionHandler sessionHandler,
                                             final RememberMeService rememberMeService,
                                             final AuthApi authApi,
                                             final HybridIbeRepository hybridIbeRepository,
                                             final Lifecycle2 lifecycle,
                                             final SessionRepository sessionRepository,
                                             final LoginStateStore loginStateRepository,
                                             @Named("ioScheduler") final Scheduler ioScheduler,
                                             @Named("mainThreadScheduler") final Scheduler mainScheduler,
                                             final FeatureFlags2 featureFlags,
                                             UpdateProvider updateProvider) {
        return new LoginPresenter(view, sessionHandler, rememberMeService, authApi,
                                  hybridIbeRepository, lifecycle, sessionRepository,
                                  loginStateRepository, ioScheduler, mainScheduler,
                                  featureFlags, updateProvider);
    }

}
