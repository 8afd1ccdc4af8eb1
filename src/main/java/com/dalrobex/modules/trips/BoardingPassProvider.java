/*
 * Fetches one boarding pass by sending a POST to the v3/retrieveBoardingPass.json endpoint through
 * a DataProvider, which hands the parsed BoardingPassResponse to the listener. The caller fills in
 * the flight and passenger details with the setters and then calls provideData. The anonymous
 * RequestProcessor reads those fields only when it builds the request, so the setters must run
 * before provideData. After a response arrives, its SessionHandler is stored and exposed through
 * getSessionHandler.
 */
package com.dalrobex.modules.trips;

import android.content.Context;

import com.dalrobex.datamodel.base.ResponseListener;
import com.dalrobex.dataprovider.DataProvider;
import com.dalrobex.network.webservices.NameValuePair;
import com.dalrobex.dataprovider.RequestBuilder;
import com.dalrobex.dataprovider.RequestProcessor;
import com.dalrobex.dataprovider.Response;

import common.EncryptionService;
import common.LoaderManagerCompat;
import common.SessionHandler;
import common.StringUtils;
import common.UrlConstants;

public class BoardingPassProvider {

    private String mPnr;
    private String mOrigin;
    private String mDepFlight;
    private String mDepDate;
    /**
     * Keeps the last non-empty value given to setPaxRef, because empty input is ignored there.
     */
    private String mPaxRef;
    private SessionHandler mSessionHandler;
    private DataProvider mDataProvider;
    /**
     * Both flags default to false and are sent as the text "false" until set.
     */
    private boolean isBarcodeRequired;
    private boolean mGateComment;

    public BoardingPassProvider(Context context, String baseUrl, LoaderManagerCompat loaderManagerCompat
            , ResponseListener<BoardingPassResponse> listener) {
        mDataProvider = new DataProvider<BoardingPassResponse>(context,
                baseUrl,
                loaderManagerCompat,
                110,
                BoardingPassResponse.class,
                listener, new RequestProcessor() {
            // Runs when the DataProvider builds the request, not at construction, so it sees
            // whatever the setters last stored.
            @Override public RequestBuilder createRequestBuilderWithParameters(String baseURL,
                                                                               EncryptionService request) {
                RequestBuilder requestBuilder = new RequestBuilder();
                requestBuilder.baseURL(baseURL + UrlConstants.BASE_PATH);
                requestBuilder.requestType(RequestBuilder.RequestType.HTTP_POST);
                requestBuilder.apiMethod("v3/retrieveBoardingPass.json");

                // A null date, passenger reference, origin or flight number goes through
                // getSendableParameterString and is sent as an empty string.
                requestBuilder.addParam(new NameValuePair("departureDate",
                        getSendableParameterString(mDepDate)));
                requestBuilder.addParam(new NameValuePair("isGateComment",
                        String.valueOf(mGateComment)));
                // The PNR is passed as stored, without the null-to-empty mapping the other strings
                // get.
                requestBuilder.addParam(new NameValuePair("pnr", mPnr));
                requestBuilder.addParam(new NameValuePair("paxRef",
                        getSendableParameterString(mPaxRef)));
                requestBuilder.addParam(new NameValuePair("origin",
                        getSendableParameterString(mOrigin)));
                requestBuilder.addParam(new NameValuePair("isBarcodeRequired",
                        String.valueOf(isBarcodeRequired)));
                requestBuilder.addParam(new NameValuePair("flightNumber",
                        getSendableParameterString(mDepFlight)));
                return requestBuilder;
            }

            /**
             * Keeps the session handler of the response for later use.
             */
            @Override public void postProcessResponse(
                    SessionHandler sessionHandler, Response requestBuilder) {
                // Overwritten on every processed response; getSessionHandler returns the latest
                // one.
                BoardingPassProvider.this.mSessionHandler = sessionHandler;
            }

            /**
             * Builds the request id from the skywards id and the PNR.
             */
            @Override public String getOldStyleRequestId(SessionHandler sessionHandler, RequestBuilder.Request request) {
                for (NameValuePair param : request.getParams()) {
                    if (!param.getName().equals("host")) {
                        param.getValue();
                    }
                }

                // The id uses only the endpoint name, the profile's skywardsId and the PNR. For
                // example, skywardsId "123" and PNR "ABC" give "retrieveBoardingPass.json123ABC".
                // Requests that differ only in date, flight or passenger therefore share an id.
                return "retrieveBoardingPass.json" + sessionHandler.getUserProfile().skywardsId + mPnr;
            }

        });



    }

    public void setBarcodeRequired(boolean isBarcodeRequired) {
        this.isBarcodeRequired = isBarcodeRequired;
    }

    public void setPnr(String pnr) {
        this.mPnr = pnr;
    }

    public void setOrigin(String origin) {
        this.mOrigin = origin;
    }

    public void setDepDate(String depDate) {
        this.mDepDate = depDate;
    }

    public void setDepFlight(String depFlight) {
        this.mDepFlight = depFlight;
    }


    /**
     * Null or empty input leaves the earlier passenger reference in place, so there is no way to
     * clear it back to null.
     */
    public void setPaxRef(String paxRef) {
        if (!StringUtils.isNullOrEmpty(paxRef)) {
            this.mPaxRef = paxRef;
        }
    }

    public void setGateComment(boolean gateComment) {
        this.mGateComment = gateComment;
    }

    public void provideData(int reqType) {
        mDataProvider.provideData(reqType);
    }

    /**
     * Returns null until a response has been post-processed.
     */
    public SessionHandler getSessionHandler() {
        return mSessionHandler;
    }

    /**
     * Maps null to "" so that every optional parameter is still sent as a key with a value.
     */
    private String getSendableParameterString(String value) {
        return value == null ? "" : value;
    }

    private String createCommaSeparatedPaxRefString(String[] list) {
        return StringUtils.join(list);
    }

    /**
     * Exposes the underlying provider, for example for callers that need calls other than
     * provideData.
     */
    public DataProvider getDataProvider() {
        return mDataProvider;
    }
}
