/*
 * Builds a ConsentUseCase from four dependencies, each held as a Provider so it is resolved only
 * when get() runs. get() asks every provider once, in constructor-parameter order, and hands the
 * results to newInstance. newInstance is the one place that calls the ConsentUseCase constructor.
 * create just wraps the providers in a factory, while newInstance serves callers that already hold
 * the values.
 */
package com.dalrobex.dialogs.bottomsheet.consent;

import android.content.SharedPreferences;

import com.dalrobex.base.configurations.repository.ConfigurationsRepository;
import com.dalrobex.base.notifications.NotificationManagerWrapper;
import com.dalrobex.base.repository.INotificationSettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConsentUseCase_Factory implements Factory<ConsentUseCase> {
  /**
   * Storing providers rather than values means constructing this factory resolves none of its
   * dependencies.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<NotificationManagerWrapper> notificationManagerWrapperProvider;

  private final Provider<ConfigurationsRepository> configurationsRepositoryProvider;

  private final Provider<INotificationSettingsRepository> notificationRepositoryProvider;

  public ConsentUseCase_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<NotificationManagerWrapper> notificationManagerWrapperProvider,
      Provider<ConfigurationsRepository> configurationsRepositoryProvider,
      Provider<INotificationSettingsRepository> notificationRepositoryProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.notificationManagerWrapperProvider = notificationManagerWrapperProvider;
    this.configurationsRepositoryProvider = configurationsRepositoryProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
  }

  @Override
  public ConsentUseCase get() {
    // Each call yields a new ConsentUseCase. Nothing is cached here, so any sharing comes from how
    // the surrounding component scopes this factory or its providers.
    return newInstance(sharedPreferencesProvider.get(), notificationManagerWrapperProvider.get(), configurationsRepositoryProvider.get(), notificationRepositoryProvider.get());
  }

  public static ConsentUseCase_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<NotificationManagerWrapper> notificationManagerWrapperProvider,
      Provider<ConfigurationsRepository> configurationsRepositoryProvider,
      Provider<INotificationSettingsRepository> notificationRepositoryProvider) {
    return new ConsentUseCase_Factory(sharedPreferencesProvider, notificationManagerWrapperProvider, configurationsRepositoryProvider, notificationRepositoryProvider);
  }

  /**
   * Argument order must follow the constructor, but the four types all differ, so a swap fails to
   * compile rather than misbehaving.
   */
  public static ConsentUseCase newInstance(SharedPreferences sharedPreferences,
      NotificationManagerWrapper notificationManagerWrapper,
      ConfigurationsRepository configurationsRepository,
      INotificationSettingsRepository notificationRepository) {
    return new ConsentUseCase(sharedPreferences, notificationManagerWrapper, configurationsRepository, notificationRepository);
  }
}
