/*
 * Dagger module that opens one Room database with an encrypting type converter and migrations,
 * takes the DAO from it and wraps the DAO in a PushNotificationRepository. All four bindings are
 * singleton-scoped, so they share one chain of instances per component.
 */
package com.dalrobex.injection.modules;

import android.app.Application;

import androidx.room.Room;

import com.dalrobex.internal.data.notificationdb.EncryptFieldTypeConverter;
import com.dalrobex.internal.data.notificationdb.MigrationsFactory;
import com.dalrobex.internal.data.notificationdb.NotificationRepository;
import com.dalrobex.internal.data.notificationdb.PushNotificationDao;
import com.dalrobex.internal.data.notificationdb.PushNotificationDatabase;
import com.dalrobex.notificationcentre.data.PushNotificationRepository;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class PushNotificationDatabaseModule {

    @Provides
    @Singleton
    MigrationsFactory provideMigrationsFactory(){
        return new MigrationsFactory();
    }

    @Provides
    @Singleton
    PushNotificationDatabase getPushNotificationDatabase(Application application, MigrationsFactory migrationsFactory,
                                                EncryptFieldTypeConverter encryptFieldTypeConverter) {
        // Room uses the name as the database file, so renaming it opens a new one. Only the 1→2
        // and 2→3 migrations are registered and no destructive fallback is set, so opening a
        // version outside that path fails.
        return Room.databaseBuilder(application, PushNotificationDatabase.class, "EKPersistence").addTypeConverter(encryptFieldTypeConverter).addMigrations(migrationsFactory.getMigrationFrom1to2(), migrationsFactory.getMigrationFrom2to3()).build();
    }
    @Provides
    @Singleton
    PushNotificationDao providesProductDao(PushNotificationDatabase database) {
        return database.pushNotificationDao();
    }
    @Provides
    @Singleton
    NotificationRepository provideNotificationRepository(PushNotificationDao pushNotificationDao) {
        return new PushNotificationRepository(pushNotificationDao);
    }
}
