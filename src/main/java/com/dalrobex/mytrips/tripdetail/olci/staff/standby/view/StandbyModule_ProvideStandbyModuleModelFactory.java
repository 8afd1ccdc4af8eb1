/*
 * Supplies the StandbyContract.Model by passing a FlightLoadService from its provider to
 * StandbyModule.provideStandbyModuleModel. provideInstance resolves the service on every get. The
 * proxy method then invokes the module and throws if it returns null. create is a static shorthand
 * for the constructor.
 */
package com.dalrobex.mytrips.tripdetail.olci.staff.standby.view;

import com.dalrobex.mytrips.tripdetail.olci.flightLoad.service.FlightLoadService;
import com.dalrobex.mytrips.tripdetail.olci.staff.standby.StandbyContract;

import javax.inject.Provider;

import o.aNI;

public final class StandbyModule_ProvideStandbyModuleModelFactory implements aNI<StandbyContract.Model> {
  private final StandbyModule module;

  /**
   * Queried once per get, so each model is built with whatever service the provider returns at
   * that time.
   */
  private final Provider<FlightLoadService> serviceProvider;

  public StandbyModule_ProvideStandbyModuleModelFactory(StandbyModule module, Provider<FlightLoadService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public final StandbyContract.Model get() {
    return provideInstance(module, serviceProvider);
  }

  public static StandbyContract.Model provideInstance(StandbyModule module, Provider<FlightLoadService> serviceProvider) {
    return proxyProvideStandbyModuleModel(module, serviceProvider.get());
  }

  public static StandbyModule_ProvideStandbyModuleModelFactory create(StandbyModule module, Provider<FlightLoadService> serviceProvider) {
    return new StandbyModule_ProvideStandbyModuleModelFactory(module, serviceProvider);
  }

  public static StandbyContract.Model proxyProvideStandbyModuleModel(StandbyModule instance, FlightLoadService service) {
    StandbyContract.Model model = instance.provideStandbyModuleModel(service);
    // A null model is refused here with a NullPointerException rather than handed to the caller of
    // get.
    if (model == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return model;
  }
}
