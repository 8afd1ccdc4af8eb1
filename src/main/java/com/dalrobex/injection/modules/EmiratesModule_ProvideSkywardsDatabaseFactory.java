/*
 * Supplies the SWDatabase that EmiratesModule builds from an Android Context and an
 * EncryptFieldTypeConverter. get() resolves both dependencies from their providers, context first
 * and converter second. It passes them to the static provideSkywardsDatabase, which calls the
 * module and rejects a null result.
 */
package com.dalrobex.injection.modules;

import android.content.Context;

import com.dalrobex.internal.data.notificationdb.EncryptFieldTypeConverter;
import com.dalrobex.internal.data.skywards.SWDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EmiratesModule_ProvideSkywardsDatabaseFactory implements Factory<SWDatabase> {
    private final EmiratesModule module;
    private final javax.inject.Provider<Context> contextProvider;
    /**
     * The converter is fetched only when get() runs, not when this factory is built.
     */
    private final javax.inject.Provider<EncryptFieldTypeConverter> encryptFieldTypeConverterProvider;

    public EmiratesModule_ProvideSkywardsDatabaseFactory(EmiratesModule module, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<EncryptFieldTypeConverter> encryptFieldTypeConverterProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.encryptFieldTypeConverterProvider = encryptFieldTypeConverterProvider;
    }

    @Override
    public SWDatabase get() {
        // Java evaluates arguments left to right, so the Context provider is always asked before
        // the converter provider.
        return provideSkywardsDatabase(module, contextProvider.get(), encryptFieldTypeConverterProvider.get());
    }

    public static EmiratesModule_ProvideSkywardsDatabaseFactory create(EmiratesModule module, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<EncryptFieldTypeConverter> encryptFieldTypeConverterProvider) {
        return new EmiratesModule_ProvideSkywardsDatabaseFactory(module, contextProvider, encryptFieldTypeConverterProvider);
    }

    public static SWDatabase provideSkywardsDatabase(EmiratesModule instance, Context context, EncryptFieldTypeConverter encryptFieldTypeConverter) {
        // Throws NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideSkywardsDatabase(context, encryptFieldTypeConverter));
    }
}
