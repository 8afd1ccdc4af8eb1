/*
 * Builds SettingsActivityLauncher objects from a push-notification utilities provider and a
 * SharedPreferences provider. get resolves both on every call and hands them to newInstance, so
 * each call yields a new launcher. create wraps the providers, while newInstance takes values that
 * are already resolved.
 */
package com.dalrobex.more.settings;

import android.content.SharedPreferences;

import com.dalrobex.presentation.pushnotifications.IPushNotificationUtilities;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class SettingsActivityLauncher_Factory implements Factory<SettingsActivityLauncher> {
  private final Provider<IPushNotificationUtilities> pushNotificationUtilitiesProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SettingsActivityLauncher_Factory(
      Provider<IPushNotificationUtilities> pushNotificationUtilitiesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.pushNotificationUtilitiesProvider = pushNotificationUtilitiesProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  // Resolves the push utilities before the preferences; if either provider throws, the call ends
  // before any launcher is built.
  @Override
  public SettingsActivityLauncher get() {
    return newInstance(pushNotificationUtilitiesProvider.get(), sharedPreferencesProvider.get());
  }

  public static SettingsActivityLauncher_Factory create(
      Provider<IPushNotificationUtilities> pushNotificationUtilitiesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SettingsActivityLauncher_Factory(pushNotificationUtilitiesProvider, sharedPreferencesProvider);
  }

  // Passes the arguments to the SettingsActivityLauncher constructor in this order, with no null
  // check.
  public static SettingsActivityLauncher newInstance(
      IPushNotificationUtilities pushNotificationUtilities, SharedPreferences sharedPreferences) {
    return new SettingsActivityLauncher(pushNotificationUtilities, sharedPreferences);
  }
}
