/*
 * Dagger factory that supplies TranslationStorage. It takes the Application from its provider on
 * each get() and hands it to the module's provideTranslationStorage through the static helper. The
 * helper applies Preconditions.checkNotNullFromProvides, so a module that returns null causes a
 * failure at injection time rather than a null dependency later.
 */
package com.dalrobex.translation.store;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TranslationStorageModule_ProvideTranslationStorageFactory implements Factory<TranslationStorage> {
    private final TranslationStorageModule module;

    private final Provider<Application> contextProvider;

    public TranslationStorageModule_ProvideTranslationStorageFactory(
        TranslationStorageModule module, Provider<Application> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public TranslationStorage get() {
        // The Application is resolved on every call, and this factory keeps no created storage
        // between calls.
        return provideTranslationStorage(module, contextProvider.get());
    }

    public static TranslationStorageModule_ProvideTranslationStorageFactory create(
        TranslationStorageModule module, Provider<Application> contextProvider) {
        return new TranslationStorageModule_ProvideTranslationStorageFactory(module, contextProvider);
    }

    public static TranslationStorage provideTranslationStorage(
            TranslationStorageModule instance, Application context) {
        return Preconditions.checkNotNullFromProvides(instance.provideTranslationStorage(context));
    }
}
