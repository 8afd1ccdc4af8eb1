/*
 * Dagger module that wires the open-service network clients and the actions built on top of them.
 * API interfaces are created by ApiClientFactory from the shared ApiRequestContext, and action and
 * service objects are then built from those APIs plus session, config and store objects taken from
 * the graph. The unauthenticated API, the redirection service and GetKeyAction are singletons, so
 * every consumer shares one instance of each, while the other bindings are rebuilt per injection.
 * The content path chains three bindings: the language service feeds RetrieveAllContentAction,
 * which also takes the parser and data store provided at the end of the module.
 */
package com.quamevik.emirates.injection.modules;

import com.dalrobex.navigation.language.service.LanguageService;
import com.dalrobex.network.services.mytrips.MyTripServicesApi;
import com.dalrobex.network.services.open.LoginApi;
import com.dalrobex.network.services.open.NoAuthenticatedOpenServicesApi;
import com.dalrobex.network.services.open.OpenServicesApi;
import com.dalrobex.storagelayer.database.store.TridionContentUpdatedMetadataStore;
import com.quamevik.emirates.boxever.BoxeverHelper;
import com.quamevik.emirates.gtm.IGTMUtilities;

import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

import o.ActivateSkywardsAccountAction;
import o.ActivateSkywardsAccountUseCase;
import o.ApiClientFactory;
import o.ApiRequestContext;
import o.ApplicationRedirectionService;
import o.ApplicationRedirectionServiceImpl;
import o.AppConfig;
import o.AccountStore;
import o.AuditLogAction;
import o.AuditLogger;
import o.CcSurchargeInfoAction;
import o.CcSurchargeInfoUseCase;
import o.CcTokenInfoAction;
import o.CcTokenInfoUseCase;
import o.ContentDao;
import o.ContentService;
import o.GetKeyAction;
import o.GetKeyActionImpl;
import o.KeyStore;
import o.LanguageConfig;
import o.LogUiMonitorService;
import o.LogUiMonitorServiceImpl;
import o.LoginAnalytics;
import o.RetrieveAccountInfoActionImpl;
import o.RetrieveAllContentAction;
import o.RetrieveAllContentDataParser;
import o.RetrieveAllContentDataStore;
import o.Scheduler;
import o.SessionManager;
import o.WebServicesConfig;

@dagger.Module
public class OpenServicesModule {

    /**
     * Singleton, so the key, UI-monitor and account-info bindings below all share one client
     * instance; despite the method name it returns the general unauthenticated API.
     */
    @Provides
    @Singleton
    public NoAuthenticatedOpenServicesApi provideGetKeyApi(ApiRequestContext apiRequestContext, ApiClientFactory apiClientFactory) {
        return apiClientFactory.create(NoAuthenticatedOpenServicesApi.class, apiRequestContext);
    }

    /**
     * Unscoped: each injection point asks the factory for a new LoginApi client.
     */
    @Provides
    public LoginApi provideLoginApi(ApiRequestContext apiRequestContext, ApiClientFactory apiClientFactory) {
        return apiClientFactory.create(LoginApi.class, apiRequestContext);
    }

    /**
     * Callers depend only on the ActivateSkywardsAccountAction interface, so the implementation is
     * chosen here and nowhere else.
     */
    @Provides
    public ActivateSkywardsAccountAction provideActivateSkywardsAccountAction(OpenServicesApi openServicesApi, SessionManager sessionManager) {
        return new ActivateSkywardsAccountUseCase(openServicesApi, sessionManager);
    }

    @Provides
    public AuditLogAction provideAuditLogAction(OpenServicesApi openServicesApi, WebServicesConfig webServicesConfig) {
        return new AuditLogger(openServicesApi, webServicesConfig);
    }

    /**
     * Unlike its neighbours this action is built on MyTripServicesApi rather than OpenServicesApi.
     */
    @Provides
    public CcSurchargeInfoAction provideCCSurchargeInfoAction(MyTripServicesApi myTripServicesApi) {
        return new CcSurchargeInfoUseCase(myTripServicesApi);
    }

    /**
     * Singleton, so the startup auto-login use case and any other consumer share one redirection
     * service.
     */
    @Provides
    @Singleton
    public ApplicationRedirectionService provideApplicationRedirectionService(OpenServicesApi openServicesApi) {
        return new ApplicationRedirectionServiceImpl(openServicesApi);
    }

    @Provides
    public CcTokenInfoAction provideCCTokenInfoAction(OpenServicesApi openServicesApi) {
        return new CcTokenInfoUseCase(openServicesApi);
    }

    /**
     * Singleton, so AutoLoginUseCase in the startup module and any other consumer share one
     * GetKeyActionImpl; the seven dependencies are passed through in the same order as the
     * parameters.
     */
    @Provides
    @Singleton
    public GetKeyAction provideGetKeyAction(NoAuthenticatedOpenServicesApi noAuthApi,
                                            KeyStore keyStore, WebServicesConfig webServicesConfig,
                                            AppConfig appConfig, SessionManager sessionManager,
                                            BoxeverHelper boxeverHelper, IGTMUtilities gtmUtilities) {
        return new GetKeyActionImpl(noAuthApi, keyStore, webServicesConfig, appConfig, sessionManager,
                boxeverHelper, gtmUtilities);
    }

    @Provides
    public LogUiMonitorService provideLogUiMonitorService(NoAuthenticatedOpenServicesApi noAuthenticatedOpenServicesApi,
                                                          SessionManager sessionManager,
                                                          @Named("ioScheduler") Scheduler ioScheduler,
                                                          @Named("mainThreadScheduler")
                                                              Scheduler mainThreadScheduler) {
        return new LogUiMonitorServiceImpl(noAuthenticatedOpenServicesApi,
            sessionManager, ioScheduler, mainThreadScheduler);
    }

    /**
     * Bound under the LoginAnalytics type but implemented by RetrieveAccountInfoActionImpl, which
     * gets the unauthenticated API, web service config and account store.
     */
    @Provides
    public LoginAnalytics provideRetrieveAccountInfoAction(NoAuthenticatedOpenServicesApi noAuthenticatedOpenServicesApi,
                                                           WebServicesConfig webServicesConfig,
                                                           AccountStore accountStore) {
        return new RetrieveAccountInfoActionImpl(noAuthenticatedOpenServicesApi,
                webServicesConfig, accountStore);
    }

    /**
     * Unlike the other clients this one goes through createWithConfig, which also takes the
     * language configuration and an int argument of 0.
     */
    @Provides
    public LanguageService provideLanguageService(ApiRequestContext apiRequestContext,
                                                  LanguageConfig languageConfig,
                                                  ApiClientFactory apiClientFactory) {
        return apiClientFactory.createWithConfig(LanguageService.class, 0, apiRequestContext,
                languageConfig);
    }

/**
 * Uses the LanguageService, parser and data store provided by this module, so changing any of
 * those three bindings changes this action.
 */
@Provides
    public RetrieveAllContentAction provideRetrieveAllContentAction(LanguageService languageService,
                                                                    RetrieveAllContentDataParser retrieveAllContentDataParser,
                                                                    RetrieveAllContentDataStore retrieveAllContentDataStore) {
        return new RetrieveAllContentAction(languageService, retrieveAllContentDataParser,
                retrieveAllContentDataStore);
    }

@Provides
    public RetrieveAllContentDataParser provideRetrieveAllContentDataParser(ContentService contentService,
                                                                            TridionContentUpdatedMetadataStore tridionContentUpdatedMetadataStore) {
        return new RetrieveAllContentDataParser(contentService, tridionContentUpdatedMetadataStore);
    }

/**
 * Wraps ContentDao, which comes from elsewhere in the graph.
 */
@Provides
    public RetrieveAllContentDataStore provideRetrieveAllContentDataStore(ContentDao contentDao) {
        return new RetrieveAllContentDataStore(contentDao);
    }
}
