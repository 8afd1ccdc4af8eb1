/*
 * Builds an AvatarRepository from a TravelmateRepository, a RetrieveResourceUseCase and a
 * BitmapConverter, each taken from its provider when get runs. get calls the static
 * provideInstance, which resolves the three providers. provideInstance then calls the static
 * proxyProvideAvatarRepository, which invokes StandbyModule.provideAvatarRepository and rejects
 * null. Nothing is cached, so each get asks the module again.
 */
package com.dalrobex.mytrips.tripdetail.olci.staff.standby.view;

import javax.inject.Provider;

import o.AvatarRepository;
import o.BitmapConverter;
import o.RetrieveResourceUseCase;
import o.TravelmateRepository;
import o.aNI;

public final class StandbyModule_ProvideAvatarRepositoryFactory implements aNI<AvatarRepository> {
  private StandbyModule module;

  /**
   * Queried on every get; the module receives whatever repository this provider returns at that
   * moment.
   */
  private Provider<TravelmateRepository> travelmateRepositoryProvider;

  private Provider<RetrieveResourceUseCase> retrieveResourceUseCaseProvider;

  private Provider<BitmapConverter> bitmapConverterProvider;

  public StandbyModule_ProvideAvatarRepositoryFactory(
      StandbyModule module,
      Provider<TravelmateRepository> travelmateRepositoryProvider,
      Provider<RetrieveResourceUseCase> retrieveResourceUseCaseProvider,
      Provider<BitmapConverter> bitmapConverterProvider) {
    this.module = module;
    this.travelmateRepositoryProvider = travelmateRepositoryProvider;
    this.retrieveResourceUseCaseProvider = retrieveResourceUseCaseProvider;
    this.bitmapConverterProvider = bitmapConverterProvider;
  }

  @Override
  public final AvatarRepository get() {
    return provideInstance(
        module,
        travelmateRepositoryProvider,
        retrieveResourceUseCaseProvider,
        bitmapConverterProvider);
  }

  public static AvatarRepository provideInstance(
      StandbyModule module,
      Provider<TravelmateRepository> travelmateRepositoryProvider,
      Provider<RetrieveResourceUseCase> retrieveResourceUseCaseProvider,
      Provider<BitmapConverter> bitmapConverterProvider) {
    // Providers are resolved left to right, so the travelmate repository is obtained before the
    // resource use case and the converter.
    return proxyProvideAvatarRepository(
        module,
        travelmateRepositoryProvider.get(),
        retrieveResourceUseCaseProvider.get(),
        bitmapConverterProvider.get());
  }

  public static AvatarRepository proxyProvideAvatarRepository(
      StandbyModule instance,
      TravelmateRepository travelmateRepository,
      RetrieveResourceUseCase retrieveResourceUseCase,
      BitmapConverter bitmapConverter) {
    AvatarRepository avatarRepository =
        instance.provideAvatarRepository(
            travelmateRepository, retrieveResourceUseCase, bitmapConverter);
    // A null repository fails fast here as a NullPointerException.
    if (avatarRepository == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return avatarRepository;
  }
}
