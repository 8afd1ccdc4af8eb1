/*
 * Wraps a DataProvider that POSTs a last name, a PNR and an ad-hoc flag to the v3 PNR trips
 * endpoint, and parses the reply into RetrievePnrResponse. The RequestProcessor reads the request
 * fields only when it builds the request, so setRequestDetails must run before provideData. The
 * listener can be given at construction or supplied later through setListener. updateDataInDB
 * serializes a response with Jackson and stores it in the provider's cache.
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

import core.ApiConfig;
import core.EncryptionService;
import core.LoaderManagerCompat;
import core.SessionHandler;

import org.codehaus.jackson.map.ObjectMapper;

public class RetrievePnrDataProvider {
	private String mPnr;
	private String mLastName;
	/**
	 * Held as the text form of a boolean, "true" or "false", because request parameters take
	 * strings.
	 */
	private String mIsAdhocPnr;
	private DataProvider mDataProvider;

	public RetrievePnrDataProvider(Context context, String baseUrl,
			LoaderManagerCompat loaderManager) {
		// Starts the provider with a null listener; setListener supplies one afterwards.
		this(context, baseUrl, loaderManager, null);
	}

	public RetrievePnrDataProvider(Context context, String baseUrl,
			LoaderManagerCompat loaderManager, ResponseListener<RetrievePnrResponse> listener) {

		mDataProvider = new DataProvider<RetrievePnrResponse>(
				context, baseUrl, loaderManager, 105,
				RetrievePnrResponse.class, listener, new RequestProcessor() {
					@Override
					public RequestBuilder createRequestBuilderWithParameters(
							String baseUrl, EncryptionService encryptionService) {
						RequestBuilder builder = new RequestBuilder();
						builder.baseURL(baseUrl + ApiConfig.BASE_URL);
						builder.requestType(RequestBuilder.RequestType.HTTP_POST);
						builder.apiMethod("v3/retrievePNRTrips.json");
						builder.addParam(new NameValuePair("host", "EK"));
						builder.addParam(new NameValuePair("lastName", mLastName));
						builder.addParam(new NameValuePair("isAdhocPNR", mIsAdhocPnr));
						builder.addParam(new NameValuePair("pnr", mPnr));
						return builder;
					}

					@Override
					public void postProcessResponse(SessionHandler sessionHandler, Response response) {
					}

					@Override
					public String getOldStyleRequestId(SessionHandler sessionHandler, RequestBuilder.Request request) {
						return "retrievePNRTrips.json" + sessionHandler.getUserProfile().skywardsId + mLastName
								+ mPnr;
					}
				});
	}

	public void setListener(ResponseListener<RetrievePnrResponse> listener) {
		mDataProvider.setListener(listener);
	}

	public void setRequestDetails(String lastName, String pnr, boolean isAdhocPnr) {
		// Nulls are stored as given and reach the request unchanged; in the old-style id, string
		// concatenation turns a null last name into the text "null".
		mLastName = lastName;
		mPnr = pnr;
		mIsAdhocPnr = String.valueOf(isAdhocPnr);
	}

	public void provideData(int requestId) {
		mDataProvider.provideData(requestId);
	}

	public DataProvider getDataProvider() {
		return mDataProvider;
	}

	public void updateDataInDB(RetrievePnrResponse retrieveCheckInPaxInfoResponse) {
		mDataProvider.updateCacheData(getEntityString(retrieveCheckInPaxInfoResponse));
	}

	public String getEntityString(RetrievePnrResponse retrieveCheckInPaxInfoResponse) {
		String json = null;
		try {
			// A new ObjectMapper is created on every call. If serialization throws, the trace is
			// printed and null is returned, and updateDataInDB passes that null on to
			// updateCacheData.
			json = new ObjectMapper().writeValueAsString(retrieveCheckInPaxInfoResponse);

		} catch (IOException e) {
			e.printStackTrace();
		}
		return json;
	}

}
