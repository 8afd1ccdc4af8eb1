/*
 * Fills the dependency fields of a NewPersonalDetailsActivity that already exists, instead of
 * constructing one. The fourteen providers are kept as fields. injectMembers asks each provider
 * for a value and sets thirteen of the values through the static setters of
 * NewBaseActivity_MembersInjector. It then sets translationProvider through this class's own
 * static method. Providers are read when an activity is injected, not when the injector is built.
 */
package com.dalrobex.mytrips.tripdetail.api.personaldetails;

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
 * Holds one final provider per dependency, each set once by the constructor, so one injector can
 * fill any number of activity instances.
 */
public final class NewPersonalDetailsActivity_MembersInjector implements MembersInjector<NewPersonalDetailsActivity> {
    private final Provider<AnalyticFacade> analyticFacadeProvider;
    private final Provider<AnalyticsHelper> analyticsHelperProvider;
    private final Provider<ConnectivityUtil> connectivityUtilProvider;
    private final Provider<ConsentManager> consentManagerProvider;
    private final Provider<DeferredDeeplinkRepository> deferredDeeplinkRepositoryProvider;
    private final Provider<DialogMaker> dialogMakerProvider;
    private final Provider<ErrorRepository> errorRepositoryProvider;
    private final Provider<FragmentTransactionManager> fragmentTransactionManagerProvider;
    /**
     * Holds a Provider of MeasurementProvider; its value goes to injectMobileMeasurementProvider.
     */
    private final Provider<MeasurementProvider> mobileMeasurementProvider;
    /**
     * Provides a ViewModelProvider.Factory, not a view model; that factory is passed to
     * injectNetworkStateViewModelProviderFactory.
     */
    private final Provider<ViewModelProvider.Factory> networkStateViewModelProviderFactoryProvider;
    private final Provider<OfflineSnackBarBuilder> offlineSnackBarBuilderProvider;
    private final Provider<OnboardingUtil> onboardingUtilProvider;
    private final Provider<SharedPreferences> preferencesProvider;
    /**
     * Despite the name, this field is a Provider of TranslationProvider. It is the only dependency
     * set by this class's own injectTranslationProvider rather than by the
     * NewBaseActivity_MembersInjector setters.
     */
    private final Provider<TranslationProvider> translationProvider;

    /**
     * Parameters arrive in injection order, not in the alphabetical order of the fields. Every
     * parameter has a distinct type, so passing them in a mismatched order fails to compile rather
     * than wiring the wrong dependency.
     */
    public NewPersonalDetailsActivity_MembersInjector(Provider<ConnectivityUtil> connectivityUtilProvider, Provider<OfflineSnackBarBuilder> offlineSnackBarBuilderProvider, Provider<FragmentTransactionManager> fragmentTransactionManagerProvider, Provider<AnalyticFacade> analyticFacadeProvider, Provider<AnalyticsHelper> analyticsHelperProvider, Provider<ErrorRepository> errorRepositoryProvider, Provider<DialogMaker> dialogMakerProvider, Provider<SharedPreferences> preferencesProvider, Provider<MeasurementProvider> mobileMeasurementProvider, Provider<ConsentManager> consentManagerProvider, Provider<DeferredDeeplinkRepository> deferredDeeplinkRepositoryProvider, Provider<OnboardingUtil> onboardingUtilProvider, Provider<ViewModelProvider.Factory> networkStateViewModelProviderFactoryProvider, Provider<TranslationProvider> translationProvider) {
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
     * Returns the injector typed only as MembersInjector, so callers see just injectMembers. Its
     * arguments map one to one onto the constructor's.
     */
    public static MembersInjector<NewPersonalDetailsActivity> create(Provider<ConnectivityUtil> connectivityUtilProvider, Provider<OfflineSnackBarBuilder> offlineSnackBarBuilderProvider, Provider<FragmentTransactionManager> fragmentTransactionManagerProvider, Provider<AnalyticFacade> analyticFacadeProvider, Provider<AnalyticsHelper> analyticsHelperProvider, Provider<ErrorRepository> errorRepositoryProvider, Provider<DialogMaker> dialogMakerProvider, Provider<SharedPreferences> preferencesProvider, Provider<MeasurementProvider> mobileMeasurementProvider, Provider<ConsentManager> consentManagerProvider, Provider<DeferredDeeplinkRepository> deferredDeeplinkRepositoryProvider, Provider<OnboardingUtil> onboardingUtilProvider, Provider<ViewModelProvider.Factory> networkStateViewModelProviderFactoryProvider, Provider<TranslationProvider> translationProvider) {
        return new NewPersonalDetailsActivity_MembersInjector(connectivityUtilProvider, offlineSnackBarBuilderProvider, fragmentTransactionManagerProvider, analyticFacadeProvider, analyticsHelperProvider, errorRepositoryProvider, dialogMakerProvider, preferencesProvider, mobileMeasurementProvider, consentManagerProvider, deferredDeeplinkRepositoryProvider, onboardingUtilProvider, networkStateViewModelProviderFactoryProvider, translationProvider);
    }

    @Override // dagger.MembersInjector
    public void injectMembers(NewPersonalDetailsActivity newPersonalDetailsActivity) {
        // The thirteen NewBaseActivity_MembersInjector setters run first, in the same order as the
        // constructor parameters. Each receives the activity and one provided value.
        NewBaseActivity_MembersInjector.injectConnectivityUtil(newPersonalDetailsActivity, this.connectivityUtilProvider.get());
        NewBaseActivity_MembersInjector.injectOfflineSnackBarBuilder(newPersonalDetailsActivity, this.offlineSnackBarBuilderProvider.get());
        NewBaseActivity_MembersInjector.injectFragmentTransactionManager(newPersonalDetailsActivity, this.fragmentTransactionManagerProvider.get());
        NewBaseActivity_MembersInjector.injectAnalyticFacade(newPersonalDetailsActivity, this.analyticFacadeProvider.get());
        NewBaseActivity_MembersInjector.injectAnalyticsHelper(newPersonalDetailsActivity, this.analyticsHelperProvider.get());
        NewBaseActivity_MembersInjector.injectErrorRepository(newPersonalDetailsActivity, this.errorRepositoryProvider.get());
        NewBaseActivity_MembersInjector.injectDialogMaker(newPersonalDetailsActivity, this.dialogMakerProvider.get());
        NewBaseActivity_MembersInjector.injectPreferences(newPersonalDetailsActivity, this.preferencesProvider.get());
        NewBaseActivity_MembersInjector.injectMobileMeasurementProvider(newPersonalDetailsActivity, this.mobileMeasurementProvider.get());
        NewBaseActivity_MembersInjector.injectConsentManager(newPersonalDetailsActivity, this.consentManagerProvider.get());
        NewBaseActivity_MembersInjector.injectDeferredDeeplinkRepository(newPersonalDetailsActivity, this.deferredDeeplinkRepositoryProvider.get());
        NewBaseActivity_MembersInjector.injectOnboardingUtil(newPersonalDetailsActivity, this.onboardingUtilProvider.get());
        NewBaseActivity_MembersInjector.injectNetworkStateViewModelProviderFactory(newPersonalDetailsActivity, this.networkStateViewModelProviderFactoryProvider.get());
        // Set last and by this class, because it is the one dependency handled outside
        // NewBaseActivity_MembersInjector.
        injectTranslationProvider(newPersonalDetailsActivity, this.translationProvider.get());
    }

    /**
     * Writes the activity's field directly, so translationProvider on NewPersonalDetailsActivity
     * must stay visible from this package; making it private would break compilation.
     */
    public static void injectTranslationProvider(NewPersonalDetailsActivity newPersonalDetailsActivity, TranslationProvider translationProvider) {
        newPersonalDetailsActivity.translationProvider = translationProvider;
    }
}
