/*
 * Implements RetrieveFlyMetaDataAction by delegating straight to OpenServicesApi, passing the
 * country and language codes through and returning its FlyMetaDataSingle result as is.
 */
package com.quamevik.emirates.presentation.tridion;

import com.dalrobex.network.services.open.OpenServicesApi;
import com.quamevik.emirates.datapipeline.parse.dataobject.tridion.FlyMetaDataDTO;

import o.FlyMetaDataSingle;
import o.RetrieveFlyMetaDataAction;

public class RetrieveFlyMetaDataActionImpl implements RetrieveFlyMetaDataAction {

    private final OpenServicesApi openServicesApi;

    public RetrieveFlyMetaDataActionImpl(OpenServicesApi openServicesApi) {
        this.openServicesApi = openServicesApi;
    }

    /**
     * Nothing is checked or changed here, so null or empty codes reach the API exactly as given.
     */
    @Override
    public FlyMetaDataSingle<FlyMetaDataDTO> call(String countryIso, String languageIso) {
        return openServicesApi.retrieveFlyMetaData(countryIso, languageIso);
    }
}
