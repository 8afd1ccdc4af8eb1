/*
 * Dagger factory for PushNotificationDao: get pulls the database from its provider and asks the
 * module's providesProductDao for the DAO. The module takes that DAO from
 * database.pushNotificationDao(). This class caches neither the database nor the DAO.
 */
package com.dalrobex.injection.modules;

import com.dalrobex.internal.data.notificationdb.PushNotificationDao;
import com.dalrobex.internal.data.notificationdb.PushNotificationDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PushNotificationDatabaseModule_ProvidesProductDaoFactory implements Factory<PushNotificationDao> {
  private final PushNotificationDatabaseModule module;

  /**
   * Every get first resolves the database through this provider, so a DAO is never produced
   * without one.
   */
  private final Provider<PushNotificationDatabase> pushNotificationDatabaseProvider;

  public PushNotificationDatabaseModule_ProvidesProductDaoFactory(
      PushNotificationDatabaseModule module,
      Provider<PushNotificationDatabase> pushNotificationDatabaseProvider) {
    this.module = module;
    this.pushNotificationDatabaseProvider = pushNotificationDatabaseProvider;
  }

  @Override
  public PushNotificationDao get() {
    return providesProductDao(module, pushNotificationDatabaseProvider.get());
  }

  public static PushNotificationDatabaseModule_ProvidesProductDaoFactory create(
      PushNotificationDatabaseModule module,
      Provider<PushNotificationDatabase> pushNotificationDatabaseProvider) {
    return new PushNotificationDatabaseModule_ProvidesProductDaoFactory(module, pushNotificationDatabaseProvider);
  }

  public static PushNotificationDao providesProductDao(PushNotificationDatabaseModule instance,
      PushNotificationDatabase pushNotificationDatabase) {
    // Throws if the module returns a null DAO.
    return Preconditions.checkNotNullFromProvides(instance.providesProductDao(pushNotificationDatabase));
  }
}
