/*
 * Gives callers the stored Fly master data by passing the request to the injected
 * FlyMetaDataRepository, the only state it holds.
 */
package com.dalrobex.translation.usecases;

import com.dalrobex.network.services.fly.servermodel.FlyMasterData;
import com.dalrobex.translation.repository.FlyMetaDataRepository;

import javax.annotation.Nullable;
import javax.inject.Inject;

public class UpdateFlyMetaDataUseCase {

    private final FlyMetaDataRepository flyMetaDataRepository;

    @Inject
    public UpdateFlyMetaDataUseCase(FlyMetaDataRepository flyMetaDataRepository) {
        this.flyMetaDataRepository = flyMetaDataRepository;
    }

    /**
     * The repository's result is passed through unchanged and may be null, so callers must check
     * it before use.
     */
    @Nullable
    public FlyMasterData getFlyMetaDataFromStorage() {
        return flyMetaDataRepository.getFlyMetaDataFromStorage();
    }
}
