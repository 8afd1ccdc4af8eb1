/*
 * Adapts PersistenceModule's categories method to Dagger's Factory contract. Each get yields a
 * CategoryPersistence by delegating to the static provider method below.
 */
package com.dalrobex.ice.utils.persistence;

import com.dalrobex.ice.state.categories.CategoryPersistence;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersistenceModule_ProvideCategoriesPersistenceFactory implements Factory<CategoryPersistence> {
  private final PersistenceModule module;

  public PersistenceModule_ProvideCategoriesPersistenceFactory(PersistenceModule module) {
    this.module = module;
  }

  @Override
  public CategoryPersistence get() {
    return provideCategoriesPersistence(module);
  }

  public static PersistenceModule_ProvideCategoriesPersistenceFactory create(PersistenceModule module) {
    return new PersistenceModule_ProvideCategoriesPersistenceFactory(module);
  }

  /**
   * Calls the module every time, so repeated gets return whatever it returns on each call. A null
   * result throws NullPointerException.
   */
  public static CategoryPersistence provideCategoriesPersistence(PersistenceModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCategoriesPersistence());
  }
}
