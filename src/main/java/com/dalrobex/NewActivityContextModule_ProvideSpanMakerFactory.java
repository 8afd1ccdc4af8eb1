/*
 * Wraps NewActivityContextModule.provideSpanMaker as a Dagger Factory. On each get() it fetches a
 * Context and a UiUtils and hands both to the module.
 */
package com.dalrobex;

import android.content.Context;

import com.dalrobex.userinterface.common.UiUtils;
import com.dalrobex.userinterface.common.span.SpanMaker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NewActivityContextModule_ProvideSpanMakerFactory implements Factory<SpanMaker> {
  private final NewActivityContextModule module;

  private final Provider<Context> contextProvider;

  private final Provider<UiUtils> uiUtilsProvider;

  public NewActivityContextModule_ProvideSpanMakerFactory(NewActivityContextModule module,
      Provider<Context> contextProvider, Provider<UiUtils> uiUtilsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.uiUtilsProvider = uiUtilsProvider;
  }

  // The two providers are read in order, context first and then UiUtils. No result is cached, so
  // every call yields a new SpanMakerImpl.
  @Override
  public SpanMaker get() {
    return provideSpanMaker(module, contextProvider.get(), uiUtilsProvider.get());
  }

  public static NewActivityContextModule_ProvideSpanMakerFactory create(
      NewActivityContextModule module, Provider<Context> contextProvider,
      Provider<UiUtils> uiUtilsProvider) {
    return new NewActivityContextModule_ProvideSpanMakerFactory(module, contextProvider, uiUtilsProvider);
  }

  // Static form that works without a factory. The module's result passes through
  // checkNotNullFromProvides, which throws a NullPointerException if the module returned null.
  public static SpanMaker provideSpanMaker(NewActivityContextModule instance, Context context,
      UiUtils uiUtils) {
    return Preconditions.checkNotNullFromProvides(instance.provideSpanMaker(context, uiUtils));
  }
}
