/*
 * Sends an online check-in request that includes APD values by posting to
 * v2/onlinecheckinWithApd.json. The constructor fills the shared fields of OnlineCheckinProvider
 * and then builds the DataProvider, whose processor collects every passenger and flight field set
 * through the base-class setters into one map. That map is serialised to JSON, encrypted, and sent
 * as the single parameter checkinAPDReqVO. Responses arrive as CheckInServiceResponse through the
 * raw listener.
 */
package com.dalrobex.modules.trips;

import android.content.Context;

import com.dalrobex.datamodel.base.ResponseListener;
import com.dalrobex.dataprovider.DataProvider;
import com.dalrobex.network.webservices.NameValuePair;
import com.dalrobex.dataprovider.RequestBuilder;
import com.dalrobex.dataprovider.RequestProcessor;
import com.dalrobex.dataprovider.Response;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import common.EncryptionService;
import common.SessionHandler;
import common.ServiceUrls;
import common.LoaderManagerCompat;

import org.codehaus.jackson.map.ObjectMapper;

public class OnlineCheckinApdProvider extends OnlineCheckinProvider {
    /**
     * The fields are assigned before createDataProvider because the DataProvider constructor
     * receives them directly.
     */
    public OnlineCheckinApdProvider(Context context, String baseUrl,
                                 LoaderManagerCompat loaderManager,
                                 ResponseListener listener) {

        mContext = context;
        mBaseUrl = baseUrl;
        mLoaderManager = loaderManager;
        mListener = listener;
        createDataProvider();
    }

    @Override
    public void createDataProvider() {
        // Replaces mDataProvider each time it is called, so a new call discards the previous
        // provider.
        mDataProvider = new DataProvider<>(mContext, mBaseUrl,
                mLoaderManager,
                119, CheckInServiceResponse.class, mListener, new RequestProcessor() {
            @Override
            public RequestBuilder createRequestBuilderWithParameters(String baseURL, EncryptionService encryptionService) {
                RequestBuilder requestBuilder = new RequestBuilder();

                requestBuilder.baseURL(baseURL + ServiceUrls.BASE_PATH);
                requestBuilder.requestType(RequestBuilder.RequestType.HTTP_POST);

                String serviceName = "v2/onlinecheckinWithApd" + ".json";
                requestBuilder.apiMethod(serviceName);
                // Every value is read here, at request-build time, so all setters must run before
                // provideData. Null values are written as JSON nulls, and HashMap gives no fixed
                // key order in the JSON.
                Map<String, String> paramMap = new HashMap<>();
                paramMap.put("formName", "CheckIn");
                paramMap.put("origin", mOrigin);
                paramMap.put("depDate", mDepDate);
                paramMap.put("depFlight", mDepFlight);
                paramMap.put("pnr", mPnr);
                paramMap.put("firstNameList", mPaxFirstNameList);
                paramMap.put("lastNameList", mPaxLastNameList);
                paramMap.put("passengerList", mPaxIndexes);

                // The passenger count is sent as a string, as the setter stores it.
                paramMap.put("size", mNoOfPassengers);


                paramMap.put("paxRef", mPaxRef);
                paramMap.put("paxRefList", paxRefList);


                paramMap.put("apCode", mApCode);
                paramMap.put("apdValues", mApdValues);
                // These default to "" in the base class, so unset staff options go out as empty
                // strings, not null.
                paramMap.put("staffSplitTravel", staffSplitTravelAccepted);
                paramMap.put("staffDowngrade", staffDowngradeAccepted);

                // All parameters are sent as one encrypted JSON value
                if (encryptionService != null) {
                    // With no service or key, no parameter is added, and the POST carries an empty
                    // parameter list.
                    if (null != encryptionService.getKey()) {
                        try {
                            String paramString = new ObjectMapper().writeValueAsString(paramMap);
                            // encryptValue returns null on an encryption failure;
                            // getSendableParameterString then turns that into an empty string, so
                            // the parameter is still sent but empty.
                            paramString = encryptValue(encryptionService,paramString);
                            requestBuilder.addParam(new NameValuePair("checkinAPDReqVO", getSendableParameterString(paramString)));
                        } catch (IOException e) {
                            // A serialisation failure only prints the stack trace, and the request
                            // goes out without checkinAPDReqVO.
                            e.printStackTrace();
                        }
                    }
                }
                return requestBuilder;
            }

            @Override
            public void postProcessResponse(SessionHandler sessionHandler, Response response) {

            }

            @Override
            public String getOldStyleRequestId(SessionHandler sessionHandler, RequestBuilder.Request request) {
                // Returns null, so this call supplies no request id to DataProvider.
                return null;
            }
        });
    }
    private String getSendableParameterString(String param) {
        return null == param ? "" : param;
    }
}
