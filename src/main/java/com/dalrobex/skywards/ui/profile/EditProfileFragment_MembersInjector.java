/*
 * Implements Dagger's MembersInjector for EditProfileFragment. It holds one Provider per
 * dependency, and injectMembers takes a value from each and assigns it to the fragment. The first
 * seven values go to base-class fields through NewBaseFragment_MembersInjector. The last five set
 * the fragment's own package-visible @Inject fields through this class's static helpers. Whether
 * get() yields a shared or a fresh instance depends on how each binding is scoped.
 */
package com.dalrobex.skywards.ui.profile;

import com.dalrobex.base.analytics.AnalyticFacade;
import com.dalrobex.base.analytics.AnalyticsHelper;
import com.dalrobex.base.analytics.boxever.BoxeverUtils;
import com.dalrobex.base.configurations.featuretoggle.DevFeatureToggleManager;
import com.dalrobex.base.configurations.repository.ConfigurationsRepository;
import com.dalrobex.base.connectivity.ConnectivityUtil;
import com.dalrobex.base.dynamic.features.DynamicFeatureLauncher;
import com.dalrobex.base.hilt_support.NewBaseFragment_MembersInjector;
import com.dalrobex.base.network.state.NetworkStateProvider;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.skywards.ui.helpers.NavigationHelper;
import com.dalrobex.utils.NewImageUtils;

import dagger.MembersInjector;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class EditProfileFragment_MembersInjector implements MembersInjector<EditProfileFragment> {
  /**
   * The constructor and create take the twelve providers in one fixed order and store each one
   * unchanged.
   */
  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<AnalyticFacade> analyticFacadeProvider;

  private final Provider<DevFeatureToggleManager> devFeatureToggleManagerProvider;

  private final Provider<BoxeverUtils> boxeverUtilsProvider;

  private final Provider<ConnectivityUtil> connectivityUtilProvider;

  private final Provider<NetworkStateProvider> networkStateProvider;

  private final Provider<Scheduler> mainThreadSchedulerProvider;

  private final Provider<TranslationProvider> translationProvider;

  private final Provider<NewImageUtils> newImageUtilsProvider;

  private final Provider<NavigationHelper> navigationHelperProvider;

  private final Provider<ConfigurationsRepository> configurationsRepositoryProvider;

  private final Provider<DynamicFeatureLauncher> dynamicFeatureLauncherProvider;

  public EditProfileFragment_MembersInjector(
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<AnalyticFacade> analyticFacadeProvider,
      Provider<DevFeatureToggleManager> devFeatureToggleManagerProvider,
      Provider<BoxeverUtils> boxeverUtilsProvider,
      Provider<ConnectivityUtil> connectivityUtilProvider,
      Provider<NetworkStateProvider> networkStateProvider,
      Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<NewImageUtils> newImageUtilsProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<ConfigurationsRepository> configurationsRepositoryProvider,
      Provider<DynamicFeatureLauncher> dynamicFeatureLauncherProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.analyticFacadeProvider = analyticFacadeProvider;
    this.devFeatureToggleManagerProvider = devFeatureToggleManagerProvider;
    this.boxeverUtilsProvider = boxeverUtilsProvider;
    this.connectivityUtilProvider = connectivityUtilProvider;
    this.networkStateProvider = networkStateProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.translationProvider = translationProvider;
    this.newImageUtilsProvider = newImageUtilsProvider;
    this.navigationHelperProvider = navigationHelperProvider;
    this.configurationsRepositoryProvider = configurationsRepositoryProvider;
    this.dynamicFeatureLauncherProvider = dynamicFeatureLauncherProvider;
  }

  /**
   * A static factory that builds the same injector as the constructor, with the same argument
   * order.
   */
  public static MembersInjector<EditProfileFragment> create(
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<AnalyticFacade> analyticFacadeProvider,
      Provider<DevFeatureToggleManager> devFeatureToggleManagerProvider,
      Provider<BoxeverUtils> boxeverUtilsProvider,
      Provider<ConnectivityUtil> connectivityUtilProvider,
      Provider<NetworkStateProvider> networkStateProvider,
      Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<NewImageUtils> newImageUtilsProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<ConfigurationsRepository> configurationsRepositoryProvider,
      Provider<DynamicFeatureLauncher> dynamicFeatureLauncherProvider) {
    return new EditProfileFragment_MembersInjector(analyticsHelperProvider, analyticFacadeProvider, devFeatureToggleManagerProvider, boxeverUtilsProvider, connectivityUtilProvider, networkStateProvider, mainThreadSchedulerProvider, translationProvider, newImageUtilsProvider, navigationHelperProvider, configurationsRepositoryProvider, dynamicFeatureLauncherProvider);
  }

  /**
   * Calls get() once per provider for each injection. Base-class fields are set first, then this
   * fragment's own fields.
   */
  @Override
  public void injectMembers(EditProfileFragment instance) {
    NewBaseFragment_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    NewBaseFragment_MembersInjector.injectAnalyticFacade(instance, analyticFacadeProvider.get());
    NewBaseFragment_MembersInjector.injectDevFeatureToggleManager(instance, devFeatureToggleManagerProvider.get());
    NewBaseFragment_MembersInjector.injectBoxeverUtils(instance, boxeverUtilsProvider.get());
    NewBaseFragment_MembersInjector.injectConnectivityUtil(instance, connectivityUtilProvider.get());
    NewBaseFragment_MembersInjector.injectNetworkStateProvider(instance, networkStateProvider.get());
    NewBaseFragment_MembersInjector.injectMainThreadScheduler(instance, mainThreadSchedulerProvider.get());
    injectTranslationProvider(instance, translationProvider.get());
    injectNewImageUtils(instance, newImageUtilsProvider.get());
    injectNavigationHelper(instance, navigationHelperProvider.get());
    injectConfigurationsRepository(instance, configurationsRepositoryProvider.get());
    injectDynamicFeatureLauncher(instance, dynamicFeatureLauncherProvider.get());
  }

  /**
   * Each helper assigns the given value directly to the package-visible field with no null check.
   * They are static, so they can also be called on their own.
   */
  public static void injectTranslationProvider(EditProfileFragment instance,
      TranslationProvider translationProvider) {
    instance.translationProvider = translationProvider;
  }

  public static void injectNewImageUtils(EditProfileFragment instance, NewImageUtils newImageUtils) {
    instance.newImageUtils = newImageUtils;
  }

  public static void injectNavigationHelper(EditProfileFragment instance,
      NavigationHelper navigationHelper) {
    instance.navigationHelper = navigationHelper;
  }

  public static void injectConfigurationsRepository(EditProfileFragment instance,
      ConfigurationsRepository configurationsRepository) {
    instance.configurationsRepository = configurationsRepository;
  }

  public static void injectDynamicFeatureLauncher(EditProfileFragment instance,
      DynamicFeatureLauncher dynamicFeatureLauncher) {
    instance.dynamicFeatureLauncher = dynamicFeatureLauncher;
  }
}
