/*
 * Supplies PromotionalCodeApi instances by delegating to PromotionalCodeServiceModule. The factory
 * holds the module and two providers. Each get() call pulls a SessionStorage and an
 * IEmiratesNetworkLayer from the providers and passes them, with the module, to the static provide
 * method. That method calls the module's own method and rejects a null result.
 */
package com.dalrobex.book.promotionalcode.di;

import com.dalrobex.base.network.IEmiratesNetworkLayer;
import com.dalrobex.book.promotionalcode.PromotionalCodeApi;
import com.dalrobex.network.services.session.SessionStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PromotionalCodeServiceModule_ProvidePromotionalCodeServiceApi$book_productionReleaseFactory implements Factory<PromotionalCodeApi> {
  /**
   * The module whose method actually builds the API; the same instance serves every get() call.
   */
  private final PromotionalCodeServiceModule module;

  private final Provider<SessionStorage> sessionStorageProvider;

  private final Provider<IEmiratesNetworkLayer> emiratesNetworkLayerProvider;

  public PromotionalCodeServiceModule_ProvidePromotionalCodeServiceApi$book_productionReleaseFactory(
      PromotionalCodeServiceModule module, Provider<SessionStorage> sessionStorageProvider,
      Provider<IEmiratesNetworkLayer> emiratesNetworkLayerProvider) {
    this.module = module;
    this.sessionStorageProvider = sessionStorageProvider;
    this.emiratesNetworkLayerProvider = emiratesNetworkLayerProvider;
  }

  @Override
  public PromotionalCodeApi get() {
    // Providers are read at call time, not at construction, so the dependencies come from the
    // providers at the moment of injection.
    return providePromotionalCodeServiceApi$book_productionRelease(module, sessionStorageProvider.get(), emiratesNetworkLayerProvider.get());
  }

  public static PromotionalCodeServiceModule_ProvidePromotionalCodeServiceApi$book_productionReleaseFactory create(
      PromotionalCodeServiceModule module, Provider<SessionStorage> sessionStorageProvider,
      Provider<IEmiratesNetworkLayer> emiratesNetworkLayerProvider) {
    return new PromotionalCodeServiceModule_ProvidePromotionalCodeServiceApi$book_productionReleaseFactory(module, sessionStorageProvider, emiratesNetworkLayerProvider);
  }

  public static PromotionalCodeApi providePromotionalCodeServiceApi$book_productionRelease(
      PromotionalCodeServiceModule instance, SessionStorage sessionStorage,
      IEmiratesNetworkLayer emiratesNetworkLayer) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a caller never receives a null PromotionalCodeApi.
    return Preconditions.checkNotNullFromProvides(instance.providePromotionalCodeServiceApi$book_productionRelease(sessionStorage, emiratesNetworkLayer));
  }
}
