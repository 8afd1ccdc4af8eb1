package aero.panasonic.inflight.services.advertisementlogger.v1;

import aero.panasonic.inflight.services.ifedataservice.aidl.adlogger.AdLoggerRequestParcelable;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This class is used to send impression events to Advertisement Logger server.
 * It sets the request type and stores the reference of AdLoggerController and AdvertisementItem.
 */
class ImpressionRequest extends RequestBase {

    private static final String TAG = "TestHelper";
    /**
     * This strong reference lets submitImpression reach the controller even if the weak reference
     * in RequestBase has been cleared.
     */
    private AdLoggerController controller;
    private AdvertisementItem item;
    /**
     * Every instance of this class carries the impression request type.
     */
    private RequestType mRequestType = RequestType.REQUEST_LOG_IMPRESSION;

    /**
     * Impression Request transaction
     *
     * @param controller   Controller
     * @param item         Advertisement item to log
     */
    public ImpressionRequest(AdLoggerController controller, AdvertisementItem item) {
        super(controller);

        this.controller = controller;
        this.item = item;
    }

    public final void submitImpression() {
        Log.v(TAG, "executeAsyc()");

        AdLoggerController controller = this.controller;
        if (controller != null) {
            controller.submitRequest(this);
        }
    }

    /**
     * Parses the response string as JSON and logs it.
     * Processing stops if the response holds an error object.
     *
     * @param response str
     */
    @Override
    final void onResponse(final Bundle response) {
        // The response text is read from the "data_response" key.
        final String responseStr = response.getString("data_response");

        Log.v(TAG, "Session response: " + String.valueOf(responseStr));

        // A null or empty response string is ignored.
        if (responseStr != null && !responseStr.equals("")) {

            JSONObject object;
            try {
                object = new JSONObject(responseStr);

                Log.v(TAG, "Session response: " + String.valueOf(responseStr));

                // A response with an "error" key ends here and skips the success log.
                if (object.has("error")) {
                    final JSONObject errorObj = object.optJSONObject("error");
                    final int code = errorObj.optInt("code");
                    final String message = errorObj.optString("text");

                    return;
                }

                Log.v(TAG,"processLogImpressionResponse(): " + object.toString());

            } catch (JSONException e1) {
                // Malformed JSON is only printed, and the caller is not told.
                e1.printStackTrace();
            }
        }

    }

    /**
     * Builds the parcelable sent to the Ad Logger service for this impression.
     *
     */

    @Override
    final AdLoggerRequestParcelable buildRequestParcelable() {
        // A new parcelable is built on each call. enqueueRequest and sendRequest each call this,
        // so the item's state at send time is what reaches the service.
        return new AdLoggerRequestParcelable(
                mRequestType, item);
    }
}
