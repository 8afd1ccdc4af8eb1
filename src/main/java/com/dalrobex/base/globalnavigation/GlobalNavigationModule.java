/*
 * Dagger module for the global navigation screen: it carries the two views handed to its
 * constructor and builds the navigation and app-update presenters and the repositories behind
 * them. The app-update chain wraps OpenServicesApi in AppBasedVersionRepository and feeds that
 * into AppUpdateRepositoryImpl. That repository, the stored AppUpdateView and the io and main
 * thread schedulers then build AppUpdatePresenter. Both views come from fields, so every injection
 * served by one module instance receives the same view objects.
 */
package com.dalrobex.base.globalnavigation;

import android.content.Context;
import android.content.SharedPreferences;

import com.dalrobex.network.services.open.OpenServicesApi;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import common.AppBasedVersionRepository;
import common.AppConfig2;
import common.AppUpdateRepository;
import common.AppUpdateRepositoryImpl;
import common.AppUpdateView;
import common.DataProvider;
import common.GlobalNavigationContract;
import common.Lifecycle2;
import common.LoyaltySettings;
import common.NavigationModuleManager;
import common.NotificationRepository;
import common.ProfileImageRepository;
import common.ResponseMapper;
import common.Scheduler;
import common.SessionHandler;
import common.SessionRepository;
import common.TridionManager;
import common.TripsMetaDataHelper;
import common.UpdateConfig;
import common.UpdateProvider;

@Module
public class GlobalNavigationModule {

    private final GlobalNavigationContract.View globalNavigationView;
    private final AppUpdateView appUpdateView;

    /**
     * Package-private, so the module has to be created from this package; the views are stored as
     * given, with no null check.
     */
    GlobalNavigationModule(GlobalNavigationContract.View globalNavigationView, AppUpdateView appUpdateView) {
        this.globalNavigationView = globalNavigationView;
        this.appUpdateView = appUpdateView;
    }

    /**
     * The two schedulers are told apart only by their names and must be separate bindings.
     * responseMapper and localeProvider are passed in the reverse of their order here, matching
     * the presenter constructor's order.
     */
    @Provides
    public GlobalNavigationContract.Presenter provideGlobalNavigationPresenter(GlobalNavigationContract.View view,
                                                                              ProfileImageRepository repository,
                                                                              NavigationModuleManager navigationModules,
                                                                              SessionRepository sessionRepository,
                                                                              NotificationRepository notificationRepository,
                                                                              DataProvider dataProvider,
                                                                              UpdateProvider updateProvider,
                                                                              TridionManager tridionManager,
                                                                              TripsMetaDataHelper tripsMetaDataHelper,
                                                                              @Named("mainThreadScheduler") Scheduler mainThreadScheduler,
                                                                              @Named("ioScheduler") Scheduler ioScheduler,
                                                                              AppConfig2 localeProvider,
                                                                              ResponseMapper responseMapper,
                                                                              Lifecycle2 lifecycle,
                                                                              SessionHandler sessionHandler,
                                                                              LoyaltySettings loyaltySettings) {
        return new GlobalNavigationPresenter(view,
                repository,
                navigationModules,
                sessionRepository,
                notificationRepository,
                dataProvider,
                updateProvider,
                tridionManager,
                tripsMetaDataHelper,
                mainThreadScheduler,
                ioScheduler,
                responseMapper,
                localeProvider,
                lifecycle,
                sessionHandler,
                loyaltySettings);
    }

    /**
     * Returns the constructor's view, which Dagger then passes as the view argument of
     * provideGlobalNavigationPresenter.
     */
    @Provides
    public GlobalNavigationContract.View provideGlobalNavigationView() {
        return globalNavigationView;
    }

    /**
     * Same pattern for the update view that provideAppUpdatePresenter consumes.
     */
    @Provides
    public AppUpdateView provideAppUpdateView() {
        return appUpdateView;
    }

    /**
     * The io scheduler goes first and the main thread scheduler second, the order
     * AppUpdatePresenter's constructor expects. Swapping them would subscribe the update check on
     * the main thread scheduler.
     */
    @Provides
    public AppUpdatePresenter provideAppUpdatePresenter(AppUpdateView view,
                                                        AppUpdateRepository repository,
                                                        @Named("ioScheduler") Scheduler ioScheduler,
                                                        @Named("mainThreadScheduler") Scheduler mainThreadScheduler) {
        return new AppUpdatePresenter(view, repository, ioScheduler, mainThreadScheduler);
    }

    /**
     * Unscoped, so each call wraps the injected OpenServicesApi in a new
     * AppBasedVersionRepository.
     */
    @Provides
    public AppBasedVersionRepository provideAppBasedVersionRepository(OpenServicesApi openServicesApi) {
        return new AppBasedVersionRepository(openServicesApi);
    }

    /**
     * Unscoped, so each request builds a new AppUpdateRepositoryImpl over the injected Context,
     * SharedPreferences, version repository and update config.
     */
    @Provides
    public AppUpdateRepository provideAppUpdateRepository(Context context,
                                                          SharedPreferences preferences,
                                                          AppBasedVersionRepository appBasedVersionRepository,
                                                          UpdateConfig updateConfig) {
        return new AppUpdateRepositoryImpl(context, preferences, appBasedVersionRepository, updateConfig);
    }

}
