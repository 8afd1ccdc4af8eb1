/*
 * Sends one analytics log entry as the request body. getBody reads the request's parameter map
 * and, when it has entries, hands it to buildAnalyticsBody, which turns the flat string map into a
 * JSON log object, wraps it in a one-element array and adds form-style fields. The type parameter
 * picks which other keys are read and which JSON names they are stored under; keys outside that
 * set are dropped. The resulting string is sent as UTF-8 bytes, and a null or empty map gives no
 * body at all.
 */
package aero.panasonic.inflight.services.service;

import aero.panasonic.inflight.services.analytics.AnalyticsType;
import aero.panasonic.inflight.services.utils.Log;
import com.android.volley.AuthFailureError;
import com.android.volley.Response;

import java.io.UnsupportedEncodingException;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class AnalyticsRequest extends ServiceStringRequest {
    private static final String TAG = "setFileName";

    AnalyticsRequest(int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        Map<String, String> params = getParams();
        if (params != null && params.size() > 0) {
            try {
                // The body is rebuilt from the current parameters on each call; nothing is cached
                // between calls.
                return buildAnalyticsBody(params).toString().getBytes("UTF-8");
            } catch (UnsupportedEncodingException uee) {
                Log.e(TAG, "Error " + uee.getMessage());
                return null;
            }
        }
        return null;
    }

    /**
     * Body format, e.g. type=X and timestamp=100 give
     * client_timestamp=100&logs=[{"type":"X","timestamp":100,"data":{}}]; key order inside the
     * objects may differ. Without a timestamp the body is only logs=[...]. A JSONException yields
     * an empty string.
     */
    private static String buildAnalyticsBody(Map<String, String> params) {
        String jsonElements = "";
        JSONArray jsonArray = new JSONArray();
        JSONObject json = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            // Defaults to empty so the case-insensitive comparisons below need no null check when
            // no type is given; in that case the entry gets no type field.
            String type = "";
            if (null != params.get("type")) {
                type = params.get("type");
                json.put("type", type);
            }
            if (null != params.get("timestamp")) {
                // Integer.parseInt throws NumberFormatException for text that is not a decimal
                // int, such as "12.5" or a value above 2147483647; the catch below handles only
                // JSONException, so that exception leaves this method.
                int value = Integer.parseInt(params.get("timestamp"));
                json.put("timestamp", value);
            }

            // Type names are compared ignoring case, and only the first matching branch fills the
            // data object.
            if (AnalyticsType.SCREEN_CHANGE.getAnalyticsType().equalsIgnoreCase(type)) {
                if (null != params.get("param1")) {
                    String inString = params.get("param1");
                    data.put("requested_screen", inString);
                }

                if (null != params.get("param2")) {
                    String outString = params.get("param2");
                    data.put("destination_screen", outString);
                }

                if (null != params.get("requestedScreen")) {
                    String inString = params.get("requestedScreen");
                    data.put("current_screen", inString);
                }

                // This put runs after the param1 put and writes the same requested_screen key, so
                // the later value replaces the earlier one: param1="Home" with
                // destinationScreen="Menu" leaves requested_screen="Menu".
                if (null != params.get("destinationScreen")) {
                    String outString = params.get("destinationScreen");
                    data.put("requested_screen", outString);
                }
                if (null != params.get("screenContent")) {
                    String inString = params.get("screenContent");
                    data.put("screen_content", inString);
                }
                if (null != params.get("screenCategory")) {
                    String inString = params.get("screenCategory");
                    data.put("screen_category", inString);
                }
                if (null != params.get("screenLanguageCode")) {
                    String inString = params.get("screenLanguageCode");
                    data.put("screen_language_code", inString);
                }
                if (null != params.get("current_screen_duration")) {
                    String inString = params.get("current_screen_duration");
                    // The duration is stored as a JSON number, so it must parse as an int, with
                    // the same NumberFormatException behaviour as the timestamp.
                    data.put("current_screen_duration", Integer.parseInt(inString));
                }
            }  else if (AnalyticsType.LANGUAGE_CHANGE.toString().equalsIgnoreCase(type)) {
                if (null != params.get("param1")) {
                    // Used to show current language
                    String inString = params.get("param1");
                    data.put("current_language", inString);
                }

                if (null != params.get("param2")) {
                    // Used to show requested language
                    String outString = params.get("param2");
                    data.put("requested_language", outString);
                }
            } else if (AnalyticsType.APPLICATION_STATE.toString().equalsIgnoreCase(type)) {
                if (null != params.get("param1")) {
                    String inString = params.get("param1");
                    data.put("app_name", inString);
                }

                // Application and game entries both read their state from the same "state" key.
                if (null != params.get("state")) {
                    String outString = params.get("state");
                    data.put("state", outString);
                }
            } else if (AnalyticsType.GAME_STATE.toString().equalsIgnoreCase(type)) {
                if (null != params.get("param1")) {
                    String inString = params.get("param1");
                    data.put("game_name", inString);
                }

                if (null != params.get("state")) {
                    String outString = params.get("state");
                    data.put("state", outString);
                }
            }
            // The data object is attached even when no branch filled it, so each entry carries a
            // data field, possibly {}.
            json.put("data", data);
            Log.v(TAG, "Analytics data: " + data);
            // The array only ever holds this single entry.
            jsonArray.put(json);
            // Like the entry above, client_timestamp is left out when no timestamp is given.
            jsonElements = (null != params.get("timestamp") ? "client_timestamp="+ Integer.parseInt(params.get("timestamp")) + "&" : "") + "logs="+ jsonArray;
        } catch (JSONException jse) {
            Log.e(TAG, "JSONException : "+jse.toString());
        }
        return jsonElements;
    }
}
