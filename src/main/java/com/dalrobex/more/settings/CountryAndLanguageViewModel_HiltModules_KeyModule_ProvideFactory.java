/*
 * Supplies the true value that KeyModule binds for the view model's class key, either as a Boolean
 * through get or as a primitive through provide. Every create call returns the same shared
 * instance.
 */
package com.dalrobex.more.settings;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class CountryAndLanguageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CountryAndLanguageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CountryAndLanguageViewModel_HiltModules.KeyModule.provide();
  }

  // Holds the single shared factory, which the JVM initializes once, the first time create reads
  // it.
  private static final class InstanceHolder {
    private static final CountryAndLanguageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CountryAndLanguageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
