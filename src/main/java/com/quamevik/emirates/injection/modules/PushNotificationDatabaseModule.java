/*
 * Dagger module that builds the Room database for push notifications and exposes its DAO and
 * repository, all as singletons so the app shares one database instance and one repository.
 */
package com.quamevik.emirates.injection.modules;

import android.app.Application;
import android.arch.persistence.room.Room;

import com.dalrobex.internal.data.notificationdb.PushNotificationDatabase;

import dagger.Provides;

import javax.inject.Singleton;

import o.MigrationOne;
import o.MigrationTwo;
import o.MigrationsFactory;
import o.NotificationRepository;
import o.NotificationRepositoryImpl;
import o.ProductDao;

@dagger.Module
public class PushNotificationDatabaseModule {

    @Provides
    @Singleton
    public MigrationsFactory provideMigrationsFactory() {
        return new MigrationsFactory();
    }

    @Provides
    @Singleton
    public PushNotificationDatabase getPushNotificationDatabase(Application application, MigrationsFactory migrationsFactory) {
        // Room applies MigrationOne and MigrationTwo, which share the singleton factory, when an
        // older on-disk schema is opened; changing the "EKPersistence" name would open a separate
        // database file.
        return Room.databaseBuilder(application, PushNotificationDatabase.class,
                "EKPersistence")
                .addMigrations(new MigrationOne(migrationsFactory), new MigrationTwo(migrationsFactory)).build();
    }

    @Provides
    @Singleton
    public ProductDao providesProductDao(PushNotificationDatabase pushNotificationDatabase){
        return pushNotificationDatabase.productDao();
    }

    @Provides
    @Singleton
    public NotificationRepository provideNotificationRepository(ProductDao productDao){
        return new NotificationRepositoryImpl(productDao);
    }
}
