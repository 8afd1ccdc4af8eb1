/*
 * Requests a member's miles breakdown for one e-ticket through a DataProvider that posts to
 * retrieveIbeMilesBreakDown.json. The caller sets the FFP number and e-ticket number with
 * setRequestDetails and then calls provideData; the processor reads both fields when it builds the
 * request and its id. The e-ticket number is added to the request only in encrypted form, but it
 * goes into the request id in plain form. Results arrive as MilesBreakdownResponse through the
 * supplied listener.
 */
package com.dalrobex.modules.trips;

import android.content.Context;

import com.dalrobex.datamodel.base.ResponseListener;
import com.dalrobex.dataprovider.DataProvider;
import com.dalrobex.network.webservices.NameValuePair;
import com.dalrobex.dataprovider.RequestBuilder;
import com.dalrobex.dataprovider.RequestProcessor;
import com.dalrobex.dataprovider.Response;

import common.EncryptionException;
import common.EncryptionService;
import common.SessionHandler;
import common.AppLogger;
import common.ServiceUrls;
import common.LoaderManagerCompat;

public class MilesBreakdownProvider {

    private String mFFPNo;
    private String mEticketNo;
    /**
     * Created once in the constructor; getDataProvider exposes it to callers.
     */
    private DataProvider mDataProvider;

    public MilesBreakdownProvider(Context applicationContext, String baseUrl,
                                  LoaderManagerCompat loaderManager,
                                  ResponseListener<MilesBreakdownResponse> listener) {
        mDataProvider = new DataProvider<>(applicationContext, baseUrl,
                loaderManager,
                111, MilesBreakdownResponse.class, listener, new RequestProcessor() {
            @Override
            public RequestBuilder createRequestBuilderWithParameters(String baseURL, EncryptionService encryptionService) {
                RequestBuilder requestBuilder = new RequestBuilder();

                // Uses the alternate base path and HTTP POST, unlike the ICE content call.
                requestBuilder.baseURL(baseURL + ServiceUrls.ALT_BASE_PATH);
                requestBuilder.requestType(RequestBuilder.RequestType.HTTP_POST);


                requestBuilder.apiMethod("retrieveIbeMilesBreakDown.json");
                // Always added, even when it is null.
                requestBuilder.addParam(new NameValuePair("ffpNumber", mFFPNo));
                // The e-ticket number is only sent encrypted
                if (encryptionService != null) {
                    try {
                        // When either the service or its key is null, eTicketNo is left out and
                        // the request goes out with only ffpNumber.
                        if (null != encryptionService.getKey()) {
                            // mEticketNo must be non-null here, because a NullPointerException is
                            // not caught by the EncryptionException handler. The ciphertext bytes
                            // are turned back into a String with the platform default charset.
                            requestBuilder.addParam(new NameValuePair("eTicketNo", new String(encryptionService.encrypt(mEticketNo.getBytes(), encryptionService.getKey()))));
                        }
                    } catch (EncryptionException exception) {
                        // After logging, the request is still returned without eTicketNo.
                        AppLogger.logException(exception);
                    }
                }

                return requestBuilder;
            }

            @Override
            public void postProcessResponse(SessionHandler sessionHandler, Response response) {

            }

            @Override
            public String getOldStyleRequestId(SessionHandler sessionHandler, RequestBuilder.Request request) {
                // With skywardsId "S" and e-ticket "123", the id is
                // "retrieveIbeMilesBreakDown.jsonS123". Without a session the skywardsId part is
                // skipped, and an unset e-ticket appends the text "null".
                StringBuilder builder = new StringBuilder("retrieveIbeMilesBreakDown.json");

                if (null != sessionHandler.getSession()) {
                    builder.append(sessionHandler.getSession().skywardsId);
                }
                builder.append(mEticketNo);
                return builder.toString();
            }
        });
    }

    /**
     * Must run before provideData, since both values are read only when the request is built.
     */
    public void setRequestDetails(String fFP, String eticketNo) {
        mFFPNo = fFP;
        mEticketNo = eticketNo;
    }


    public void provideData(int noCache) {
        mDataProvider.provideData(noCache);
    }

    public DataProvider getDataProvider() {
        return mDataProvider;
    }

}
