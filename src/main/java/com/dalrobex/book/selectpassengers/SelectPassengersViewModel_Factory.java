/*
 * Builds SelectPassengersViewModel instances for Dagger from three providers: a SavedStateHandle,
 * a ConfigurationsRepository and an AnalyticsHelper. The constructor and create only store the
 * providers. get() asks each provider for a value on every call and passes the three values, in
 * that order, to newInstance, which calls the view model's constructor.
 */
package com.dalrobex.book.selectpassengers;

import androidx.lifecycle.SavedStateHandle;

import com.dalrobex.base.analytics.AnalyticsHelper;
import com.dalrobex.base.configurations.repository.ConfigurationsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectPassengersViewModel_Factory implements Factory<SelectPassengersViewModel> {
    private final Provider<SavedStateHandle> savedStateHandleProvider;

    private final Provider<ConfigurationsRepository> configurationsRepositoryProvider;

    private final Provider<AnalyticsHelper> analyticsHelperProvider;

    public SelectPassengersViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
            Provider<ConfigurationsRepository> configurationsRepositoryProvider,
            Provider<AnalyticsHelper> analyticsHelperProvider) {
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.configurationsRepositoryProvider = configurationsRepositoryProvider;
        this.analyticsHelperProvider = analyticsHelperProvider;
    }

    /**
     * Returns a new view model on each call; the factory keeps no instance of its own.
     */
    @Override
    public SelectPassengersViewModel get() {
        return newInstance(savedStateHandleProvider.get(), configurationsRepositoryProvider.get(), analyticsHelperProvider.get());
    }

    /**
     * Static alternative to the constructor with the same parameter order. The distinct Provider
     * types make a swapped argument a compile error.
     */
    public static SelectPassengersViewModel_Factory create(
            Provider<SavedStateHandle> savedStateHandleProvider,
            Provider<ConfigurationsRepository> configurationsRepositoryProvider,
            Provider<AnalyticsHelper> analyticsHelperProvider) {
        return new SelectPassengersViewModel_Factory(savedStateHandleProvider, configurationsRepositoryProvider, analyticsHelperProvider);
    }

    /**
     * Builds the view model straight from values, for callers that already hold all three.
     */
    public static SelectPassengersViewModel newInstance(SavedStateHandle savedStateHandle,
            ConfigurationsRepository configurationsRepository, AnalyticsHelper analyticsHelper) {
        return new SelectPassengersViewModel(savedStateHandle, configurationsRepository, analyticsHelper);
    }
}
