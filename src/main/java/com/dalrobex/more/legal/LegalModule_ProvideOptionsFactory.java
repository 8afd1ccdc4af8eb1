/*
 * Exposes LegalModule's option list as a Factory of List<String>. It calls provideOptions on the
 * stored module every time get runs, and it rejects a null list with a NullPointerException.
 */
package com.dalrobex.more.legal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class LegalModule_ProvideOptionsFactory implements Factory<List<String>> {
  private final LegalModule module;

  /**
   * Needs no providers, because provideOptions takes no arguments.
   */
  public LegalModule_ProvideOptionsFactory(LegalModule module) {
    this.module = module;
  }

  @Override
  public List<String> get() {
    return provideOptions(module);
  }

  public static LegalModule_ProvideOptionsFactory create(LegalModule module) {
    return new LegalModule_ProvideOptionsFactory(module);
  }

  public static List<String> provideOptions(LegalModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideOptions());
  }
}
