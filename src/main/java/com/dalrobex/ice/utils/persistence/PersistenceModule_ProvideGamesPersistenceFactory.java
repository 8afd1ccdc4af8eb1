/*
 * Wraps PersistenceModule as a Dagger Factory for GamesPersistence. Get passes the stored module
 * to the static method, which invokes the module's provider and returns its result.
 */
package com.dalrobex.ice.utils.persistence;

import com.dalrobex.ice.state.games.GamesPersistence;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersistenceModule_ProvideGamesPersistenceFactory implements Factory<GamesPersistence> {
  private final PersistenceModule module;

  public PersistenceModule_ProvideGamesPersistenceFactory(PersistenceModule module) {
    this.module = module;
  }

  @Override
  public GamesPersistence get() {
    return provideGamesPersistence(module);
  }

  public static PersistenceModule_ProvideGamesPersistenceFactory create(PersistenceModule module) {
    return new PersistenceModule_ProvideGamesPersistenceFactory(module);
  }

  /**
   * Usable without a factory instance. A null result stops here with a NullPointerException.
   */
  public static GamesPersistence provideGamesPersistence(PersistenceModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGamesPersistence());
  }
}
