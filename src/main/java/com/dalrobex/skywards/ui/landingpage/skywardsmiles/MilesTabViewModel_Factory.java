/*
 * Builds a MilesTabViewModel for Dagger from fourteen Provider fields, one per constructor
 * argument. The constructor and create() only store the providers; nothing is resolved until
 * get(), which calls get() on every provider and passes the results in a fixed order to
 * newInstance, which calls the view model constructor. The order must match MilesTabViewModel's
 * constructor exactly. Two arguments are both Scheduler, so the compiler cannot catch them being
 * swapped: the seventh is subscribeOn and the eighth is observeOn.
 */
package com.dalrobex.skywards.ui.landingpage.skywardsmiles;

import com.dalrobex.base.analytics.AnalyticsHelper;
import com.dalrobex.base.analytics.GAUrlBuilder;
import com.dalrobex.base.analytics.boxever.IBoxeverHelper;
import com.dalrobex.base.connectivity.ConnectivityUtil;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.base.utils.UriBuilder;
import com.dalrobex.common.forceupdate.app.BaseConsumerFactory;
import com.dalrobex.common.translation.StringProvider;
import com.dalrobex.internal.data.repository.mytrips.HybridUrlServicesRepository;
import com.dalrobex.internal.data.skywards.landingPage.SkywardsProfileRepo;
import com.dalrobex.skywards.ui.earnspend.partners.TrackingParametersFactory;
import com.dalrobex.skywards.usecases.RefreshAccessTokenUseCase;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class MilesTabViewModel_Factory implements Factory<MilesTabViewModel> {
  private final Provider<HybridUrlServicesRepository> hybridUrlServicesRepositoryProvider;

  private final Provider<SkywardsProfileRepo> skywardsProfileRepoProvider;

  private final Provider<ConnectivityUtil> connectivityUtilProvider;

  private final Provider<TranslationProvider> translationProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<UriBuilder> uriBuilderProvider;

  /**
   * Same type as observeOnProvider, so the two are told apart only by their position in the
   * constructor and in get().
   */
  private final Provider<Scheduler> subscribeOnProvider;

  /**
   * Passed eighth, straight after subscribeOn, wherever the arguments are listed.
   */
  private final Provider<Scheduler> observeOnProvider;

  private final Provider<IBoxeverHelper> boxEverHelperProvider;

  private final Provider<GAUrlBuilder> gaUrlBuilderProvider;

  private final Provider<BaseConsumerFactory> baseConsumerFactoryProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<TrackingParametersFactory> trackingParametersFactoryProvider;

  private final Provider<RefreshAccessTokenUseCase> refreshAccessTokenUseCaseProvider;

  /**
   * Only keeps references, so building the factory creates no dependencies and needs none of them
   * to be ready yet.
   */
  public MilesTabViewModel_Factory(
      Provider<HybridUrlServicesRepository> hybridUrlServicesRepositoryProvider,
      Provider<SkywardsProfileRepo> skywardsProfileRepoProvider,
      Provider<ConnectivityUtil> connectivityUtilProvider,
      Provider<TranslationProvider> translationProvider, Provider<StringProvider> stringProvider,
      Provider<UriBuilder> uriBuilderProvider, Provider<Scheduler> subscribeOnProvider,
      Provider<Scheduler> observeOnProvider, Provider<IBoxeverHelper> boxEverHelperProvider,
      Provider<GAUrlBuilder> gaUrlBuilderProvider,
      Provider<BaseConsumerFactory> baseConsumerFactoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<TrackingParametersFactory> trackingParametersFactoryProvider,
      Provider<RefreshAccessTokenUseCase> refreshAccessTokenUseCaseProvider) {
    this.hybridUrlServicesRepositoryProvider = hybridUrlServicesRepositoryProvider;
    this.skywardsProfileRepoProvider = skywardsProfileRepoProvider;
    this.connectivityUtilProvider = connectivityUtilProvider;
    this.translationProvider = translationProvider;
    this.stringProvider = stringProvider;
    this.uriBuilderProvider = uriBuilderProvider;
    this.subscribeOnProvider = subscribeOnProvider;
    this.observeOnProvider = observeOnProvider;
    this.boxEverHelperProvider = boxEverHelperProvider;
    this.gaUrlBuilderProvider = gaUrlBuilderProvider;
    this.baseConsumerFactoryProvider = baseConsumerFactoryProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.trackingParametersFactoryProvider = trackingParametersFactoryProvider;
    this.refreshAccessTokenUseCaseProvider = refreshAccessTokenUseCaseProvider;
  }

  @Override
  public MilesTabViewModel get() {
    // Every call pulls fresh values from all fourteen providers and builds a new view model. The
    // argument order copies newInstance's parameter list one for one.
    return newInstance(hybridUrlServicesRepositoryProvider.get(), skywardsProfileRepoProvider.get(), connectivityUtilProvider.get(), translationProvider.get(), stringProvider.get(), uriBuilderProvider.get(), subscribeOnProvider.get(), observeOnProvider.get(), boxEverHelperProvider.get(), gaUrlBuilderProvider.get(), baseConsumerFactoryProvider.get(), analyticsHelperProvider.get(), trackingParametersFactoryProvider.get(), refreshAccessTokenUseCaseProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor, taking the providers in the same
   * order.
   */
  public static MilesTabViewModel_Factory create(
      Provider<HybridUrlServicesRepository> hybridUrlServicesRepositoryProvider,
      Provider<SkywardsProfileRepo> skywardsProfileRepoProvider,
      Provider<ConnectivityUtil> connectivityUtilProvider,
      Provider<TranslationProvider> translationProvider, Provider<StringProvider> stringProvider,
      Provider<UriBuilder> uriBuilderProvider, Provider<Scheduler> subscribeOnProvider,
      Provider<Scheduler> observeOnProvider, Provider<IBoxeverHelper> boxEverHelperProvider,
      Provider<GAUrlBuilder> gaUrlBuilderProvider,
      Provider<BaseConsumerFactory> baseConsumerFactoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<TrackingParametersFactory> trackingParametersFactoryProvider,
      Provider<RefreshAccessTokenUseCase> refreshAccessTokenUseCaseProvider) {
    return new MilesTabViewModel_Factory(hybridUrlServicesRepositoryProvider, skywardsProfileRepoProvider, connectivityUtilProvider, translationProvider, stringProvider, uriBuilderProvider, subscribeOnProvider, observeOnProvider, boxEverHelperProvider, gaUrlBuilderProvider, baseConsumerFactoryProvider, analyticsHelperProvider, trackingParametersFactoryProvider, refreshAccessTokenUseCaseProvider);
  }

  /**
   * Lets a caller that already holds the dependencies build the view model without wrapping them
   * in Providers.
   */
  public static MilesTabViewModel newInstance(HybridUrlServicesRepository hybridUrlServicesRepository,
      SkywardsProfileRepo skywardsProfileRepo, ConnectivityUtil connectivityUtil,
      TranslationProvider translationProvider, StringProvider stringProvider,
      UriBuilder uriBuilder, Scheduler subscribeOn, Scheduler observeOn,
      IBoxeverHelper boxEverHelper, GAUrlBuilder gaUrlBuilder,
      BaseConsumerFactory baseConsumerFactory, AnalyticsHelper analyticsHelper,
      TrackingParametersFactory trackingParametersFactory,
      RefreshAccessTokenUseCase refreshAccessTokenUseCase) {
    // Passes the arguments unchanged and in the same order to the constructor. Any change to the
    // view model's parameters must be copied here, in get() and in both provider lists.
    return new MilesTabViewModel(hybridUrlServicesRepository, skywardsProfileRepo, connectivityUtil, translationProvider, stringProvider, uriBuilder, subscribeOn, observeOn, boxEverHelper, gaUrlBuilder, baseConsumerFactory, analyticsHelper, trackingParametersFactory, refreshAccessTokenUseCase);
  }
}
