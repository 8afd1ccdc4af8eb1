/*
 * Fills the dependency fields of a SelectDateMultiCityActivity from fourteen Dagger providers that
 * the injector holds for its whole lifetime. Either the constructor or the static create method
 * stores the providers. injectMembers then calls get() on each provider, in declaration order, and
 * passes the value on. The first thirteen values go through NewBaseActivity_MembersInjector's
 * static helpers for the inherited members. Only the translation provider is written by this
 * class's own injectTranslationProvider. The activity's fields stay unset until injectMembers
 * runs.
 */
package com.dalrobex.book.selectdatesmulticity;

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
 * Implements Dagger's MembersInjector contract, so one instance can inject any number of
 * activities. Each injectMembers call asks every provider for a value again.
 */
public final class SelectDateMultiCityActivity_MembersInjector implements MembersInjector<SelectDateMultiCityActivity> {
    /**
     * Each Provider field pairs with one injected member of the activity. The field order matches
     * the constructor parameters and the calls in injectMembers.
     */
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
     * Supplies the ViewModelProvider.Factory passed to the inherited
     * injectNetworkStateViewModelProviderFactory helper.
     */
    private final Provider<ViewModelProvider.Factory> networkStateViewModelProviderFactoryProvider;

    /**
     * This is the only provider whose value this class assigns itself rather than through the
     * base-activity helper.
     */
    private final Provider<TranslationProvider> translationProvider;

    /**
     * Stores the providers without checking them. A null provider surfaces as a
     * NullPointerException only when injectMembers calls get() on it.
     */
    public SelectDateMultiCityActivity_MembersInjector(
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
            Provider<TranslationProvider> translationProvider) {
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
    }

    /**
     * Static factory with the same fourteen parameters as the constructor, returned as the
     * MembersInjector interface type. Because every parameter has a different Provider type,
     * passing them in the wrong order fails to compile.
     */
    public static MembersInjector<SelectDateMultiCityActivity> create(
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
            Provider<TranslationProvider> translationProvider) {
        return new SelectDateMultiCityActivity_MembersInjector(connectivityUtilProvider, offlineSnackBarBuilderProvider, fragmentTransactionManagerProvider, analyticFacadeProvider, analyticsHelperProvider, errorRepositoryProvider, dialogMakerProvider, preferencesProvider, mobileMeasurementProvider, consentManagerProvider, deferredDeeplinkRepositoryProvider, onboardingUtilProvider, networkStateViewModelProviderFactoryProvider, translationProvider);
    }

    /**
     * Resolves each dependency at call time, so a provider that yields new objects gives each
     * activity its own instances.
     */
    @Override
    public void injectMembers(SelectDateMultiCityActivity instance) {
        // Inherited members come first. Each is set through the base activity's injector helper of
        // the same member name, so that helper, not this class, decides how those fields are
        // written.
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
        // This is the last of the thirteen inherited members passed through the base helper.
        NewBaseActivity_MembersInjector.injectNetworkStateViewModelProviderFactory(instance, networkStateViewModelProviderFactoryProvider.get());
        // The activity's own member is set after all inherited ones, through the static setter
        // below.
        injectTranslationProvider(instance, translationProvider.get());
    }

    /**
     * Assigns the field directly, so SelectDateMultiCityActivity.translationProvider must not be
     * private. Because the method is public and static, other code can also set the field without
     * a full injection pass.
     */
    public static void injectTranslationProvider(SelectDateMultiCityActivity instance,
            TranslationProvider translationProvider) {
        instance.translationProvider = translationProvider;
    }
}
