/*
 * Exposes UtilitiesModule.provideFragmentTransactionManager through Dagger's Factory interface.
 * get and the static helper both end up calling the module method.
 */
package com.dalrobex.utils.di;

import com.dalrobex.base.view.FragmentTransactionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UtilitiesModule_ProvideFragmentTransactionManagerFactory implements Factory<FragmentTransactionManager> {
  private final UtilitiesModule module;

  public UtilitiesModule_ProvideFragmentTransactionManagerFactory(UtilitiesModule module) {
    this.module = module;
  }

  @Override
  public FragmentTransactionManager get() {
    // No instance is kept here, so each get call runs the module method again and returns a new
    // manager.
    return provideFragmentTransactionManager(module);
  }

  public static UtilitiesModule_ProvideFragmentTransactionManagerFactory create(
      UtilitiesModule module) {
    return new UtilitiesModule_ProvideFragmentTransactionManagerFactory(module);
  }

  public static FragmentTransactionManager provideFragmentTransactionManager(
      UtilitiesModule instance) {
    // Throws rather than passing on a null from the module method.
    return Preconditions.checkNotNullFromProvides(instance.provideFragmentTransactionManager());
  }
}
