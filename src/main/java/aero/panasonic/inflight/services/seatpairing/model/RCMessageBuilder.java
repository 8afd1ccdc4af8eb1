/*
 * Builds outgoing remote-control envelopes as JSON objects with the same keys that RCMessage
 * reads. Every builder ends in buildMessage, which stamps the type, the current version and the
 * method name. buildRequest and buildPropertySync fix the type, and the remaining methods pick a
 * method name and shape its args. A JSONException from put is caught and logged, so a builder
 * always returns an object, though it may be missing keys.
 */
package aero.panasonic.inflight.services.seatpairing.model;

import aero.panasonic.inflight.services.utils.Log;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * RCMessageBuilder - Remote Control Message Builder.
 */
public class RCMessageBuilder {

    public static JSONObject buildMessage(String type, String methodName, JSONObject args) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(RCMessage.JsonKey.TYPE, type);
            jsonObject.put(RCMessage.JsonKey.VERSION, RCMessage.CURRENT_VERSION);
            jsonObject.put(RCMessage.JsonKey.METHOD_NAME, methodName);
            // Null args leave out the "args" key entirely rather than sending null.
            if (args != null) {
                jsonObject.put(RCMessage.JsonKey.ARGS, args);
            }
        } catch (JSONException e) {
            Log.exception(e);
        }

        return jsonObject;
    }

    public static JSONObject buildRequest(String methodName, JSONObject args) {
        return buildMessage("jsonwsp/request", methodName, args);
    }

    public static JSONObject buildPropertySync(String methodName, JSONObject args) {
        return buildMessage("jsonwsp/propertySync", methodName, args);
    }

    /**
     * Example: buildGetProperty(RCMessage.Args.NOW_PLAYING) gives
     * {"type":"jsonwsp/propertySync","version":"2.0","methodname":"getProperty","args":{"name":"now_playing"}};
     * extras, when given, sit beside "name".
     */
    public static JSONObject buildGetProperty(String property) {
        return buildGetProperty(property, null);
    }

    /**
     * @param property name of the property
     * @param extras   custom parameters
     */
    public static JSONObject buildGetProperty(String property, JSONObject extras) {
        JSONObject propDescription = new JSONObject();
        try {
            propDescription.put("name", property);
            if (extras != null) {
                propDescription.put("extras", extras);
            }
        } catch (JSONException e) {
            Log.exception(e);
        }

        return buildPropertySync(RCMessage.MethodName.GET_PROPERTY, propDescription);
    }

    public static JSONObject buildSetProperty(JSONObject args) {
        return buildPropertySync(RCMessage.MethodName.SET_PROPERTY, args);
    }

    /**
     * createOperation wraps the operation, so args becomes {"operation": operation}, plus
     * "operation_args" when operationArgs is non-null.
     */
    public static JSONObject buildQueueControl(String operation, JSONObject operationArgs) {
        return buildRequest(RCMessage.MethodName.MEDIA_QUEUE_CNTRL, createOperation(operation, operationArgs));
    }

    public static JSONObject buildLaunchMedia(JSONObject mediaArgs) {
        return buildRequest(RCMessage.MethodName.LAUNCH_MEDIA, mediaArgs);
    }

    public static JSONObject buildControlHID(JSONObject mediaArgs) {
        return buildRequest(RCMessage.MethodName.CONTROL_HID, mediaArgs);
    }

    public static JSONObject buildControlMedia(JSONObject mediaArgs) {
        return buildRequest(RCMessage.MethodName.CNTRL_MEDIA, mediaArgs);
    }

    /**
     * Sends a media-control request whose args hold only "value" and "target".
     */
    public static JSONObject buildControlMedia(String valueName, String valueTarget) {
        JSONObject innerJsObj = new JSONObject();
        try {
            innerJsObj.put("value", valueName);
            innerJsObj.put("target", valueTarget);

        } catch (JSONException e) {
            Log.exception(e);
        }

        return buildRequest(RCMessage.MethodName.CNTRL_MEDIA, innerJsObj);
    }


    public static JSONObject buildControlMedia(String valueName, JSONObject valueArgs, String valueTarget) {
        JSONObject innerJsObj = new JSONObject();
        try {
            innerJsObj.put("value", valueName);
            innerJsObj.put("target", valueTarget);
            // JSONObject.put with a null value removes the key, so a null valueArgs leaves out
            // "value_args".
            innerJsObj.put("value_args", valueArgs);

        } catch (JSONException e) {
            Log.exception(e);
        }

        return buildRequest(RCMessage.MethodName.CNTRL_MEDIA, innerJsObj);
    }

    /**
     * Public so that callers can build the same operation and operation_args shape. On a
     * JSONException the error is logged under the "SeatParing" tag and a partial object is
     * returned.
     */
    public static JSONObject createOperation(String operation, JSONObject operationArgs) {
        JSONObject operationMsg = new JSONObject();

        try {
            operationMsg.put("operation", operation);
            if (operationArgs != null) {
                operationMsg.put("operation_args", operationArgs);
            }
        } catch (JSONException e) {
            Log.e("SeatParing", "error while building json object in RemoteControlMEssage.createOperation(): " + e.toString());
        }

        return operationMsg;
    }

    /**
     * Uses the same args shape as buildControlMedia(String, String) but is sent under the
     * "volumeSet" method name.
     */
    public static JSONObject buildSetVolume(String valueName, String valueTarget) {
        JSONObject innerJsObj = new JSONObject();
        try {
            innerJsObj.put("value", valueName);
            innerJsObj.put("target", valueTarget);

        } catch (JSONException e) {
            Log.exception(e);
        }

        return buildRequest(RCMessage.MethodName.SET_VOLUME, innerJsObj);
    }

    /**
     * Favorites control reuses the queue-control layout under the favoritesListControl method
     * name.
     */
    public static JSONObject buildFavoritesControl(String operation, JSONObject operationArgs) {
        return buildRequest(RCMessage.MethodName.FAV_LIST_CNTRL, createOperation(operation, operationArgs));
    }
}
