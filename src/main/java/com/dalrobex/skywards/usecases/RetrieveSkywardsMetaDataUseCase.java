/*
 * Fetches metadata from the open services repository and records when it last arrived. execute()
 * requests the metadata for a timestamp and force flag and returns a Completable. On a non-null
 * success it stores the response's timestamp in the content metadata store, and it logs success or
 * failure. loadStored() reads back previously kept master data from the repository.
 */
package com.dalrobex.skywards.usecases;

import com.dalrobex.internal.data.repository.open.OpenServicesRepository;
import com.dalrobex.network.services.open.servermodel.SkywardsMetaDataResponse;
import com.dalrobex.translation.store.TridionContentUpdatedMetadataStore;

import io.reactivex.Completable;

import javax.annotation.Nullable;
import javax.inject.Inject;

import timber.log.Timber;

public class RetrieveSkywardsMetaDataUseCase {
    private final OpenServicesRepository openServicesRepository;
    private final TridionContentUpdatedMetadataStore tridionContentUpdatedMetadataStore;

    @Inject
    public RetrieveSkywardsMetaDataUseCase(OpenServicesRepository openServicesRepository,
                                           TridionContentUpdatedMetadataStore tridionContentUpdatedMetadataStore) {
        this.openServicesRepository = openServicesRepository;
        this.tridionContentUpdatedMetadataStore = tridionContentUpdatedMetadataStore;
    }

    public Completable execute(String timestamp, boolean hasForceStart) {
        return openServicesRepository.retrieveSkywardsMetaData(timestamp, hasForceStart)
                .doOnSuccess(skywardsMetaDataResponse -> {
                    // A null success value is only logged at verbose level, and the stored
                    // timestamp is left unchanged.
                    if(skywardsMetaDataResponse == null){
                        Timber.v("Failure: skywards meta data NOT received");
                    }else {
                        tridionContentUpdatedMetadataStore.storeLastSkywardsMetaDataSuccessfulUpdateTimestamp(skywardsMetaDataResponse.getSkywardTimestamp());
                        Timber.v("Success: skywards meta data received");
                    }
                })
                .doOnError(throwable -> Timber.e("Failure: skywards meta data NOT received"))
                .ignoreElement();
    }

    /**
     * May return null, so callers must check before use.
     */
    @Nullable
    public SkywardsMetaDataResponse.Response.SkywardsDomainObject.SkywardsMasterData loadStored() {
        return openServicesRepository.loadStoredSkywardsMasterData();
    }
}
