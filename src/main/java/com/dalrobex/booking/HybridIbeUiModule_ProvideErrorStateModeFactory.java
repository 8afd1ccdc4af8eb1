/*
 * Wraps HybridIbeUiModule.provideErrorStateMode as an injectable factory. The constructor stores
 * the module and the providers for the span maker and the translation content. Each get() pulls
 * one value from each provider and passes them, with the module, to the static
 * provideErrorStateMode. That method calls the module method and throws if it returns null.
 * Nothing is cached, so every get() builds a new ErrorStateMode.
 */
package com.dalrobex.booking;

import com.dalrobex.base.translation.TranslationContentProvider;
import com.dalrobex.booking.webview.shared.errorstate.ErrorStateMode;
import com.dalrobex.userinterface.common.span.SpanMaker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HybridIbeUiModule_ProvideErrorStateModeFactory implements Factory<ErrorStateMode> {
  private final HybridIbeUiModule module;

  private final Provider<SpanMaker> spanMakerProvider;

  private final Provider<TranslationContentProvider> translationContentProvider;

  public HybridIbeUiModule_ProvideErrorStateModeFactory(HybridIbeUiModule module,
      Provider<SpanMaker> spanMakerProvider,
      Provider<TranslationContentProvider> translationContentProvider) {
    this.module = module;
    this.spanMakerProvider = spanMakerProvider;
    this.translationContentProvider = translationContentProvider;
  }

  @Override
  public ErrorStateMode get() {
    return provideErrorStateMode(module, spanMakerProvider.get(), translationContentProvider.get());
  }

  public static HybridIbeUiModule_ProvideErrorStateModeFactory create(HybridIbeUiModule module,
      Provider<SpanMaker> spanMakerProvider,
      Provider<TranslationContentProvider> translationContentProvider) {
    return new HybridIbeUiModule_ProvideErrorStateModeFactory(module, spanMakerProvider, translationContentProvider);
  }

  /**
   * Also usable when the dependencies are already resolved. The argument order, span maker then
   * translations, follows the module method.
   */
  public static ErrorStateMode provideErrorStateMode(HybridIbeUiModule instance,
      SpanMaker spanMaker, TranslationContentProvider translationContentProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideErrorStateMode(spanMaker, translationContentProvider));
  }
}
