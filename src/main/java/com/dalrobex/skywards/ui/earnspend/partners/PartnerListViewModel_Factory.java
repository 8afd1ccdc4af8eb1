/*
 * Builds PartnerListViewModel instances for Dagger by holding one javax.inject Provider for each
 * of the fifteen constructor dependencies and asking each for a value only when get() runs. A
 * binding graph can build this factory through create(...) and call get() for each new view model,
 * or skip providers and call newInstance(...) with ready-made values. Both paths end in the same
 * constructor call with the same argument order. Adding, removing or reordering a dependency
 * therefore means changing the fields, the constructor, create, get and newInstance together.
 */
package com.dalrobex.skywards.ui.earnspend.partners;

import androidx.lifecycle.SavedStateHandle;

import com.dalrobex.base.analytics.GAUrlBuilder;
import com.dalrobex.base.analytics.boxever.IBoxeverHelper;
import com.dalrobex.base.connectivity.ConnectivityUtil;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.base.utils.UriBuilder;
import com.dalrobex.common.forceupdate.app.BaseConsumerFactory;
import com.dalrobex.internal.data.repository.mytrips.HybridUrlServicesRepository;
import com.dalrobex.internal.data.skywards.earnspend.CategoryRepository;
import com.dalrobex.internal.data.skywards.earnspend.SpecialOffersRepository;
import com.dalrobex.network.services.session.ISessionHandler;
import com.dalrobex.skywards.usecases.RefreshAccessTokenUseCase;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class PartnerListViewModel_Factory implements Factory<PartnerListViewModel> {
  /**
   * Providers are stored rather than values, so nothing is resolved when the factory is built;
   * each get() call receives whatever instance the graph's binding for that type hands out at that
   * moment.
   */
  private final Provider<CategoryRepository> categoryRepositoryProvider;

  private final Provider<SpecialOffersRepository> specialOffersRepositoryProvider;

  private final Provider<HybridUrlServicesRepository> hybridUrlServicesRepositoryProvider;

  private final Provider<ISessionHandler> sessionHandlerProvider;

  /**
   * The two Scheduler providers share one type and are told apart only by position: subscribeOn is
   * always the fifth argument and observeOn the sixth. Swapping them in any signature or call
   * would still compile but would exchange the two schedulers inside the view model.
   */
  private final Provider<Scheduler> subscribeOnProvider;

  private final Provider<Scheduler> observeOnProvider;

  /**
   * The SavedStateHandle is fetched afresh from this provider on every get(); the factory keeps no
   * handle between calls.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<UriBuilder> uriBuilderProvider;

  private final Provider<IBoxeverHelper> boxEverHelperProvider;

  private final Provider<GAUrlBuilder> gaUrlBuilderProvider;

  private final Provider<BaseConsumerFactory> baseConsumerFactoryProvider;

  /**
   * Calling get() on this field yields the TranslationProvider dependency itself, which becomes
   * the twelfth constructor argument.
   */
  private final Provider<TranslationProvider> translationProvider;

  /**
   * The TrackingParametersFactory_Factory in this package can supply this value, since it
   * implements Factory<TrackingParametersFactory>.
   */
  private final Provider<TrackingParametersFactory> trackingParametersFactoryProvider;

  private final Provider<RefreshAccessTokenUseCase> refreshAccessTokenUseCaseProvider;

  private final Provider<ConnectivityUtil> connectivityUtilProvider;

  public PartnerListViewModel_Factory(Provider<CategoryRepository> categoryRepositoryProvider,
      Provider<SpecialOffersRepository> specialOffersRepositoryProvider,
      Provider<HybridUrlServicesRepository> hybridUrlServicesRepositoryProvider,
      Provider<ISessionHandler> sessionHandlerProvider, Provider<Scheduler> subscribeOnProvider,
      Provider<Scheduler> observeOnProvider, Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UriBuilder> uriBuilderProvider, Provider<IBoxeverHelper> boxEverHelperProvider,
      Provider<GAUrlBuilder> gaUrlBuilderProvider,
      Provider<BaseConsumerFactory> baseConsumerFactoryProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<TrackingParametersFactory> trackingParametersFactoryProvider,
      Provider<RefreshAccessTokenUseCase> refreshAccessTokenUseCaseProvider,
      Provider<ConnectivityUtil> connectivityUtilProvider) {
    // Each provider is assigned to its field without calling get(), so constructing the factory
    // triggers no dependency construction. No argument is checked for null here; a null provider
    // fails only later, when get() dereferences it.
    this.categoryRepositoryProvider = categoryRepositoryProvider;
    this.specialOffersRepositoryProvider = specialOffersRepositoryProvider;
    this.hybridUrlServicesRepositoryProvider = hybridUrlServicesRepositoryProvider;
    this.sessionHandlerProvider = sessionHandlerProvider;
    this.subscribeOnProvider = subscribeOnProvider;
    this.observeOnProvider = observeOnProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.uriBuilderProvider = uriBuilderProvider;
    this.boxEverHelperProvider = boxEverHelperProvider;
    this.gaUrlBuilderProvider = gaUrlBuilderProvider;
    this.baseConsumerFactoryProvider = baseConsumerFactoryProvider;
    this.translationProvider = translationProvider;
    this.trackingParametersFactoryProvider = trackingParametersFactoryProvider;
    this.refreshAccessTokenUseCaseProvider = refreshAccessTokenUseCaseProvider;
    this.connectivityUtilProvider = connectivityUtilProvider;
  }

  @Override
  public PartnerListViewModel get() {
    // Resolves every provider, left to right in declaration order, then delegates to newInstance.
    // Each call therefore builds a new view model, while whether its dependencies are shared with
    // earlier calls depends on how each provider is scoped.
    return newInstance(categoryRepositoryProvider.get(), specialOffersRepositoryProvider.get(), hybridUrlServicesRepositoryProvider.get(), sessionHandlerProvider.get(), subscribeOnProvider.get(), observeOnProvider.get(), savedStateHandleProvider.get(), uriBuilderProvider.get(), boxEverHelperProvider.get(), gaUrlBuilderProvider.get(), baseConsumerFactoryProvider.get(), translationProvider.get(), trackingParametersFactoryProvider.get(), refreshAccessTokenUseCaseProvider.get(), connectivityUtilProvider.get());
  }

  /**
   * Static entry point that wraps the fifteen providers in a new factory and adds no caching, so
   * two calls return two independent factories.
   */
  public static PartnerListViewModel_Factory create(
      Provider<CategoryRepository> categoryRepositoryProvider,
      Provider<SpecialOffersRepository> specialOffersRepositoryProvider,
      Provider<HybridUrlServicesRepository> hybridUrlServicesRepositoryProvider,
      Provider<ISessionHandler> sessionHandlerProvider, Provider<Scheduler> subscribeOnProvider,
      Provider<Scheduler> observeOnProvider, Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UriBuilder> uriBuilderProvider, Provider<IBoxeverHelper> boxEverHelperProvider,
      Provider<GAUrlBuilder> gaUrlBuilderProvider,
      Provider<BaseConsumerFactory> baseConsumerFactoryProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<TrackingParametersFactory> trackingParametersFactoryProvider,
      Provider<RefreshAccessTokenUseCase> refreshAccessTokenUseCaseProvider,
      Provider<ConnectivityUtil> connectivityUtilProvider) {
    return new PartnerListViewModel_Factory(categoryRepositoryProvider, specialOffersRepositoryProvider, hybridUrlServicesRepositoryProvider, sessionHandlerProvider, subscribeOnProvider, observeOnProvider, savedStateHandleProvider, uriBuilderProvider, boxEverHelperProvider, gaUrlBuilderProvider, baseConsumerFactoryProvider, translationProvider, trackingParametersFactoryProvider, refreshAccessTokenUseCaseProvider, connectivityUtilProvider);
  }

  /**
   * Lets callers that already hold the dependencies build the view model without going through
   * providers. Arguments pass straight through in the same order that get() uses.
   */
  public static PartnerListViewModel newInstance(CategoryRepository categoryRepository,
      SpecialOffersRepository specialOffersRepository,
      HybridUrlServicesRepository hybridUrlServicesRepository, ISessionHandler sessionHandler,
      Scheduler subscribeOn, Scheduler observeOn, SavedStateHandle savedStateHandle,
      UriBuilder uriBuilder, IBoxeverHelper boxEverHelper, GAUrlBuilder gaUrlBuilder,
      BaseConsumerFactory baseConsumerFactory, TranslationProvider translationProvider,
      TrackingParametersFactory trackingParametersFactory,
      RefreshAccessTokenUseCase refreshAccessTokenUseCase, ConnectivityUtil connectivityUtil) {
    return new PartnerListViewModel(categoryRepository, specialOffersRepository, hybridUrlServicesRepository, sessionHandler, subscribeOn, observeOn, savedStateHandle, uriBuilder, boxEverHelper, gaUrlBuilder, baseConsumerFactory, translationProvider, trackingParametersFactory, refreshAccessTokenUseCase, connectivityUtil);
  }
}
