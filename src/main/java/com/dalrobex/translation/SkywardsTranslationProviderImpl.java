/*
 * Serves loyalty-programme lookups from two sources. The explore airport destination list comes
 * from TridionResponseStore, and the master data with its country list comes from
 * RetrieveSkywardsMetaDataUseCase.loadStored. The country helpers build on getSkywardsMetaData,
 * turning null master data into empty results.
 */
package com.dalrobex.translation;

import com.dalrobex.base.translation.SkywardsTranslationProvider;
import com.dalrobex.network.services.open.servermodel.SkywardsMetaDataResponse;
import com.dalrobex.network.services.open.servermodel.skywardsmasterexploreairportdestinationlist.SkywardsMasterExploreAirportDetinationListResponse;
import com.dalrobex.skywards.usecases.RetrieveSkywardsMetaDataUseCase;
import com.dalrobex.translation.store.TridionResponseStore;

import java.util.ArrayList;

public class SkywardsTranslationProviderImpl implements SkywardsTranslationProvider {

    private final RetrieveSkywardsMetaDataUseCase retrieveSkywardsMetaDataUseCase;
    private final TridionResponseStore tridionResponseStore;

    public SkywardsTranslationProviderImpl(TridionResponseStore tridionResponseStore, RetrieveSkywardsMetaDataUseCase retrieveSkywardsMetaDataUseCase) {
        this.tridionResponseStore = tridionResponseStore;
        this.retrieveSkywardsMetaDataUseCase = retrieveSkywardsMetaDataUseCase;
    }

    @Override
    public SkywardsMasterExploreAirportDetinationListResponse getSkywardsMasterExploreAirportDestinationList() {
        return tridionResponseStore.getSkywardsMasterExploreAirportDestinationList();
    }

    @Override
    public SkywardsMetaDataResponse.Response.SkywardsDomainObject.SkywardsMasterData getSkywardsMetaData() {
        // Returns whatever loadStored gives back, which may be null. getSkywardsCountryList checks
        // for that case.
        return retrieveSkywardsMetaDataUseCase.loadStored();
    }

    @Override
    public SkywardsMetaDataResponse.Response.SkywardsDomainObject.SkywardsMasterData.SkywardCountries[] getSkywardsCountryList() {
        SkywardsMetaDataResponse.Response.SkywardsDomainObject.SkywardsMasterData skywardsMetaData = getSkywardsMetaData();
        // When master data is null, an empty array is returned, so
        // getSkywardsCountryListWithShotNames ends up with an empty list instead of failing.
        if (null == skywardsMetaData)
            return new SkywardsMetaDataResponse.Response.SkywardsDomainObject.SkywardsMasterData.SkywardCountries[0];
        return skywardsMetaData.getSkywardCountries();
    }

    /**
     * Collects each country's IATA code in array order. For example, a country array of two
     * entries yields a two-element list of their codes, and a missing master data record yields an
     * empty list.
     */
    @Override
    public ArrayList<String> getSkywardsCountryListWithShotNames() {
        ArrayList<String> ouput = new ArrayList<String>();
        for (SkywardsMetaDataResponse.Response.SkywardsDomainObject.SkywardsMasterData.SkywardCountries country : getSkywardsCountryList()) {
            ouput.add(country.getIataCode());
        }
        return ouput;
    }
}
