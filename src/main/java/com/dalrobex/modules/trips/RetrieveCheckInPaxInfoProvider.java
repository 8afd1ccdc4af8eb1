/*
 * Wraps a DataProvider that POSTs a last name, a PNR and three boolean flags to the v3 check-in
 * passenger info endpoint, and parses the reply into RetrieveCheckInPaxInfoResponse. Callers set
 * the request values through the setters and then call provideData. The anonymous RequestProcessor
 * reads those fields only when it builds the request, so a value set after that point is not sent.
 * updateDataInDB writes a response back as JSON through the same provider's cache.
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
import java.io.StringWriter;

import core.ApiConfig;
import core.EncryptionService;
import core.JsonMapper;
import core.LoaderManagerCompat;
import core.SessionHandler;

public class RetrieveCheckInPaxInfoProvider {

	/**
	 * These request fields are shared with the anonymous RequestProcessor below; the strings stay
	 * null until setRequestDetails runs, and the flags default to false.
	 */
	private String mLastName;
	private String mPnr;
	private boolean mIsMBPEnalbed;
	private boolean mIsEBPEnabled;
	private boolean mIsSpecialMode;
	private DataProvider mDataProvider;

	public RetrieveCheckInPaxInfoProvider(Context context, String baseUrl,
			LoaderManagerCompat loaderManager,
			ResponseListener<RetrieveCheckInPaxInfoResponse> listener) {

		mDataProvider = new DataProvider<RetrieveCheckInPaxInfoResponse>(
				context, baseUrl, loaderManager, 108,
				RetrieveCheckInPaxInfoResponse.class, listener, new RequestProcessor() {
					@Override
					public RequestBuilder createRequestBuilderWithParameters(
							String baseUrl, EncryptionService encryptionService) {
						RequestBuilder builder = new RequestBuilder();
						builder.baseURL(baseUrl + ApiConfig.BASE_URL);
						builder.requestType(RequestBuilder.RequestType.HTTP_POST);
						builder.apiMethod("v3/retrieveCheckinPaxInfo.json");
						builder.addParam(new NameValuePair("host", "EK"));
						builder.addParam(new NameValuePair("lastName", mLastName));
						builder.addParam(new NameValuePair("pnr", mPnr));
						builder.addParam(new NameValuePair("isEbpEnable", String.valueOf(mIsEBPEnabled)));
						builder.addParam(new NameValuePair("isMBPEnable", String.valueOf(mIsMBPEnalbed)));
						// The special-mode flag goes out under the isPNRRefreshRequired name, and
						// each boolean is sent as the text "true" or "false".
						builder.addParam(new NameValuePair("isPNRRefreshRequired", String.valueOf(mIsSpecialMode)));
						return builder;
					}

					@Override
					public void postProcessResponse(SessionHandler sessionHandler, Response response) {
					}

					@Override
					public String getOldStyleRequestId(SessionHandler sessionHandler, RequestBuilder.Request request) {
						for (NameValuePair parameter : request.getParams()) {
							if (!parameter.getName().equals("host")) {
								parameter.getValue();
							}
						}

						// The old-style id joins the path, the profile's skywardsId, the last name
						// and the PNR, so it changes only when one of those changes; for example,
						// last name "Doe" and PNR "AB12CD" append "DoeAB12CD".
						return "v2/retrieveCheckinPaxInfo.json" + sessionHandler.getUserProfile().skywardsId + mLastName
								+ mPnr;
					}
				});
	}

	public void setRequestDetails(String lastName, String pnr) {
		// Once this has run, nulls have become empty strings, so neither the request parameters
		// nor the old-style id carry null.
		mLastName = lastName != null ? lastName : "";
		mPnr = pnr != null ? pnr : "";
	}

	public void provideData(int requestId) {
		mDataProvider.provideData(requestId);
	}

	public DataProvider getDataProvider() {
		return mDataProvider;
	}

	public void updateDataInDB(RetrieveCheckInPaxInfoResponse response) {
		try {
			JsonMapper objectMapper = JsonMapper.INSTANCE;
			String responseString;
			// A null response is cached as the empty JSON object "{}" rather than being skipped.
			if (response == null) {
				responseString = "{}";
			} else {
				StringWriter writer = new StringWriter();
				objectMapper.mapper.writeValue(writer, response);
				responseString = writer.toString();
			}
			mDataProvider.updateCacheData(responseString);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public void setMBPEnabled(boolean isMBPEnabled) {
		mIsMBPEnalbed = isMBPEnabled;
	}

	public void setIsEBPEnabled(boolean isEBPEnabled) {
		mIsEBPEnabled = isEBPEnabled;
	}

	/**
	 * Stores the flag that the request sends as isPNRRefreshRequired.
	 */
	public void isSpecialMode(boolean isSpecilMode) {
		mIsSpecialMode = isSpecilMode;
	}
}
