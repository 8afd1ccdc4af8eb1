/*
 * Fills the injectable fields of a BoardingPassActivity from fifteen providers that are stored
 * when the injector is constructed. injectMembers first hands thirteen dependencies to
 * NewBaseActivity_MembersInjector. It then sets the activity's own translationProvider and
 * dialogMaker through the two static helpers at the bottom. Each provider is asked for a value on
 * every injectMembers call, so nothing is cached here, and whether the same object comes back each
 * time is up to the provider. Two separate DialogMaker providers are kept: one goes to
 * NewBaseActivity_MembersInjector and one goes to the activity's own field.
 */
package com.dalrobex.newmytrips.boardingpass.ui;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProvider;

import com.dalrobex.base.MeasurementProvider;
import com.dalrobex.base.analytics.AnalyticFacade;
import com.dalrobex.base.analytics.AnalyticsHelper;
import com.dalrobex.base.connectivity.ConnectivityUtil;
import com.dalrobex.base.deeplinks.DeferredDeeplinkRepository;
import com.dalrobex.base.privacy.consent.ConsentManager;
import com.dalrobex.base.repository.ErrorRepository;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.base.utils.OnboardingUtil;
import com.dalrobex.base.view.DialogMaker;
import com.dalrobex.base.view.FragmentTransactionManager;
import com.dalrobex.base.view.OfflineSnackBarBuilder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BoardingPassActivity_MembersInjector implements MembersInjector<BoardingPassActivity> {
    /**
     * Every provider field is read only inside injectMembers, so values are fetched at injection
     * time, not at construction.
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
     * Supplies the ViewModelProvider.Factory passed to injectNetworkStateViewModelProviderFactory,
     * not a field declared by BoardingPassActivity itself.
     */
    private final Provider<ViewModelProvider.Factory> networkStateViewModelProviderFactoryProvider;

    private final Provider<TranslationProvider> translationProvider;

    /**
     * Second DialogMaker provider, used only for BoardingPassActivity.dialogMaker;
     * dialogMakerProvider feeds the DialogMaker handed to NewBaseActivity_MembersInjector instead.
     */
    private final Provider<DialogMaker> dialogMakerProvider2;

    /**
     * Arguments are stored by position, so the order here must match create's parameter order. The
     * two DialogMaker providers share one type, so swapping them would still compile but would
     * send each value to the other field.
     */
    public BoardingPassActivity_MembersInjector(Provider<ConnectivityUtil> connectivityUtilProvider,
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
            Provider<DialogMaker> dialogMakerProvider2) {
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
        this.dialogMakerProvider2 = dialogMakerProvider2;
    }

    /**
     * Static entry point that returns the injector typed as a MembersInjector; it only forwards
     * its fifteen providers, in the same order, to the constructor.
     */
    public static MembersInjector<BoardingPassActivity> create(
            Provider<ConnectivityUtil> connectivityUtilProvider,
            Provider<OfflineSnackBarBuilder> offlineSnackBarBuilderProvider,
            Provider<FragmentTransactionManager> fragmentTransactionManagerProvider,
            Provider<AnalyticFacade> analyticFacadeProvider,
            Provider<AnalyticsHelper> analyticsHelperProvider,
            Provider<ErrorRepository> errorRepositoryProvider,
            Provider<DialogMaker> dialogMakerProvider, Provider<SharedPreferences> preferencesProvider,
            Provider<MeasurementProvider> mobileMeasurementProvider,
            Provider<ConsentManager> consentManagerProvider,
            Provider<DeferredDeeplinkRepository> deferredDeeplinkRepositoryProvider,
            Provider<OnboardingUtil> onboardingUtilProvider,
            Provider<ViewModelProvider.Factory> networkStateViewModelProviderFactoryProvider,
            Provider<TranslationProvider> translationProvider, Provider<DialogMaker> dialogMakerProvider2) {
        return new BoardingPassActivity_MembersInjector(connectivityUtilProvider, offlineSnackBarBuilderProvider, fragmentTransactionManagerProvider, analyticFacadeProvider, analyticsHelperProvider, errorRepositoryProvider, dialogMakerProvider, preferencesProvider, mobileMeasurementProvider, consentManagerProvider, deferredDeeplinkRepositoryProvider, onboardingUtilProvider, networkStateViewModelProviderFactoryProvider, translationProvider, dialogMakerProvider2);
    }

    @Override
    public void injectMembers(BoardingPassActivity instance) {
        // The thirteen dependencies for NewBaseActivity_MembersInjector are set before the
        // activity's own two fields. Each line calls its provider's get() once, so one injection
        // costs fifteen lookups.
        com.dalrobex.base.hilt_support.NewBaseActivity_MembersInjector.injectConnectivityUtil(instance, connectivityUtilProvider.get());
        com.dalrobex.base.hilt_support.NewBaseActivity_MembersInjector.injectOfflineSnackBarBuilder(instance, offlineSnackBarBuilderProvider.get());
        com.dalrobex.base.hilt_support.NewBaseActivity_MembersInjector.injectFragmentTransactionManager(instance, fragmentTransactionManagerProvider.get());
        com.dalrobex.base.hilt_support.NewBaseActivity_MembersInjector.injectAnalyticFacade(instance, analyticFacadeProvider.get());
        com.dalrobex.base.hilt_support.NewBaseActivity_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
        com.dalrobex.base.hilt_support.NewBaseActivity_MembersInjector.injectErrorRepository(instance, errorRepositoryProvider.get());
        // dialogMakerProvider goes here, while the activity's own dialogMaker field receives
        // dialogMakerProvider2 further down. The two may or may not return the same object.
        com.dalrobex.base.hilt_support.NewBaseActivity_MembersInjector.injectDialogMaker(instance, dialogMakerProvider.get());
        com.dalrobex.base.hilt_support.NewBaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
        com.dalrobex.base.hilt_support.NewBaseActivity_MembersInjector.injectMobileMeasurementProvider(instance, mobileMeasurementProvider.get());
        com.dalrobex.base.hilt_support.NewBaseActivity_MembersInjector.injectConsentManager(instance, consentManagerProvider.get());
        com.dalrobex.base.hilt_support.NewBaseActivity_MembersInjector.injectDeferredDeeplinkRepository(instance, deferredDeeplinkRepositoryProvider.get());
        com.dalrobex.base.hilt_support.NewBaseActivity_MembersInjector.injectOnboardingUtil(instance, onboardingUtilProvider.get());
        com.dalrobex.base.hilt_support.NewBaseActivity_MembersInjector.injectNetworkStateViewModelProviderFactory(instance, networkStateViewModelProviderFactoryProvider.get());
        // Fields declared on BoardingPassActivity itself are set last, through the static helpers
        // of this class.
        injectTranslationProvider(instance, translationProvider.get());
        injectDialogMaker(instance, dialogMakerProvider2.get());
    }

    /**
     * Writes the field directly, so BoardingPassActivity.translationProvider must be visible from
     * this package and cannot be private. No null check is made, and a second call simply
     * overwrites the earlier value.
     */
    public static void injectTranslationProvider(BoardingPassActivity instance,
            TranslationProvider translationProvider) {
        instance.translationProvider = translationProvider;
    }

    /**
     * Same direct write for dialogMaker. Because the helper is static, it can set this one field
     * on an instance without building the whole injector or touching the other fourteen.
     */
    public static void injectDialogMaker(BoardingPassActivity instance, DialogMaker dialogMaker) {
        instance.dialogMaker = dialogMaker;
    }
}
