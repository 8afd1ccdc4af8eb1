/*
 * Lets Dagger build the notification list model on demand. It holds the module and one Provider
 * per dependency. Each get() pulls a value from every provider and routes them through the static
 * model method. That method calls the module's model method and rejects a null result. Callers
 * obtain the factory through create, which only forwards its arguments to the constructor. When
 * the dependencies are already at hand, model can be called directly without building a factory.
 */
package com.dalrobex.notificationcentre.notificationlist.dagger;

import com.dalrobex.internal.data.notificationdb.NotificationRepository;
import com.dalrobex.network.services.session.ISessionHandler;
import com.dalrobex.notificationcentre.notificationlist.NotificationListContract;
import com.dalrobex.notificationcentre.notificationlist.NotificationPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class NotificationListModule_ModelFactory implements Factory<NotificationListContract.Model> {
  /**
   * The module instance whose model method does the actual construction.
   */
  private final NotificationListModule module;

  private final Provider<NotificationPreferences> notificationPreferencesProvider;

  private final Provider<NotificationRepository> pushNotificationRepositoryProvider;

  private final Provider<ISessionHandler> sessionHandlerProvider;

  private final Provider<Scheduler> ioSchedulerProvider;

  public NotificationListModule_ModelFactory(NotificationListModule module,
      Provider<NotificationPreferences> notificationPreferencesProvider,
      Provider<NotificationRepository> pushNotificationRepositoryProvider,
      Provider<ISessionHandler> sessionHandlerProvider,
      Provider<Scheduler> ioSchedulerProvider) {
    this.module = module;
    this.notificationPreferencesProvider = notificationPreferencesProvider;
    this.pushNotificationRepositoryProvider = pushNotificationRepositoryProvider;
    this.sessionHandlerProvider = sessionHandlerProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
  }

  @Override
  public NotificationListContract.Model get() {
    // The four providers are resolved on every call, in parameter order. Whether they hand back
    // shared or fresh instances depends on their own bindings, not on this factory.
    return model(module, notificationPreferencesProvider.get(), pushNotificationRepositoryProvider.get(), sessionHandlerProvider.get(), ioSchedulerProvider.get());
  }

  public static NotificationListModule_ModelFactory create(NotificationListModule module,
      Provider<NotificationPreferences> notificationPreferencesProvider,
      Provider<NotificationRepository> pushNotificationRepositoryProvider,
      Provider<ISessionHandler> sessionHandlerProvider,
      Provider<Scheduler> ioSchedulerProvider) {
    // The four providers are positional. Their types all differ, so a misplaced argument fails to
    // compile rather than wiring the wrong dependency.
    return new NotificationListModule_ModelFactory(module, notificationPreferencesProvider, pushNotificationRepositoryProvider, sessionHandlerProvider, ioSchedulerProvider);
  }

  public static NotificationListContract.Model model(NotificationListModule instance,
      NotificationPreferences notificationPreferences,
      NotificationRepository pushNotificationRepository, ISessionHandler sessionHandler,
      Scheduler ioScheduler) {
    // checkNotNullFromProvides throws if the module returns null, so a null model never reaches
    // the injection site.
    return Preconditions.checkNotNullFromProvides(instance.model(notificationPreferences, pushNotificationRepository, sessionHandler, ioScheduler));
  }
}
