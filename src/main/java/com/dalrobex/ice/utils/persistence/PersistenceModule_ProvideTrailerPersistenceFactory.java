/*
 * Bridges PersistenceModule and Dagger for TrailerPersistence. Get defers to a public static
 * method, so code that holds only a module can reach the same logic.
 */
package com.dalrobex.ice.utils.persistence;

import com.dalrobex.ice.state.trailer.TrailerPersistence;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersistenceModule_ProvideTrailerPersistenceFactory implements Factory<TrailerPersistence> {
  private final PersistenceModule module;

  public PersistenceModule_ProvideTrailerPersistenceFactory(PersistenceModule module) {
    this.module = module;
  }

  @Override
  public TrailerPersistence get() {
    return provideTrailerPersistence(module);
  }

  public static PersistenceModule_ProvideTrailerPersistenceFactory create(PersistenceModule module) {
    return new PersistenceModule_ProvideTrailerPersistenceFactory(module);
  }

  /**
   * Each call invokes the module anew. NullPointerException is thrown if it yields null.
   */
  public static TrailerPersistence provideTrailerPersistence(PersistenceModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideTrailerPersistence());
  }
}
