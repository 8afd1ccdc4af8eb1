/*
 * Supplies two objects to a Dagger graph: a legacy SSO utility wrapper built from the Android
 * Context, and a FeatureFlags2 assembled from thirteen injected collaborators. When the graph
 * resolves the wrapper through the first provider, that wrapper is one of the arguments handed to
 * the second.
 */
package com.dalrobex.base;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import common.AnalyticsWrapper;
import common.AppConfig2;
import common.AuthenticationService;
import common.FeatureFlags2;
import common.HybridIbeRepository;
import common.Lifecycle2;
import common.LoginStateStore;
import common.LogoutAction;
import common.NotificationRepository;
import common.RememberMeService;
import common.Scheduler;
import common.SessionHandler;
import common.SsoLegacyUtilityWrapper;

@Module
public class SSOServicesModule {

    /**
     * No scope annotation, so Dagger calls this for each injection and every consumer gets a new
     * wrapper around the injected Context.
     */
    @Provides
    public SsoLegacyUtilityWrapper provideSsoLegacyUtilityWrapper(Context context) {
        return new SsoLegacyUtilityWrapper(context);
    }

    /**
     * Passes every argument straight to the FeatureFlags2 constructor in the order received. The
     * scheduler must be the one bound under the name "ioScheduler", and the plain Object parameter
     * needs its own binding of type Object in the graph.
     */
    @Provides
    public FeatureFlags2 providesSsoUseCase(AuthenticationService authenticationService,
                                            RememberMeService rememberMeService,
                                            SsoLegacyUtilityWrapper ssoLegacyUtilityWrapper,
                                            AppConfig2 appConfig,
                                            LoginStateStore loginStateStore,
                                            AnalyticsWrapper analyticsWrapper,
                                            Object utility,
                                            NotificationRepository notificationRepository,
                                            Lifecycle2 lifecycle,
                                            HybridIbeRepository hybridIbeRepository,
                                            SessionHandler sessionHandler,
                                            @Named("ioScheduler") Scheduler scheduler,
                                            LogoutAction logoutAction) {
        return new FeatureFlags2(authenticationService,
                rememberMeService,
                ssoLegacyUtilityWrapper,
                appConfig,
                loginStateStore,
                analyticsWrapper,
                utility,
                notificationRepository,
                lifecycle,
                hybridIbeRepository,
                sessionHandler,
                scheduler,
                logoutAction);
    }

}
