/*
 * Dagger factory for NotificationRepository: each get takes a PushNotificationDao from its
 * provider and passes it to the module, which wraps it in a new PushNotificationRepository. The
 * repository uses whichever DAO the provider yields. In the module that DAO is singleton-scoped,
 * and this class adds no caching of its own.
 */
package com.dalrobex.injection.modules;

import com.dalrobex.internal.data.notificationdb.NotificationRepository;
import com.dalrobex.internal.data.notificationdb.PushNotificationDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PushNotificationDatabaseModule_ProvideNotificationRepositoryFactory implements Factory<NotificationRepository> {
  private final PushNotificationDatabaseModule module;

  /**
   * Resolved on every get, not once in the constructor.
   */
  private final Provider<PushNotificationDao> pushNotificationDaoProvider;

  public PushNotificationDatabaseModule_ProvideNotificationRepositoryFactory(
      PushNotificationDatabaseModule module,
      Provider<PushNotificationDao> pushNotificationDaoProvider) {
    this.module = module;
    this.pushNotificationDaoProvider = pushNotificationDaoProvider;
  }

  @Override
  public NotificationRepository get() {
    return provideNotificationRepository(module, pushNotificationDaoProvider.get());
  }

  public static PushNotificationDatabaseModule_ProvideNotificationRepositoryFactory create(
      PushNotificationDatabaseModule module,
      Provider<PushNotificationDao> pushNotificationDaoProvider) {
    return new PushNotificationDatabaseModule_ProvideNotificationRepositoryFactory(module, pushNotificationDaoProvider);
  }

  public static NotificationRepository provideNotificationRepository(
      PushNotificationDatabaseModule instance, PushNotificationDao pushNotificationDao) {
    // A null repository from the module throws here.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationRepository(pushNotificationDao));
  }
}
