/*
 * Dagger factory that asks OfflineSnackBarModule for an OfflineSnackBarBuilder, reading the
 * TranslationProvider from its Provider on every get.
 */
package com.dalrobex.common.offline;

import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.base.view.OfflineSnackBarBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OfflineSnackBarModule_ProvideSnackBarBuilderFactory implements Factory<OfflineSnackBarBuilder> {
  private final OfflineSnackBarModule module;

  private final Provider<TranslationProvider> translationProvider;

  public OfflineSnackBarModule_ProvideSnackBarBuilderFactory(OfflineSnackBarModule module,
      Provider<TranslationProvider> translationProvider) {
    this.module = module;
    this.translationProvider = translationProvider;
  }

  @Override
  public OfflineSnackBarBuilder get() {
    // Each get calls the module again, and with the unscoped binding that returns a new builder
    // every time.
    return provideSnackBarBuilder(module, translationProvider.get());
  }

  /**
   * Only stores the module and provider; nothing is resolved until get is called.
   */
  public static OfflineSnackBarModule_ProvideSnackBarBuilderFactory create(
      OfflineSnackBarModule module, Provider<TranslationProvider> translationProvider) {
    return new OfflineSnackBarModule_ProvideSnackBarBuilderFactory(module, translationProvider);
  }

  public static OfflineSnackBarBuilder provideSnackBarBuilder(OfflineSnackBarModule instance,
      TranslationProvider translationProvider) {
    // checkNotNullFromProvides turns a null returned by the module method into a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSnackBarBuilder(translationProvider));
  }
}
