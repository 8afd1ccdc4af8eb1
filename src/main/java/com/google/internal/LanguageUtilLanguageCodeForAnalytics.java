/*
 * Dagger factory that supplies the I/O coroutine dispatcher from CoroutineDispatchersModule. It
 * can be reached through the instance get method or through the static childSerializers helper,
 * which takes the module directly.
 */
package com.google.internal;

import dagger.internal.Factory;
import com.dalrobex.injection.modules.CoroutineDispatchersModule;

public final class LanguageUtilLanguageCodeForAnalytics implements Factory {
    private CoroutineDispatchersModule dispatchersModule;

    public LanguageUtilLanguageCodeForAnalytics(CoroutineDispatchersModule dispatchersModule) {
        this.dispatchersModule = dispatchersModule;
    }

    @Override
    public final Object get() {
        kotlinx.coroutines.CoroutineDispatcher ioDispatcher = this.dispatchersModule.ioDispatcher();
        // A null dispatcher is rejected with NullPointerException, so no null reaches consumers of
        // this non-nullable binding; childSerializers applies the same check.
        if (ioDispatcher != null) {
            return ioDispatcher;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    public static kotlinx.coroutines.CoroutineDispatcher childSerializers(CoroutineDispatchersModule coroutineDispatchersModule) {
        kotlinx.coroutines.CoroutineDispatcher ioDispatcher = coroutineDispatchersModule.ioDispatcher();
        if (ioDispatcher != null) {
            return ioDispatcher;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}
