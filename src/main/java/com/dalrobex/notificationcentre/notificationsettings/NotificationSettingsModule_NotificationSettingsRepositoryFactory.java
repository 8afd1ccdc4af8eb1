/*
 * Supplies the notification-settings Model to the dependency graph by calling the module's
 * provider method with an API client, an I/O scheduler and shared preferences. The instance holds
 * the module and three providers, and get() resolves each provider only when it is called. It then
 * passes the values to the static notificationSettingsRepository method, which callers that
 * already hold the values can also use directly.
 */
package com.dalrobex.notificationcentre.notificationsettings;

import android.content.SharedPreferences;

import com.dalrobex.base.device.SupportServiceApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class NotificationSettingsModule_NotificationSettingsRepositoryFactory implements Factory<NotificationSettingsContract.Model> {
  private final NotificationSettingsModule module;

  private final Provider<SupportServiceApi> supportServiceApiProvider;

  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public NotificationSettingsModule_NotificationSettingsRepositoryFactory(
      NotificationSettingsModule module, Provider<SupportServiceApi> supportServiceApiProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.supportServiceApiProvider = supportServiceApiProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public NotificationSettingsContract.Model get() {
    // Each call asks all three providers again, so whether the Model is shared or rebuilt depends
    // on how those providers and this factory are scoped.
    return notificationSettingsRepository(module, supportServiceApiProvider.get(), ioSchedulerProvider.get(), sharedPreferencesProvider.get());
  }

  public static NotificationSettingsModule_NotificationSettingsRepositoryFactory create(
      NotificationSettingsModule module, Provider<SupportServiceApi> supportServiceApiProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new NotificationSettingsModule_NotificationSettingsRepositoryFactory(module, supportServiceApiProvider, ioSchedulerProvider, sharedPreferencesProvider);
  }

  public static NotificationSettingsContract.Model notificationSettingsRepository(
      NotificationSettingsModule instance, SupportServiceApi supportServiceApi,
      Scheduler ioScheduler, SharedPreferences sharedPreferences) {
    // A null from the module's method is rejected here with an exception instead of being passed
    // into the graph.
    return Preconditions.checkNotNullFromProvides(instance.notificationSettingsRepository(supportServiceApi, ioScheduler, sharedPreferences));
  }
}
