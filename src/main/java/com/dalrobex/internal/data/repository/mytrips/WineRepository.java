/*
 * Serves a flight leg's wine list as a Single, answering from a cache entry when one exists and
 * otherwise calling the trips services API, which subscribes on the I/O scheduler and delivers on
 * the main-thread scheduler.
 */
package com.dalrobex.internal.data.repository.mytrips;

import com.dalrobex.base.network.cache.ICacheFactory;
import com.dalrobex.network.services.mytrips.servermodel.EksMyTripsServicesApi;
import com.dalrobex.network.services.mytrips.servermodel.WineListResponse;

import io.reactivex.Scheduler;
import io.reactivex.Single;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

@Singleton
public class WineRepository {

    private final EksMyTripsServicesApi eksTripsServicesApi;
    private final Scheduler backgroundThreadScheduler;
    private final Scheduler mainThreadScheduler;
    private final ICacheFactory cacheFactory;

    @Inject
    public WineRepository(EksMyTripsServicesApi eksTripsServicesApi,
                          ICacheFactory cacheFactory,
                          @Named("ioScheduler") Scheduler backgroundThreadScheduler,
                          @Named("mainThreadScheduler") Scheduler mainThreadScheduler) {
        this.eksTripsServicesApi = eksTripsServicesApi;
        this.backgroundThreadScheduler = backgroundThreadScheduler;
        this.mainThreadScheduler = mainThreadScheduler;
        this.cacheFactory = cacheFactory;
    }

    public Single<WineListResponse> getWineList(String pnr, String lastName, int legIndex, String legDesignator) {

        // Deferring runs the cache lookup at each subscription rather than when getWineList is
        // called, so a later subscriber sees whatever the cache holds at that moment.
        return Single.defer(() -> {
            // The braces are literal text and are not substituted; the values are appended
            // instead, so pnr ABC123, lastName SMITH, leg 0 and designator X1 give a key ending
            // flightABC123SMITH0X1.
            final String cacheKey = "v1/trips/{pnr}/{lastName}/{legId}/foodandbeverage/wines/flight"
                    + pnr + lastName + legIndex + legDesignator;

            WineListResponse result = cacheFactory.create(cacheKey, WineListResponse.class).load(); //load from cache
            if(result != null){
                // A hit is emitted on the subscribing thread, without the scheduler switch the
                // network path applies.
                return Single.just(result);
            }else {

                // legDesignator is not sent to the API; it only distinguishes cache keys.
                return eksTripsServicesApi.getWineList(pnr, lastName, legIndex)
                        .subscribeOn(backgroundThreadScheduler)
                        .observeOn(mainThreadScheduler);
            }

        });
    }

}
