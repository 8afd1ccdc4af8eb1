/*
 * Builds OnboardingUtil instances for Dagger from a SharedPreferences provider and a
 * ConsentManager provider. create() stores the providers, and each get() resolves both again, then
 * calls newInstance, which invokes the constructor. A new OnboardingUtil is therefore made on
 * every call.
 */
package com.dalrobex.base.utils;

import android.content.SharedPreferences;

import com.dalrobex.base.privacy.consent.ConsentManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OnboardingUtil_Factory implements Factory<OnboardingUtil> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<ConsentManager> consentManagerProvider;

  public OnboardingUtil_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ConsentManager> consentManagerProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.consentManagerProvider = consentManagerProvider;
  }

  @Override
  public OnboardingUtil get() {
    return newInstance(sharedPreferencesProvider.get(), consentManagerProvider.get());
  }

  public static OnboardingUtil_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ConsentManager> consentManagerProvider) {
    return new OnboardingUtil_Factory(sharedPreferencesProvider, consentManagerProvider);
  }

  // Builds directly from values already in hand, with no providers; the argument order matches
  // get().
  public static OnboardingUtil newInstance(SharedPreferences sharedPreferences,
      ConsentManager consentManager) {
    return new OnboardingUtil(sharedPreferences, consentManager);
  }
}
