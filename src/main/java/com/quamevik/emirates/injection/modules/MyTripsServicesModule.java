/*
 * Binds two trips actions and a wine repository as singletons, each wrapping an injected API
 * client. Two APIs with near-identical names are used: the Skywards and e-ticket actions take
 * MyTripServicesApi, while WineRepository takes MyTripsServicesApi plus ServiceConfig.
 */
package com.quamevik.emirates.injection.modules;

import com.dalrobex.network.services.mytrips.MyTripServicesApi;
import com.dalrobex.network.services.mytrips.MyTripsServicesApi;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

import o.ServiceConfig;
import o.EticketUrlAction;
import o.AddSkywardsAction;
import o.EticketUrlActionImpl;
import o.Scheduler;
import o.WineRepository;

@Module
public class MyTripsServicesModule {

    @Singleton
    @Provides
    public AddSkywardsAction provideAddSkywardsAction(MyTripServicesApi myTripServicesApi) {
        return new AddSkywardsAction(myTripServicesApi);
    }

    @Provides
    @Singleton
    public EticketUrlAction provideEticketURLAction(MyTripServicesApi myTripServicesApi) {
        return new EticketUrlActionImpl(myTripServicesApi);
    }

    @Provides @Singleton
    public WineRepository provideWineRepository(MyTripsServicesApi myTripsServicesApi, ServiceConfig serviceConfig, @Named("ioScheduler") Scheduler ioScheduler, @Named("mainThreadScheduler") Scheduler mainScheduler) {
        // The constructor receives the io scheduler before the main-thread one; the @Named
        // qualifiers decide which scheduler each parameter gets.
        return new WineRepository(myTripsServicesApi, serviceConfig, ioScheduler, mainScheduler);
    }
}
