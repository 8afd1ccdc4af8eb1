/*
 * Dagger module that supplies the trip-list screen's view, presenter and load use case. The view
 * is fixed when the module is constructed and returned as it is, so the presenter provider
 * receives the same view object the module was built with. The use case provider builds a
 * component holder from SharedPreferences, then wires it into LoadTripListUseCaseImpl together
 * with the repository, content manager, partner dependencies and connectivity check. Schedulers
 * are looked up by the names "ioScheduler" and "mainThreadScheduler".
 */
package com.dalrobex.mytrips.newtriplist;

import android.content.SharedPreferences;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import o.ConnectivityUtil;
import o.LoadTripListComponentHolder;
import o.LoadTripListUseCase;
import o.LoadTripListUseCaseImpl;
import o.Scheduler;
import o.SessionHandler;
import o.SkywardsRepository;
import o.TridionManager;
import o.TripListContract;
import o.TripListDependencies;

@Module
public class NewTripListModule {

    /**
     * The screen's view, captured once per module instance and handed to every presenter this
     * module builds.
     */
    private final TripListContract.TripListView view;

    public NewTripListModule(TripListContract.TripListView view) {
        this.view = view;
    }

    @Provides
    TripListContract.TripListView provideNewUpcomingTripListView() {
        return view;
    }

    /**
     * No scope annotation sits on this provider, so Dagger builds a new presenter for each
     * injection request.
     */
    @Provides
    TripListContract.TripListPresenter provideNewUpcomingTripListPresenter(
            TripListContract.TripListView view, LoadTripListUseCase useCase, SessionHandler sessionHandler,
            @Named("ioScheduler") Scheduler ioScheduler, @Named("mainThreadScheduler") Scheduler mainThreadScheduler
    ) {
        return new NewTripListPresenter(
                view, useCase, sessionHandler, ioScheduler, mainThreadScheduler
        );
    }

    @Provides
    LoadTripListUseCase provideLoadUpcomingTripListUseCase(SkywardsRepository skywardsRepository,
                                                           SharedPreferences sharedPreferences,
                                                           TridionManager tridionManager,
                                                           TripListDependencies partnerServicesWrapper,
                                                           ConnectivityUtil connectivityUtil
    ) {
        // The holder is initialised from preferences each time a use case is provided, and before
        // the use case that depends on it is constructed.
        LoadTripListComponentHolder componentHolder = LoadTripListComponentHolder
                .initializeWithPreference(sharedPreferences);
        return new LoadTripListUseCaseImpl(skywardsRepository, componentHolder,
                tridionManager, partnerServicesWrapper, connectivityUtil
        );
    }

}
