/*
 * Fills a SearchResultListFragment's injected fields from one Provider per dependency.
 * injectMembers first sets the seven fields the fragment inherits, through
 * NewBaseFragment_MembersInjector, and then the four fields SearchResultListFragment declares
 * itself, through the static inject methods below. Each Provider.get() is called at injection
 * time, so the scope of each binding decides whether an instance is shared. The static methods
 * assign the fields directly, which is why those fields cannot be private.
 */
package com.dalrobex.flightstatus.searchresults;

import com.dalrobex.base.analytics.AnalyticFacade;
import com.dalrobex.base.analytics.AnalyticsHelper;
import com.dalrobex.base.analytics.boxever.BoxeverUtils;
import com.dalrobex.base.configurations.featuretoggle.DevFeatureToggleManager;
import com.dalrobex.base.connectivity.ConnectivityUtil;
import com.dalrobex.base.network.state.NetworkStateProvider;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.base.utils.BaseAsianDateFormatter;
import com.dalrobex.storagelayer.database.sql.dao.ICacheDAO;

import dagger.MembersInjector;
import dagger.hilt.codegen.OriginatingElement;
import dagger.internal.InjectedFieldSignature;

import io.reactivex.Scheduler;

import javax.inject.Named;
import javax.inject.Provider;

import kotlinx.serialization.json.Json;

/**
 * Ties this injector to the fragment class whose fields it fills.
 */
@OriginatingElement(
    topLevelClass = SearchResultListFragment.class
)
public final class SearchResultListFragment_MembersInjector implements MembersInjector<SearchResultListFragment> {
  /**
   * Providers are held instead of instances, so values are resolved only when injectMembers runs.
   * The first seven back inherited base-fragment fields and the last four back the fragment's own
   * fields.
   */
  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<AnalyticFacade> analyticFacadeProvider;

  private final Provider<DevFeatureToggleManager> devFeatureToggleManagerProvider;

  private final Provider<BoxeverUtils> boxeverUtilsProvider;

  private final Provider<ConnectivityUtil> connectivityUtilProvider;

  private final Provider<NetworkStateProvider> networkStateProvider;

  private final Provider<Scheduler> mainThreadSchedulerProvider;

  private final Provider<ICacheDAO> cacheDAOProvider;

  private final Provider<Json> jsonProvider;

  private final Provider<TranslationProvider> translationProvider;

  private final Provider<BaseAsianDateFormatter> asianDateFormatterProvider;

  /**
   * Takes the providers in the same order as create and stores each one unchanged.
   */
  public SearchResultListFragment_MembersInjector(
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<AnalyticFacade> analyticFacadeProvider,
      Provider<DevFeatureToggleManager> devFeatureToggleManagerProvider,
      Provider<BoxeverUtils> boxeverUtilsProvider,
      Provider<ConnectivityUtil> connectivityUtilProvider,
      Provider<NetworkStateProvider> networkStateProvider,
      Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<ICacheDAO> cacheDAOProvider,
      Provider<Json> jsonProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<BaseAsianDateFormatter> asianDateFormatterProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.analyticFacadeProvider = analyticFacadeProvider;
    this.devFeatureToggleManagerProvider = devFeatureToggleManagerProvider;
    this.boxeverUtilsProvider = boxeverUtilsProvider;
    this.connectivityUtilProvider = connectivityUtilProvider;
    this.networkStateProvider = networkStateProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.cacheDAOProvider = cacheDAOProvider;
    this.jsonProvider = jsonProvider;
    this.translationProvider = translationProvider;
    this.asianDateFormatterProvider = asianDateFormatterProvider;
  }

  /**
   * Static factory equivalent to the constructor, with the same parameter order.
   */
  public static MembersInjector<SearchResultListFragment> create(
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<AnalyticFacade> analyticFacadeProvider,
      Provider<DevFeatureToggleManager> devFeatureToggleManagerProvider,
      Provider<BoxeverUtils> boxeverUtilsProvider,
      Provider<ConnectivityUtil> connectivityUtilProvider,
      Provider<NetworkStateProvider> networkStateProvider,
      Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<ICacheDAO> cacheDAOProvider,
      Provider<Json> jsonProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<BaseAsianDateFormatter> asianDateFormatterProvider) {
    return new SearchResultListFragment_MembersInjector(analyticsHelperProvider, analyticFacadeProvider, devFeatureToggleManagerProvider, boxeverUtilsProvider, connectivityUtilProvider, networkStateProvider, mainThreadSchedulerProvider, cacheDAOProvider, jsonProvider, translationProvider, asianDateFormatterProvider);
  }

  @Override
  public void injectMembers(SearchResultListFragment instance) {
    // Inherited base-class fields are injected before this class's own fields.
    com.dalrobex.base.hilt_support.NewBaseFragment_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    com.dalrobex.base.hilt_support.NewBaseFragment_MembersInjector.injectAnalyticFacade(instance, analyticFacadeProvider.get());
    com.dalrobex.base.hilt_support.NewBaseFragment_MembersInjector.injectDevFeatureToggleManager(instance, devFeatureToggleManagerProvider.get());
    com.dalrobex.base.hilt_support.NewBaseFragment_MembersInjector.injectBoxeverUtils(instance, boxeverUtilsProvider.get());
    com.dalrobex.base.hilt_support.NewBaseFragment_MembersInjector.injectConnectivityUtil(instance, connectivityUtilProvider.get());
    com.dalrobex.base.hilt_support.NewBaseFragment_MembersInjector.injectNetworkStateProvider(instance, networkStateProvider.get());
    com.dalrobex.base.hilt_support.NewBaseFragment_MembersInjector.injectMainThreadScheduler(instance, mainThreadSchedulerProvider.get());
    // The fragment's own fields; cacheDAO and json are the two that onViewCreated combines into a
    // FlightTrackingStore.
    injectCacheDAO(instance, cacheDAOProvider.get());
    injectJson(instance, jsonProvider.get());
    injectTranslationProvider(instance, translationProvider.get());
    injectAsianDateFormatter(instance, asianDateFormatterProvider.get());
  }

  /**
   * The annotation names the field this method writes, and the method assigns that field directly.
   */
  @InjectedFieldSignature("com.dalrobex.flightstatus.searchresults.SearchResultListFragment.cacheDAO")
  public static void injectCacheDAO(SearchResultListFragment instance, ICacheDAO cacheDAO) {
    instance.cacheDAO = cacheDAO;
  }

  /**
   * Carries the same kotlinJson qualifier as the field, so the matching Json binding is the one
   * supplied.
   */
  @InjectedFieldSignature("com.dalrobex.flightstatus.searchresults.SearchResultListFragment.json")
  @Named("kotlinJson")
  public static void injectJson(SearchResultListFragment instance, Json json) {
    instance.json = json;
  }

  @InjectedFieldSignature("com.dalrobex.flightstatus.searchresults.SearchResultListFragment.translationProvider")
  public static void injectTranslationProvider(SearchResultListFragment instance,
      TranslationProvider translationProvider) {
    // Assigns the translation provider that the fragment later passes to SearchResultsController.
    instance.translationProvider = translationProvider;
  }

  @InjectedFieldSignature("com.dalrobex.flightstatus.searchresults.SearchResultListFragment.asianDateFormatter")
  public static void injectAsianDateFormatter(SearchResultListFragment instance,
      BaseAsianDateFormatter asianDateFormatter) {
    // Assigns the date formatter that the fragment later passes to SearchResultsController.
    instance.asianDateFormatter = asianDateFormatter;
  }
}
