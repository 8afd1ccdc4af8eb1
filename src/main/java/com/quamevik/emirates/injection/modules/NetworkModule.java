/*
 * Binds ConnectivityUtil to an implementation over the application; the provider is unscoped, so
 * each injection point receives a new instance.
 */
package com.quamevik.emirates.injection.modules;

import com.quamevik.emirates.EmiratesApplication;

import dagger.Module;
import dagger.Provides;

import o.ConnectivityUtil;
import o.ConnectivityUtilImpl;

/**
 * This is the Module for Network related dependencies
 */

@Module
public final class NetworkModule {

    public NetworkModule() {
    }

    @Provides
    public final ConnectivityUtil provideConnectivityUtil(EmiratesApplication application) {
        return new ConnectivityUtilImpl(application);
    }

}
