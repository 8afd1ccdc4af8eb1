/*
 * Supplies a SkywardsTranslationProvider by pulling a TridionResponseStore and a
 * RetrieveSkywardsMetaDataUseCase from their providers and passing them to EmiratesModule's
 * providesSkywardsTranslationProvider. The factory holds only the module and the two providers,
 * all set once in the constructor. Every get() therefore resolves both inputs afresh and calls the
 * module again.
 */
package com.dalrobex.injection.modules;

import com.dalrobex.base.translation.SkywardsTranslationProvider;
import com.dalrobex.skywards.usecases.RetrieveSkywardsMetaDataUseCase;
import com.dalrobex.translation.store.TridionResponseStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EmiratesModule_ProvidesSkywardsTranslationProviderFactory implements Factory<SkywardsTranslationProvider> {
  private final EmiratesModule module;

  private final Provider<TridionResponseStore> tridionResponseStoreProvider;

  private final Provider<RetrieveSkywardsMetaDataUseCase> retrieveSkywardsMetaDataUseCaseProvider;

  public EmiratesModule_ProvidesSkywardsTranslationProviderFactory(EmiratesModule module,
      Provider<TridionResponseStore> tridionResponseStoreProvider,
      Provider<RetrieveSkywardsMetaDataUseCase> retrieveSkywardsMetaDataUseCaseProvider) {
    this.module = module;
    this.tridionResponseStoreProvider = tridionResponseStoreProvider;
    this.retrieveSkywardsMetaDataUseCaseProvider = retrieveSkywardsMetaDataUseCaseProvider;
  }

  @Override
  public SkywardsTranslationProvider get() {
    // Arguments are evaluated left to right, so the store's provider runs before the use case's
    // provider.
    return providesSkywardsTranslationProvider(module, tridionResponseStoreProvider.get(), retrieveSkywardsMetaDataUseCaseProvider.get());
  }

  public static EmiratesModule_ProvidesSkywardsTranslationProviderFactory create(EmiratesModule module,
      Provider<TridionResponseStore> tridionResponseStoreProvider,
      Provider<RetrieveSkywardsMetaDataUseCase> retrieveSkywardsMetaDataUseCaseProvider) {
    return new EmiratesModule_ProvidesSkywardsTranslationProviderFactory(module, tridionResponseStoreProvider, retrieveSkywardsMetaDataUseCaseProvider);
  }

  public static SkywardsTranslationProvider providesSkywardsTranslationProvider(EmiratesModule instance,
      TridionResponseStore tridionResponseStore,
      RetrieveSkywardsMetaDataUseCase retrieveSkywardsMetaDataUseCase) {
    // checkNotNullFromProvides returns a non-null result unchanged and throws NullPointerException
    // when the module method returns null, so a null never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.providesSkywardsTranslationProvider(tridionResponseStore, retrieveSkywardsMetaDataUseCase));
  }
}
