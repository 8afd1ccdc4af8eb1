/*
 * Dagger factory for DialogMakerImpl that holds one Provider per constructor argument and calls
 * both providers on every get, so each get constructs a new DialogMakerImpl.
 */
package com.dalrobex.common.dialog;

import android.content.Context;

import com.dalrobex.base.translation.TranslationContentProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DialogMakerImpl_Factory implements Factory<DialogMakerImpl> {
  private final Provider<TranslationContentProvider> translationContentProvider;

  private final Provider<Context> contextProvider;

  public DialogMakerImpl_Factory(Provider<TranslationContentProvider> translationContentProvider,
      Provider<Context> contextProvider) {
    this.translationContentProvider = translationContentProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public DialogMakerImpl get() {
    // Providers are read in constructor-argument order: translations first, then Context.
    return newInstance(translationContentProvider.get(), contextProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public static DialogMakerImpl_Factory create(
      Provider<TranslationContentProvider> translationContentProvider,
      Provider<Context> contextProvider) {
    return new DialogMakerImpl_Factory(translationContentProvider, contextProvider);
  }

  /**
   * Builds the instance straight from dependencies the caller already holds, bypassing the
   * providers.
   */
  public static DialogMakerImpl newInstance(
      TranslationContentProvider translationContentProvider, Context context) {
    return new DialogMakerImpl(translationContentProvider, context);
  }
}
