/*
 * Binds NearestAirportsAction; because the binding is unscoped, each injection wraps the injected
 * FlightStatusApi in a new action.
 */
package com.quamevik.emirates.injection.modules;

import com.dalrobex.network.services.mytrips.FlightStatusApi;

import dagger.Module;
import dagger.Provides;

import o.NearestAirportsAction;

@Module
public class FlyServiceModule {

    @Provides
    public NearestAirportsAction provideRetrieveNearestAirportsAction(FlightStatusApi flightStatusApi) {
        return new NearestAirportsAction(flightStatusApi);
    }
}
