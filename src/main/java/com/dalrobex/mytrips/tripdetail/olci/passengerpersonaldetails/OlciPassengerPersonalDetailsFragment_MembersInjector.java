/*
 * Dagger member injector for the personal-details fragment. It keeps one Provider per injected
 * dependency, and injectMembers reads each provider and assigns the result to the fragment. The
 * first seven values go to fields inherited from the base fragment through
 * NewBaseFragment_MembersInjector. The last four go to the fragment's own @Inject fields through
 * the static inject methods below. create and the constructor take the providers in one fixed
 * order, so callers must pass them in that order.
 */
package com.dalrobex.mytrips.tripdetail.olci.passengerpersonaldetails;

import com.dalrobex.base.analytics.AnalyticFacade;
import com.dalrobex.base.analytics.AnalyticsHelper;
import com.dalrobex.base.analytics.boxever.BoxeverUtils;
import com.dalrobex.base.common.ITripsMetaDataHelper;
import com.dalrobex.base.configurations.featuretoggle.DevFeatureToggleManager;
import com.dalrobex.base.connectivity.ConnectivityUtil;
import com.dalrobex.base.hilt_support.NewBaseFragment_MembersInjector;
import com.dalrobex.base.network.state.NetworkStateProvider;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.base.utils.BaseAsianDateFormatter;
import com.dalrobex.userinterface.common.UiUtils;

import dagger.MembersInjector;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OlciPassengerPersonalDetailsFragment_MembersInjector implements MembersInjector<OlciPassengerPersonalDetailsFragment> {
  // Providers rather than instances are stored, so each injection fetches a value at that moment.
  // Whether it is a new object or a shared one depends on how the binding is scoped.
  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<AnalyticFacade> analyticFacadeProvider;

  private final Provider<DevFeatureToggleManager> devFeatureToggleManagerProvider;

  private final Provider<BoxeverUtils> boxeverUtilsProvider;

  private final Provider<ConnectivityUtil> connectivityUtilProvider;

  private final Provider<NetworkStateProvider> networkStateProvider;

  private final Provider<Scheduler> mainThreadSchedulerProvider;

  private final Provider<TranslationProvider> translationProvider;

  private final Provider<ITripsMetaDataHelper> tripsMetaDataHelperProvider;

  private final Provider<BaseAsianDateFormatter> asianDateFormatterProvider;

  private final Provider<UiUtils> uiUtilsProvider;

  // Stores the eleven providers as given. A null provider only shows up as an exception when
  // injectMembers calls get on it.
  public OlciPassengerPersonalDetailsFragment_MembersInjector(
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<AnalyticFacade> analyticFacadeProvider,
      Provider<DevFeatureToggleManager> devFeatureToggleManagerProvider,
      Provider<BoxeverUtils> boxeverUtilsProvider,
      Provider<ConnectivityUtil> connectivityUtilProvider,
      Provider<NetworkStateProvider> networkStateProvider,
      Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<ITripsMetaDataHelper> tripsMetaDataHelperProvider,
      Provider<BaseAsianDateFormatter> asianDateFormatterProvider,
      Provider<UiUtils> uiUtilsProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.analyticFacadeProvider = analyticFacadeProvider;
    this.devFeatureToggleManagerProvider = devFeatureToggleManagerProvider;
    this.boxeverUtilsProvider = boxeverUtilsProvider;
    this.connectivityUtilProvider = connectivityUtilProvider;
    this.networkStateProvider = networkStateProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.translationProvider = translationProvider;
    this.tripsMetaDataHelperProvider = tripsMetaDataHelperProvider;
    this.asianDateFormatterProvider = asianDateFormatterProvider;
    this.uiUtilsProvider = uiUtilsProvider;
  }

  // Static factory with the same parameter order as the constructor. All eleven provider types
  // differ, so passing two in the wrong positions fails to compile.
  public static MembersInjector<OlciPassengerPersonalDetailsFragment> create(
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<AnalyticFacade> analyticFacadeProvider,
      Provider<DevFeatureToggleManager> devFeatureToggleManagerProvider,
      Provider<BoxeverUtils> boxeverUtilsProvider,
      Provider<ConnectivityUtil> connectivityUtilProvider,
      Provider<NetworkStateProvider> networkStateProvider,
      Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<ITripsMetaDataHelper> tripsMetaDataHelperProvider,
      Provider<BaseAsianDateFormatter> asianDateFormatterProvider,
      Provider<UiUtils> uiUtilsProvider) {
    return new OlciPassengerPersonalDetailsFragment_MembersInjector(analyticsHelperProvider, analyticFacadeProvider, devFeatureToggleManagerProvider, boxeverUtilsProvider, connectivityUtilProvider, networkStateProvider, mainThreadSchedulerProvider, translationProvider, tripsMetaDataHelperProvider, asianDateFormatterProvider, uiUtilsProvider);
  }

  @Override
  public void injectMembers(OlciPassengerPersonalDetailsFragment instance) {
    // Base-class members are filled first, so the inherited analytics, connectivity and scheduler
    // fields are already set when the fragment's own fields are assigned.
    NewBaseFragment_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    NewBaseFragment_MembersInjector.injectAnalyticFacade(instance, analyticFacadeProvider.get());
    NewBaseFragment_MembersInjector.injectDevFeatureToggleManager(instance, devFeatureToggleManagerProvider.get());
    NewBaseFragment_MembersInjector.injectBoxeverUtils(instance, boxeverUtilsProvider.get());
    NewBaseFragment_MembersInjector.injectConnectivityUtil(instance, connectivityUtilProvider.get());
    NewBaseFragment_MembersInjector.injectNetworkStateProvider(instance, networkStateProvider.get());
    NewBaseFragment_MembersInjector.injectMainThreadScheduler(instance, mainThreadSchedulerProvider.get());
    // These four fill the fields that onCreateView and setupToolbar use. They must be set before
    // the view is created, because onCreateView passes translationProvider and asianDateFormatter
    // to the custom view.
    injectTranslationProvider(instance, translationProvider.get());
    injectTripsMetaDataHelper(instance, tripsMetaDataHelperProvider.get());
    injectAsianDateFormatter(instance, asianDateFormatterProvider.get());
    injectUiUtils(instance, uiUtilsProvider.get());
  }

  // Writes the field directly. This works because the fragment declares it package-private and
  // this class is in the same package; making that field private would break the assignment.
  public static void injectTranslationProvider(
      OlciPassengerPersonalDetailsFragment instance, TranslationProvider translationProvider) {
    instance.translationProvider = translationProvider;
  }

  public static void injectTripsMetaDataHelper(
      OlciPassengerPersonalDetailsFragment instance,
      ITripsMetaDataHelper tripsMetaDataHelper) {
    instance.tripsMetaDataHelper = tripsMetaDataHelper;
  }

  public static void injectAsianDateFormatter(
      OlciPassengerPersonalDetailsFragment instance,
      BaseAsianDateFormatter asianDateFormatter) {
    instance.asianDateFormatter = asianDateFormatter;
  }

  // Same direct package-private field assignment, used for the toolbar title typeface helper.
  public static void injectUiUtils(OlciPassengerPersonalDetailsFragment instance, UiUtils uiUtils) {
    instance.uiUtils = uiUtils;
  }
}
