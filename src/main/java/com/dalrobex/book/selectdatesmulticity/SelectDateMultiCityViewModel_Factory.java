/*
 * Builds SelectDateMultiCityViewModel instances for Dagger from a SavedStateHandle provider and a
 * ConfigurationsRepository provider. get() asks both providers for a value on every call and
 * passes them, handle first, to newInstance, which calls the view model's constructor. create and
 * the constructor only store the two providers.
 */
package com.dalrobex.book.selectdatesmulticity;

import androidx.lifecycle.SavedStateHandle;

import com.dalrobex.base.configurations.repository.ConfigurationsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectDateMultiCityViewModel_Factory implements Factory<SelectDateMultiCityViewModel> {
    private final Provider<SavedStateHandle> savedStateHandleProvider;

    private final Provider<ConfigurationsRepository> configurationsRepositoryProvider;

    public SelectDateMultiCityViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
            Provider<ConfigurationsRepository> configurationsRepositoryProvider) {
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.configurationsRepositoryProvider = configurationsRepositoryProvider;
    }

    /**
     * Returns a new view model on each call; nothing is cached here.
     */
    @Override
    public SelectDateMultiCityViewModel get() {
        return newInstance(savedStateHandleProvider.get(), configurationsRepositoryProvider.get());
    }

    public static SelectDateMultiCityViewModel_Factory create(
            Provider<SavedStateHandle> savedStateHandleProvider,
            Provider<ConfigurationsRepository> configurationsRepositoryProvider) {
        return new SelectDateMultiCityViewModel_Factory(savedStateHandleProvider, configurationsRepositoryProvider);
    }

    /**
     * Lets callers that already hold both values build the view model without providers.
     */
    public static SelectDateMultiCityViewModel newInstance(SavedStateHandle savedStateHandle,
            ConfigurationsRepository configurationsRepository) {
        return new SelectDateMultiCityViewModel(savedStateHandle, configurationsRepository);
    }
}
