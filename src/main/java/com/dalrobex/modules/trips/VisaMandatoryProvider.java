/*
 * Posts passenger travel details and a PNR to v2/isVisaMandatory.json and passes the parsed
 * IsVisaMandatoryResponse to the listener. Callers add one passenger per setRequestDetails call
 * and set the PNR with setPnrRef, then call provideData; the request builder packs everything
 * collected into a single JSON string parameter. No local state is changed after the reply.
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

import org.json.JSONArray;
import org.json.JSONObject;

public class VisaMandatoryProvider {

    private String mPnr;
    /**
     * Grows by one object per setRequestDetails call and is never cleared, so a reused instance
     * resends every passenger added earlier.
     */
    private JSONArray mPaxRequestArray = new JSONArray();

    private DataProvider<IsVisaMandatoryResponse> mDataProvider;

    public VisaMandatoryProvider(final Context context, final String baseUrl, LoaderManagerCompat loaderManager,
                                      ResponseListener<IsVisaMandatoryResponse> responseListener){



        mDataProvider = new DataProvider<>(context, baseUrl, loaderManager, 128, IsVisaMandatoryResponse.class,
                responseListener, new RequestProcessor<IsVisaMandatoryResponse>() {
            @Override
            public RequestBuilder createRequestBuilderWithParameters(String url, EncryptionService encryptionService) {


                RequestBuilder requestBuilder = new RequestBuilder();
                requestBuilder.baseURL(url + ApiConfig.SERVICE_PATH);
                requestBuilder.requestType(RequestBuilder.RequestType.HTTP_POST);
                requestBuilder.apiMethod("v2/isVisaMandatory.json");
                try {

                    // The parameter is a JSON string such as
                    // {"visaReq":[{"paxRef":"1",...},{"paxRef":"2",...}],"pnr":"ABC123"} after two
                    // setRequestDetails calls. If building it throws, the exception is swallowed
                    // and only formName is sent.
                    JSONObject reqObj = new JSONObject();
                    reqObj.put("visaReq",mPaxRequestArray);
                    reqObj.put("pnr",mPnr);

                    requestBuilder.addParam(new NameValuePair("visaMandatoryReq",reqObj.toString()));
                }catch (Exception e) {}

                // Added outside the try, so this fixed parameter is sent even when
                // visaMandatoryReq could not be built.
                requestBuilder .addParam(new NameValuePair("formName","timaticCall"));
                return requestBuilder;
            }

            @Override
            public void postProcessResponse(SessionHandler sessionHandler, Response<IsVisaMandatoryResponse> responseObject) {

            }

            @Override
            public String getOldStyleRequestId(SessionHandler sessionHandler, RequestBuilder.Request request) {
                // Returns an empty string where the other providers in this package return null.
                return "";
            }


        });
    }

    /**
     * Appends one passenger object with the five values under matching keys; any JSON exception is
     * swallowed and that passenger is skipped.
     */
    public void setRequestDetails (String nationality, String paxRef,String arrivalDate, String residenceCountry, String destination ){
        try {
            JSONObject bodyObj = new JSONObject();
            bodyObj.put("nationality",nationality);
            bodyObj.put("residenceCountry",residenceCountry);
            bodyObj.put("destination",destination);
            bodyObj.put("arrivalDate",arrivalDate);
            bodyObj.put("paxRef",paxRef);

            mPaxRequestArray.put(bodyObj);
        } catch (Exception e){

        }
    }

    public void setPnrRef (String pnr) {
        // A null PNR becomes an empty string, so the pnr key is always present in the request
        // JSON.
        mPnr = pnr != null?pnr:"";
    }

    public void provideData(int refreshMode) {
        mDataProvider.provideData(refreshMode);
    }

}
