/*
 * Fetches entertainment content for one flight by wrapping a DataProvider whose RequestProcessor
 * builds the retrieveIceContent.json request and its request id. The caller first stores the
 * flight number, departure date and a leg id with setRequestDetails, then calls provideData. The
 * anonymous processor reads mFlightNumber and mDepDate only when the request is built, so values
 * set after provideData do not affect a request already built. Results arrive as
 * IceContentResponse through the listener passed to the constructor.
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
import common.SessionHandler;
import common.ServiceUrls;
import common.LoaderManagerCompat;

public class IceContentProvider {
    /**
     * Raw type; it is created once in the constructor and reused for every provideData call.
     */
    private DataProvider mDataProvider;
    private String mFlightNumber;
    private String mDepDate;
    /**
     * Stored and returned to callers but never sent in the request or used in the request id.
     */
    private int legId;

    public IceContentProvider(Context context, String baseUrl,
                                    LoaderManagerCompat loaderManager,
                                    ResponseListener<IceContentResponse> listener) {

        // The processor is an inner class that reads this provider's fields, so one provider
        // serves one flight at a time.
        mDataProvider = new DataProvider<>(context, baseUrl,
                loaderManager,
                112, IceContentResponse.class, listener, new RequestProcessor() {
            @Override
            public RequestBuilder createRequestBuilderWithParameters(String baseURL, EncryptionService encryptionService) {
                RequestBuilder requestBuilder = new RequestBuilder();

                requestBuilder.baseURL(baseURL + ServiceUrls.BASE_PATH);
                requestBuilder.apiMethod("retrieveIceContent.json");

                // Constant parameter sent with every request; getOldStyleRequestId excludes it
                // from the id.
                requestBuilder.addParam(new NameValuePair("host", "EK"));
                requestBuilder.addParam(new NameValuePair("flightNo", mFlightNumber));
                requestBuilder.addParam(new NameValuePair("depDate", mDepDate));
                return requestBuilder;
            }

            @Override
            public void postProcessResponse(SessionHandler sessionHandler, Response response) {

            }

            // Reads the flight values back from the built request rather than from the fields, so
            // the id matches what was actually sent.
            @Override
            public String getOldStyleRequestId(SessionHandler sessionHandler, RequestBuilder.Request request) {
                List<NameValuePair> param = request.getParams();

                // The cache id is built from every parameter except the host
                StringBuilder requestIdBuilder = new StringBuilder();
                // Values are joined in the order the parameters were added, with no separators:
                // flightNo then depDate. With skywardsId "S", flightNo "501" and depDate "D", the
                // id is "retrieveIceContent.jsonS501D".
                for (NameValuePair p : param) {
                    if (!p.getName().equals("host")) {
                        requestIdBuilder.append(p.getValue());
                    }
                }

                StringBuilder builder = new StringBuilder("retrieveIceContent.json");
                // Calls getSession() without a null check, so a session must exist when the id is
                // built.
                builder.append(sessionHandler.getSession().skywardsId);

                builder.append((requestIdBuilder.toString()));
                return builder.toString();
            }
        });
    }

    /**
     * Must be called before provideData; if it is not, null values are sent as the flight
     * parameters.
     */
    public void setRequestDetails(String flightNumber, String departureDate, int id) {
        mFlightNumber = flightNumber;
        mDepDate = departureDate;
        legId = id;
    }

    public String getFlightNumber() {
        return mFlightNumber;
    }

    public String getDepDate() {
        return mDepDate;
    }

    /**
     * Forwards noCache unchanged to DataProvider, which decides how it is interpreted.
     */
    public void provideData(int noCache) {
        mDataProvider.provideData(noCache);
    }

    public int getLegId() {
        return legId;
    }
}
