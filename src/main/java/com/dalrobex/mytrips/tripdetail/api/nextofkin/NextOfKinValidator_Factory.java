/*
 * Creates NextOfKinValidator objects. get takes a TranslationProvider from the stored provider and
 * passes it to newInstance, which calls the constructor, so each get returns a new validator.
 */
package com.dalrobex.mytrips.tripdetail.api.nextofkin;

import com.dalrobex.base.translation.TranslationProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NextOfKinValidator_Factory implements Factory<NextOfKinValidator> {
  private final Provider<TranslationProvider> translationProvider;

  public NextOfKinValidator_Factory(Provider<TranslationProvider> translationProvider) {
    this.translationProvider = translationProvider;
  }

  @Override
  public NextOfKinValidator get() {
    // The TranslationProvider is fetched on every call, not cached in this factory.
    return newInstance(translationProvider.get());
  }

  public static NextOfKinValidator_Factory create(
      Provider<TranslationProvider> translationProvider) {
    return new NextOfKinValidator_Factory(translationProvider);
  }

  public static NextOfKinValidator newInstance(TranslationProvider translationProvider) {
    return new NextOfKinValidator(translationProvider);
  }
}
