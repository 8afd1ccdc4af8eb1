/*
 * Loads a profile image, either the signed-in user's own or that of one travel mate, through an
 * ImageDataProvider that calls retrieveResources.json. The travelmateID given to the constructor
 * fixes the whole behaviour: it sets the provider's numeric id, the submodule and parameters sent,
 * and the request id. The caller then calls provideData with a REQUEST_DATA value, which is passed
 * through to the ImageDataProvider and reaches the ImageResponseListener together with the
 * ImageJsonResponse.
 */
package com.dalrobex.modules.trips;

import android.content.Context;

import com.dalrobex.datamodel.ImageJsonResponse;
import com.dalrobex.datamodel.base.ImageResponseListener;
import com.dalrobex.dataprovider.ImageDataProvider;
import com.dalrobex.network.webservices.NameValuePair;
import com.dalrobex.dataprovider.RequestBuilder;
import com.dalrobex.dataprovider.RequestProcessor;
import com.dalrobex.dataprovider.Response;

import common.EncryptionService;
import common.SessionHandler;
import common.ServiceUrls;
import common.LoaderManagerCompat;

/**
 * REQUEST_DATA is never read here; it only flows from provideData through to the listener.
 */
public class PassengerImageDataProvider<REQUEST_DATA> {

    /**
     * Created once in the constructor; a provider serves only the travel mate it was built for.
     */
    private ImageDataProvider<ImageJsonResponse, REQUEST_DATA> mDataProvider;

    public PassengerImageDataProvider(Context appContext, String baseUrl,
                                      LoaderManagerCompat loaderManager,
                                      ImageResponseListener<ImageJsonResponse, REQUEST_DATA> requestDataResponseListener,
                                      final int travelmateID) {

        // The numeric id is offset by travelmateID: a travel mate with id 5 gives 1005, and the
        // user's own image (id 0 or below) gives 1000 or less.
        mDataProvider = new ImageDataProvider<>(appContext, baseUrl,
                loaderManager,
                1000 + travelmateID, TripOverviewResponse.class, requestDataResponseListener, new RequestProcessor<ImageJsonResponse>() {
            @Override
            public RequestBuilder createRequestBuilderWithParameters(String baseURL, EncryptionService encryptionService) {
                RequestBuilder requestBuilder = new RequestBuilder();
                // No request type is set, so the RequestBuilder default is used, unlike the POST
                // calls in the other providers.
                requestBuilder.baseURL(baseURL + ServiceUrls.ALT_BASE_PATH);
                requestBuilder.apiMethod("retrieveResources" + ".json");
                // These two parameters are fixed for both branches.
                requestBuilder.addParam(new NameValuePair("modName", "skywards"));
                requestBuilder.addParam(new NameValuePair("locale", "en_US"));
                // A positive id requests a travel mate's image, otherwise the user's own
                if (travelmateID > 0) {
                    requestBuilder.addParam(new NameValuePair("subModName", "travelMateImage"));
                    // The id is sent as its decimal string, for example "5".
                    requestBuilder.addParam(new NameValuePair("travelMateId", String.valueOf(travelmateID)));
                } else {
                    requestBuilder.addParam(new NameValuePair("subModName", "userImage"));
                }
                return requestBuilder;
            }

            @Override
            public void postProcessResponse(SessionHandler sessionHandler, Response<ImageJsonResponse> response) {
            }

            @Override
            public String getOldStyleRequestId(SessionHandler sessionHandler, RequestBuilder.Request request) {
                StringBuilder builder;
                // Uses the same positive-id test as the request builder, so the id always matches
                // the image that was requested.
                if (travelmateID > 0) {
                    builder = new StringBuilder("retrieveMySkywards.json");
                    // With skywardsId "S" and travel mate 5, the id is
                    // "retrieveMySkywards.jsonTRAVEL_MATESCACHE_IMAGE_S_5"; getSession() must be
                    // non-null here.
                    return builder.append(
                            "TRAVEL_MATESCACHE_IMAGE_")
                            .append(sessionHandler.getSession().skywardsId)
                            .append("_")
                            .append(String.valueOf(travelmateID)).toString();
                } else {
                    builder = new StringBuilder("retrieveMySkywards.json");
                    // With skywardsId "S", the id is
                    // "retrieveMySkywards.jsonUSER_DATACACHE_IMAGE_S", which has no travel mate
                    // suffix.
                    return builder.append(
                            "USER_DATACACHE_IMAGE_")
                            .append(sessionHandler.getSession().skywardsId).toString();
                }
            }
        });
    }

    /**
     * Forwards both arguments unchanged; requestData comes back to the listener with the result.
     */
    public void provideData(int noCache, REQUEST_DATA requestData) {
        mDataProvider.provideData(noCache, requestData);
    }

    /**
     * Exposes the underlying provider so callers can use it directly.
     */
    public ImageDataProvider<ImageJsonResponse, REQUEST_DATA> getDataProvider() {
        return mDataProvider;
    }
}
