/*
 * Dagger factory that gets an EksContentService from ContentModule.provideEksContentService,
 * passing a SessionStorage and an IEmiratesNetworkLayer taken from providers. get draws both
 * dependencies on each call and delegates to the static provideEksContentService, which rejects a
 * null result.
 */
package com.dalrobex.content;

import com.dalrobex.base.network.IEmiratesNetworkLayer;
import com.dalrobex.network.services.open.EksContentService;
import com.dalrobex.network.services.session.SessionStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContentModule_ProvideEksContentServiceFactory implements Factory<EksContentService> {
  /**
   * The module instance whose provideEksContentService method does the actual construction.
   */
  private final ContentModule module;

  private final Provider<SessionStorage> sessionStorageProvider;

  private final Provider<IEmiratesNetworkLayer> emiratesNetworkLayerProvider;

  public ContentModule_ProvideEksContentServiceFactory(ContentModule module,
      Provider<SessionStorage> sessionStorageProvider,
      Provider<IEmiratesNetworkLayer> emiratesNetworkLayerProvider) {
    this.module = module;
    this.sessionStorageProvider = sessionStorageProvider;
    this.emiratesNetworkLayerProvider = emiratesNetworkLayerProvider;
  }

  @Override
  public EksContentService get() {
    // Each call asks both providers again and runs the module method, so the result is not cached
    // here.
    return provideEksContentService(module, sessionStorageProvider.get(), emiratesNetworkLayerProvider.get());
  }

  public static ContentModule_ProvideEksContentServiceFactory create(ContentModule module,
      Provider<SessionStorage> sessionStorageProvider,
      Provider<IEmiratesNetworkLayer> emiratesNetworkLayerProvider) {
    return new ContentModule_ProvideEksContentServiceFactory(module, sessionStorageProvider, emiratesNetworkLayerProvider);
  }

  public static EksContentService provideEksContentService(ContentModule instance,
      SessionStorage sessionStorage, IEmiratesNetworkLayer emiratesNetworkLayer) {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // a null service.
    return Preconditions.checkNotNullFromProvides(instance.provideEksContentService(sessionStorage, emiratesNetworkLayer));
  }
}
