/*
 * Gives Dagger an EpisodePersistence by forwarding each get to the held PersistenceModule. Create
 * and the constructor only store that module, so nothing is built until get runs.
 */
package com.dalrobex.ice.utils.persistence;

import com.dalrobex.ice.state.tvshows.episode.EpisodePersistence;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersistenceModule_ProvideEpisodePersistenceFactory implements Factory<EpisodePersistence> {
  private final PersistenceModule module;

  public PersistenceModule_ProvideEpisodePersistenceFactory(PersistenceModule module) {
    this.module = module;
  }

  @Override
  public EpisodePersistence get() {
    return provideEpisodePersistence(module);
  }

  public static PersistenceModule_ProvideEpisodePersistenceFactory create(PersistenceModule module) {
    return new PersistenceModule_ProvideEpisodePersistenceFactory(module);
  }

  /**
   * A null from the module is rejected with a NullPointerException by Dagger's precondition check.
   */
  public static EpisodePersistence provideEpisodePersistence(PersistenceModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideEpisodePersistence());
  }
}
