/*
 * Fetches metadata from OpenServicesApi, pulls out the master data block and writes it to a
 * JSON-file-backed store, and reads back that store and a second one holding trips metadata. Both
 * stores use one fixed locale string as their key, so through this class each holds a single entry
 * whatever the device language. This class only reads the trips store, and neither read makes a
 * network call; both return null when nothing is stored.
 */
package com.dalrobex.internal.data.repository.open;

import com.dalrobex.base.common.model.TripsMasterData;
import com.dalrobex.network.services.open.OpenServicesApi;
import com.dalrobex.network.services.open.servermodel.SkywardsMetaDataResponse;
import com.dalrobex.network.services.open.servermodel.TripsMetaDataResponse;
import com.dalrobex.storage.ISimpleStorage;
import com.dalrobex.storage.ISimpleStorageFactory;

import io.reactivex.Single;

import java.util.Locale;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * This outlines access to the open APIs
 */
public class OpenServicesRepository {

    /**
     * Its toString form, en_XX, is the key for every load and store below.
     */
    private static final Locale ENGLISH_LOCALE = new Locale("en", "XX");
    public static final String FIRST_TIME_Y = "Y";
    public static final String FIRST_TIME_N = "N";
    private final OpenServicesApi openServicesApi;
    private final ISimpleStorage<SkywardsMetaDataResponse.Response.SkywardsDomainObject.SkywardsMasterData> skywardsMasterDataStorage;
    private final ISimpleStorage<TripsMetaDataResponse.Response.MyTripsDomainObject> simpleStorage;

    @Inject
    public OpenServicesRepository(final OpenServicesApi openServicesApi, final ISimpleStorageFactory simpleStorageFactory) {
        this.openServicesApi = openServicesApi;
        skywardsMasterDataStorage = simpleStorageFactory.create("skywardsMetaData.json",
                SkywardsMetaDataResponse.Response.SkywardsDomainObject.SkywardsMasterData.class);
        simpleStorage = simpleStorageFactory.create("tripsMetaData.json", TripsMetaDataResponse.Response.MyTripsDomainObject.class);
    }

    public Single<SkywardsMetaDataResponse.Response.SkywardsDomainObject.SkywardsMasterData> retrieveSkywardsMetaData(String timestamp, boolean isFirstTime) {

        // The API takes the first-time flag as the text Y or N rather than a boolean.
        final String isFirstTimeFlag = isFirstTime ? FIRST_TIME_Y : FIRST_TIME_N;

        // Storing happens in doOnSuccess, so it runs only after the map step succeeds; a request
        // error or a missing nested object skips the store and reaches the subscriber as an error.
        return openServicesApi.retrieveSkywardsMetaData(timestamp, isFirstTimeFlag)
                .map(response -> response.getResponse().getSkywardsDomainObject().getSkywardsMasterData())
                .doOnSuccess(skywardsMasterData -> skywardsMasterDataStorage.store(skywardsMasterData, ENGLISH_LOCALE.toString()));
    }

    @Nullable
    public SkywardsMetaDataResponse.Response.SkywardsDomainObject.SkywardsMasterData loadStoredSkywardsMasterData() {
        return skywardsMasterDataStorage.load(ENGLISH_LOCALE.toString());
    }


    public TripsMasterData queryTripsMasterData(){
        final TripsMetaDataResponse.Response.MyTripsDomainObject domainObject = simpleStorage.load(ENGLISH_LOCALE.toString());
        if(domainObject != null){
            return domainObject.getTripsMasterData();
        } else {
            return null;
        }

    }

}
