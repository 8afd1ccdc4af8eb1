/*
 * Sends one advertisement impression through an AdLoggerController and logs the JSON reply. The
 * constructor keeps the controller and item. execute passes this request to the controller.
 * FlightSegmentComponentContentserializer wraps the fixed request type and the item in a
 * parcelable, and G_ reads the reply from a bundle.
 */
package com.google.internal;

import aero.panasonic.inflight.services.advertisementlogger.v1.AdLoggerController;
import aero.panasonic.inflight.services.advertisementlogger.v1.AdvertisementItem;
import aero.panasonic.inflight.services.advertisementlogger.v1.RequestBase;
import aero.panasonic.inflight.services.ifedataservice.aidl.adlogger.AdLoggerRequestParcelable;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

public final class LogImpressionRequest extends RequestBase {

	private RequestType mRequestType = RequestType.REQUEST_LOG_IMPRESSION;
	private AdvertisementItem advertisementItem;
	private AdLoggerController adLoggerController;
	
	private static final String TAG = "TestHelper";


	public LogImpressionRequest(AdLoggerController cntrlr, AdvertisementItem item) {
		super(cntrlr);
		adLoggerController = cntrlr;
		advertisementItem = item;
	}

	public final void execute() {
		Log.v(TAG, "executeAsyc()");
		if (adLoggerController != null) {
			// With a null controller, execute does nothing.
			adLoggerController.childSerializers(this);
		}
	}

	// Logs the response carried in the bundle
	@Override
	public final void G_(Bundle bundle) {
		// The reply text is read from the "data_response" key, and a missing key gives null.
		String dataResponse = bundle.getString("data_response");
		Log.v(TAG, "Session response: " + dataResponse);

		// Null or empty responses skip parsing entirely.
		if (dataResponse != null && !dataResponse.equals("")) {

			try {
				JSONObject jObjectData = new JSONObject(dataResponse);

				Log.v(TAG, "Session response: " + dataResponse);

				if (jObjectData.has("error")) {
					JSONObject jsonObject = jObjectData.optJSONObject("error");
					int errorCode = jsonObject.optInt("code");
					String errorText = jsonObject.optString("text");
				} else {
					Log.v(TAG, "processLogImpressionResponse(): " + jObjectData.toString());
				}

			} catch (JSONException e) {
				// Malformed JSON only prints a stack trace, so no exception leaves G_.
				e.printStackTrace();
			}
		}

	}

	@Override
	public final AdLoggerRequestParcelable FlightSegmentComponentContentserializer() {
		// A new parcelable is built on each call from mRequestType and advertisementItem.
		return new AdLoggerRequestParcelable(mRequestType, advertisementItem);
	}
}
