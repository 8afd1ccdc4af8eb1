/*
 * Builds NotificationSettingsViewModel instances from five providers: the settings Model, the
 * error-message mapper, translation content, network state and a scheduler. get() resolves every
 * provider at call time and hands the values to newInstance, which is the single place the
 * constructor is invoked. Because nothing is stored between calls, each get() yields a new view
 * model. Code that already holds the dependencies can call newInstance directly and skip the
 * providers.
 */
package com.dalrobex.notificationcentre.notificationsettings;

import com.dalrobex.base.network.state.NetworkStateProvider;
import com.dalrobex.base.translation.TranslationContentProvider;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class NotificationSettingsViewModel_Factory implements Factory<NotificationSettingsViewModel> {
  private final Provider<NotificationSettingsContract.Model> notificationSettingsRepositoryProvider;

  private final Provider<ThrowableToMessage> throwableToMessageProvider;

  private final Provider<TranslationContentProvider> translationContentProvider;

  private final Provider<NetworkStateProvider> networkStateProvider;

  /**
   * This scheduler is passed into the constructor's observeOn argument, so it is the one the view
   * model receives results on.
   */
  private final Provider<Scheduler> observeOnProvider;

  public NotificationSettingsViewModel_Factory(
      Provider<NotificationSettingsContract.Model> notificationSettingsRepositoryProvider,
      Provider<ThrowableToMessage> throwableToMessageProvider,
      Provider<TranslationContentProvider> translationContentProvider,
      Provider<NetworkStateProvider> networkStateProvider,
      Provider<Scheduler> observeOnProvider) {
    this.notificationSettingsRepositoryProvider = notificationSettingsRepositoryProvider;
    this.throwableToMessageProvider = throwableToMessageProvider;
    this.translationContentProvider = translationContentProvider;
    this.networkStateProvider = networkStateProvider;
    this.observeOnProvider = observeOnProvider;
  }

  @Override
  public NotificationSettingsViewModel get() {
    // The arguments must keep this order, because newInstance and the constructor take them
    // positionally and two of the types could be mistaken for each other if they were reordered.
    return newInstance(notificationSettingsRepositoryProvider.get(), throwableToMessageProvider.get(), translationContentProvider.get(), networkStateProvider.get(), observeOnProvider.get());
  }

  public static NotificationSettingsViewModel_Factory create(
      Provider<NotificationSettingsContract.Model> notificationSettingsRepositoryProvider,
      Provider<ThrowableToMessage> throwableToMessageProvider,
      Provider<TranslationContentProvider> translationContentProvider,
      Provider<NetworkStateProvider> networkStateProvider,
      Provider<Scheduler> observeOnProvider) {
    return new NotificationSettingsViewModel_Factory(notificationSettingsRepositoryProvider, throwableToMessageProvider, translationContentProvider, networkStateProvider, observeOnProvider);
  }

  /**
   * No null checks are made here, so any null a provider returns reaches the constructor
   * unchanged.
   */
  public static NotificationSettingsViewModel newInstance(
      NotificationSettingsContract.Model notificationSettingsRepository,
      ThrowableToMessage throwableToMessage, TranslationContentProvider translationContentProvider,
      NetworkStateProvider networkStateProvider, Scheduler observeOn) {
    return new NotificationSettingsViewModel(notificationSettingsRepository, throwableToMessage, translationContentProvider, networkStateProvider, observeOn);
  }
}
