/*
 * Dagger module for the open services. The API is created by the network layer with a
 * Kotlin-serialization converter and the session storage. The mapper is created plainly and passed
 * into the Tridion response factory.
 */
package com.dalrobex.network.services.open.di;

import com.dalrobex.base.network.IEmiratesNetworkLayer;
import com.dalrobex.network.services.open.OpenServicesApi;
import com.dalrobex.network.services.open.TridionContentMapper;
import com.dalrobex.network.services.open.TridionResponseFactory;
import com.dalrobex.network.services.session.SessionStorage;

import dagger.Provides;

@dagger.Module
public class OpenServicesModule {

    @Provides
    OpenServicesApi provideOpenServicesApi(SessionStorage sessionStorage, IEmiratesNetworkLayer emiratesNetworkLayer) {
        return emiratesNetworkLayer.createApiServiceWithKotlinSerializationConverter(OpenServicesApi.class,
                0, sessionStorage);
    }

    /**
     * No scope annotation is shown, so Dagger calls these methods again on each request for the
     * type.
     */
    @Provides
    TridionResponseFactory provideTridionResponseFactory(final TridionContentMapper tridionContentMapperArg) {
        return new TridionResponseFactory(tridionContentMapperArg);
    }

    @Provides
    TridionContentMapper provideTridionContentMapper() {
        return new TridionContentMapper();
    }
}
