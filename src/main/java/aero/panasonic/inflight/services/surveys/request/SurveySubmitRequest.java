/*
 * Posts a passenger's survey answers to the survey_response path as a JSON body. getBody calls
 * getPayload, which nests the survey id and responses.toPostJson() inside a "data" object, and
 * then encodes the resulting text as UTF-8. The constructor registers no listener of its own, so
 * callers attach a JsonRequestListener through setListener to learn the outcome.
 */
package aero.panasonic.inflight.services.surveys.request;

import aero.panasonic.inflight.services.data.fs.volley.JsonRequest;
import aero.panasonic.inflight.services.data.fs.volley.JsonRequestListener;
import aero.panasonic.inflight.services.ifedataservice.aidl.surveys.data.SurveyQuestionCollection;
import aero.panasonic.inflight.services.utils.Log;
import com.android.volley.toolbox.StringRequest;

import java.io.UnsupportedEncodingException;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SurveySubmitRequest extends JsonRequest {

    private static final String TAG = "SurveySubmitRequest";
    private final SurveyQuestionCollection responses;
    private final int surveyId;

    public SurveySubmitRequest(int surveyId, SurveyQuestionCollection responses) {
        this.surveyId = surveyId;
        this.responses = responses;
    }

    /**
     * Passes straight through to the base class and returns whatever it returns.
     */
    @Override
    public JsonRequest setListener(JsonRequestListener listener) {
        return super.setListener(listener);
    }

    @Override
    public int getMethod() {
        // 1 is the value of Volley's Request.Method.POST.
        return 1;
    }

    @Override
    protected String getRequestPath() {
        StringBuilder builder = new StringBuilder();
        builder.append("/inflight/services/surveys/v1/survey_response");
        Log.v(TAG, "The Request URL is: " + builder);
        return builder.toString();
    }

    /**
     * Builds the text form of the body; for example, survey id 12 gives
     * {"data":{"surveyId":12,"response":...}}, with the response taken from the collection. On a
     * JSONException the message is logged and an empty string is returned, which encodes to an
     * empty body.
     */
    private String getPayload() {
        String postParams = "";
        try {
            JSONObject genericObject = new JSONObject();
            JSONObject payload = new JSONObject();
            payload.put("surveyId", surveyId);
            payload.put("response", responses.toPostJson());
            genericObject.put("data", payload);
            postParams = genericObject.toString();
        } catch (JSONException e) {
            Log.e(TAG, "Exception " + e.toString());
        }
        return postParams;
    }

    @Override
    public StringRequest getRequest() {
        return super.getRequest();
    }

    @Override
    public byte[] getBody() {
        try {
            Log.v(TAG, "Post Params " + getPayload().toString().getBytes("UTF-8"));
            // UTF-8 is a charset every Java platform must support, so the catch branch returning
            // null is not expected to run.
            return getPayload().toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            Log.exception(e);
            return null;
        }
    }

    @Override
    public Map<String, String> getHeaders() {
        return super.getHeaders();
    }
}
