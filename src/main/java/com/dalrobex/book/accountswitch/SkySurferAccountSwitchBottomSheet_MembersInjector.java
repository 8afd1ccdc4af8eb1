/*
 * Injects one dependency, a TranslationProvider, into a SkySurferAccountSwitchBottomSheet: the
 * stored provider is resolved only when injectMembers runs, and the result is written straight
 * into the sheet's field.
 */
package com.dalrobex.book.accountswitch;

import com.dalrobex.base.translation.TranslationProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SkySurferAccountSwitchBottomSheet_MembersInjector implements MembersInjector<SkySurferAccountSwitchBottomSheet> {
  private final Provider<TranslationProvider> translationProvider;

  /**
   * The provider is stored without a check, so a null one fails only when injectMembers calls
   * get() on it.
   */
  public SkySurferAccountSwitchBottomSheet_MembersInjector(
      Provider<TranslationProvider> translationProvider) {
    this.translationProvider = translationProvider;
  }

  public static MembersInjector<SkySurferAccountSwitchBottomSheet> create(
      Provider<TranslationProvider> translationProvider) {
    return new SkySurferAccountSwitchBottomSheet_MembersInjector(translationProvider);
  }

  @Override
  public void injectMembers(SkySurferAccountSwitchBottomSheet instance) {
    injectTranslationProvider(instance, translationProvider.get());
  }

  /**
   * Writes the field directly, so it must not be private in the sheet; package access is enough
   * because both classes share this package.
   */
  public static void injectTranslationProvider(SkySurferAccountSwitchBottomSheet instance,
      TranslationProvider translationProvider) {
    instance.translationProvider = translationProvider;
  }
}
