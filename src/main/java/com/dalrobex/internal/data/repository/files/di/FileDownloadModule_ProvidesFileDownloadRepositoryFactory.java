/*
 * Dagger factory that obtains a FileDownloadRepository by calling providesFileDownloadRepository
 * on a FileDownloadModule instance. The module is fixed at construction, while the network layer
 * is taken from its Provider on every get. The static helper turns a null result into an
 * exception.
 */
package com.dalrobex.internal.data.repository.files.di;

import com.dalrobex.base.network.IEmiratesNetworkLayer;
import com.dalrobex.internal.data.repository.files.FileDownloadRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FileDownloadModule_ProvidesFileDownloadRepositoryFactory implements Factory<FileDownloadRepository> {
  private final FileDownloadModule module;

  private final Provider<IEmiratesNetworkLayer> emiratesNetworkLayerProvider;

  public FileDownloadModule_ProvidesFileDownloadRepositoryFactory(FileDownloadModule module,
      Provider<IEmiratesNetworkLayer> emiratesNetworkLayerProvider) {
    this.module = module;
    this.emiratesNetworkLayerProvider = emiratesNetworkLayerProvider;
  }

  @Override
  public FileDownloadRepository get() {
    // Resolves the network layer again on each call, so whether instances are shared depends on
    // how that Provider is scoped.
    return providesFileDownloadRepository(module, emiratesNetworkLayerProvider.get());
  }

  public static FileDownloadModule_ProvidesFileDownloadRepositoryFactory create(
      FileDownloadModule module,
      Provider<IEmiratesNetworkLayer> emiratesNetworkLayerProvider) {
    return new FileDownloadModule_ProvidesFileDownloadRepositoryFactory(module, emiratesNetworkLayerProvider);
  }

  public static FileDownloadRepository providesFileDownloadRepository(FileDownloadModule instance,
      IEmiratesNetworkLayer emiratesNetworkLayer) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null,
    // instead of handing null to the caller.
    return Preconditions.checkNotNullFromProvides(instance.providesFileDownloadRepository(emiratesNetworkLayer));
  }
}
