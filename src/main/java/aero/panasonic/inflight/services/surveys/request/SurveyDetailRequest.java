/*
 * Fetches survey question details for a list of survey ids over GET and hands the parsed result to
 * a caller-supplied listener. The constructor stores the language, ids and seat class and
 * registers the private JsonRequestListener with the base request, and getRequestPath turns those
 * stored values into the query string. When a reply arrives, the inner listener either forwards an
 * error code or builds a SurveyDetailsList from the body. The receiver is attached afterwards
 * through setSurveyDetailsReceivedListener and is read only when a reply comes in, so it must be
 * set before then.
 */
package aero.panasonic.inflight.services.surveys.request;

import aero.panasonic.inflight.services.data.fs.volley.JsonRequest;
import aero.panasonic.inflight.services.data.fs.volley.JsonRequestListener;
import aero.panasonic.inflight.services.data.fs.volley.RequestListener;
import aero.panasonic.inflight.services.ifedataservice.aidl.surveys.data.SurveyDetailsList;
import aero.panasonic.inflight.services.utils.Log;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SurveyDetailRequest extends JsonRequest {

    private static final String TAG = "SurveyDetailRequest";
    /**
     * Caller's receiver; while it is null, both the data and error callbacks below do nothing.
     */
    private SurveyDetailsReceivedListener listener;
    private String mLanguage;
    private String mSeatClass;
    private List<Integer> ids;
    /**
     * Callback handed to the base request; every outcome, success or failure, is routed through
     * listener from here.
     */
    private final JsonRequestListener requestListener= new JsonRequestListener() {
        @Override
        public void onDataReceived(Bundle mFSResult, JSONObject object) {
            Log.v(TAG, "onDataReceived: " + object.toString());
            if (listener != null) {
                // A body carrying "error" never reaches the success callback. A non-object error
                // value reports 4098, and an error object without "code" also reports 4098.
                if (object.has("error")) {
                    JSONObject error = object.optJSONObject("error");
                    if(error != null){
                        if (error.has("code")) {
                            // optInt yields 0 when the "code" value is not a number and cannot be
                            // coerced to one.
                            onError(error.optInt("code"));
                            return;
                        }
                    }else{
                        onError(4098);
                        return;
                    }
                    // Reached only when "error" is an object that lacks a "code" member.
                    onError(4098);
                    return;
                }
                // A parse failure is logged and reported to the listener as 4098.
                try {
                    listener.onSurveyDetailsReceived(new SurveyDetailsList(object));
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

    /**
     * The ArrayList reference is stored as given, so the path reflects the list's contents when
     * getRequestPath runs.
     */
    public SurveyDetailRequest(String language, ArrayList<Integer> surveyId , String seatClass) {
        mLanguage = language;
        ids = surveyId;
        mSeatClass = seatClass;
        setListener(requestListener);

    }

    @Override
    public int getMethod() {
        // 0 is the value of Volley's Request.Method.GET.
        return 0;
    }

    @Override
    protected String getRequestPath() {
        StringBuilder requestPath = new StringBuilder();
        requestPath.append("/inflight/services/surveys/v1/survey_questions");
        requestPath.append("?");
        // The "id" parameter is written only for a non-empty list.
        if (ids != null && !ids.isEmpty()) {
            requestPath.append("id");
            requestPath.append("=");
            int count = 0;
            for (Integer id: ids) {
                // A comma goes before every id except the first; for example, ids [3, 7], language
                // "en" and seat class "E" give
                // "/inflight/services/surveys/v1/survey_questions?id=3,7&lang=en&class=E".
                requestPath.append(count++ == 0 ? "" : ",");
                requestPath.append(id);
            }
         }
        if(mLanguage != null && !mLanguage.isEmpty()){
            requestPath.append("&");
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
    public SurveyDetailRequest setSurveyDetailsReceivedListener(SurveyDetailsReceivedListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * onError comes from RequestListener and receives both server codes and 4098.
     */
    public interface SurveyDetailsReceivedListener extends RequestListener {
        void onSurveyDetailsReceived(SurveyDetailsList details);
    }
}
