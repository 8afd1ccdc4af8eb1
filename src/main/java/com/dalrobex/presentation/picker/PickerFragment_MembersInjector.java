/*
 * Fills the dependency fields of an already created PickerFragment from twelve stored providers.
 * The constructor and create only keep the providers, and nothing is resolved until injectMembers
 * runs. That method calls get() on each provider once and hands the result to a setter. Seven
 * values go through NewBaseFragment_MembersInjector's static setters for the inherited base-class
 * fields, and the other five go through this class's own static setters, which assign
 * PickerFragment fields directly. Three providers share the Scheduler type, so only their
 * parameter position keeps the main-thread and io schedulers apart.
 */
package com.dalrobex.presentation.picker;

import com.dalrobex.base.analytics.AnalyticFacade;
import com.dalrobex.base.analytics.AnalyticsHelper;
import com.dalrobex.base.analytics.boxever.BoxeverUtils;
import com.dalrobex.base.configurations.featuretoggle.DevFeatureToggleManager;
import com.dalrobex.base.connectivity.ConnectivityUtil;
import com.dalrobex.base.hilt_support.NewBaseFragment_MembersInjector;
import com.dalrobex.base.network.state.NetworkStateProvider;
import com.dalrobex.base.translation.ItemsListTranslationProvider;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.newmytrips.translation.TridionTripsUtils;

import dagger.MembersInjector;

import io.reactivex.Scheduler;

import javax.inject.Named;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PickerFragment_MembersInjector implements MembersInjector<PickerFragment> {
  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<AnalyticFacade> analyticFacadeProvider;

  private final Provider<DevFeatureToggleManager> devFeatureToggleManagerProvider;

  private final Provider<BoxeverUtils> boxeverUtilsProvider;

  private final Provider<ConnectivityUtil> connectivityUtilProvider;

  private final Provider<NetworkStateProvider> networkStateProvider;

  // One of three Scheduler providers. This one feeds the inherited base-class scheduler field,
  // while mainThreadProvider and ioSchedulerProvider feed PickerFragment's own fields. Swapping
  // any two of them in an argument list still compiles, but it wires the wrong scheduler into the
  // field.
  private final Provider<Scheduler> mainThreadSchedulerProvider;

  private final Provider<TridionTripsUtils> mTridionTripsUtilsProvider;

  private final Provider<TranslationProvider> translationProvider;

  private final Provider<ItemsListTranslationProvider> itemsListTranslationProvider;

  private final Provider<Scheduler> mainThreadProvider;

  private final Provider<Scheduler> ioSchedulerProvider;

  // Stores the providers without calling them, so building the injector never creates any
  // dependency. The parameter order must match create and the field each provider is meant for.
  public PickerFragment_MembersInjector(Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<AnalyticFacade> analyticFacadeProvider,
      Provider<DevFeatureToggleManager> devFeatureToggleManagerProvider,
      Provider<BoxeverUtils> boxeverUtilsProvider,
      Provider<ConnectivityUtil> connectivityUtilProvider,
      Provider<NetworkStateProvider> networkStateProvider,
      Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<TridionTripsUtils> mTridionTripsUtilsProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<ItemsListTranslationProvider> itemsListTranslationProvider,
      Provider<Scheduler> mainThreadProvider, Provider<Scheduler> ioSchedulerProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.analyticFacadeProvider = analyticFacadeProvider;
    this.devFeatureToggleManagerProvider = devFeatureToggleManagerProvider;
    this.boxeverUtilsProvider = boxeverUtilsProvider;
    this.connectivityUtilProvider = connectivityUtilProvider;
    this.networkStateProvider = networkStateProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.mTridionTripsUtilsProvider = mTridionTripsUtilsProvider;
    this.translationProvider = translationProvider;
    this.itemsListTranslationProvider = itemsListTranslationProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
  }

  // Static factory equivalent to the constructor. It takes the providers in exactly the same order
  // and passes them through unchanged.
  public static MembersInjector<PickerFragment> create(
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<AnalyticFacade> analyticFacadeProvider,
      Provider<DevFeatureToggleManager> devFeatureToggleManagerProvider,
      Provider<BoxeverUtils> boxeverUtilsProvider,
      Provider<ConnectivityUtil> connectivityUtilProvider,
      Provider<NetworkStateProvider> networkStateProvider,
      Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<TridionTripsUtils> mTridionTripsUtilsProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<ItemsListTranslationProvider> itemsListTranslationProvider,
      Provider<Scheduler> mainThreadProvider, Provider<Scheduler> ioSchedulerProvider) {
    return new PickerFragment_MembersInjector(analyticsHelperProvider, analyticFacadeProvider, devFeatureToggleManagerProvider, boxeverUtilsProvider, connectivityUtilProvider, networkStateProvider, mainThreadSchedulerProvider, mTridionTripsUtilsProvider, translationProvider, itemsListTranslationProvider, mainThreadProvider, ioSchedulerProvider);
  }

  @Override
  public void injectMembers(PickerFragment instance) {
    NewBaseFragment_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    NewBaseFragment_MembersInjector.injectAnalyticFacade(instance, analyticFacadeProvider.get());
    NewBaseFragment_MembersInjector.injectDevFeatureToggleManager(instance, devFeatureToggleManagerProvider.get());
    NewBaseFragment_MembersInjector.injectBoxeverUtils(instance, boxeverUtilsProvider.get());
    NewBaseFragment_MembersInjector.injectConnectivityUtil(instance, connectivityUtilProvider.get());
    NewBaseFragment_MembersInjector.injectNetworkStateProvider(instance, networkStateProvider.get());
    NewBaseFragment_MembersInjector.injectMainThreadScheduler(instance, mainThreadSchedulerProvider.get());
    injectMTridionTripsUtils(instance, mTridionTripsUtilsProvider.get());
    injectTranslationProvider(instance, translationProvider.get());
    injectItemsListTranslationProvider(instance, itemsListTranslationProvider.get());
    injectMainThread(instance, mainThreadProvider.get());
    injectIoScheduler(instance, ioSchedulerProvider.get());
  }

  // Assigns the field directly, so PickerFragment.mTridionTripsUtils must be visible to this
  // package. No null check is made, so a null value is stored as given.
  public static void injectMTridionTripsUtils(PickerFragment instance,
      TridionTripsUtils mTridionTripsUtils) {
    instance.mTridionTripsUtils = mTridionTripsUtils;
  }

  public static void injectTranslationProvider(PickerFragment instance,
      TranslationProvider translationProvider) {
    instance.translationProvider = translationProvider;
  }

  public static void injectItemsListTranslationProvider(PickerFragment instance,
      ItemsListTranslationProvider itemsListTranslationProvider) {
    instance.itemsListTranslationProvider = itemsListTranslationProvider;
  }

  // The qualifier on this setter names which Scheduler binding is meant. The body assigns whatever
  // Scheduler it is given, so wiring the right one depends on injectMembers passing the value from
  // mainThreadProvider here.
  @Named("mainThreadScheduler")
  public static void injectMainThread(PickerFragment instance, Scheduler mainThread) {
    instance.mainThread = mainThread;
  }

  // Same pattern for the io scheduler. injectMembers must pass the value from ioSchedulerProvider,
  // because the Scheduler type alone cannot tell it apart from the two main-thread schedulers.
  @Named("ioScheduler")
  public static void injectIoScheduler(PickerFragment instance, Scheduler ioScheduler) {
    instance.ioScheduler = ioScheduler;
  }
}
