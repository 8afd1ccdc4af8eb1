package com.dalrobex.injection.modules;

import com.google.gson.Gson;
import dagger.internal.Preconditions;

/**
 * Supplies Gson through EmiratesModule.providePushGson(); the component calls it directly.
 */
public final class EmiratesModule_ProvidePushGsonFactory {
    public static Gson providePushGson(EmiratesModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.providePushGson());
    }
}
