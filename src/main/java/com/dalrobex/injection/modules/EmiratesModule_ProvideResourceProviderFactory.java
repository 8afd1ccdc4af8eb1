/*
 * Creates a ResourceProvider from a Context through the module. It fails fast with a
 * NullPointerException if no instance comes back.
 */
package com.dalrobex.injection.modules;

import android.content.Context;
import com.dalrobex.home.utils.ResourceProvider;
import dagger.internal.Preconditions;

/**
 * Supplies ResourceProvider through EmiratesModule.provideResourceProvider(); the component calls it directly.
 */
public final class EmiratesModule_ProvideResourceProviderFactory {
    public static ResourceProvider provideResourceProvider(EmiratesModule instance, Context context) {
        return Preconditions.checkNotNullFromProvides(instance.provideResourceProvider(context));
    }
}
