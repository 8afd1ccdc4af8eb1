/*
 * Builds a TripsDetailsAction from a ServiceConfig, a SessionHandler, a MyTripServicesApi and a
 * TripsDetailsValidator through MyTripsModule.provideTripsDetailsAction. get() passes its fields
 * to provideInstance, which resolves each Provider and forwards the values to
 * proxyProvideTripsDetailsAction. That method calls the module and throws a NullPointerException
 * if the module returns null.
 */
package com.dalrobex.mytrips.tripdetail.olci.base;

import com.dalrobex.network.services.mytrips.MyTripServicesApi;

import javax.inject.Provider;

import o.ServiceConfig;
import o.SessionHandler;
import o.TripsDetailsAction;
import o.TripsDetailsValidator;
import o.aNI;

public final class MyTripsModule_ProvideTripsDetailsActionFactory implements aNI<TripsDetailsAction> {
  private MyTripsModule module;

  /**
   * Despite its name, this field supplies a ServiceConfig; it is the value passed to the module as
   * cacheFactory.
   */
  private Provider<ServiceConfig> cacheFactoryProvider;

  private Provider<SessionHandler> mSessionHandlerProvider;

  private Provider<MyTripServicesApi> myTripServicesApiProvider;

  private Provider<TripsDetailsValidator> validatorProvider;

  public MyTripsModule_ProvideTripsDetailsActionFactory(
      MyTripsModule module,
      Provider<ServiceConfig> cacheFactoryProvider,
      Provider<SessionHandler> mSessionHandlerProvider,
      Provider<MyTripServicesApi> myTripServicesApiProvider,
      Provider<TripsDetailsValidator> validatorProvider) {
    this.module = module;
    this.cacheFactoryProvider = cacheFactoryProvider;
    this.mSessionHandlerProvider = mSessionHandlerProvider;
    this.myTripServicesApiProvider = myTripServicesApiProvider;
    this.validatorProvider = validatorProvider;
  }

  @Override
  public TripsDetailsAction get() {
    return provideInstance(
        module,
        cacheFactoryProvider,
        mSessionHandlerProvider,
        myTripServicesApiProvider,
        validatorProvider);
  }

  public static TripsDetailsAction provideInstance(
      MyTripsModule module,
      Provider<ServiceConfig> cacheFactoryProvider,
      Provider<SessionHandler> mSessionHandlerProvider,
      Provider<MyTripServicesApi> myTripServicesApiProvider,
      Provider<TripsDetailsValidator> validatorProvider) {
    // Arguments are evaluated left to right, so the ServiceConfig is resolved first and the
    // validator last; an exception from one Provider skips every Provider after it.
    return proxyProvideTripsDetailsAction(
        module,
        cacheFactoryProvider.get(),
        mSessionHandlerProvider.get(),
        myTripServicesApiProvider.get(),
        validatorProvider.get());
  }

  public static TripsDetailsAction proxyProvideTripsDetailsAction(
      MyTripsModule instance,
      ServiceConfig cacheFactory,
      SessionHandler mSessionHandler,
      MyTripServicesApi myTripServicesApi,
      TripsDetailsValidator validator) {
    // The four values reach the module in the same order as the Provider fields.
    TripsDetailsAction tripsDetailsAction = instance.provideTripsDetailsAction(
        cacheFactory, mSessionHandler, myTripServicesApi, validator);
    if (tripsDetailsAction == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return tripsDetailsAction;
  }
}
