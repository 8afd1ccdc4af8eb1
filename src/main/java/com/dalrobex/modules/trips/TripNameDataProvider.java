/*
 * Sends a POST to v2/updateTripName.json with a trip reference, its new name and the PNR creation
 * time, then renames that trip in the locally cached trip list. The setters must run before
 * provideData, because the anonymous RequestProcessor reads the fields only when DataProvider
 * builds the request and handles the response. After the reply, postProcessResponse loads the list
 * stored under retrieveMySkywards.json plus the profile's skywardsId, edits the matching entry and
 * writes the whole list back through the same DataProvider.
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

import common.AppLogger;
import common.ApiConfig;
import common.CacheEntry;
import common.EncryptionService;
import common.LoaderManagerCompat;
import common.SessionHandler;
import common.StringUtils;

import org.codehaus.jackson.map.ObjectMapper;

public class TripNameDataProvider {
    private String tripName, tripReference, pnrCreationDateTime;
    private DataProvider<TripNameResponse> dataProvider;

    public TripNameDataProvider(final Context context, final String baseUrl, LoaderManagerCompat loaderManager,
                                ResponseListener<TripNameResponse> responseListener) {
        dataProvider = new DataProvider<>(context, baseUrl, loaderManager, 106,
                TripNameResponse.class, responseListener, new RequestProcessor<TripNameResponse>() {
            @Override
            public RequestBuilder createRequestBuilderWithParameters(String url, EncryptionService encryptionService) {
                RequestBuilder requestBuilder = new RequestBuilder();
                requestBuilder.baseURL(url + ApiConfig.SERVICE_PATH);
                requestBuilder.requestType(RequestBuilder.RequestType.HTTP_POST);
                requestBuilder.apiMethod("v2/updateTripName.json");
                requestBuilder.addParam(new NameValuePair("pnr", tripReference));
                requestBuilder.addParam(new NameValuePair("tripName", tripName));
                requestBuilder.addParam(new NameValuePair("pnrCreationDateTime", pnrCreationDateTime));
                return requestBuilder;
            }


            @Override
            public void postProcessResponse(SessionHandler sessionHandler, Response<TripNameResponse> responseObject) {
                // The local rename runs only when both values are non-empty; with an empty name
                // the request is still sent, but the cache keeps the old name.
                if (!StringUtils.isEmpty(tripReference) && !StringUtils.isEmpty(tripName)) {
                    renameTripInTripListFromDB(sessionHandler, tripReference, tripName);
                }
            }

            @Override
            public String getOldStyleRequestId(SessionHandler sessionHandler, RequestBuilder.Request request) {
                return null;
            }

        });


    }

    public void setTripReference(String tripReference) {
        this.tripReference = tripReference;
    }

    public void setTripName(String tripName) {
        this.tripName = tripName;
    }

    public String getTripName() {
        return tripName;
    }

    public String getTripReference() {
        return tripReference;
    }

    public void setPnrCreationDateTime(String pnrCreationDateTime) {
        this.pnrCreationDateTime = pnrCreationDateTime;
    }

    public void provideData(int refreshMode) {
        dataProvider.provideData(refreshMode);
    }

    /**
     * If the cache entry is missing, fails to parse, or any level down to trips is null, nothing
     * is written back.
     */
    private void renameTripInTripListFromDB(SessionHandler sessionHandler, String tripReference, String tripName) {
        String TRIPLIST_CACHE_KEY_PREFIX = new StringBuilder().append("retrieveMySkywards.json")
                .append(sessionHandler.getProfile().skywardsId).toString();
        CacheEntry tripListCacheEntry = dataProvider.readFromDataBase(TRIPLIST_CACHE_KEY_PREFIX);

        final TripListResponse tripListResponseFromDb = parseData(tripListCacheEntry);

        if (tripListResponseFromDb != null && tripListResponseFromDb.response != null &&
                null != tripListResponseFromDb.response.skywardsDomainObject &&
                null != tripListResponseFromDb.response.skywardsDomainObject.tripListVO &&
                null != tripListResponseFromDb.response.skywardsDomainObject.tripListVO.trips) {

            TripItemDTO[] allTrips = tripListResponseFromDb.response.skywardsDomainObject.tripListVO.trips;
            // Only the first trip whose pnr equals tripReference, ignoring case, is renamed, and
            // the loop stops there. Every trip checked must have pnrInfo with a non-null pnr, and
            // the matching one a tripDetail, because these are dereferenced without null checks.
            for (TripItemDTO obj : allTrips) {
                if (obj.pnrInfo.pnr.equalsIgnoreCase(tripReference)) {
                    obj.tripDetail.tripName = tripName;
                    obj.tripDetail.customTripName = true;
                    break;
                }
            }
            tripListResponseFromDb.response.skywardsDomainObject.tripListVO.trips = allTrips;
            // The list is written back even when no trip matched, serialised to JSON with
            // ObjectMapper.
            dataProvider.writeOrUpdateCacheData(TRIPLIST_CACHE_KEY_PREFIX, getEntityString(tripListResponseFromDb));
        }

    }

    /**
     * Returns null for a null entry or null data, and also when the UTF-8 conversion or JsonParser
     * throws, after logging the exception.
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
