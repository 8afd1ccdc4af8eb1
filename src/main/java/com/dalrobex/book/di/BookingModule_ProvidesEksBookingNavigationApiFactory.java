/*
 * Builds an EksBookingNavigationApi by passing a network layer and session storage to
 * BookingModule.providesEksBookingNavigationApi. Nothing is cached here: each get() resolves both
 * providers first and then asks the module for a result, which must not be null.
 */
package com.dalrobex.book.di;

import com.dalrobex.base.network.IEmiratesNetworkLayer;
import com.dalrobex.book.network.EksBookingNavigationApi;
import com.dalrobex.network.services.session.SessionStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookingModule_ProvidesEksBookingNavigationApiFactory implements Factory<EksBookingNavigationApi> {
  private final BookingModule module;

  /**
   * Dependencies are held as providers rather than instances, so each one is looked up only when
   * get() runs.
   */
  private final Provider<IEmiratesNetworkLayer> emiratesNetworkLayerProvider;

  private final Provider<SessionStorage> sessionStorageProvider;

  public BookingModule_ProvidesEksBookingNavigationApiFactory(BookingModule module,
      Provider<IEmiratesNetworkLayer> emiratesNetworkLayerProvider,
      Provider<SessionStorage> sessionStorageProvider) {
    this.module = module;
    this.emiratesNetworkLayerProvider = emiratesNetworkLayerProvider;
    this.sessionStorageProvider = sessionStorageProvider;
  }

  @Override
  public EksBookingNavigationApi get() {
    // The network layer is resolved before session storage, and the argument order must match the
    // module method's parameters.
    return providesEksBookingNavigationApi(module, emiratesNetworkLayerProvider.get(), sessionStorageProvider.get());
  }

  public static BookingModule_ProvidesEksBookingNavigationApiFactory create(BookingModule module,
      Provider<IEmiratesNetworkLayer> emiratesNetworkLayerProvider,
      Provider<SessionStorage> sessionStorageProvider) {
    return new BookingModule_ProvidesEksBookingNavigationApiFactory(module, emiratesNetworkLayerProvider, sessionStorageProvider);
  }

  public static EksBookingNavigationApi providesEksBookingNavigationApi(BookingModule instance,
      IEmiratesNetworkLayer emiratesNetworkLayer, SessionStorage sessionStorage) {
    // A null from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesEksBookingNavigationApi(emiratesNetworkLayer, sessionStorage));
  }
}
