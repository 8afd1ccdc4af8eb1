/*
 * Wraps a GET request whose JSON reply is parsed into a SurveyQuestionCollection and delivered to
 * a PreviousQuestionReceivedListener. The constructor only registers the private
 * JsonRequestListener with the base request. Each reply goes to that inner listener, which
 * forwards any "error" code first and otherwise builds the collection, so a body that carries
 * "error" never reaches the success callback. The receiver is set later through the chained setter
 * and read when the reply comes, so it has to be attached before then.
 */
package aero.panasonic.inflight.services.surveys.request;

import aero.panasonic.inflight.services.data.fs.volley.JsonRequest;
import aero.panasonic.inflight.services.data.fs.volley.JsonRequestListener;
import aero.panasonic.inflight.services.data.fs.volley.RequestListener;
import aero.panasonic.inflight.services.ifedataservice.aidl.surveys.data.SurveyQuestionCollection;
import aero.panasonic.inflight.services.utils.Log;

import android.os.Bundle;

import org.json.JSONObject;

public class SurveyGetPreviousRequest extends JsonRequest {

    private static final String TAG = "SurveyGetPreviousRequest";
    /**
     * Caller's receiver; while it is null, replies and errors are silently ignored.
     */
    private PreviousQuestionReceivedListener listener;
    private final JsonRequestListener requestListener= new JsonRequestListener() {
        @Override
        public void onDataReceived(Bundle mFSResult, JSONObject object) {
            if (listener != null) {
                if (object.has("error")) {
                    JSONObject error = object.optJSONObject("error");
                    if (error.has("code")) {
                        // Forwards the server's code; optInt gives 0 when that value is not
                        // numeric.
                        onError(error.optInt("code"));
                        return;
                    }
                    // error object without a code
                    onError(4098);
                    return;
                }
                try {
                    // The question set id passed here is always 0. Any exception while parsing is
                    // logged and then reported as 4098.
                    listener.onPreviousQuestionReceived(0,new SurveyQuestionCollection(object));
                } catch (Exception e) {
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

    public SurveyGetPreviousRequest(int sequenceNumber) {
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
        Log.v(TAG, "The Request URL is: " + requestPath);
        return requestPath.toString();
    }

    /**
     * Replaces any earlier receiver and returns this, so it can be chained after the constructor.
     */
    public SurveyGetPreviousRequest setPreviousQuestionReceivedListener(PreviousQuestionReceivedListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * The set id parameter is a boxed Integer here, so the literal 0 passed above is autoboxed.
     */
    public interface PreviousQuestionReceivedListener extends RequestListener {
        void onPreviousQuestionReceived(Integer surveyQuestionSetId, SurveyQuestionCollection surveyQuestions);
        void onSurveyComplete();
    }
}
