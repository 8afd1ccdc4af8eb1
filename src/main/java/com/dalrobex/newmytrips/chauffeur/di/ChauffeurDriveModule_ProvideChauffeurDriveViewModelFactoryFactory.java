/*
 * Builds a ChauffeurDriveViewModelFactory by passing twenty-one dependencies, each pulled from its
 * own provider, to the module's provideChauffeurDriveViewModelFactory. Building this factory only
 * stores the module and the providers, and nothing is resolved until get runs. get calls every
 * provider once, in declared order, and hands the values to the static helper. The helper calls
 * the module method and rejects a null result. Because each get reads all the providers again, two
 * calls can yield factories built on different dependency instances unless the providers
 * themselves return the same object.
 */
package com.dalrobex.newmytrips.chauffeur.di;

import androidx.fragment.app.FragmentActivity;
import androidx.savedstate.SavedStateRegistryOwner;

import com.dalrobex.base.analytics.AnalyticsHelper;
import com.dalrobex.base.common.PhoneNumberValidator;
import com.dalrobex.base.configurations.repository.ConfigurationsRepository;
import com.dalrobex.base.translation.LocationsTranslationProvider;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.base.utils.AppUtility;
import com.dalrobex.base.utils.UriBuilder;
import com.dalrobex.network.services.config.GlobalAppConfig;
import com.dalrobex.network.support.dataprovider.StreamDataProviderBuilder;
import com.dalrobex.newmytrips.chauffeur.state.ChauffeurDriveRepository;
import com.dalrobex.newmytrips.chauffeur.state.EksChauffeurDriveService;
import com.dalrobex.newmytrips.chauffeur.state.places.LocationSearchRepository;
import com.dalrobex.newmytrips.chauffeur.ui.common.PrivacyPolicyUtil;
import com.dalrobex.newmytrips.chauffeur.utils.location.LocationTracker;
import com.dalrobex.newmytrips.chauffeur.utils.pref.ChauffeurDrivePreferences;
import com.dalrobex.newmytrips.translation.TridionTripsUtils;
import com.dalrobex.picker.country.usecase.GetCountryWithPhoneUseCase;
import com.dalrobex.storage.ISimpleStorageFactory;
import com.dalrobex.translation.ChauffeurTranslationProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChauffeurDriveModule_ProvideChauffeurDriveViewModelFactoryFactory implements Factory<ChauffeurDriveViewModelFactory> {
  /**
   * The module instance whose method builds the result; it is set at construction and used on
   * every get call.
   */
  private final ChauffeurDriveModule module;

  /**
   * The activity and the saved state owner come from separate providers, so they need not be the
   * same object, even though both are passed to the module method.
   */
  private final Provider<FragmentActivity> activityProvider;

  /**
   * Passed straight through to the module method as owner; this class makes no other use of it.
   */
  private final Provider<SavedStateRegistryOwner> ownerProvider;

  /**
   * ChauffeurDrivePreferences is the same type that the ProvideChauffeurDrivePreferences factory
   * in this package builds from SharedPreferences.
   */
  private final Provider<ChauffeurDrivePreferences> preferencesProvider;

  /**
   * The plain TranslationProvider; the chauffeur-specific and locations translation providers are
   * held in separate fields and passed as separate arguments.
   */
  private final Provider<TranslationProvider> translationProvider;

  private final Provider<ChauffeurTranslationProvider> chauffeurTranslationProvider;

  private final Provider<EksChauffeurDriveService> eksChauffeurDriveServiceProvider;

  private final Provider<StreamDataProviderBuilder> streamDataProviderBuilderProvider;

  private final Provider<LocationSearchRepository> locationSearchRepositoryProvider;

  private final Provider<ChauffeurDriveRepository> chauffeurDriveRepositoryProvider;

  /**
   * Typed as PhoneNumberValidator, the same type that the ProvidePhoneNumberRepository factory in
   * this package returns, built from a PhoneNumberService.
   */
  private final Provider<PhoneNumberValidator> phoneNumberValidatorProvider;

  /**
   * LocationTracker is the type that the ProvidesLocationTracker factory in this package builds
   * from a FusedLocationProviderClient and the Application.
   */
  private final Provider<LocationTracker> locationTrackerProvider;

  private final Provider<UriBuilder> uriBuilderProvider;

  private final Provider<AppUtility> appUtilityProvider;

  /**
   * PrivacyPolicyUtil is also the output type of the ProvidesPrivacyPolicyUtil factory in this
   * package, which needs only the module.
   */
  private final Provider<PrivacyPolicyUtil> privacyPolicyUtilProvider;

  /**
   * The field locationsProvider holds a provider of LocationsTranslationProvider values, and the
   * helper receives each value as locationsTranslationProvider.
   */
  private final Provider<LocationsTranslationProvider> locationsProvider;

  private final Provider<TridionTripsUtils> tridionTripsUtilsProvider;

  private final Provider<ISimpleStorageFactory> simpleStorageFactoryProvider;

  /**
   * Despite the field name, this holds a provider of GetCountryWithPhoneUseCase, whose value
   * reaches the module method as countryPickerUseCase.
   */
  private final Provider<GetCountryWithPhoneUseCase> countryPickerUseCaseFactoryProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<GlobalAppConfig> globalAppConfigProvider;

  /**
   * Last in every argument list in this class, so get reads it after the other twenty providers.
   */
  private final Provider<ConfigurationsRepository> configurationsRepositoryProvider;

  /**
   * Only stores references and queries no provider, so a provider that would fail goes unnoticed
   * until the first get.
   */
  public ChauffeurDriveModule_ProvideChauffeurDriveViewModelFactoryFactory(
      ChauffeurDriveModule module, Provider<FragmentActivity> activityProvider,
      Provider<SavedStateRegistryOwner> ownerProvider,
      Provider<ChauffeurDrivePreferences> preferencesProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<ChauffeurTranslationProvider> chauffeurTranslationProvider,
      Provider<EksChauffeurDriveService> eksChauffeurDriveServiceProvider,
      Provider<StreamDataProviderBuilder> streamDataProviderBuilderProvider,
      Provider<LocationSearchRepository> locationSearchRepositoryProvider,
      Provider<ChauffeurDriveRepository> chauffeurDriveRepositoryProvider,
      Provider<PhoneNumberValidator> phoneNumberValidatorProvider,
      Provider<LocationTracker> locationTrackerProvider, Provider<UriBuilder> uriBuilderProvider,
      Provider<AppUtility> appUtilityProvider,
      Provider<PrivacyPolicyUtil> privacyPolicyUtilProvider,
      Provider<LocationsTranslationProvider> locationsProvider,
      Provider<TridionTripsUtils> tridionTripsUtilsProvider,
      Provider<ISimpleStorageFactory> simpleStorageFactoryProvider,
      Provider<GetCountryWithPhoneUseCase> countryPickerUseCaseFactoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<GlobalAppConfig> globalAppConfigProvider,
      Provider<ConfigurationsRepository> configurationsRepositoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.ownerProvider = ownerProvider;
    this.preferencesProvider = preferencesProvider;
    this.translationProvider = translationProvider;
    this.chauffeurTranslationProvider = chauffeurTranslationProvider;
    this.eksChauffeurDriveServiceProvider = eksChauffeurDriveServiceProvider;
    this.streamDataProviderBuilderProvider = streamDataProviderBuilderProvider;
    this.locationSearchRepositoryProvider = locationSearchRepositoryProvider;
    this.chauffeurDriveRepositoryProvider = chauffeurDriveRepositoryProvider;
    this.phoneNumberValidatorProvider = phoneNumberValidatorProvider;
    this.locationTrackerProvider = locationTrackerProvider;
    this.uriBuilderProvider = uriBuilderProvider;
    this.appUtilityProvider = appUtilityProvider;
    this.privacyPolicyUtilProvider = privacyPolicyUtilProvider;
    this.locationsProvider = locationsProvider;
    this.tridionTripsUtilsProvider = tridionTripsUtilsProvider;
    this.simpleStorageFactoryProvider = simpleStorageFactoryProvider;
    this.countryPickerUseCaseFactoryProvider = countryPickerUseCaseFactoryProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.globalAppConfigProvider = globalAppConfigProvider;
    this.configurationsRepositoryProvider = configurationsRepositoryProvider;
  }

  @Override
  public ChauffeurDriveViewModelFactory get() {
    // Each of the twenty-one providers is called exactly once per get, left to right in the order
    // of the module method's parameters. If one throws, the later providers are not called and no
    // view model factory is built.
    return provideChauffeurDriveViewModelFactory(module, activityProvider.get(), ownerProvider.get(), preferencesProvider.get(), translationProvider.get(), chauffeurTranslationProvider.get(), eksChauffeurDriveServiceProvider.get(), streamDataProviderBuilderProvider.get(), locationSearchRepositoryProvider.get(), chauffeurDriveRepositoryProvider.get(), phoneNumberValidatorProvider.get(), locationTrackerProvider.get(), uriBuilderProvider.get(), appUtilityProvider.get(), privacyPolicyUtilProvider.get(), locationsProvider.get(), tridionTripsUtilsProvider.get(), simpleStorageFactoryProvider.get(), countryPickerUseCaseFactoryProvider.get(), analyticsHelperProvider.get(), globalAppConfigProvider.get(), configurationsRepositoryProvider.get());
  }

  /**
   * Equivalent to calling the constructor with the same arguments in the same order.
   */
  public static ChauffeurDriveModule_ProvideChauffeurDriveViewModelFactoryFactory create(
      ChauffeurDriveModule module, Provider<FragmentActivity> activityProvider,
      Provider<SavedStateRegistryOwner> ownerProvider,
      Provider<ChauffeurDrivePreferences> preferencesProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<ChauffeurTranslationProvider> chauffeurTranslationProvider,
      Provider<EksChauffeurDriveService> eksChauffeurDriveServiceProvider,
      Provider<StreamDataProviderBuilder> streamDataProviderBuilderProvider,
      Provider<LocationSearchRepository> locationSearchRepositoryProvider,
      Provider<ChauffeurDriveRepository> chauffeurDriveRepositoryProvider,
      Provider<PhoneNumberValidator> phoneNumberValidatorProvider,
      Provider<LocationTracker> locationTrackerProvider, Provider<UriBuilder> uriBuilderProvider,
      Provider<AppUtility> appUtilityProvider,
      Provider<PrivacyPolicyUtil> privacyPolicyUtilProvider,
      Provider<LocationsTranslationProvider> locationsProvider,
      Provider<TridionTripsUtils> tridionTripsUtilsProvider,
      Provider<ISimpleStorageFactory> simpleStorageFactoryProvider,
      Provider<GetCountryWithPhoneUseCase> countryPickerUseCaseFactoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<GlobalAppConfig> globalAppConfigProvider,
      Provider<ConfigurationsRepository> configurationsRepositoryProvider) {
    return new ChauffeurDriveModule_ProvideChauffeurDriveViewModelFactoryFactory(module, activityProvider, ownerProvider, preferencesProvider, translationProvider, chauffeurTranslationProvider, eksChauffeurDriveServiceProvider, streamDataProviderBuilderProvider, locationSearchRepositoryProvider, chauffeurDriveRepositoryProvider, phoneNumberValidatorProvider, locationTrackerProvider, uriBuilderProvider, appUtilityProvider, privacyPolicyUtilProvider, locationsProvider, tridionTripsUtilsProvider, simpleStorageFactoryProvider, countryPickerUseCaseFactoryProvider, analyticsHelperProvider, globalAppConfigProvider, configurationsRepositoryProvider);
  }

  /**
   * Can be called with ready values to bypass the providers entirely. It forwards all twenty-one
   * arguments to the module method in the same order and checks the result.
   */
  public static ChauffeurDriveViewModelFactory provideChauffeurDriveViewModelFactory(
      ChauffeurDriveModule instance, FragmentActivity activity, SavedStateRegistryOwner owner,
      ChauffeurDrivePreferences preferences, TranslationProvider translationProvider,
      ChauffeurTranslationProvider chauffeurTranslationProvider,
      EksChauffeurDriveService eksChauffeurDriveService,
      StreamDataProviderBuilder streamDataProviderBuilder,
      LocationSearchRepository locationSearchRepository,
      ChauffeurDriveRepository chauffeurDriveRepository, PhoneNumberValidator phoneNumberValidator,
      LocationTracker locationTracker, UriBuilder uriBuilder, AppUtility appUtility,
      PrivacyPolicyUtil privacyPolicyUtil,
      LocationsTranslationProvider locationsTranslationProvider,
      TridionTripsUtils tridionTripsUtils, ISimpleStorageFactory simpleStorageFactory,
      GetCountryWithPhoneUseCase countryPickerUseCase, AnalyticsHelper analyticsHelper,
      GlobalAppConfig globalAppConfig, ConfigurationsRepository configurationsRepository) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // here instead of handing a null factory to the code that requested one.
    return Preconditions.checkNotNullFromProvides(instance.provideChauffeurDriveViewModelFactory(activity, owner, preferences, translationProvider, chauffeurTranslationProvider, eksChauffeurDriveService, streamDataProviderBuilder, locationSearchRepository, chauffeurDriveRepository, phoneNumberValidator, locationTracker, uriBuilder, appUtility, privacyPolicyUtil, locationsTranslationProvider, tridionTripsUtils, simpleStorageFactory, countryPickerUseCase, analyticsHelper, globalAppConfig, configurationsRepository));
  }
}
