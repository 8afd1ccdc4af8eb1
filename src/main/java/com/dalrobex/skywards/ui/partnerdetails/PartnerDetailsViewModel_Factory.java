/*
 * Dagger Factory that builds PartnerDetailsViewModel from fourteen providers. The constructor only
 * stores the providers. get asks every provider for a value, in constructor parameter order, each
 * time it runs, so each call yields a new view model with whatever instances the providers return
 * at that moment. The static create method builds the factory itself, and newInstance calls the
 * view model constructor directly, so a caller holding ready values needs no providers.
 */
package com.dalrobex.skywards.ui.partnerdetails;

import androidx.lifecycle.SavedStateHandle;

import com.dalrobex.base.analytics.AnalyticFacade;
import com.dalrobex.base.analytics.GAUrlBuilder;
import com.dalrobex.base.analytics.boxever.IBoxeverHelper;
import com.dalrobex.base.utils.UriBuilder;
import com.dalrobex.internal.data.repository.mytrips.HybridUrlServicesRepository;
import com.dalrobex.internal.data.skywards.earnspend.CategoryRepository;
import com.dalrobex.internal.data.skywards.earnspend.SpecialOffersRepository;
import com.dalrobex.internal.data.skywards.partnerdetail.PartnerDetailsRepository;
import com.dalrobex.network.services.session.ISessionHandler;
import com.dalrobex.skywards.ui.helpers.deeplink.SkywardsDeepLinkManager;
import com.dalrobex.skywards.usecases.RefreshAccessTokenUseCase;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Suppresses unchecked and raw type warnings for the whole class.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PartnerDetailsViewModel_Factory implements Factory<PartnerDetailsViewModel> {
  // The SavedStateHandle also comes through a provider, so each view model gets whatever handle
  // the provider returns when get runs.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<CategoryRepository> categoryRepositoryProvider;

  private final Provider<PartnerDetailsRepository> partnerDetailsRepositoryProvider;

  private final Provider<SpecialOffersRepository> specialOffersRepositoryProvider;

  private final Provider<ISessionHandler> sessionHandlerProvider;

  private final Provider<HybridUrlServicesRepository> hybridUrlServicesRepositoryProvider;

  // Two providers share the Scheduler type and are told apart only by position. ioThread must
  // therefore stay before mainThread in every parameter and argument list here, or the view model
  // would receive its schedulers swapped.
  private final Provider<Scheduler> ioThreadProvider;

  private final Provider<Scheduler> mainThreadProvider;

  private final Provider<UriBuilder> uriBuilderProvider;

  private final Provider<IBoxeverHelper> boxEverHelperProvider;

  private final Provider<GAUrlBuilder> gaUrlBuilderProvider;

  private final Provider<SkywardsDeepLinkManager> skywardsDeepLinkManagerProvider;

  private final Provider<RefreshAccessTokenUseCase> refreshAccessTokenUseCaseProvider;

  private final Provider<AnalyticFacade> analyticFacadeProvider;

  // Providers are stored without being resolved, so nothing is created until get runs.
  public PartnerDetailsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CategoryRepository> categoryRepositoryProvider,
      Provider<PartnerDetailsRepository> partnerDetailsRepositoryProvider,
      Provider<SpecialOffersRepository> specialOffersRepositoryProvider,
      Provider<ISessionHandler> sessionHandlerProvider,
      Provider<HybridUrlServicesRepository> hybridUrlServicesRepositoryProvider,
      Provider<Scheduler> ioThreadProvider, Provider<Scheduler> mainThreadProvider,
      Provider<UriBuilder> uriBuilderProvider, Provider<IBoxeverHelper> boxEverHelperProvider,
      Provider<GAUrlBuilder> gaUrlBuilderProvider,
      Provider<SkywardsDeepLinkManager> skywardsDeepLinkManagerProvider,
      Provider<RefreshAccessTokenUseCase> refreshAccessTokenUseCaseProvider,
      Provider<AnalyticFacade> analyticFacadeProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.categoryRepositoryProvider = categoryRepositoryProvider;
    this.partnerDetailsRepositoryProvider = partnerDetailsRepositoryProvider;
    this.specialOffersRepositoryProvider = specialOffersRepositoryProvider;
    this.sessionHandlerProvider = sessionHandlerProvider;
    this.hybridUrlServicesRepositoryProvider = hybridUrlServicesRepositoryProvider;
    this.ioThreadProvider = ioThreadProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.uriBuilderProvider = uriBuilderProvider;
    this.boxEverHelperProvider = boxEverHelperProvider;
    this.gaUrlBuilderProvider = gaUrlBuilderProvider;
    this.skywardsDeepLinkManagerProvider = skywardsDeepLinkManagerProvider;
    this.refreshAccessTokenUseCaseProvider = refreshAccessTokenUseCaseProvider;
    this.analyticFacadeProvider = analyticFacadeProvider;
  }

  @Override
  public PartnerDetailsViewModel get() {
    // Each call resolves all fourteen providers in order and builds a new view model. The argument
    // order must match newInstance exactly, since several parameters could be confused if moved.
    return newInstance(savedStateHandleProvider.get(), categoryRepositoryProvider.get(), partnerDetailsRepositoryProvider.get(), specialOffersRepositoryProvider.get(), sessionHandlerProvider.get(), hybridUrlServicesRepositoryProvider.get(), ioThreadProvider.get(), mainThreadProvider.get(), uriBuilderProvider.get(), boxEverHelperProvider.get(), gaUrlBuilderProvider.get(), skywardsDeepLinkManagerProvider.get(), refreshAccessTokenUseCaseProvider.get(), analyticFacadeProvider.get());
  }

  // Static entry point that does the same as calling the constructor with the same providers.
  public static PartnerDetailsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CategoryRepository> categoryRepositoryProvider,
      Provider<PartnerDetailsRepository> partnerDetailsRepositoryProvider,
      Provider<SpecialOffersRepository> specialOffersRepositoryProvider,
      Provider<ISessionHandler> sessionHandlerProvider,
      Provider<HybridUrlServicesRepository> hybridUrlServicesRepositoryProvider,
      Provider<Scheduler> ioThreadProvider, Provider<Scheduler> mainThreadProvider,
      Provider<UriBuilder> uriBuilderProvider, Provider<IBoxeverHelper> boxEverHelperProvider,
      Provider<GAUrlBuilder> gaUrlBuilderProvider,
      Provider<SkywardsDeepLinkManager> skywardsDeepLinkManagerProvider,
      Provider<RefreshAccessTokenUseCase> refreshAccessTokenUseCaseProvider,
      Provider<AnalyticFacade> analyticFacadeProvider) {
    return new PartnerDetailsViewModel_Factory(savedStateHandleProvider, categoryRepositoryProvider, partnerDetailsRepositoryProvider, specialOffersRepositoryProvider, sessionHandlerProvider, hybridUrlServicesRepositoryProvider, ioThreadProvider, mainThreadProvider, uriBuilderProvider, boxEverHelperProvider, gaUrlBuilderProvider, skywardsDeepLinkManagerProvider, refreshAccessTokenUseCaseProvider, analyticFacadeProvider);
  }

  // Creates the view model directly from ready values without providers. get also goes through
  // here, so both routes build it the same way.
  public static PartnerDetailsViewModel newInstance(SavedStateHandle savedStateHandle,
      CategoryRepository categoryRepository, PartnerDetailsRepository partnerDetailsRepository,
      SpecialOffersRepository specialOffersRepository, ISessionHandler sessionHandler,
      HybridUrlServicesRepository hybridUrlServicesRepository, Scheduler ioThread,
      Scheduler mainThread, UriBuilder uriBuilder, IBoxeverHelper boxEverHelper,
      GAUrlBuilder gaUrlBuilder, SkywardsDeepLinkManager skywardsDeepLinkManager,
      RefreshAccessTokenUseCase refreshAccessTokenUseCase, AnalyticFacade analyticFacade) {
    return new PartnerDetailsViewModel(savedStateHandle, categoryRepository, partnerDetailsRepository, specialOffersRepository, sessionHandler, hybridUrlServicesRepository, ioThread, mainThread, uriBuilder, boxEverHelper, gaUrlBuilder, skywardsDeepLinkManager, refreshAccessTokenUseCase, analyticFacade);
  }
}
