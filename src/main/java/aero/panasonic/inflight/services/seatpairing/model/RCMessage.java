/*
 * Represents one remote-control message in the JSON envelope used with the seat: a type, a method
 * name, a version and an args object, plus a fault object for fault replies. One constructor
 * parses a received object, inflating compressed args first. The other builds an outgoing message,
 * which toJSON turns back into an envelope. The is... predicates classify a parsed message by its
 * type or method name, and the nested classes hold the key, method, argument and event name
 * strings shared with RCMessageBuilder.
 */
package aero.panasonic.inflight.services.seatpairing.model;

import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.Utils;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * RCMessage - Remote Control Message.
 */
public class RCMessage {

    public static final String CURRENT_VERSION = "2.0";

    public String type;
    public String methodName;
    public String version = CURRENT_VERSION;
    public JSONObject fault;

    public JSONObject args;

    public RCMessage(JSONObject jsonObjet) throws JSONException {
        type = jsonObjet.optString(RCMessage.JsonKey.TYPE);
        methodName = jsonObjet.optString(RCMessage.JsonKey.METHOD_NAME);
        // Replaces the default version with the received value, or with an empty string when the
        // key is missing.
        version = jsonObjet.optString(RCMessage.JsonKey.VERSION);
        try {
            // When "compression" is true, args arrives as a string that is uncompressed and then
            // parsed into an object; otherwise args is read directly as an object, and is null if
            // absent or not an object. An IOException from uncompressing is logged and leaves args
            // null, while a JSONException from reading or parsing propagates out of the
            // constructor.
            boolean compression = jsonObjet.optBoolean(RCMessage.JsonKey.COMPRESSION, false);
            if (compression) {
                String uncompress = Utils.uncompress(jsonObjet.getString(RCMessage.JsonKey.ARGS));
                args = new JSONObject(uncompress);
            } else {
                args = jsonObjet.optJSONObject(RCMessage.JsonKey.ARGS);
            }
        } catch (IOException e) {
            Log.exception(e);
        }

        // type is not null here because optString yields an empty string for a missing key; fault
        // is read only for fault messages and stays null otherwise.
        if (type.equalsIgnoreCase("jsonwsp/fault")) {
            fault = jsonObjet.optJSONObject(RCMessage.JsonKey.FAULT);
        }
    }

    public RCMessage(String type, String version, String method, JSONObject args) {
        this.type = type;
        this.version = version;
        this.methodName = method;
        this.args = args;
    }

    public JSONObject toJSON() {
        JSONObject message = new JSONObject();
        try {
            // JSONObject.put with a null value removes the key, so a null args yields an envelope
            // without "args".
            message.put(JsonKey.TYPE, type);
            message.put(JsonKey.VERSION, version);
            message.put(JsonKey.METHOD_NAME, methodName.toString());
            message.put(JsonKey.ARGS, args);
        } catch (JSONException e) {
            Log.exception(e);
        }

        return message;
    }

    /**
     * Returns true if this message is the response of a fault.
     */
    public boolean isFaultResponse() {
        return type.equalsIgnoreCase("jsonwsp/fault");
    }

    /**
     * Returns true if this message is to set a property
     */
    public boolean isSetProperty() {
        // Each predicate compares case-insensitively, so "setproperty" also matches.
        return methodName.equalsIgnoreCase(MethodName.SET_PROPERTY);
    }

    /**
     * Returns true if this message is to get an event from media queue
     */
    public boolean isMediaQueueEvent() {
        return methodName.equalsIgnoreCase(MethodName.MEDIA_QUEUE_EVENT);
    }

    /**
     * Returns true if this message is to get an event from the favorites list
     */
    public boolean isFavListEvent() {
        return methodName.equalsIgnoreCase(MethodName.FAV_LIST_EVENT);
    }

    /**
     * Returns true if this message is to get events from seat login
     */
    public boolean isSeatLoginEvent() {
        return methodName.equalsIgnoreCase(MethodName.SEAT_LOGIN_EVENT);
    }


    /**
     * Method names
     */
    public static class MethodName {
        /**
         * Public constants can be used from other packages; the protected ones only within this
         * package, which is where RCMessageBuilder uses them.
         */
        public static final String SET_VOLUME = "volumeSet";
        protected static final String SET_PROPERTY = "setProperty";
        protected static final String GET_PROPERTY = "getProperty";
        protected static final String MEDIA_QUEUE_CNTRL = "mediaQueueControl";
        protected static final String MEDIA_QUEUE_EVENT = "mediaQueueEvent";
        protected static final String FAV_LIST_CNTRL = "favoritesListControl";
        protected static final String FAV_LIST_EVENT = "favoritesListEvent";
        protected static final String LAUNCH_MEDIA = "launchMedia";
        public static final String GET_SEAT_SERVICE_CAPABILITIES = "getSeatServiceCapabilities";
        protected static final String CNTRL_MEDIA = "controlMedia";
        protected static final String CONTROL_HID = "controlHID";

        public static final String SEAT_LOGIN_EVENT = "seatLoginEvent";

        /* Crew message */
        public static final String GET_CREW_MESSAGE_LIMITS = "get_crew_message_limits";
        public static final String GET_CREW_MESSAGE_HISTORY = "get_crew_message_history";
        public static final String SEND_CREW_MESSAGE = "send_crew_message";
    }

    /**
     * JSON manipulation
     */
    public static class JsonKey {
        public static final String TYPE = "type";
        public static final String METHOD_NAME = "methodname";
        public static final String VERSION = "version";
        public static final String ARGS = "args";
        public static final String FAULT = "fault";
        public static final String COMPRESSION = "compression";
    }

    /**
     * Properties names
     */
    public static class Args {
        public static final String REMOTE_MEDIA_QUEUE = "remote_media_queue";
        public static final String NOW_PLAYING = "now_playing";
        public static final String PERSONALIZED_MSG = "personalized_message";
    }

    /**
     * Seat login Event names
     */
    public static class EventName {
        public static final String SEAT_LOGIN_STATE_CHANGED = "seat_login_state_changed";
    }
}
