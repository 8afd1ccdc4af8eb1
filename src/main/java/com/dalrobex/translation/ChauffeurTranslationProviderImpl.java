/*
 * Supplies flight metadata and the office list. Office data is read from the response store on
 * each call. Flight metadata comes from the in-memory field when it is set, and otherwise from the
 * use case's storage.
 */
package com.dalrobex.translation;

import com.dalrobex.network.services.fly.servermodel.FlyMasterData;
import com.dalrobex.network.services.open.servermodel.OfficesResponse;
import com.dalrobex.translation.store.TridionResponseStore;
import com.dalrobex.translation.usecases.UpdateFlyMetaDataUseCase;

public class ChauffeurTranslationProviderImpl implements ChauffeurTranslationProvider {

    private final UpdateFlyMetaDataUseCase updateFlyMetaUseCase;
    private final TridionResponseStore tridionResponseStore;

    private FlyMasterData flyMasterData;


    public ChauffeurTranslationProviderImpl(UpdateFlyMetaDataUseCase updateFlyMetaUseCase, TridionResponseStore tridionResponseStore) {
        this.updateFlyMetaUseCase = updateFlyMetaUseCase;
        this.tridionResponseStore = tridionResponseStore;
    }

    @Override
    public FlyMasterData getFlyMetaData() {
        // The storage result is returned without being kept in the field, so each call while the
        // field is null reads storage again.
        if (flyMasterData == null) {
            return updateFlyMetaUseCase.getFlyMetaDataFromStorage();
        }
        return flyMasterData;
    }

    @Override
    public OfficesResponse getOfficeList() {
        return tridionResponseStore.loadOfficeList();
    }

    @Override
    public void invalidateMemoryCache() {
        this.flyMasterData = null;
    }
}
