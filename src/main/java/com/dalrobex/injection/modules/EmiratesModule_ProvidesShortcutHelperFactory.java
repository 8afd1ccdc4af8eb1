/*
 * Builds the ShortcutHelper binding for the dependency graph. get() resolves a Context and a
 * TranslationProvider from their providers, hands them to the module's providesShortcutHelper
 * method and rejects a null result. The static create method is how the graph wires this factory
 * up. The static providesShortcutHelper lets code that already holds both instances skip the
 * providers.
 */
package com.dalrobex.injection.modules;

import android.content.Context;

import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.shortcuts.ShortcutHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EmiratesModule_ProvidesShortcutHelperFactory implements Factory<ShortcutHelper> {
  private final EmiratesModule module;

  private final Provider<Context> contextProvider;

  private final Provider<TranslationProvider> translationProvider;

  public EmiratesModule_ProvidesShortcutHelperFactory(EmiratesModule module,
      Provider<Context> contextProvider, Provider<TranslationProvider> translationProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.translationProvider = translationProvider;
  }

  @Override
  public ShortcutHelper get() {
    // Both providers are asked again on every call, in argument order, because the factory keeps
    // no result of its own.
    return providesShortcutHelper(module, contextProvider.get(), translationProvider.get());
  }

  public static EmiratesModule_ProvidesShortcutHelperFactory create(EmiratesModule module,
      Provider<Context> contextProvider, Provider<TranslationProvider> translationProvider) {
    return new EmiratesModule_ProvidesShortcutHelperFactory(module, contextProvider, translationProvider);
  }

  public static ShortcutHelper providesShortcutHelper(EmiratesModule instance, Context context,
      TranslationProvider translationProvider) {
    return Preconditions.checkNotNullFromProvides(instance.providesShortcutHelper(context, translationProvider));
  }
}
