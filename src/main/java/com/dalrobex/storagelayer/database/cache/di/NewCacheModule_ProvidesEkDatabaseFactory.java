/*
 * Supplies EkDatabase instances to Dagger by delegating to NewCacheModule.providesEkDatabase.
 * get() pulls an Application and a DBHelper from their providers and passes them, with the held
 * module, to the static providesEkDatabase. That method calls the module and rejects a null result
 * through Preconditions.checkNotNullFromProvides. The static create builds the factory with the
 * same arguments as the constructor.
 */
package com.dalrobex.storagelayer.database.cache.di;

import android.app.Application;

import com.dalrobex.storagelayer.database.cache.EkDatabase;
import com.dalrobex.storagelayer.database.sql.DBHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class NewCacheModule_ProvidesEkDatabaseFactory implements Factory<EkDatabase> {
    private final NewCacheModule module;

    private final Provider<Application> applicationProvider;

    private final Provider<DBHelper> dbHelperProvider;

    public NewCacheModule_ProvidesEkDatabaseFactory(NewCacheModule module,
                                                    Provider<Application> applicationProvider, Provider<DBHelper> dbHelperProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.dbHelperProvider = dbHelperProvider;
    }

    @Override
    public EkDatabase get() {
        // No caching happens here, so each call reaches the module again with freshly requested
        // dependencies.
        return providesEkDatabase(module, applicationProvider.get(), dbHelperProvider.get());
    }

    public static NewCacheModule_ProvidesEkDatabaseFactory create(NewCacheModule module,
                                                                  Provider<Application> applicationProvider, Provider<DBHelper> dbHelperProvider) {
        return new NewCacheModule_ProvidesEkDatabaseFactory(module, applicationProvider, dbHelperProvider);
    }

    public static EkDatabase providesEkDatabase(NewCacheModule instance, Application application,
                                                DBHelper dbHelper) {
        // A null from the module method throws here rather than reaching any injectee of
        // EkDatabase.
        return Preconditions.checkNotNullFromProvides(instance.providesEkDatabase(application, dbHelper));
    }
}
