/*
 * Fills the injectable fields of an AbsPickerActivity<T> from sixteen javax.inject Providers that
 * are captured at construction and read only when injectMembers runs. Each injectMembers call asks
 * every provider for a value once, so whether the activity gets a shared or a new object depends
 * on how that provider is bound. The first thirteen values go through
 * NewBaseActivity_MembersInjector's static setters into the base activity's fields. The last three
 * are written by this class's own static setters. The type parameter T ties the item mapper and
 * the view-model factory to the activity's item type.
 */
package com.dalrobex.basepicker;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProvider;

import com.dalrobex.base.MeasurementProvider;
import com.dalrobex.base.analytics.AnalyticFacade;
import com.dalrobex.base.analytics.AnalyticsHelper;
import com.dalrobex.base.connectivity.ConnectivityUtil;
import com.dalrobex.base.deeplinks.DeferredDeeplinkRepository;
import com.dalrobex.base.hilt_support.NewBaseActivity_MembersInjector;
import com.dalrobex.base.privacy.consent.ConsentManager;
import com.dalrobex.base.repository.ErrorRepository;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.base.utils.OnboardingUtil;
import com.dalrobex.base.view.DialogMaker;
import com.dalrobex.base.view.FragmentTransactionManager;
import com.dalrobex.base.view.OfflineSnackBarBuilder;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * T must be the same item type the concrete picker activity uses, because two of the providers
 * produce T-typed objects that are stored on that activity.
 */
public final class AbsPickerActivity_MembersInjector<T> implements MembersInjector<AbsPickerActivity<T>> {
  private final Provider<ConnectivityUtil> connectivityUtilProvider;

  private final Provider<OfflineSnackBarBuilder> offlineSnackBarBuilderProvider;

  private final Provider<FragmentTransactionManager> fragmentTransactionManagerProvider;

  private final Provider<AnalyticFacade> analyticFacadeProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<ErrorRepository> errorRepositoryProvider;

  private final Provider<DialogMaker> dialogMakerProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<MeasurementProvider> mobileMeasurementProvider;

  private final Provider<ConsentManager> consentManagerProvider;

  private final Provider<DeferredDeeplinkRepository> deferredDeeplinkRepositoryProvider;

  private final Provider<OnboardingUtil> onboardingUtilProvider;

  /**
   * This provider yields a general ViewModelProvider.Factory for the base class, not the picker's
   * own view-model factory, which comes from absPickerViewModelFactoryProvider.
   */
  private final Provider<ViewModelProvider.Factory> networkStateViewModelProviderFactoryProvider;

  private final Provider<TranslationProvider> translationProvider;

  /**
   * The T-typed providers below must agree on T with the activity; after erasure only the compiler
   * enforces this, not the running code.
   */
  private final Provider<ItemToCharsequenceMapper<T>> itemToCharsequenceMapperProvider;

  private final Provider<AbsPickerViewModelFactory<T>> absPickerViewModelFactoryProvider;

  /**
   * Only stores the providers and calls get on none of them. A binding that fails to build
   * therefore fails later, inside injectMembers, not here. The argument order must match both
   * create and the field list.
   */
  public AbsPickerActivity_MembersInjector(
      Provider<ConnectivityUtil> connectivityUtilProvider,
      Provider<OfflineSnackBarBuilder> offlineSnackBarBuilderProvider,
      Provider<FragmentTransactionManager> fragmentTransactionManagerProvider,
      Provider<AnalyticFacade> analyticFacadeProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ErrorRepository> errorRepositoryProvider,
      Provider<DialogMaker> dialogMakerProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<MeasurementProvider> mobileMeasurementProvider,
      Provider<ConsentManager> consentManagerProvider,
      Provider<DeferredDeeplinkRepository> deferredDeeplinkRepositoryProvider,
      Provider<OnboardingUtil> onboardingUtilProvider,
      Provider<ViewModelProvider.Factory> networkStateViewModelProviderFactoryProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<ItemToCharsequenceMapper<T>> itemToCharsequenceMapperProvider,
      Provider<AbsPickerViewModelFactory<T>> absPickerViewModelFactoryProvider) {
    this.connectivityUtilProvider = connectivityUtilProvider;
    this.offlineSnackBarBuilderProvider = offlineSnackBarBuilderProvider;
    this.fragmentTransactionManagerProvider = fragmentTransactionManagerProvider;
    this.analyticFacadeProvider = analyticFacadeProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.errorRepositoryProvider = errorRepositoryProvider;
    this.dialogMakerProvider = dialogMakerProvider;
    this.preferencesProvider = preferencesProvider;
    this.mobileMeasurementProvider = mobileMeasurementProvider;
    this.consentManagerProvider = consentManagerProvider;
    this.deferredDeeplinkRepositoryProvider = deferredDeeplinkRepositoryProvider;
    this.onboardingUtilProvider = onboardingUtilProvider;
    this.networkStateViewModelProviderFactoryProvider = networkStateViewModelProviderFactoryProvider;
    this.translationProvider = translationProvider;
    this.itemToCharsequenceMapperProvider = itemToCharsequenceMapperProvider;
    this.absPickerViewModelFactoryProvider = absPickerViewModelFactoryProvider;
  }

  /**
   * Builds the same object as the constructor but hands it back typed as the MembersInjector
   * interface. Holders of that reference can only call injectMembers.
   */
  public static <T> MembersInjector<AbsPickerActivity<T>> create(
      Provider<ConnectivityUtil> connectivityUtilProvider,
      Provider<OfflineSnackBarBuilder> offlineSnackBarBuilderProvider,
      Provider<FragmentTransactionManager> fragmentTransactionManagerProvider,
      Provider<AnalyticFacade> analyticFacadeProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ErrorRepository> errorRepositoryProvider,
      Provider<DialogMaker> dialogMakerProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<MeasurementProvider> mobileMeasurementProvider,
      Provider<ConsentManager> consentManagerProvider,
      Provider<DeferredDeeplinkRepository> deferredDeeplinkRepositoryProvider,
      Provider<OnboardingUtil> onboardingUtilProvider,
      Provider<ViewModelProvider.Factory> networkStateViewModelProviderFactoryProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<ItemToCharsequenceMapper<T>> itemToCharsequenceMapperProvider,
      Provider<AbsPickerViewModelFactory<T>> absPickerViewModelFactoryProvider) {
    return new AbsPickerActivity_MembersInjector<T>(connectivityUtilProvider, offlineSnackBarBuilderProvider, fragmentTransactionManagerProvider, analyticFacadeProvider, analyticsHelperProvider, errorRepositoryProvider, dialogMakerProvider, preferencesProvider, mobileMeasurementProvider, consentManagerProvider, deferredDeeplinkRepositoryProvider, onboardingUtilProvider, networkStateViewModelProviderFactoryProvider, translationProvider, itemToCharsequenceMapperProvider, absPickerViewModelFactoryProvider);
  }

  /**
   * Must run before the activity reads any injected field, because until then those fields hold
   * their defaults.
   */
  @Override
  public void injectMembers(AbsPickerActivity<T> instance) {
    // Base-class fields are set first, one provider call each, in the order the providers were
    // declared.
    NewBaseActivity_MembersInjector.injectConnectivityUtil(instance, connectivityUtilProvider.get());
    NewBaseActivity_MembersInjector.injectOfflineSnackBarBuilder(instance, offlineSnackBarBuilderProvider.get());
    NewBaseActivity_MembersInjector.injectFragmentTransactionManager(instance, fragmentTransactionManagerProvider.get());
    NewBaseActivity_MembersInjector.injectAnalyticFacade(instance, analyticFacadeProvider.get());
    NewBaseActivity_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    NewBaseActivity_MembersInjector.injectErrorRepository(instance, errorRepositoryProvider.get());
    NewBaseActivity_MembersInjector.injectDialogMaker(instance, dialogMakerProvider.get());
    NewBaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    NewBaseActivity_MembersInjector.injectMobileMeasurementProvider(instance, mobileMeasurementProvider.get());
    NewBaseActivity_MembersInjector.injectConsentManager(instance, consentManagerProvider.get());
    NewBaseActivity_MembersInjector.injectDeferredDeeplinkRepository(instance, deferredDeeplinkRepositoryProvider.get());
    NewBaseActivity_MembersInjector.injectOnboardingUtil(instance, onboardingUtilProvider.get());
    NewBaseActivity_MembersInjector.injectNetworkStateViewModelProviderFactory(instance, networkStateViewModelProviderFactoryProvider.get());
    // The picker-level fields are set last. If any provider throws partway through, the fields
    // before it stay set and the ones after it stay unset.
    injectTranslationProvider(instance, translationProvider.get());
    injectItemToCharsequenceMapper(instance, itemToCharsequenceMapperProvider.get());
    injectAbsPickerViewModelFactory(instance, absPickerViewModelFactoryProvider.get());
  }

  /**
   * Sets a single field without touching the other fifteen. The field must not be private, since
   * it is written directly from this class in the same package.
   */
  public static <T> void injectTranslationProvider(AbsPickerActivity<T> instance,
      TranslationProvider translationProvider) {
    instance.translationProvider = translationProvider;
  }

  public static <T> void injectItemToCharsequenceMapper(AbsPickerActivity<T> instance,
      ItemToCharsequenceMapper<T> itemToCharsequenceMapper) {
    // Stores the mapper that turns T items into CharSequence for display. Any value passed, null
    // included, is stored without a check.
    instance.itemToCharsequenceMapper = itemToCharsequenceMapper;
  }

  public static <T> void injectAbsPickerViewModelFactory(AbsPickerActivity<T> instance,
      AbsPickerViewModelFactory<T> absPickerViewModelFactory) {
    // Stores the picker view-model factory as given, with no null check.
    instance.absPickerViewModelFactory = absPickerViewModelFactory;
  }
}
