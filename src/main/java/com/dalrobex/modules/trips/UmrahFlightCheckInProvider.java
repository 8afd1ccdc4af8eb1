/*
 * Issues a GET to umrahFlightChkIn.json for one passenger on one departing flight and passes the
 * parsed UmrahFlightResponse to the listener. setUmrahHajjData must be called before provideData,
 * because the anonymous RequestProcessor copies the fields into query parameters only when
 * DataProvider builds the request. Nothing is cached or changed after the reply, since
 * postProcessResponse is empty, and the getters simply return values stored by setUmrahHajjData.
 */
package com.dalrobex.modules.trips;

import android.content.Context;

import com.dalrobex.datamodel.base.ResponseListener;
import com.dalrobex.dataprovider.DataProvider;
import com.dalrobex.network.webservices.NameValuePair;
import com.dalrobex.dataprovider.RequestBuilder;
import com.dalrobex.dataprovider.RequestProcessor;
import com.dalrobex.dataprovider.Response;

import common.ApiConfig;
import common.EncryptionService;
import common.LoaderManagerCompat;
import common.SessionHandler;

public class UmrahFlightCheckInProvider {

    private char mIndicator;
    private String mDepFlight;
    private String mPnr;
    private String mOrigin;
    private String mDepDate;
    private String mPassengerRef;

    private DataProvider<UmrahFlightResponse> mDataProvider;

    /**
     * Overwrites all six values at once; calling it again before provideData replaces the previous
     * passenger entirely.
     */
    public void setUmrahHajjData( String origin, String depDate,  String depFlight,  String passengerRef, String pnr, char indicator ) {

        mOrigin = origin;
        mDepDate = depDate;
        mDepFlight = depFlight;
        mPassengerRef = passengerRef;
        mPnr = pnr;
        mIndicator = indicator;
    }


    public UmrahFlightCheckInProvider(final Context context, final String baseUrl, LoaderManagerCompat loaderManager,
                                      ResponseListener<UmrahFlightResponse> responseListener){



        mDataProvider = new DataProvider<>(context, baseUrl, loaderManager, 114, UmrahFlightResponse.class,
                responseListener, new RequestProcessor<UmrahFlightResponse>() {
            @Override
            public RequestBuilder createRequestBuilderWithParameters(String url, EncryptionService encryptionService) {


                RequestBuilder requestBuilder = new RequestBuilder();
                requestBuilder.baseURL(url + ApiConfig.SERVICE_PATH);
                requestBuilder.requestType(RequestBuilder.RequestType.HTTP_GET);
                requestBuilder.apiMethod("umrahFlightChkIn.json");
                requestBuilder.addParam(new NameValuePair("origin",mOrigin));
                requestBuilder.addParam(new NameValuePair("depDate",mDepDate));
                requestBuilder.addParam(new NameValuePair("depFlight",mDepFlight));
                requestBuilder.addParam(new NameValuePair("passengerRef",mPassengerRef));
                requestBuilder.addParam(new NameValuePair("pnr",mPnr));
                // Character.toString turns the char into a one-character string, so indicator Y is
                // sent as "Y".
                requestBuilder.addParam(new NameValuePair("indicator", Character.toString(mIndicator)));
                return requestBuilder;
            }

            @Override
            public void postProcessResponse(SessionHandler sessionHandler, Response<UmrahFlightResponse> responseObject) {

            }

            @Override
            public String getOldStyleRequestId(SessionHandler sessionHandler, RequestBuilder.Request request) {
                return null;
            }


        });
    }

    public String getOrigin() {
        return mOrigin;
    }

    public String getDepDate() {
        return mDepDate;
    }

    public String getPnr() {
        return mPnr;
    }

    public char getIndicator() {
        return mIndicator;
    }

    /**
     * Sends the request with whatever values setUmrahHajjData last stored.
     */
    public void provideData(int refreshMode) {
        mDataProvider.provideData(refreshMode);
    }

}
