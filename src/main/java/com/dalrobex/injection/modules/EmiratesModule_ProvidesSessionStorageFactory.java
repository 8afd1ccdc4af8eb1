/*
 * Asks the module for session storage, giving it the injected Context and the global app config. A
 * null result throws a NullPointerException instead of being injected.
 */
package com.dalrobex.injection.modules;

import android.content.Context;
import com.dalrobex.network.services.config.GlobalAppConfig;
import com.dalrobex.network.services.session.SessionStorage;
import dagger.internal.Preconditions;

/**
 * Supplies SessionStorage through EmiratesModule.providesSessionStorage(); the component calls it directly.
 */
public final class EmiratesModule_ProvidesSessionStorageFactory {
    public static SessionStorage providesSessionStorage(EmiratesModule instance, Context context, GlobalAppConfig globalAppConfig) {
        return Preconditions.checkNotNullFromProvides(instance.providesSessionStorage(context, globalAppConfig));
    }
}
