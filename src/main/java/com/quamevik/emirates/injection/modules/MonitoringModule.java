/*
 * Binds a performance-monitoring implementation built on the application and a MonitoringAPI
 * client from the shared ApiClientFactory; neither binding is scoped, so each injection creates a
 * new object.
 */
package com.quamevik.emirates.injection.modules;

import com.dalrobex.monitoring.MonitoringAPI;
import com.quamevik.emirates.EmiratesApplication;

import dagger.Module;
import dagger.Provides;

import o.ApiClientFactory;
import o.LanguageConfig;
import o.ApiRequestContext;
import o.PerformanceMonitoring;
import o.PerformanceMonitoringImpl;

@Module
public class MonitoringModule {

    @Provides
    public PerformanceMonitoring providesAppDynamicsMonitoring(EmiratesApplication emiratesApplication) {
        return new PerformanceMonitoringImpl(emiratesApplication);
    }

    @Provides
    public MonitoringAPI provideUpdatePushApi(ApiRequestContext apiRequestContext, LanguageConfig sessionReAuthenticator, ApiClientFactory apiClientFactory) {
        // LanguageConfig fills the slot where other createApi calls pass AuthenticationService;
        // EmiratesModule binds LanguageConfig to that same service.
        return apiClientFactory.createApi(MonitoringAPI.class, 5, apiRequestContext, sessionReAuthenticator);
    }

}
