/*
 * Fetches user data and travel mates for a non-guest login. The DataProvider POSTs to
 * v3/retrieveMySkywards.json under the alternate base URL, sending guestLogin false and an encoded
 * set of required domain models, and parses the reply as TripOverviewResponse. It takes no request
 * fields, so every request it builds is the same.
 */
package com.dalrobex.modules.trips;

import android.content.Context;

import com.dalrobex.datamodel.base.ResponseListener;
import com.dalrobex.dataprovider.DataProvider;
import com.dalrobex.network.webservices.NameValuePair;
import com.dalrobex.dataprovider.RequestBuilder;
import com.dalrobex.dataprovider.RequestProcessor;
import com.dalrobex.dataprovider.RequiredDomainModels;
import com.dalrobex.dataprovider.Response;

import java.util.EnumSet;

import core.ApiConfig;
import core.EncryptionService;
import core.LoaderManagerCompat;
import core.RequiredDomainModelsEncoder;
import core.SessionHandler;

public class TravelmateListDataProvider {

    private DataProvider<TripOverviewResponse> mDataProvider;

    public TravelmateListDataProvider(Context context, String baseUrl, LoaderManagerCompat loaderManager,
                                      ResponseListener<TripOverviewResponse> listener) {
        mDataProvider = new DataProvider<>(context, baseUrl, loaderManager, 211,
                TripOverviewResponse.class, listener, new RequestProcessor<TripOverviewResponse>() {
            @Override
            public RequestBuilder createRequestBuilderWithParameters(String baseUrl, EncryptionService encryptionService) {
                RequestBuilder builder = new RequestBuilder();
                // Uses ApiConfig.ALT_BASE_URL rather than the BASE_URL that the trips endpoints in
                // this package use.
                builder.baseURL(baseUrl + ApiConfig.ALT_BASE_URL);
                builder.apiMethod("v3/retrieveMySkywards.json");
                builder.requestType(RequestBuilder.RequestType.HTTP_POST);
                builder.addParam(new NameValuePair("guestLogin", Boolean.toString(false)));
                // Requests only USER_DATA and TRAVEL_MATES. Adding a model here changes the
                // request but not the old-style id below unless that string is updated to match.
                builder.addParam(new NameValuePair("requiredDomainModels",
                                RequiredDomainModelsEncoder.encode(EnumSet.of(RequiredDomainModels.USER_DATA, RequiredDomainModels.TRAVEL_MATES))
                        )
                );
                return builder;
            }

            @Override
            public void postProcessResponse(SessionHandler sessionHandler, Response<TripOverviewResponse> response) {
            }

            @Override
            public String getOldStyleRequestId(SessionHandler sessionHandler, RequestBuilder.Request request) {
                // Appends the string forms of the two enum constants to the method name. The id
                // depends on neither the session nor the request, so every call shares one id.
                return "retrieveMySkywards.json" + RequiredDomainModels.USER_DATA + RequiredDomainModels.TRAVEL_MATES;
            }
        });
    }

    public void provideData(int requestId) {
        mDataProvider.provideData(requestId);
    }

    public DataProvider getDataProvider() {
        return mDataProvider;
    }
}
