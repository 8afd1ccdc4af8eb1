/*
 * Factory that supplies a TravelmatePersistence by asking StandbyModule on every get(). It rejects
 * a null result with a NullPointerException, and it creates and caches nothing itself.
 */
package com.dalrobex.mytrips.tripdetail.olci.staff.standby.view;

import o.Factory;
import o.TravelmatePersistence;

public final class StandbyModule_ProvideTravelmatePersistenceFactory implements Factory<TravelmatePersistence> {
  private StandbyModule module;

  public StandbyModule_ProvideTravelmatePersistenceFactory(StandbyModule module) {
    this.module = module;
  }

  @Override
  public final TravelmatePersistence get() {
    return provideInstance(module);
  }

  public static TravelmatePersistence provideInstance(StandbyModule module) {
    return proxyProvideTravelmatePersistence(module);
  }

  /**
   * Any null from the module fails here at provision time instead of later at the point of use.
   */
  public static TravelmatePersistence proxyProvideTravelmatePersistence(StandbyModule module) {
    TravelmatePersistence provided = module.provideTravelmatePersistence();
    if (provided == null)
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    return (TravelmatePersistence) provided;
  }
}
