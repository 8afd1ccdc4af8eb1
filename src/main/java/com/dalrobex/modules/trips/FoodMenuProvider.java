/*
 * Fetches the in-flight food menu for a flight through a DataProvider that delivers a
 * FoodMenuResponse to the listener. setRequestDetails stores the route, aircraft, flight number
 * and travel date. provideData then starts the request, whose builder reads those fields when it
 * runs, so the details must be set first. Nothing is kept from the response.
 */
package com.dalrobex.modules.trips;

import android.content.Context;

import com.dalrobex.datamodel.base.ResponseListener;
import com.dalrobex.dataprovider.DataProvider;
import com.dalrobex.network.webservices.NameValuePair;
import com.dalrobex.dataprovider.RequestBuilder;
import com.dalrobex.dataprovider.RequestProcessor;
import com.dalrobex.dataprovider.Response;

import java.util.List;

import common.EncryptionService;
import common.LoaderManagerCompat;
import common.SessionHandler;
import common.UrlConstants;

public class FoodMenuProvider {
    /**
     * The five request fields are sent as given; a null one is passed to NameValuePair unchanged.
     */
    private String mDestinationCode;
    private String mAircraftCode;
    private String mOriginalCode;
    private String mFlightNumber;
    private String mTravelDate;

    private DataProvider mDataProvider;

    public FoodMenuProvider(Context context, String baseUrl,
                            LoaderManagerCompat loader, ResponseListener<FoodMenuResponse> listener) {
        mDataProvider = new DataProvider<FoodMenuResponse>(context,
                baseUrl,
                loader, 109, FoodMenuResponse.class,
                listener, new RequestProcessor() {
            @Override public RequestBuilder createRequestBuilderWithParameters(
                    String baseURL,
                    EncryptionService encryptionService
            ) {
                RequestBuilder builder = new RequestBuilder();

                // Uses ALT_BASE_PATH rather than BASE_PATH, and sets no request type, so the
                // RequestBuilder default applies.
                builder.baseURL(baseURL + UrlConstants.ALT_BASE_PATH);
                builder.apiMethod("retrieveFoodMenu.json");

                builder.addParam(new NameValuePair("destinationCode", mDestinationCode));
                builder.addParam(new NameValuePair("aircraftType", mAircraftCode));
                builder.addParam(new NameValuePair("originCode", mOriginalCode));
                builder.addParam(new NameValuePair("flightNumber", mFlightNumber));
                builder.addParam(new NameValuePair("travelDate", mTravelDate));

                return builder;
            }

            // Left empty: no session or response state is kept.
            @Override public void postProcessResponse(
                    SessionHandler sessionHandler, Response requestBuilder
            ) {

            }

            // The id joins the endpoint name, the profile's skywardsId and the values of every
            // parameter except "host", in the order they were added. For example, id "9" with
            // values D, A, O, F1, T gives "retrieveFoodMenu.json9DAOF1T". A null value is appended
            // as "null".
            @Override public String getOldStyleRequestId(SessionHandler sessionHandler, RequestBuilder.Request request) {
                List<NameValuePair> list = request.getParams();
                StringBuilder urlParams = new StringBuilder();
                for (NameValuePair param : list) {
                    if (!param.getName().equals("host")) {
                        urlParams.append(param.getValue());
                    }
                }
                return "retrieveFoodMenu.json" + sessionHandler.getUserProfile().skywardsId + urlParams
                        .toString();
            }
        });

    }

    /**
     * All five values are replaced together on each call, so a call with nulls clears the earlier
     * ones.
     */
    public void setRequestDetails(String destinationCode, String aircraftCode, String originCode,
                                  String flightNumber, String travelDate) {
        this.mDestinationCode = destinationCode;
        this.mAircraftCode = aircraftCode;
        this.mOriginalCode = originCode;
        this.mFlightNumber = flightNumber;
        this.mTravelDate = travelDate;

    }

    public void provideData(int requestType) {
        mDataProvider.provideData(requestType);
    }
}
