/*
 * Fills the dependency fields of a TravelDetailsOlciFragment from nine Providers held since
 * construction. injectMembers takes one value from each Provider per call. The first seven go
 * through NewBaseFragment_MembersInjector into fields the fragment inherits. The last two are
 * written straight into the fragment's own fields by the static inject methods, after every base
 * field is in place. Because those static methods are public, other code can set a single field
 * without building the whole injector.
 */
package com.dalrobex.mytrips.tripdetail.api.traveldetails.olci;

import com.dalrobex.base.analytics.AnalyticFacade;
import com.dalrobex.base.analytics.AnalyticsHelper;
import com.dalrobex.base.analytics.boxever.BoxeverUtils;
import com.dalrobex.base.configurations.featuretoggle.DevFeatureToggleManager;
import com.dalrobex.base.connectivity.ConnectivityUtil;
import com.dalrobex.base.hilt_support.NewBaseFragment_MembersInjector;
import com.dalrobex.base.network.state.NetworkStateProvider;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.base.view.DialogMaker;

import dagger.MembersInjector;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class TravelDetailsOlciFragment_MembersInjector implements MembersInjector<TravelDetailsOlciFragment> {
  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<AnalyticFacade> analyticFacadeProvider;

  private final Provider<DevFeatureToggleManager> devFeatureToggleManagerProvider;

  private final Provider<BoxeverUtils> boxeverUtilsProvider;

  private final Provider<ConnectivityUtil> connectivityUtilProvider;

  private final Provider<NetworkStateProvider> networkStateProvider;

  private final Provider<Scheduler> mainThreadSchedulerProvider;

  private final Provider<TranslationProvider> translationProvider;

  private final Provider<DialogMaker> dialogMakerProvider;

  /**
   * Stores the Providers without calling get, so no dependency is resolved and nothing can fail
   * until injectMembers runs.
   */
  public TravelDetailsOlciFragment_MembersInjector(
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<AnalyticFacade> analyticFacadeProvider,
      Provider<DevFeatureToggleManager> devFeatureToggleManagerProvider,
      Provider<BoxeverUtils> boxeverUtilsProvider,
      Provider<ConnectivityUtil> connectivityUtilProvider,
      Provider<NetworkStateProvider> networkStateProvider,
      Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<DialogMaker> dialogMakerProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.analyticFacadeProvider = analyticFacadeProvider;
    this.devFeatureToggleManagerProvider = devFeatureToggleManagerProvider;
    this.boxeverUtilsProvider = boxeverUtilsProvider;
    this.connectivityUtilProvider = connectivityUtilProvider;
    this.networkStateProvider = networkStateProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.translationProvider = translationProvider;
    this.dialogMakerProvider = dialogMakerProvider;
  }

  /**
   * Builds a new injector from the nine Providers, passing them in the constructor's order; each
   * call returns a separate object.
   */
  public static MembersInjector<TravelDetailsOlciFragment> create(
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<AnalyticFacade> analyticFacadeProvider,
      Provider<DevFeatureToggleManager> devFeatureToggleManagerProvider,
      Provider<BoxeverUtils> boxeverUtilsProvider,
      Provider<ConnectivityUtil> connectivityUtilProvider,
      Provider<NetworkStateProvider> networkStateProvider,
      Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<DialogMaker> dialogMakerProvider) {
    return new TravelDetailsOlciFragment_MembersInjector(analyticsHelperProvider, analyticFacadeProvider, devFeatureToggleManagerProvider, boxeverUtilsProvider, connectivityUtilProvider, networkStateProvider, mainThreadSchedulerProvider, translationProvider, dialogMakerProvider);
  }

  @Override
  public void injectMembers(TravelDetailsOlciFragment instance) {
    NewBaseFragment_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    NewBaseFragment_MembersInjector.injectAnalyticFacade(instance, analyticFacadeProvider.get());
    NewBaseFragment_MembersInjector.injectDevFeatureToggleManager(instance, devFeatureToggleManagerProvider.get());
    NewBaseFragment_MembersInjector.injectBoxeverUtils(instance, boxeverUtilsProvider.get());
    NewBaseFragment_MembersInjector.injectConnectivityUtil(instance, connectivityUtilProvider.get());
    NewBaseFragment_MembersInjector.injectNetworkStateProvider(instance, networkStateProvider.get());
    // This Scheduler is told apart only by its Provider's name, so a different Scheduler Provider
    // passed to the constructor in its place would still compile.
    NewBaseFragment_MembersInjector.injectMainThreadScheduler(instance, mainThreadSchedulerProvider.get());
    injectTranslationProvider(instance, translationProvider.get());
    injectDialogMaker(instance, dialogMakerProvider.get());
  }

  /**
   * Assigns the field directly, so translationProvider must stay visible to this package; making
   * it private in the fragment would break this line.
   */
  public static void injectTranslationProvider(TravelDetailsOlciFragment instance,
      TranslationProvider translationProvider) {
    instance.translationProvider = translationProvider;
  }

  /**
   * Direct field write as above; dialogMaker must stay reachable from this package.
   */
  public static void injectDialogMaker(TravelDetailsOlciFragment instance, DialogMaker dialogMaker) {
    instance.dialogMaker = dialogMaker;
  }
}
