/*
 * Supplies TridionDatabaseDAO to Dagger by handing a TridionDBHelper from its provider to
 * SimpleStorageModule.provideTridionDatabaseDAO. It sits between the helper factory and the
 * simple-storage factory, which takes a TridionDatabaseDAO provider.
 */
package com.dalrobex.storagelayer.database.simplestorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class SimpleStorageModule_ProvideTridionDatabaseDAOFactory implements Factory<TridionDatabaseDAO> {
    private final SimpleStorageModule module;

    private final Provider<TridionDBHelper> tridionDBHelperProvider;

    public SimpleStorageModule_ProvideTridionDatabaseDAOFactory(SimpleStorageModule module,
                                                                Provider<TridionDBHelper> tridionDBHelperProvider) {
        this.module = module;
        this.tridionDBHelperProvider = tridionDBHelperProvider;
    }

    @Override
    public TridionDatabaseDAO get() {
        // The DAO constructor is package-private, so this factory can only reach it through the
        // module in the same package.
        return provideTridionDatabaseDAO(module, tridionDBHelperProvider.get());
    }

    public static SimpleStorageModule_ProvideTridionDatabaseDAOFactory create(
            SimpleStorageModule module, Provider<TridionDBHelper> tridionDBHelperProvider) {
        return new SimpleStorageModule_ProvideTridionDatabaseDAOFactory(module, tridionDBHelperProvider);
    }

    public static TridionDatabaseDAO provideTridionDatabaseDAO(SimpleStorageModule instance,
                                                               TridionDBHelper tridionDBHelper) {
        // This factory does not call the DAO's open(); getEntity and updateEntityOrInsert use a
        // database field that only open() sets.
        return Preconditions.checkNotNullFromProvides(instance.provideTridionDatabaseDAO(tridionDBHelper));
    }
}
