/*
 * Dagger Factory for the KeyModule flag. It returns the boolean from
 * ImportantInformationViewModel_HiltModules.KeyModule.provide and shares one factory instance.
 */
package com.dalrobex.newmytrips.importantinfo.viewmodel;

import dagger.internal.Factory;

public final class ImportantInformationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The boolean returned by provide is boxed to Boolean to satisfy Factory<Boolean>.
    return provide();
  }

  public static ImportantInformationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ImportantInformationViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialised on the first call to create(), which builds the single shared
   * INSTANCE lazily and thread-safely under JVM class-initialisation rules.
   */
  private static final class InstanceHolder {
    private static final ImportantInformationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ImportantInformationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
