/*
 * Activity-level Dagger module that binds the startup presenter and the auto-login use case it
 * drives. The StartupView comes in through the constructor, so the module is created per activity
 * with its view; the presenter receives that view while everything else comes from the graph.
 */
package com.quamevik.emirates.presentation;

import dagger.Provides;

import javax.inject.Named;

import o.AppLifecycle;
import o.AuthApi;
import o.ApplicationRedirectionService;
import o.AutoLoginUseCase;
import o.ConnectivityUtil;
import o.FeatureFlags;
import o.GetKeyAction;
import o.HybridIbeRepository;
import o.LoginStateStore;
import o.RememberMeService;
import o.Scheduler;
import o.SessionHandler;
import o.SessionManager;
import o.StartupContract;
import o.WebServicesConfig;

@dagger.Module
public class StartupActivityModule {

    /**
     * Held only to hand to the presenter; the module itself never calls the view.
     */
    private final StartupContract.StartupView startupView;

    public StartupActivityModule(StartupContract.StartupView startupView) {
        this.startupView = startupView;
    }

    /**
     * The RememberMeService is named viewConfig here and in the presenter, where it also answers
     * the logged-in check and is reset after repeated errors.
     */
    @Provides
    public StartupContract.StartupPresenter providesStartupActivityPresenter(ConnectivityUtil connectivityUtil,
            RememberMeService viewConfig, SessionManager sessionManager, AutoLoginUseCase autoLoginUseCase) {
        return new StartupActivityPresenter(startupView, connectivityUtil, viewConfig,
                sessionManager, autoLoginUseCase);
    }

    /**
     * Arguments follow the AutoLoginUseCase constructor order, which differs from this parameter
     * list: featureFlags is the tenth constructor argument, right after eventSubscribingService,
     * which is injected as a plain Object.
     */
    @Provides
    public AutoLoginUseCase providesAutoLoginUseCase(GetKeyAction getKeyAction,
                                                     @Named("ioScheduler") Scheduler ioScheduler,
                                                     @Named("mainThreadScheduler") Scheduler mainThreadScheduler,
                                                     RememberMeService rememberMeService,
                                                     ApplicationRedirectionService applicationRedirectionService,
                                                     SessionHandler sessionHandler,
                                                     SessionManager sessionManager,
                                                     WebServicesConfig webServicesConfig, Object eventSubscribingService,
                                                     AuthApi authApi,
                                                     HybridIbeRepository hybridIbeRepository, AppLifecycle appLifecycle,
                                                     LoginStateStore loginStateStore,
                                                     FeatureFlags featureFlags) {
        return new AutoLoginUseCase(getKeyAction, ioScheduler, mainThreadScheduler,
                rememberMeService, applicationRedirectionService, sessionHandler, sessionManager,
                webServicesConfig, eventSubscribingService, featureFlags,
                authApi, hybridIbeRepository, appLifecycle, loginStateStore);
    }
}
