/*
 * Creates RetrieveSkywardsMetaDataUseCase objects from two providers, the open services repository
 * and the content metadata store. get() resolves both on each call and passes them to
 * newInstance(), which calls the injected constructor in the same order. create() stores the
 * providers without resolving them. Each get() yields a new use case, holding whatever repository
 * and store the providers return.
 */
package com.dalrobex.skywards.usecases;

import com.dalrobex.internal.data.repository.open.OpenServicesRepository;
import com.dalrobex.translation.store.TridionContentUpdatedMetadataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RetrieveSkywardsMetaDataUseCase_Factory implements Factory<RetrieveSkywardsMetaDataUseCase> {
    private final Provider<OpenServicesRepository> openServicesRepositoryProvider;

    private final Provider<TridionContentUpdatedMetadataStore> tridionContentUpdatedMetadataStoreProvider;

    public RetrieveSkywardsMetaDataUseCase_Factory(Provider<OpenServicesRepository> openServicesRepositoryProvider,
                                                   Provider<TridionContentUpdatedMetadataStore> tridionContentUpdatedMetadataStoreProvider) {
        this.openServicesRepositoryProvider = openServicesRepositoryProvider;
        this.tridionContentUpdatedMetadataStoreProvider = tridionContentUpdatedMetadataStoreProvider;
    }

    @Override
    public RetrieveSkywardsMetaDataUseCase get() {
        // The repository is resolved before the store, so an exception from the first provider
        // leaves the second untouched.
        return newInstance(openServicesRepositoryProvider.get(), tridionContentUpdatedMetadataStoreProvider.get());
    }

    /**
     * Only wraps the two providers; resolution waits for get().
     */
    public static RetrieveSkywardsMetaDataUseCase_Factory create(
            Provider<OpenServicesRepository> openServicesRepositoryProvider,
            Provider<TridionContentUpdatedMetadataStore> tridionContentUpdatedMetadataStoreProvider) {
        return new RetrieveSkywardsMetaDataUseCase_Factory(openServicesRepositoryProvider,
                tridionContentUpdatedMetadataStoreProvider);
    }

    /**
     * Lets a caller build the use case from existing instances without any provider.
     */
    public static RetrieveSkywardsMetaDataUseCase newInstance(
            OpenServicesRepository openServicesRepository,
            TridionContentUpdatedMetadataStore tridionContentUpdatedMetadataStore) {
        return new RetrieveSkywardsMetaDataUseCase(openServicesRepository, tridionContentUpdatedMetadataStore);
    }
}
