/*
 * Dagger factory that builds the PushNotificationDatabase. On each get it pulls the Application,
 * MigrationsFactory and EncryptFieldTypeConverter from their providers and hands them to the
 * module method that runs the Room builder. The factory caches nothing, so two get calls would run
 * the builder twice. The @Singleton on the module method, not this class, marks the binding as one
 * instance per component.
 */
package com.dalrobex.injection.modules;

import android.app.Application;

import com.dalrobex.internal.data.notificationdb.EncryptFieldTypeConverter;
import com.dalrobex.internal.data.notificationdb.MigrationsFactory;
import com.dalrobex.internal.data.notificationdb.PushNotificationDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PushNotificationDatabaseModule_GetPushNotificationDatabaseFactory implements Factory<PushNotificationDatabase> {
  private final PushNotificationDatabaseModule module;

  /**
   * Supplies the context Room needs to place the database file.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<MigrationsFactory> migrationsFactoryProvider;

  /**
   * The converter instance is fetched on each get and registered with the builder.
   */
  private final Provider<EncryptFieldTypeConverter> encryptFieldTypeConverterProvider;

  public PushNotificationDatabaseModule_GetPushNotificationDatabaseFactory(
      PushNotificationDatabaseModule module, Provider<Application> applicationProvider,
      Provider<MigrationsFactory> migrationsFactoryProvider,
      Provider<EncryptFieldTypeConverter> encryptFieldTypeConverterProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.migrationsFactoryProvider = migrationsFactoryProvider;
    this.encryptFieldTypeConverterProvider = encryptFieldTypeConverterProvider;
  }

  @Override
  public PushNotificationDatabase get() {
    // Arguments resolve left to right: application, migrations, converter. A provider that throws
    // stops the build before the module is called.
    return getPushNotificationDatabase(module, applicationProvider.get(), migrationsFactoryProvider.get(), encryptFieldTypeConverterProvider.get());
  }

  public static PushNotificationDatabaseModule_GetPushNotificationDatabaseFactory create(
      PushNotificationDatabaseModule module, Provider<Application> applicationProvider,
      Provider<MigrationsFactory> migrationsFactoryProvider,
      Provider<EncryptFieldTypeConverter> encryptFieldTypeConverterProvider) {
    return new PushNotificationDatabaseModule_GetPushNotificationDatabaseFactory(module, applicationProvider, migrationsFactoryProvider, encryptFieldTypeConverterProvider);
  }

  public static PushNotificationDatabase getPushNotificationDatabase(
      PushNotificationDatabaseModule instance, Application application,
      MigrationsFactory migrationsFactory, EncryptFieldTypeConverter encryptFieldTypeConverter) {
    // A null database from the module throws here.
    return Preconditions.checkNotNullFromProvides(instance.getPushNotificationDatabase(application, migrationsFactory, encryptFieldTypeConverter));
  }
}
