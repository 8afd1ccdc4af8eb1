/*
 * Dagger module that builds the flight status network APIs and the objects built on top of them.
 * Both APIs come from ApiClientFactory.createApi with the same request context and language config
 * but different integer arguments. The repository then receives the cache and both APIs, and the
 * paid seats action receives the trip API, the key action and the two named schedulers.
 */
package com.dalrobex.flightstatus.search;

import com.dalrobex.network.services.mytrips.FlightStatusApi;
import com.dalrobex.network.services.mytrips.MyTripServicesApi;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import o.ApiClientFactory;
import o.ApiRequestContext;
import o.CacheDaoRx;
import o.FlightStatusRepository;
import o.GetKeyAction;
import o.LanguageConfig;
import o.PaidSeatsAction;
import o.PaidSeatsActionImpl;
import o.aQp;

/**
 * module to get dependency list.
 */

@Module
public class FlightStatusModule {

    @Provides
    public FlightStatusApi provideFlightStatusApi(ApiRequestContext ac, LanguageConfig languageConfig,
                                           ApiClientFactory clientFactory) {
        // The integer argument differs between the two APIs; its meaning is defined inside
        // ApiClientFactory.
        return clientFactory.createApi(FlightStatusApi.class, 2, ac, languageConfig);
    }

    @Provides
    public MyTripServicesApi provideMyTripServicesApi(ApiRequestContext ac, LanguageConfig languageConfig,
                                               ApiClientFactory clientFactory) {
        return clientFactory.createApi(MyTripServicesApi.class, 3, ac, languageConfig);
    }

    /**
     * provides an instance of PaidSeatsAction.
     *
     * @param tripServicesApi, MyTripServicesApi object
     * @param getKeyAction, GetKeyAction object
     * @param ioScheduler,   Scheduler object
     * @param mainThreadScheduler, Scheduler object
     * @return PaidSeatsAction
     */
    @Provides
    public PaidSeatsAction providePaidSeatsAction(MyTripServicesApi tripServicesApi,
                                           GetKeyAction getKeyAction,
                                           @Named("ioScheduler") aQp ioScheduler,
                                           @Named("mainThreadScheduler") aQp mainThreadScheduler) {
        // Argument order matters: io scheduler first, main thread second, matching the @Named
        // qualifiers. Both share one type, so swapping them would still compile.
        return new PaidSeatsActionImpl(tripServicesApi, getKeyAction,
                ioScheduler, mainThreadScheduler);
    }


    @Provides
    public FlightStatusRepository provideFlightStatusRepositoryRx(CacheDaoRx cacheDAORx, FlightStatusApi flightStatusApi, MyTripServicesApi myTripServicesApi) {
        // The method has no scope annotation, so each request gets a new repository instance.
        return new FlightStatusRepository(cacheDAORx, flightStatusApi, myTripServicesApi);
    }

}
