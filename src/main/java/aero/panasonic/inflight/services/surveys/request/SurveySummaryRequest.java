package aero.panasonic.inflight.services.surveys.request;

import aero.panasonic.inflight.services.data.fs.volley.JsonRequest;
import aero.panasonic.inflight.services.data.fs.volley.JsonRequestListener;
import aero.panasonic.inflight.services.data.fs.volley.RequestListener;
import aero.panasonic.inflight.services.ifedataservice.aidl.surveys.data.SurveySummaryList;
import aero.panasonic.inflight.services.utils.Log;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fetches the survey summary list over GET-free defaults of the base request and hands the parsed
 * SurveySummaryList to a SurveySummaryReceivedListener. The constructor stores the language and
 * seat class and registers the private JsonRequestListener, and getRequestPath turns those values
 * into query parameters. Each reply goes to the inner listener, which forwards any "error" code
 * and otherwise parses the body, reporting parse failures as 4098. The receiver is attached
 * afterwards through the chained setter and read at reply time, so it must be set before the reply
 * arrives.
 */
public class SurveySummaryRequest extends JsonRequest {

    private static final String TAG = "SurveySummaryRequest";
    /**
     * Caller's receiver; while it is null, both callbacks do nothing.
     */
    private SurveySummaryReceivedListener listener;
    private String mLanguage;
    private String mSeatClass;
    private final JsonRequestListener requestListener= new JsonRequestListener() {
        @Override
        public void onDataReceived(Bundle mFSResult, JSONObject object) {
            if (listener != null) {
                if (object.has("error")) {
                    JSONObject error = object.optJSONObject("error");
                    if (error.has("code")) {
                        // optInt yields 0 when "code" is present but not numeric.
                        onError(error.optInt("code"));
                        return;
                    }
                    // error object without a code
                    onError(4098);
                    return;
                }

                // A parse failure is logged and reported to the listener as 4098.
                try {
                    listener.onSurveySummaryReceived(new SurveySummaryList(object));
                } catch (JSONException e) {
                    Log.exception(e);
                    onError(4098);
                }
            }
        }

        @Override
        public void onError(int i) {
            if (listener != null) {
                listener.onError(i);
            }
        }
    };

    public SurveySummaryRequest(String lang, String seatClass) {
        mLanguage = lang;
        mSeatClass = seatClass;
        setListener(requestListener);
    }

    @Override
    protected String getRequestPath() {
        StringBuilder requestPath = new StringBuilder();
        requestPath.append("/inflight/services/surveys/v1/survey_summary");
        requestPath.append("?");
        // The language goes right after "?" with no leading "&"; for example, language "en" and
        // seat class "B" give "/inflight/services/surveys/v1/survey_summary?lang=en&class=B".
        if(mLanguage != null && !mLanguage.isEmpty()){
            requestPath.append("lang");
            requestPath.append("=");
            requestPath.append(mLanguage);
        }
        if(mSeatClass != null && !mSeatClass.isEmpty()){
            requestPath.append("&");
            requestPath.append("class");
            requestPath.append("=");
            requestPath.append(mSeatClass);
        }
        Log.v(TAG, "The Request URL is: " + requestPath);
        return requestPath.toString();
    }

    /**
     * Replaces any earlier receiver and returns this, so it can be chained after the constructor.
     */
    public SurveySummaryRequest setSurveySummaryReceivedListener(SurveySummaryReceivedListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Failures, both server codes and 4098, arrive through the onError method inherited from
     * RequestListener.
     */
    public interface SurveySummaryReceivedListener extends RequestListener {
        void onSurveySummaryReceived(SurveySummaryList surveys);
    }
}
