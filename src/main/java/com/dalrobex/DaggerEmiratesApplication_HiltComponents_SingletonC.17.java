package com.dalrobex;
import android.content.SharedPreferences;
import androidx.work.Configuration;

import com.dalrobex.analytics.AnalyticsContext;
import com.dalrobex.analytics.AnalyticsRepository;
import com.dalrobex.analytics.AnalyticsRepositoryModule;
import com.dalrobex.analytics.AnalyticsRepositoryModule_ProvideAnalyticsHelperFactory;
import com.dalrobex.base.MeasurementProvider;
import com.dalrobex.base.analytics.AnalyticFacade;
import com.dalrobex.base.analytics.AnalyticsHelper;
import com.dalrobex.base.analytics.boxever.IBoxeverHelper;
import com.dalrobex.base.common.ITripsMetaDataHelper;
import com.dalrobex.base.configurations.featuretoggle.DevFeatureToggleManager;
import com.dalrobex.base.configurations.repository.ConfigurationsRepository;
import com.dalrobex.base.connectivity.ConnectivityUtil;
import com.dalrobex.base.deeplinks.DeferredDeeplinkRepository;
import com.dalrobex.base.network.IEmiratesNetworkLayer;
import com.dalrobex.base.network.state.NetworkStateProvider;
import com.dalrobex.base.privacy.consent.ConsentManager;
import com.dalrobex.base.repository.ErrorRepository;
import com.dalrobex.base.repository.SkywardsPassports;
import com.dalrobex.base.translation.ItemsListTranslationProvider;
import com.dalrobex.base.translation.TranslationContentProvider;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.base.utils.OnboardingUtil;
import com.dalrobex.base.view.FragmentTransactionManager;
import com.dalrobex.base.view.OfflineSnackBarBuilder;
import com.dalrobex.common.offline.OfflineSnackBarModule;
import com.dalrobex.common.offline.OfflineSnackBarModule_ProvideSnackBarBuilderFactory;
import com.dalrobex.ek.android.mmp_module.DeferredDeeplinkPreferences;
import com.dalrobex.injection.modules.CoroutineDispatchersModule;
import com.dalrobex.injection.modules.CoroutineDispatchersModule_IoDispatcherFactory;
import com.dalrobex.injection.modules.EmiratesModule;
import com.dalrobex.injection.modules.EmiratesModule_ProvideLoyaltyApiFactory;
import com.dalrobex.injection.modules.RxModule;
import com.dalrobex.injection.modules.RxModule_MainThreadSchedulerFactory;
import com.dalrobex.internal.data.notificationdb.PushNotificationDao;
import com.dalrobex.network.akamai.AkamaiService;
import com.dalrobex.network.monitoring.Monitoring;
import com.dalrobex.network.services.config.GlobalAppConfig;
import com.dalrobex.network.services.session.SessionStorage;
import com.dalrobex.network.skywards.LoyaltyApi;
import com.dalrobex.newmytrips.translation.TridionTripsUtils;
import com.dalrobex.observability.ObservabilityFacadeImpl;
import com.dalrobex.richnotification.NotificationConfig;
import com.dalrobex.swrve.lifecycle.SwrveLifecycle;
import com.dalrobex.userinterface.common.TypefaceHelper;
import com.dalrobex.utils.devicesettings.GoogleApiUtils;
import com.dalrobex.utils.featuretoggle.ConfigurationsManagersModule;
import com.dalrobex.utils.featuretoggle.ConfigurationsManagersModule_ProvideDevFeatureToggleManager$Emirates_productionReleaseFactory;
import com.google.common.collect.ImmutableSet;
import com.google.firebase.analytics.FirebaseAnalytics;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.internal.Provider;

import io.reactivex.Scheduler;
import java.util.Set;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Holds the application-wide component implementation; only its nested types appear here.
 */
public final class DaggerEmiratesApplication_HiltComponents_SingletonC {

  /**
   * Binds the SingletonC entry points to module instances and stored provider fields. Each
   * accessor either reads a stored provider or calls a module factory directly on every call.
   */
  private static final class SingletonCImpl extends EmiratesApplication_HiltComponents.SingletonC {
    private final EmiratesModule emiratesModule;

    private final OfflineSnackBarModule offlineSnackBarModule;

    private final ConfigurationsManagersModule configurationsManagersModule;

    private final AnalyticsRepositoryModule analyticsRepositoryModule;

    private final CoroutineDispatchersModule coroutineDispatchersModule;

    private final RxModule rxModule;

    /**
     * Back-reference handed to the child component builders below, so activity-retained and
     * service components reach the same singleton bindings instead of a copy.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * The provider fields are not final. Each must be assigned before any accessor or
     * injectEmiratesApplication runs, or the get() call throws NullPointerException.
     */
    private Provider<ConnectivityUtil> provideConnectivityUtilProvider;

    private Provider<TranslationProvider> provideTranslationProvider;

    private Provider<FragmentTransactionManager> provideFragmentTransactionManagerProvider;

    private Provider<FirebaseAnalytics> provideFirebaseAnalyticsProvider;

    private Provider<MeasurementProvider> provideMobileMeasurementProvider;

    private Provider<ObservabilityFacadeImpl> observabilityFacadeImplProvider;

    private Provider<Monitoring> providesAppDynamicsMonitoringProvider;

    private Provider<SharedPreferences> providesSharedPreferencesProvider;

    private Provider<AnalyticsRepository> provideAnalyticsRepository$datalayer_productionReleaseProvider;

    private Provider<AnalyticsContext> provideAnalyticsContextProvider;

    private Provider<AnalyticFacade> provideAnalyticsFacadeProvider;

    private Provider<ErrorRepository> provideErrorRepositoryProvider;

    private Provider<TranslationContentProvider> provideTridionContentProvider;

    private Provider<ItemsListTranslationProvider> providesItemsListTranslationProvider;

    private Provider<ITripsMetaDataHelper> provideTripsMetaDataHelperProvider;

    private Provider<TridionTripsUtils> providesTridionTripsUtilsProvider;

    private Provider<NetworkStateProvider> provideNetworkStatusProvider;

    private Provider<SessionStorage> providesSessionStorageProvider;

    private Provider<IEmiratesNetworkLayer> provideEmiratesNetworkLayerProvider;

    private Provider<SkywardsPassports> provideSkywardsPassportsProvider;

    private Provider<AkamaiService> providesAkamaiServiceProvider;

    private Provider<DeferredDeeplinkPreferences> deferredDeeplinkPreferencesProvider;

    private Provider<ConfigurationsRepository> provideConfigurationsRepositoryProvider;

    private Provider<IBoxeverHelper> providesBoxeverHelperProvider;

    private Provider<GoogleApiUtils> provideGoogleApiUtilsProvider;

    private Provider<PushNotificationDao> providesProductDaoProvider;

    private Provider<GlobalAppConfig> provideGlobalAppConfigProvider;

    private Provider<OnboardingUtil> onboardingUtilProvider;

    private Provider<TypefaceHelper> provideTypefaceHelperProvider;

    private Provider<Configuration> providesWorkerConfigurationProvider;

    private Provider<NotificationConfig> provideNotificationConfigProvider;

    private Provider<SwrveLifecycle> provideSwrveLifecycleProvider;

    @Override
    public void injectEmiratesApplication(EmiratesApplication emiratesApplication) {
      injectEmiratesApplication2(emiratesApplication);
    }

    @Override
    public ConnectivityUtil provideConnectivityUtil() {
      return provideConnectivityUtilProvider.get();
    }

    @Override
    public OfflineSnackBarBuilder provideOfflineSnackBarBuilder() {
      // No stored provider here: every call asks the module factory for a new builder. It uses the
      // module instance plus the current TranslationProvider, the same one
      // provideTranslationProvider() returns.
      return OfflineSnackBarModule_ProvideSnackBarBuilderFactory.provideSnackBarBuilder(offlineSnackBarModule, provideTranslationProvider.get());
    }

    @Override
    public FragmentTransactionManager provideFragmentTransactionManager() {
      return provideFragmentTransactionManagerProvider.get();
    }

    @Override
    public AnalyticFacade provideAnalyticsFacade() {
      return provideAnalyticsFacadeProvider.get();
    }

    @Override
    public AnalyticsHelper provideAnalyticsHelper() {
      // Built per call from four stored providers in a fixed argument order: repository,
      // FirebaseAnalytics, context, facade. The facade is the same provider behind
      // provideAnalyticsFacade().
      return AnalyticsRepositoryModule_ProvideAnalyticsHelperFactory.provideAnalyticsHelper(analyticsRepositoryModule, provideAnalyticsRepository$datalayer_productionReleaseProvider.get(), provideFirebaseAnalyticsProvider.get(), provideAnalyticsContextProvider.get(), provideAnalyticsFacadeProvider.get());
    }

    @Override
    public ErrorRepository provideErrorRepository() {
      return provideErrorRepositoryProvider.get();
    }

    @Override
    public TranslationContentProvider provideTranslationContentProvider() {
      // The TranslationContentProvider binding is served by the provideTridionContentProvider
      // field, whose name differs from the accessor.
      return provideTridionContentProvider.get();
    }

    @Override
    public TranslationProvider provideTranslationProvider() {
      return provideTranslationProvider.get();
    }

    @Override
    public NetworkStateProvider provideNetworkStateProvider() {
      return provideNetworkStatusProvider.get();
    }

    @Override
    public SessionStorage provideSessionStorage() {
      return providesSessionStorageProvider.get();
    }

    @Override
    public IEmiratesNetworkLayer provideEmiratesNetworkLayer() {
      return provideEmiratesNetworkLayerProvider.get();
    }

    @Override
    public Scheduler provideMainThreadScheduler() {
      // Not cached in this class; each call goes through the RxModule factory.
      return RxModule_MainThreadSchedulerFactory.mainThreadScheduler(rxModule);
    }

    @Override
    public SkywardsPassports provideSkywardsPassports() {
      return provideSkywardsPassportsProvider.get();
    }

    @Override
    public AkamaiService provideAkamaiService() {
      return providesAkamaiServiceProvider.get();
    }

    @Override
    public ConfigurationsRepository provideConfigurationsRepository() {
      return provideConfigurationsRepositoryProvider.get();
    }

    @Override
    public DevFeatureToggleManager provideDevFeatureToggleManager() {
      // Evaluated per call, reading the current GlobalAppConfig and GoogleApiUtils providers each
      // time.
      return ConfigurationsManagersModule_ProvideDevFeatureToggleManager$Emirates_productionReleaseFactory.provideDevFeatureToggleManager$Emirates_productionRelease(configurationsManagersModule, provideGlobalAppConfigProvider.get(), provideGoogleApiUtilsProvider.get());
    }

    @Override
    public MeasurementProvider provideMeasurementProvider() {
      return provideMobileMeasurementProvider.get();
    }

    @Override
    public LoyaltyApi provideLoyaltyApi() {
      // A LoyaltyApi is assembled on each call from the same network-layer and session-storage
      // providers the component exposes separately.
      return EmiratesModule_ProvideLoyaltyApiFactory.provideLoyaltyApi(emiratesModule, provideEmiratesNetworkLayerProvider.get(), providesSessionStorageProvider.get());
    }

    @Override
    public CoroutineDispatcher ioDispatcher() {
      // Delegates to the module on every call; this class keeps no dispatcher field.
      return CoroutineDispatchersModule_IoDispatcherFactory.ioDispatcher(coroutineDispatchersModule);
    }

    @Override
    public SharedPreferences provideSharedPreferences() {
      return providesSharedPreferencesProvider.get();
    }

    @Override
    public ConsentManager provideConsentManager() {
      return consentManagerImpl();
    }

    @Override
    public DeferredDeeplinkRepository provideDeferredDeeplinkRepository() {
      // The DeferredDeeplinkRepository binding is satisfied by the DeferredDeeplinkPreferences
      // provider, so both types resolve to what that one provider returns.
      return deferredDeeplinkPreferencesProvider.get();
    }

    @Override
    public OnboardingUtil provideOnboadingUtil() {
      return onboardingUtilProvider.get();
    }

    @Override
    public Monitoring getMonitoring() {
      // The Monitoring binding comes from the providesAppDynamicsMonitoringProvider field.
      return providesAppDynamicsMonitoringProvider.get();
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // Nothing is contributed to this set, so it is always empty and no entry ever asks to
      // disable the fragment getContext fix.
      return ImmutableSet.<Boolean>of();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // A new builder per call, each sharing this singleton instance as its parent.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // Same as above: a fresh builder per call, parented to this singleton.
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Assigns every injected member of the application. Each get() resolves that binding now, so
     * any failure in a provider surfaces during application injection. The use case and shortcut
     * helper come from methods on this class rather than stored provider fields. The instance is
     * returned unchanged; the public entry point ignores it.
     */
    private EmiratesApplication injectEmiratesApplication2(EmiratesApplication instance) {
      EmiratesApplication_MembersInjector.injectTranslationProvider(instance, provideTranslationProvider.get());
      EmiratesApplication_MembersInjector.injectItemsListTranslationProvider(instance, providesItemsListTranslationProvider.get());
      EmiratesApplication_MembersInjector.injectTripsMetaDataHelper(instance, provideTripsMetaDataHelperProvider.get());
      EmiratesApplication_MembersInjector.injectTridionTripsUtils(instance, providesTridionTripsUtilsProvider.get());
      EmiratesApplication_MembersInjector.injectBoxeverHelper(instance, providesBoxeverHelperProvider.get());
      EmiratesApplication_MembersInjector.injectPushNotificationDao(instance, providesProductDaoProvider.get());
      EmiratesApplication_MembersInjector.injectObservabilityFacade(instance, observabilityFacadeImplProvider.get());
      // The config injected here comes from the same provider that
      // provideDevFeatureToggleManager() reads.
      EmiratesApplication_MembersInjector.injectConfig(instance, provideGlobalAppConfigProvider.get());
      EmiratesApplication_MembersInjector.injectUpdateLanguageConfigurationUseCase(instance, updateLanguageConfigurationUseCase());
      EmiratesApplication_MembersInjector.injectTypefaceHelper(instance, provideTypefaceHelperProvider.get());
      EmiratesApplication_MembersInjector.injectShortcutHelper(instance, shortcutHelper());
      EmiratesApplication_MembersInjector.injectWorkerConfiguration(instance, providesWorkerConfigurationProvider.get());
      EmiratesApplication_MembersInjector.injectNotificationConfig(instance, provideNotificationConfigProvider.get());
      EmiratesApplication_MembersInjector.injectSwrveLifecycle(instance, provideSwrveLifecycleProvider.get());
      // Uses the same provider field as provideAkamaiService(), so the application and component
      // callers draw from one source.
      EmiratesApplication_MembersInjector.injectAkamaiService(instance, providesAkamaiServiceProvider.get());
      return instance;
    }

    /**
     * Provider that keeps a reference to the owning component and an int id. The id says which
     * binding this provider stands for.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }
    }
  }
}
