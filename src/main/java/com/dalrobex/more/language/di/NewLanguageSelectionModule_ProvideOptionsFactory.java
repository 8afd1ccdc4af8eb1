/*
 * Supplies the module's List<String> of options to Dagger, with no input beyond the module itself;
 * each get call invokes provideOptions again.
 */
package com.dalrobex.more.language.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class NewLanguageSelectionModule_ProvideOptionsFactory implements Factory<List<String>> {
  private final NewLanguageSelectionModule module;

  public NewLanguageSelectionModule_ProvideOptionsFactory(NewLanguageSelectionModule module) {
    this.module = module;
  }

  @Override
  public List<String> get() {
    return provideOptions(module);
  }

  public static NewLanguageSelectionModule_ProvideOptionsFactory create(
      NewLanguageSelectionModule module) {
    return new NewLanguageSelectionModule_ProvideOptionsFactory(module);
  }

  public static List<String> provideOptions(NewLanguageSelectionModule instance) {
    // A null list from the module fails here with a NullPointerException instead of reaching the
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideOptions());
  }
}
