/*
 * Wraps NewActivityContextModule.provideColorProvider as a Dagger Factory. Each get() takes a
 * Context from its provider and asks the module for a ColorProvider.
 */
package com.dalrobex;

import android.content.Context;

import com.dalrobex.common.color.ColorProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NewActivityContextModule_ProvideColorProviderFactory implements Factory<ColorProvider> {
  private final NewActivityContextModule module;

  private final Provider<Context> contextProvider;

  public NewActivityContextModule_ProvideColorProviderFactory(NewActivityContextModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  // Nothing is cached: each call reads the context provider again and builds a new
  // ColorProviderImpl.
  @Override
  public ColorProvider get() {
    return provideColorProvider(module, contextProvider.get());
  }

  public static NewActivityContextModule_ProvideColorProviderFactory create(
      NewActivityContextModule module, Provider<Context> contextProvider) {
    return new NewActivityContextModule_ProvideColorProviderFactory(module, contextProvider);
  }

  // Can be called without a factory instance. If the module method returns null,
  // checkNotNullFromProvides throws a NullPointerException instead of passing null on.
  public static ColorProvider provideColorProvider(NewActivityContextModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideColorProvider(context));
  }
}
