/*
 * Fills the injectable fields of a LanguagesUpdateActivity from 22 Providers, which are supplied
 * through the constructor or the static create factory and stored one per dependency. Each
 * injectMembers call reads every provider once through get() and hands the values to setters in a
 * fixed order. The thirteen fields the activity inherits from its base class are set first,
 * through NewBaseActivity_MembersInjector. The activity's own nine fields follow, through the
 * static inject methods declared here. Those setters assign the field directly, so code in the
 * same package can also call one on its own without any provider.
 */
package com.dalrobex.translation;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProvider;

import com.dalrobex.base.MeasurementProvider;
import com.dalrobex.base.analytics.AnalyticFacade;
import com.dalrobex.base.analytics.AnalyticsHelper;
import com.dalrobex.base.common.ITripsMetaDataHelper;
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
import com.dalrobex.skywards.usecases.RetrieveSkywardsMetaDataUseCase;
import com.dalrobex.translation.store.TridionContentUpdatedMetadataStore;
import com.dalrobex.translation.usecases.ClearAllTridionContentUseCase;
import com.dalrobex.translation.usecases.UpdateFlyMetaDataUseCase;

import dagger.MembersInjector;

import io.reactivex.Scheduler;

import javax.inject.Named;
import javax.inject.Provider;

public final class LanguagesUpdateActivity_MembersInjector implements MembersInjector<LanguagesUpdateActivity> {
  /**
   * Each provider field is read only inside injectMembers. Whether two injected activities share
   * an instance depends on what that provider's get() returns, not on this class.
   */
  private final Provider<ConnectivityUtil> connectivityUtilProvider;

  private final Provider<OfflineSnackBarBuilder> offlineSnackBarBuilderProvider;

  private final Provider<FragmentTransactionManager> fragmentTransactionManagerProvider;

  private final Provider<AnalyticFacade> analyticFacadeProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<ErrorRepository> errorRepositoryProvider;

  private final Provider<DialogMaker> dialogMakerProvider;

  /**
   * This is one of two SharedPreferences providers. This one feeds the base-class preferences
   * field, while mSharedPreferencesProvider feeds the activity's own field, and the two are told
   * apart only by their position in the argument list.
   */
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<MeasurementProvider> mobileMeasurementProvider;

  private final Provider<ConsentManager> consentManagerProvider;

  private final Provider<DeferredDeeplinkRepository> deferredDeeplinkRepositoryProvider;

  private final Provider<OnboardingUtil> onboardingUtilProvider;

  /**
   * Supplies the ViewModelProvider.Factory that the base class receives through
   * injectNetworkStateViewModelProviderFactory.
   */
  private final Provider<ViewModelProvider.Factory> networkStateViewModelProviderFactoryProvider;

  private final Provider<ClearAllTridionContentUseCase> clearAllTridionContentUseCaseProvider;

  /**
   * The io and main Scheduler providers share one type, so nothing at compile time stops them from
   * being passed in swapped order. Only their position links them to injectIoThread and
   * injectMainThread.
   */
  private final Provider<Scheduler> ioThreadProvider;

  private final Provider<Scheduler> mainThreadProvider;

  private final Provider<UpdateFlyMetaDataUseCase> updateFlyMetaDataUseCaseProvider;

  private final Provider<TranslationProvider> translationProvider;

  private final Provider<ITripsMetaDataHelper> tripsMetaDataHelperProvider;

  /**
   * Feeds injectMSharedPreferences. It is separate from preferencesProvider, which the base-class
   * setter uses.
   */
  private final Provider<SharedPreferences> mSharedPreferencesProvider;

  private final Provider<RetrieveSkywardsMetaDataUseCase> retrieveSkywardsMetaDataUseCaseProvider;

  private final Provider<TridionContentUpdatedMetadataStore> tridionContentUpdatedMetadataStoreProvider;

  /**
   * The parameter order here must match the order in create and the order the caller uses. Several
   * parameters share a type (two Scheduler, two SharedPreferences), so a swap would still compile
   * but wire the wrong value.
   */
  public LanguagesUpdateActivity_MembersInjector(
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
      Provider<ClearAllTridionContentUseCase> clearAllTridionContentUseCaseProvider,
      Provider<Scheduler> ioThreadProvider, Provider<Scheduler> mainThreadProvider,
      Provider<UpdateFlyMetaDataUseCase> updateFlyMetaDataUseCaseProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<ITripsMetaDataHelper> tripsMetaDataHelperProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<RetrieveSkywardsMetaDataUseCase> retrieveSkywardsMetaDataUseCaseProvider,
      Provider<TridionContentUpdatedMetadataStore> tridionContentUpdatedMetadataStoreProvider) {
    // The providers are stored without null checks. A null provider only fails later, with a
    // NullPointerException, when injectMembers calls get() on it.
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
    this.clearAllTridionContentUseCaseProvider = clearAllTridionContentUseCaseProvider;
    this.ioThreadProvider = ioThreadProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.updateFlyMetaDataUseCaseProvider = updateFlyMetaDataUseCaseProvider;
    this.translationProvider = translationProvider;
    this.tripsMetaDataHelperProvider = tripsMetaDataHelperProvider;
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
    this.retrieveSkywardsMetaDataUseCaseProvider = retrieveSkywardsMetaDataUseCaseProvider;
    this.tridionContentUpdatedMetadataStoreProvider = tridionContentUpdatedMetadataStoreProvider;
  }

  /**
   * Static factory that forwards all 22 providers to the constructor unchanged and in the same
   * order. It returns the MembersInjector interface type, not this class.
   */
  public static MembersInjector<LanguagesUpdateActivity> create(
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
      Provider<ClearAllTridionContentUseCase> clearAllTridionContentUseCaseProvider,
      Provider<Scheduler> ioThreadProvider, Provider<Scheduler> mainThreadProvider,
      Provider<UpdateFlyMetaDataUseCase> updateFlyMetaDataUseCaseProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<ITripsMetaDataHelper> tripsMetaDataHelperProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<RetrieveSkywardsMetaDataUseCase> retrieveSkywardsMetaDataUseCaseProvider,
      Provider<TridionContentUpdatedMetadataStore> tridionContentUpdatedMetadataStoreProvider) {
    // The arguments follow the constructor's parameter list one to one. Inserting a new dependency
    // means updating this call, the constructor and injectMembers together.
    return new LanguagesUpdateActivity_MembersInjector(connectivityUtilProvider, offlineSnackBarBuilderProvider, fragmentTransactionManagerProvider, analyticFacadeProvider, analyticsHelperProvider, errorRepositoryProvider, dialogMakerProvider, preferencesProvider, mobileMeasurementProvider, consentManagerProvider, deferredDeeplinkRepositoryProvider, onboardingUtilProvider, networkStateViewModelProviderFactoryProvider, clearAllTridionContentUseCaseProvider, ioThreadProvider, mainThreadProvider, updateFlyMetaDataUseCaseProvider, translationProvider, tripsMetaDataHelperProvider, mSharedPreferencesProvider, retrieveSkywardsMetaDataUseCaseProvider, tridionContentUpdatedMetadataStoreProvider);
  }

  /**
   * Sets every injectable field of the given activity. Each provider's get() is called on every
   * invocation, so injecting the same activity twice fetches fresh values and overwrites the
   * earlier ones.
   */
  @Override
  public void injectMembers(LanguagesUpdateActivity instance) {
    // Base-class fields are set before the activity's own fields. That means anything these
    // setters store is already present by the time the activity-specific values arrive.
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
    // From here on, only the fields declared on LanguagesUpdateActivity are set, through this
    // class's own static setters.
    injectClearAllTridionContentUseCase(instance, clearAllTridionContentUseCaseProvider.get());
    injectIoThread(instance, ioThreadProvider.get());
    injectMainThread(instance, mainThreadProvider.get());
    injectUpdateFlyMetaDataUseCase(instance, updateFlyMetaDataUseCaseProvider.get());
    injectTranslationProvider(instance, translationProvider.get());
    injectTripsMetaDataHelper(instance, tripsMetaDataHelperProvider.get());
    injectMSharedPreferences(instance, mSharedPreferencesProvider.get());
    injectRetrieveSkywardsMetaDataUseCase(instance, retrieveSkywardsMetaDataUseCaseProvider.get());
    injectTridionContentUpdatedMetadataStore(instance, tridionContentUpdatedMetadataStoreProvider.get());
  }

  /**
   * Writes straight into the activity's field with no check, so a null argument leaves the field
   * null. The field must be visible from this package for the assignment to compile, and the same
   * holds for every static setter below.
   */
  public static void injectClearAllTridionContentUseCase(LanguagesUpdateActivity instance,
      ClearAllTridionContentUseCase clearAllTridionContentUseCase) {
    instance.clearAllTridionContentUseCase = clearAllTridionContentUseCase;
  }

  /**
   * The qualifier names which Scheduler binding this slot expects. The method itself assigns
   * whatever Scheduler it is given.
   */
  @Named("ioScheduler")
  public static void injectIoThread(LanguagesUpdateActivity instance, Scheduler ioThread) {
    instance.ioThread = ioThread;
  }

  /**
   * The qualifier names the main-thread Scheduler binding for this slot. As with injectIoThread,
   * the body does not check which Scheduler it actually receives.
   */
  @Named("mainThreadScheduler")
  public static void injectMainThread(LanguagesUpdateActivity instance, Scheduler mainThread) {
    instance.mainThread = mainThread;
  }

  public static void injectUpdateFlyMetaDataUseCase(LanguagesUpdateActivity instance,
      UpdateFlyMetaDataUseCase updateFlyMetaDataUseCase) {
    instance.updateFlyMetaDataUseCase = updateFlyMetaDataUseCase;
  }

  public static void injectTranslationProvider(LanguagesUpdateActivity instance,
      TranslationProvider translationProvider) {
    instance.translationProvider = translationProvider;
  }

  public static void injectTripsMetaDataHelper(LanguagesUpdateActivity instance,
      ITripsMetaDataHelper tripsMetaDataHelper) {
    instance.tripsMetaDataHelper = tripsMetaDataHelper;
  }

  /**
   * Sets the activity's own mSharedPreferences field, which is distinct from the base-class
   * preferences field set through NewBaseActivity_MembersInjector.
   */
  public static void injectMSharedPreferences(LanguagesUpdateActivity instance,
      SharedPreferences mSharedPreferences) {
    instance.mSharedPreferences = mSharedPreferences;
  }

  public static void injectRetrieveSkywardsMetaDataUseCase(LanguagesUpdateActivity instance,
      RetrieveSkywardsMetaDataUseCase retrieveSkywardsMetaDataUseCase) {
    instance.retrieveSkywardsMetaDataUseCase = retrieveSkywardsMetaDataUseCase;
  }

  /**
   * This is the last field set by injectMembers. It can also be called alone, for example to
   * replace the store on an existing activity.
   */
  public static void injectTridionContentUpdatedMetadataStore(LanguagesUpdateActivity instance,
      TridionContentUpdatedMetadataStore tridionContentUpdatedMetadataStore) {
    instance.tridionContentUpdatedMetadataStore = tridionContentUpdatedMetadataStore;
  }
}
