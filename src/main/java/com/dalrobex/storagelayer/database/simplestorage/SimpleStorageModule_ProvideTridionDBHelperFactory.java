/*
 * Supplies TridionDBHelper to Dagger by passing the Application from its provider to
 * SimpleStorageModule.provideTridionDBHelper. It is the first step of the storage chain: the
 * TridionDatabaseDAO factory takes a TridionDBHelper provider, which this type can fill.
 */
package com.dalrobex.storagelayer.database.simplestorage;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class SimpleStorageModule_ProvideTridionDBHelperFactory implements Factory<TridionDBHelper> {
    private final SimpleStorageModule module;

    // Named context but typed Application, so the helper is built from the application-wide object
    // rather than from an Activity.
    private final Provider<Application> contextProvider;

    public SimpleStorageModule_ProvideTridionDBHelperFactory(SimpleStorageModule module,
                                                             Provider<Application> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public TridionDBHelper get() {
        return provideTridionDBHelper(module, contextProvider.get());
    }

    public static SimpleStorageModule_ProvideTridionDBHelperFactory create(
            SimpleStorageModule module, Provider<Application> contextProvider) {
        return new SimpleStorageModule_ProvideTridionDBHelperFactory(module, contextProvider);
    }

    public static TridionDBHelper provideTridionDBHelper(SimpleStorageModule instance,
                                                         Application context) {
        // If the module returns null, checkNotNullFromProvides throws instead of returning it.
        return Preconditions.checkNotNullFromProvides(instance.provideTridionDBHelper(context));
    }
}
