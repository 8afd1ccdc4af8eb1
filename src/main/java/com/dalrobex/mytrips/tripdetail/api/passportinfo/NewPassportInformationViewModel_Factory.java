/*
 * Builds NewPassportInformationViewModel instances from twelve dependencies, each held as a
 * Provider. The constructor and create only store the providers, and nothing is resolved until
 * get() runs. get() asks each provider once, in parameter order, and passes the results to
 * newInstance, which calls the view model constructor. Every get() call returns a fresh view
 * model, so keeping one per screen is up to whatever holds this factory. newInstance also serves
 * code that already has the twelve objects and needs no providers.
 */
package com.dalrobex.mytrips.tripdetail.api.passportinfo;

import androidx.lifecycle.SavedStateHandle;

import com.dalrobex.base.analytics.AnalyticsHelper;
import com.dalrobex.base.configurations.repository.ConfigurationsRepository;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.mytrips.tripdetail.api.passportinfo.usecase.LoadPassportInformationUseCase;
import com.dalrobex.mytrips.tripdetail.api.passportinfo.usecase.UpdatePassportInformationUseCase;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class NewPassportInformationViewModel_Factory implements Factory<NewPassportInformationViewModel> {
    // Source of the SavedStateHandle, the first constructor argument; the view model receives
    // whatever handle this provider returns when get() runs.
    private final Provider<SavedStateHandle> savedStateHandleProvider;

    private final Provider<UpdatePassportInformationUseCase> updatePassportInformationUseCaseProvider;

    private final Provider<LoadPassportInformationUseCase> loadPassportInformationUseCaseProvider;

    private final Provider<TranslationProvider> translationProvider;

    private final Provider<PassportNumberHelper> passportNumberHelperProvider;

    private final Provider<PassportExpirationDateFormatter> passportExpirationDateFormatterProvider;

    private final Provider<NationalitySpannableFactory> nationalitySpannableFactoryProvider;

    private final Provider<PassportExpirationDateHelper> passportExpirationDateHelperProvider;

    // The io and main-thread providers share the type Provider<Scheduler>, so only their position
    // tells them apart: the ninth parameter feeds ioScheduler and the tenth feeds mainThread.
    private final Provider<Scheduler> ioSchedulerProvider;

    private final Provider<Scheduler> mainThreadProvider;

    private final Provider<ConfigurationsRepository> configurationsRepositoryProvider;

    private final Provider<AnalyticsHelper> analyticsHelperProvider;

    // Each parameter is stored in the field of the same name. No provider is called here, so
    // constructing the factory builds none of the dependencies.
    public NewPassportInformationViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
            Provider<UpdatePassportInformationUseCase> updatePassportInformationUseCaseProvider,
            Provider<LoadPassportInformationUseCase> loadPassportInformationUseCaseProvider,
            Provider<TranslationProvider> translationProvider,
            Provider<PassportNumberHelper> passportNumberHelperProvider,
            Provider<PassportExpirationDateFormatter> passportExpirationDateFormatterProvider,
            Provider<NationalitySpannableFactory> nationalitySpannableFactoryProvider,
            Provider<PassportExpirationDateHelper> passportExpirationDateHelperProvider,
            Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainThreadProvider,
            Provider<ConfigurationsRepository> configurationsRepositoryProvider,
            Provider<AnalyticsHelper> analyticsHelperProvider) {
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.updatePassportInformationUseCaseProvider = updatePassportInformationUseCaseProvider;
        this.loadPassportInformationUseCaseProvider = loadPassportInformationUseCaseProvider;
        this.translationProvider = translationProvider;
        this.passportNumberHelperProvider = passportNumberHelperProvider;
        this.passportExpirationDateFormatterProvider = passportExpirationDateFormatterProvider;
        this.nationalitySpannableFactoryProvider = nationalitySpannableFactoryProvider;
        this.passportExpirationDateHelperProvider = passportExpirationDateHelperProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.mainThreadProvider = mainThreadProvider;
        this.configurationsRepositoryProvider = configurationsRepositoryProvider;
        this.analyticsHelperProvider = analyticsHelperProvider;
    }

    @Override
    public NewPassportInformationViewModel get() {
        // Java evaluates arguments left to right, so the twelve provider.get() calls run in this
        // order, from saved state first to analytics last; each call yields a new view model.
        return newInstance(savedStateHandleProvider.get(), updatePassportInformationUseCaseProvider.get(), loadPassportInformationUseCaseProvider.get(), translationProvider.get(), passportNumberHelperProvider.get(), passportExpirationDateFormatterProvider.get(), nationalitySpannableFactoryProvider.get(), passportExpirationDateHelperProvider.get(), ioSchedulerProvider.get(), mainThreadProvider.get(), configurationsRepositoryProvider.get(), analyticsHelperProvider.get());
    }

    // Wraps the providers without checking them; a null provider only shows up as a
    // NullPointerException when get() later calls it.
    public static NewPassportInformationViewModel_Factory create(
            Provider<SavedStateHandle> savedStateHandleProvider,
            Provider<UpdatePassportInformationUseCase> updatePassportInformationUseCaseProvider,
            Provider<LoadPassportInformationUseCase> loadPassportInformationUseCaseProvider,
            Provider<TranslationProvider> translationProvider,
            Provider<PassportNumberHelper> passportNumberHelperProvider,
            Provider<PassportExpirationDateFormatter> passportExpirationDateFormatterProvider,
            Provider<NationalitySpannableFactory> nationalitySpannableFactoryProvider,
            Provider<PassportExpirationDateHelper> passportExpirationDateHelperProvider,
            Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainThreadProvider,
            Provider<ConfigurationsRepository> configurationsRepositoryProvider,
            Provider<AnalyticsHelper> analyticsHelperProvider) {
        // Argument order must match the constructor exactly. Swapping ioSchedulerProvider and
        // mainThreadProvider would still compile, because both are Provider<Scheduler>, but each
        // scheduler would land in the other's parameter.
        return new NewPassportInformationViewModel_Factory(savedStateHandleProvider, updatePassportInformationUseCaseProvider, loadPassportInformationUseCaseProvider, translationProvider, passportNumberHelperProvider, passportExpirationDateFormatterProvider, nationalitySpannableFactoryProvider, passportExpirationDateHelperProvider, ioSchedulerProvider, mainThreadProvider, configurationsRepositoryProvider, analyticsHelperProvider);
    }

    // Direct construction path with no provider lookup and no null checks; each argument passes
    // straight through, in the same position, to the view model constructor.
    public static NewPassportInformationViewModel newInstance(SavedStateHandle savedStateHandle,
            UpdatePassportInformationUseCase updatePassportInformationUseCase,
            LoadPassportInformationUseCase loadPassportInformationUseCase,
            TranslationProvider translationProvider, PassportNumberHelper passportNumberHelper,
            PassportExpirationDateFormatter passportExpirationDateFormatter,
            NationalitySpannableFactory nationalitySpannableFactory,
            PassportExpirationDateHelper passportExpirationDateHelper, Scheduler ioScheduler,
            Scheduler mainThread, ConfigurationsRepository configurationsRepository,
            AnalyticsHelper analyticsHelper) {
        return new NewPassportInformationViewModel(savedStateHandle, updatePassportInformationUseCase, loadPassportInformationUseCase, translationProvider, passportNumberHelper, passportExpirationDateFormatter, nationalitySpannableFactory, passportExpirationDateHelper, ioScheduler, mainThread, configurationsRepository, analyticsHelper);
    }
}
