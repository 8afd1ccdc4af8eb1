/*
 * Supplies a LanguageDownloadSnackbar to Dagger. It needs nothing but the module, so get simply
 * forwards to the module's providesLanguageDownloadSnackBar. The factory keeps no cached instance,
 * so each call asks the module again.
 */
package com.dalrobex.more.language.di;

import com.dalrobex.more.language.LanguageDownloadSnackbar;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewLanguageSelectionModule_ProvidesLanguageDownloadSnackBarFactory implements Factory<LanguageDownloadSnackbar> {
  private final NewLanguageSelectionModule module;

  public NewLanguageSelectionModule_ProvidesLanguageDownloadSnackBarFactory(
      NewLanguageSelectionModule module) {
    this.module = module;
  }

  @Override
  public LanguageDownloadSnackbar get() {
    return providesLanguageDownloadSnackBar(module);
  }

  public static NewLanguageSelectionModule_ProvidesLanguageDownloadSnackBarFactory create(
      NewLanguageSelectionModule module) {
    return new NewLanguageSelectionModule_ProvidesLanguageDownloadSnackBarFactory(module);
  }

  public static LanguageDownloadSnackbar providesLanguageDownloadSnackBar(
      NewLanguageSelectionModule instance) {
    // Fails fast with a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesLanguageDownloadSnackBar());
  }
}
