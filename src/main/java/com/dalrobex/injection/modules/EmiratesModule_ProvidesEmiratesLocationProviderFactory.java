/*
 * Asks the module for the location provider, handing it whatever Context the component binds,
 * named application here. A null result throws a NullPointerException instead of being injected.
 */
package com.dalrobex.injection.modules;

import android.content.Context;
import com.dalrobex.base.utils.EmiratesLocationProvider;
import dagger.internal.Preconditions;

/**
 * Supplies EmiratesLocationProvider through EmiratesModule.providesEmiratesLocationProvider(); the component calls it directly.
 */
public final class EmiratesModule_ProvidesEmiratesLocationProviderFactory {
    public static EmiratesLocationProvider providesEmiratesLocationProvider(EmiratesModule instance, Context application) {
        return Preconditions.checkNotNullFromProvides(instance.providesEmiratesLocationProvider(application));
    }
}
