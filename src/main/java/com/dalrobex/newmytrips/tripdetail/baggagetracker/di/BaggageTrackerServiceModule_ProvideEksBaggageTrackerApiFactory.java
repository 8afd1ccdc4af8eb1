/*
 * Dagger factory that exposes BaggageTrackerServiceModule.INSTANCE.provideEksBaggageTrackerApi as
 * a Factory<BaggageTrackerApi>. get() resolves the network layer and session storage from their
 * providers and passes both to the static provideEksBaggageTrackerApi. That method delegates to
 * the module singleton and rejects a null result.
 */
package com.dalrobex.newmytrips.tripdetail.baggagetracker.di;

import com.dalrobex.base.network.IEmiratesNetworkLayer;
import com.dalrobex.network.services.session.SessionStorage;
import com.dalrobex.newmytrips.tripdetail.baggagetracker.api.BaggageTrackerApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaggageTrackerServiceModule_ProvideEksBaggageTrackerApiFactory implements Factory<BaggageTrackerApi> {
  private final Provider<IEmiratesNetworkLayer> emiratesNetworkLayerProvider;

  private final Provider<SessionStorage> sessionStorageProvider;

  public BaggageTrackerServiceModule_ProvideEksBaggageTrackerApiFactory(
      Provider<IEmiratesNetworkLayer> emiratesNetworkLayerProvider,
      Provider<SessionStorage> sessionStorageProvider) {
    this.emiratesNetworkLayerProvider = emiratesNetworkLayerProvider;
    this.sessionStorageProvider = sessionStorageProvider;
  }

  @Override
  public BaggageTrackerApi get() {
    // The two providers are read on every get(), so each call asks the module to build the API
    // again.
    return provideEksBaggageTrackerApi(emiratesNetworkLayerProvider.get(), sessionStorageProvider.get());
  }

  public static BaggageTrackerServiceModule_ProvideEksBaggageTrackerApiFactory create(
      Provider<IEmiratesNetworkLayer> emiratesNetworkLayerProvider,
      Provider<SessionStorage> sessionStorageProvider) {
    return new BaggageTrackerServiceModule_ProvideEksBaggageTrackerApiFactory(emiratesNetworkLayerProvider, sessionStorageProvider);
  }

  public static BaggageTrackerApi provideEksBaggageTrackerApi(
      IEmiratesNetworkLayer emiratesNetworkLayer, SessionStorage sessionStorage) {
    // checkNotNullFromProvides throws if the module method returns null, so a null API never
    // reaches injection sites.
    return Preconditions.checkNotNullFromProvides(BaggageTrackerServiceModule.INSTANCE.provideEksBaggageTrackerApi(emiratesNetworkLayer, sessionStorage));
  }
}
