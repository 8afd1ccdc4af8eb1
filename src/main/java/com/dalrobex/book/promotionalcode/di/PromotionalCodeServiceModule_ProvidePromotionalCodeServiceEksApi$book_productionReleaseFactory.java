/*
 * Supplies PromotionalCodeEksApi instances through PromotionalCodeServiceModule, in the same way
 * as the neighbouring PromotionalCodeApi factory. The constructor and create only store the module
 * and the SessionStorage and IEmiratesNetworkLayer providers. Each get() resolves both providers
 * and hands them to the static method, which invokes the module's Eks provide method and rejects
 * null.
 */
package com.dalrobex.book.promotionalcode.di;

import com.dalrobex.base.network.IEmiratesNetworkLayer;
import com.dalrobex.book.promotionalcode.PromotionalCodeEksApi;
import com.dalrobex.network.services.session.SessionStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PromotionalCodeServiceModule_ProvidePromotionalCodeServiceEksApi$book_productionReleaseFactory implements Factory<PromotionalCodeEksApi> {
  /**
   * The module instance is kept for the factory's lifetime and reused by every get() call.
   */
  private final PromotionalCodeServiceModule module;

  private final Provider<SessionStorage> sessionStorageProvider;

  private final Provider<IEmiratesNetworkLayer> emiratesNetworkLayerProvider;

  public PromotionalCodeServiceModule_ProvidePromotionalCodeServiceEksApi$book_productionReleaseFactory(
      PromotionalCodeServiceModule module, Provider<SessionStorage> sessionStorageProvider,
      Provider<IEmiratesNetworkLayer> emiratesNetworkLayerProvider) {
    this.module = module;
    this.sessionStorageProvider = sessionStorageProvider;
    this.emiratesNetworkLayerProvider = emiratesNetworkLayerProvider;
  }

  @Override
  public PromotionalCodeEksApi get() {
    // Both providers are queried on every call; nothing is cached in this factory.
    return providePromotionalCodeServiceEksApi$book_productionRelease(module, sessionStorageProvider.get(), emiratesNetworkLayerProvider.get());
  }

  public static PromotionalCodeServiceModule_ProvidePromotionalCodeServiceEksApi$book_productionReleaseFactory create(
      PromotionalCodeServiceModule module, Provider<SessionStorage> sessionStorageProvider,
      Provider<IEmiratesNetworkLayer> emiratesNetworkLayerProvider) {
    return new PromotionalCodeServiceModule_ProvidePromotionalCodeServiceEksApi$book_productionReleaseFactory(module, sessionStorageProvider, emiratesNetworkLayerProvider);
  }

  public static PromotionalCodeEksApi providePromotionalCodeServiceEksApi$book_productionRelease(
      PromotionalCodeServiceModule instance, SessionStorage sessionStorage,
      IEmiratesNetworkLayer emiratesNetworkLayer) {
    // A null return from the module method becomes a NullPointerException here instead of reaching
    // the injection site.
    return Preconditions.checkNotNullFromProvides(instance.providePromotionalCodeServiceEksApi$book_productionRelease(sessionStorage, emiratesNetworkLayer));
  }
}
