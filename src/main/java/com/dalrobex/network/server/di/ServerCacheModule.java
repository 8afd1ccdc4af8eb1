/*
 * Dagger module that supplies ServerCacheApi by asking the network layer to build it, passing the
 * session storage and a fixed argument of 10.
 */
package com.dalrobex.network.server.di;

import com.dalrobex.base.network.IEmiratesNetworkLayer;
import com.dalrobex.network.server.ServerCacheApi;
import com.dalrobex.network.services.session.SessionStorage;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class ServerCacheModule {
    @Provides
    @Singleton
    ServerCacheApi providesServerCacheApi(SessionStorage sessionStorage, IEmiratesNetworkLayer emiratesNetworkLayer){
        return emiratesNetworkLayer.createApiServiceWithKotlinSerializationConverter(ServerCacheApi.class, 10, sessionStorage);
    }
}
