/*
 * Sends a POST to v2/removeTrip.json with a trip's reference, name and PNR creation time, then
 * clears that trip from local storage once a response arrives. The setters must be called before
 * provideData, because the anonymous RequestProcessor reads the fields only when DataProvider
 * builds the request and handles the response. After the response, postProcessResponse drops the
 * cached PNR trip entry and the boarding pass entries, then rewrites the cached trip list without
 * the trip. Every cache read and write goes through the one DataProvider instance, using keys
 * built from the profile's skywardsId.
 */
package com.dalrobex.modules.trips;

import android.content.Context;

import com.dalrobex.datamodel.TripItemDTO;
import com.dalrobex.datamodel.base.ResponseListener;
import com.dalrobex.dataprovider.DataProvider;
import com.dalrobex.dataprovider.JsonParser;
import com.dalrobex.network.webservices.NameValuePair;
import com.dalrobex.dataprovider.RequestBuilder;
import com.dalrobex.dataprovider.RequestProcessor;
import com.dalrobex.dataprovider.Response;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import common.AppLogger;
import common.ApiConfig;
import common.CacheEntry;
import common.EncryptionService;
import common.LoaderManagerCompat;
import common.SessionHandler;
import common.StringUtils;

import org.codehaus.jackson.map.ObjectMapper;

public class TripDeleteDataProvider {
    /**
     * tripRef is sent as the pnr parameter and keys every purge; tripLastName is never sent and
     * appears only in the PNR trips cache key.
     */
    private String tripName, tripLastName, tripRef, pnrCreationDateTime;
    private DataProvider<TripNameResponse> dataProvider;

    public TripDeleteDataProvider(final Context context, final String baseUrl, LoaderManagerCompat loaderManager,
                                  ResponseListener<TripNameResponse> responseListener) {
        dataProvider = new DataProvider<>(context, baseUrl, loaderManager, 107,
                TripNameResponse.class, responseListener, new RequestProcessor<TripNameResponse>() {
            @Override
            public RequestBuilder createRequestBuilderWithParameters(String url, EncryptionService encryptionService) {
                RequestBuilder requestBuilder = new RequestBuilder();
                requestBuilder.baseURL(url + ApiConfig.SERVICE_PATH);
                requestBuilder.requestType(RequestBuilder.RequestType.HTTP_POST);
                requestBuilder.apiMethod("v2/removeTrip.json");
                requestBuilder.addParam(new NameValuePair("pnr", tripRef));
                requestBuilder.addParam(new NameValuePair("tripName", tripName));
                requestBuilder.addParam(new NameValuePair("pnrCreationDateTime", pnrCreationDateTime));
                return requestBuilder;
            }


            @Override
            public void postProcessResponse(SessionHandler sessionHandler, Response<TripNameResponse> responseObject) {
                // Local cleanup needs both a last name and a reference; if either is empty per
                // StringUtils.isEmpty, no cache entry is touched, whatever the server replied.
                if (!StringUtils.isEmpty(tripLastName) && !StringUtils.isEmpty(tripRef)) {
                    // Parts are joined with no separator: skywardsId 12345, last name LEE and ref
                    // ABC123 give retrievePNRTrips.json12345LEEABC123.
                    String bpCacheKey = new StringBuilder().append("retrievePNRTrips.json").append(sessionHandler.getProfile().skywardsId)
                            .append(tripLastName).append(tripRef).toString();
                    dataProvider.removeItemFromCache(bpCacheKey);
                    removeStoredBP(sessionHandler, tripRef);

                    /**
                     * Trip List
                     *
                     */
                    removeTripFromDB(sessionHandler, tripRef);

                }
            }

            @Override
            public String getOldStyleRequestId(SessionHandler sessionHandler, RequestBuilder.Request request) {
                return null;
            }

        });


    }

    /**
     * Removes two entries: the boarding pass JSON for this one reference (prefix, skywardsId,
     * reference), and the barcode image entry, which is keyed by skywardsId alone and so does not
     * depend on the reference passed.
     */
    public void removeStoredBP(SessionHandler sessionHandler, String tripReference) {
        final String uniqueSkywardsNumber = sessionHandler.getProfile().skywardsId;
        final String jsonCacheKey = new StringBuilder().append("retrieveBoardingPass.json")
                .append(uniqueSkywardsNumber).append(tripReference).toString();
        final String cacheKey = new StringBuilder().append("bpassBarCodeImageForFlight.jsonCACHE_IMAGE_")
                .append(uniqueSkywardsNumber).toString();
        dataProvider.removeItemFromCache(jsonCacheKey);
        dataProvider.removeItemFromCache(cacheKey);
    }

    /**
     * Reads the profile's cached trip list, filters it and writes it back under the same key; if
     * the entry is missing, cannot be parsed, or any level down to trips is null, the cache is
     * left unchanged.
     */
    private void removeTripFromDB(SessionHandler sessionHandler, String tripReference) {
        String TRIPLIST_CACHE_KEY_PREFIX = new StringBuilder().append("retrieveMySkywards.json")
                .append(sessionHandler.getProfile().skywardsId).toString();
        CacheEntry tripListCacheEntry = dataProvider.readFromDataBase(TRIPLIST_CACHE_KEY_PREFIX);

        final TripListResponse tripListResponseFromDb = parseData(tripListCacheEntry);

        if (tripListResponseFromDb != null && tripListResponseFromDb.response != null &&
                tripListResponseFromDb.response.skywardsDomainObject != null &&
                tripListResponseFromDb.response.skywardsDomainObject.tripListVO != null &&
                tripListResponseFromDb.response.skywardsDomainObject.tripListVO.trips != null) {

            TripItemDTO[] allTrips = tripListResponseFromDb.response.skywardsDomainObject.tripListVO.trips;
            List<TripItemDTO> elementsTobeDeleted = new ArrayList<>();
            if (allTrips != null) {
                tripListResponseFromDb.response.skywardsDomainObject.tripListVO.trips = null;

                // Keeps trips that have pnrInfo and whose pnr differs from tripReference, ignoring
                // case, so despite its name elementsTobeDeleted holds the survivors; trips ABC123
                // and XYZ999 filtered with abc123 leave only XYZ999, and a trip without pnrInfo is
                // dropped as well.
                for (TripItemDTO e : allTrips) {
                    if (e.pnrInfo != null && !tripReference.equalsIgnoreCase(e.pnrInfo.pnr)) {
                        elementsTobeDeleted.add(e);
                    }
                }

            }
            allTrips = elementsTobeDeleted.toArray(new TripItemDTO[elementsTobeDeleted.size()]);
            tripListResponseFromDb.response.skywardsDomainObject.tripListVO.trips = allTrips;
            // The trimmed response is serialised to JSON with ObjectMapper and stored under the
            // same retrieveMySkywards key, so later reads of the list no longer include the trip.
            dataProvider.writeOrUpdateCacheData(TRIPLIST_CACHE_KEY_PREFIX, getEntityString(tripListResponseFromDb));
        }

    }

    public void setTripName(String tripName) {
        this.tripName = tripName;
    }

    public void setTripLastName(String tripLastName) {
        this.tripLastName = tripLastName;
    }

    public void setTripRef(String tripRef) {
        this.tripRef = tripRef;
    }

    public void setPnrCreationDateTime(String date) {
        this.pnrCreationDateTime = date;
    }

    /**
     * refreshMode goes straight to DataProvider; the result reaches the listener given to the
     * constructor.
     */
    public void provideData(int refreshMode) {
        dataProvider.provideData(refreshMode);
    }

    /**
     * Returns null for a null entry or null data, and also when the UTF-8 conversion or JsonParser
     * throws; the exception is logged, not rethrown.
     */
    private TripListResponse parseData(CacheEntry rawData) {
        if (rawData == null) {
            return null;
        }

        if (null == rawData.data) {
            return null;
        }

        JsonParser<TripListResponse> parser = new JsonParser<>(TripListResponse.class);
        TripListResponse result = null;
        InputStream is = null;
        try {
            is = new ByteArrayInputStream(rawData.data.getBytes("UTF-8"));
            result = parser.parse(is);
        } catch (Exception e) {
            AppLogger.log(e);
        }

        return result;
    }

    /**
     * Returns null, after logging, if ObjectMapper throws IOException.
     */
    private String getEntityString(TripListResponse tripListResponse) {
        ObjectMapper mapper = new ObjectMapper();
        String jsonString = null;
        try {
            jsonString = mapper.writeValueAsString(tripListResponse);
        } catch (IOException e) {
           AppLogger.log(e);
        }

        return jsonString;
    }
}
