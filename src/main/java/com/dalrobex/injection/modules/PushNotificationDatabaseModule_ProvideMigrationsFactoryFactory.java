/*
 * Dagger factory for MigrationsFactory: get calls the module's provideMigrationsFactory through
 * the static helper. That method constructs a new object each time and this class caches nothing,
 * so repeated get calls yield distinct instances.
 */
package com.dalrobex.injection.modules;

import com.dalrobex.internal.data.notificationdb.MigrationsFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PushNotificationDatabaseModule_ProvideMigrationsFactoryFactory implements Factory<MigrationsFactory> {
  private final PushNotificationDatabaseModule module;

  public PushNotificationDatabaseModule_ProvideMigrationsFactoryFactory(
      PushNotificationDatabaseModule module) {
    this.module = module;
  }

  @Override
  public MigrationsFactory get() {
    return provideMigrationsFactory(module);
  }

  public static PushNotificationDatabaseModule_ProvideMigrationsFactoryFactory create(
      PushNotificationDatabaseModule module) {
    return new PushNotificationDatabaseModule_ProvideMigrationsFactoryFactory(module);
  }

  public static MigrationsFactory provideMigrationsFactory(PushNotificationDatabaseModule instance) {
    // Throws if the module returns null instead of a factory.
    return Preconditions.checkNotNullFromProvides(instance.provideMigrationsFactory());
  }
}
