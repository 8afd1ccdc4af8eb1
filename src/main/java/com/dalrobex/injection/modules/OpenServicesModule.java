/*
 * Dagger module with two bindings. One is a LanguageContentStore, built fresh on each request over
 * the injected response store. The other is an EksAuthenticationApi, one per singleton-scoped
 * component, created by the network layer with the session storage.
 */
package com.dalrobex.injection.modules;

import com.dalrobex.base.network.IEmiratesNetworkLayer;
import com.dalrobex.more.language.repository.LanguageContentStore;
import com.dalrobex.more.language.repository.LanguageContentStoreImpl;
import com.dalrobex.network.services.open.EksAuthenticationApi;
import com.dalrobex.network.services.session.SessionStorage;
import com.dalrobex.translation.store.TridionResponseStore;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class OpenServicesModule {

    @Provides
    LanguageContentStore provideLanguageContentStoreImpl(TridionResponseStore tridionResponseStore) {
        return new LanguageContentStoreImpl(tridionResponseStore);
    }

    @Provides
    @Singleton
    EksAuthenticationApi provideEKsAuthenticationApi(final SessionStorage sessionStorage,
                                                     IEmiratesNetworkLayer emiratesNetworkLayer) {
        // The network layer builds the service for this interface using a Kotlin serialization
        // converter, given the integer argument and the session storage.
        return emiratesNetworkLayer.createApiServiceWithKotlinSerializationConverter(EksAuthenticationApi.class,10,sessionStorage);
    }
}
