/*
 * Exposes RootCategoryPersistence as a Dagger Factory. Each get forwards the held
 * PersistenceModule to the static method, which asks the module for its root-to-categories
 * persistence and returns it after a null check.
 */
package com.dalrobex.ice.utils.persistence;

import com.dalrobex.ice.state.categories.RootCategoryPersistence;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersistenceModule_ProvideRootToCategoriesPersistenceFactory implements Factory<RootCategoryPersistence> {
  private final PersistenceModule module;

  public PersistenceModule_ProvideRootToCategoriesPersistenceFactory(PersistenceModule module) {
    this.module = module;
  }

  @Override
  public RootCategoryPersistence get() {
    return provideRootToCategoriesPersistence(module);
  }

  public static PersistenceModule_ProvideRootToCategoriesPersistenceFactory create(
      PersistenceModule module) {
    return new PersistenceModule_ProvideRootToCategoriesPersistenceFactory(module);
  }

  /**
   * No result is stored, so a module that returns new objects gives a new one per call. A null
   * throws NullPointerException.
   */
  public static RootCategoryPersistence provideRootToCategoriesPersistence(
      PersistenceModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRootToCategoriesPersistence());
  }
}
