/*
 * Dagger factory that builds a BoardingPassAdapter from a TranslationContentProvider and a
 * ConfigurationsRepository, each drawn from its own provider. get() resolves both providers when
 * it is called and passes them to newInstance, so every call returns a new adapter. create wraps
 * the two providers in a factory, while newInstance builds the adapter directly from objects the
 * caller already has.
 */
package com.dalrobex.newmytrips.boardingpass.ui;

import com.dalrobex.base.configurations.repository.ConfigurationsRepository;
import com.dalrobex.base.translation.TranslationContentProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BoardingPassAdapter_Factory implements Factory<BoardingPassAdapter> {
    private final Provider<TranslationContentProvider> translationContentProvider;

    private final Provider<ConfigurationsRepository> configurationsRepositoryProvider;

    public BoardingPassAdapter_Factory(Provider<TranslationContentProvider> translationContentProvider,
            Provider<ConfigurationsRepository> configurationsRepositoryProvider) {
        this.translationContentProvider = translationContentProvider;
        this.configurationsRepositoryProvider = configurationsRepositoryProvider;
    }

    @Override
    public BoardingPassAdapter get() {
        // Translation content is fetched before the configurations repository, matching the
        // constructor's parameter order.
        return newInstance(translationContentProvider.get(), configurationsRepositoryProvider.get());
    }

    public static BoardingPassAdapter_Factory create(
            Provider<TranslationContentProvider> translationContentProvider,
            Provider<ConfigurationsRepository> configurationsRepositoryProvider) {
        return new BoardingPassAdapter_Factory(translationContentProvider, configurationsRepositoryProvider);
    }

    public static BoardingPassAdapter newInstance(
            TranslationContentProvider translationContentProvider,
            ConfigurationsRepository configurationsRepository) {
        return new BoardingPassAdapter(translationContentProvider, configurationsRepository);
    }
}
