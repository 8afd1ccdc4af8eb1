package com.dalrobex.injection.modules;

import com.google.gson.Gson;
import dagger.internal.Preconditions;

/**
 * Supplies Gson through GsonModule.provideGson(); the component calls it directly.
 */
public final class GsonModule_ProvideGsonFactory {
    public static Gson provideGson(GsonModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideGson());
    }
}
