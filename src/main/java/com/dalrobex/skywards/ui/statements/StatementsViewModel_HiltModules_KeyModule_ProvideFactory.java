/*
 * Supplies the constant true from KeyModule.provide as a boxed Boolean through one shared factory
 * instance.
 */
package com.dalrobex.skywards.ui.statements;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StatementsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static StatementsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return StatementsViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class, and with it INSTANCE, is initialized only on the first create call; later
  // calls return the same object.
  private static final class InstanceHolder {
    private static final StatementsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StatementsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
