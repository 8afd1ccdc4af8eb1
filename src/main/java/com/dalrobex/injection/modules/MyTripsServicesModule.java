/*
 * Creates the MyTripsServicesApi client through the network layer's Kotlin-serialization path,
 * passing the interface class, the fixed value 9 and the session storage. @Singleton makes the
 * graph reuse one client.
 */
package com.dalrobex.injection.modules;

import com.dalrobex.base.network.IEmiratesNetworkLayer;
import com.dalrobex.network.services.mytrips.MyTripsServicesApi;
import com.dalrobex.network.services.session.SessionStorage;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class MyTripsServicesModule {
    @Provides
    @Singleton
    MyTripsServicesApi provideMyTripsServicesApi(
            SessionStorage sessionStorage,
            IEmiratesNetworkLayer emiratesNetworkLayer
    ) {
        return emiratesNetworkLayer.createApiServiceWithKotlinSerializationConverter(
                MyTripsServicesApi.class,
                9,
                sessionStorage
        );
    }
}
