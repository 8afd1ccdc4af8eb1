/*
 * Passes the application Context to the module instance and returns the interceptor provider it
 * makes.
 */
package com.dalrobex.injection.modules;

import android.content.Context;
import com.dalrobex.network.ChuckerInterceptorProvider;
import dagger.internal.Preconditions;

/**
 * Supplies ChuckerInterceptorProvider through EmiratesModule.provideChuckerInterceptorProvider(); the component calls it directly.
 */
public final class EmiratesModule_ProvideChuckerInterceptorProviderFactory {
    public static ChuckerInterceptorProvider provideChuckerInterceptorProvider(EmiratesModule instance, Context emiratesApplication) {
        // checkNotNullFromProvides returns the provider, or throws if the module returned null.
        return Preconditions.checkNotNullFromProvides(instance.provideChuckerInterceptorProvider(emiratesApplication));
    }
}
