/*
 * Dagger module that supplies ActivateSkywardsAccountService by passing its six injected
 * dependencies straight to the constructor. The method has no scope, so each injection gets a new
 * instance.
 */
package com.quamevik.emirates.presentation.registerskywards;

import dagger.Module;
import dagger.Provides;

import common.ActivateSkywardsAccountAction;
import common.ActivateSkywardsAccountService;
import common.AppConfig;
import common.GetKeyAction;
import common.LoginAnalytics;
import common.SessionHandler;

@Module
public class RegisterSkywardsModule {

    @Provides
    public ActivateSkywardsAccountService provideActivateSkywardsAccountService(AppConfig primaryConfig,
                                                                         AppConfig secondaryConfig,
                                                                         SessionHandler sessionHandler, ActivateSkywardsAccountAction activateSkywardsAccountAction, GetKeyAction getKeyAction, LoginAnalytics loginAnalytics) {
        // Arguments must follow the constructor's order: primary config first, then secondary
        // config.
        return new ActivateSkywardsAccountService(primaryConfig, secondaryConfig,
                sessionHandler, activateSkywardsAccountAction, getKeyAction, loginAnalytics);
    }

}
