/*
 * Supplies an OnItemClickInterface by passing a Context, looked up from contextProvider, to
 * LegalModule's provideOnItemClickInterface.
 */
package com.dalrobex.more.legal;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LegalModule_ProvideOnItemClickInterfaceFactory implements Factory<OnItemClickInterface> {
  private final LegalModule module;

  private final Provider<Context> contextProvider;

  public LegalModule_ProvideOnItemClickInterfaceFactory(LegalModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * The Context is fetched again on every call and never stored here. Each result is built from
   * whatever Context the provider returns at that moment.
   */
  @Override
  public OnItemClickInterface get() {
    return provideOnItemClickInterface(module, contextProvider.get());
  }

  public static LegalModule_ProvideOnItemClickInterfaceFactory create(LegalModule module,
      Provider<Context> contextProvider) {
    return new LegalModule_ProvideOnItemClickInterfaceFactory(module, contextProvider);
  }

  public static OnItemClickInterface provideOnItemClickInterface(LegalModule instance,
      Context context) {
    // A null from the module method becomes a NullPointerException here instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideOnItemClickInterface(context));
  }
}
