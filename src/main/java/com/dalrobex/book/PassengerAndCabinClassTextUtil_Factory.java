/*
 * Creates PassengerAndCabinClassTextUtil objects for Dagger from a single TranslationProvider
 * provider, which is asked for a value on each get, so every call builds a new util.
 */
package com.dalrobex.book;

import com.dalrobex.base.translation.TranslationProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PassengerAndCabinClassTextUtil_Factory implements Factory<PassengerAndCabinClassTextUtil> {
  private final Provider<TranslationProvider> translationProvider;

  public PassengerAndCabinClassTextUtil_Factory(Provider<TranslationProvider> translationProvider) {
    this.translationProvider = translationProvider;
  }

  @Override
  public PassengerAndCabinClassTextUtil get() {
    return newInstance(translationProvider.get());
  }

  public static PassengerAndCabinClassTextUtil_Factory create(
      Provider<TranslationProvider> translationProvider) {
    return new PassengerAndCabinClassTextUtil_Factory(translationProvider);
  }

  /**
   * Static builder used by get and open to callers that already hold a TranslationProvider; it
   * passes the value straight to the constructor.
   */
  public static PassengerAndCabinClassTextUtil newInstance(TranslationProvider translationProvider) {
    return new PassengerAndCabinClassTextUtil(translationProvider);
  }
}
