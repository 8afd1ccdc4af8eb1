/*
 * Holds what the seat reported about its service, mainly whether compression is supported and
 * which compression types, and also serves as a lazily created singleton that sends the
 * capabilities request. As a side effect, getInstance builds the singleton once and puts a fresh
 * default-valued object into both static holders, defaultCapabilities and capabilities.
 * requestCapabilities sends the command through the stored SeatController with a
 * CapabilitiesRequestCallback. clearCapabilities resets the current object and nulls all three
 * statics, so the next getInstance call starts over.
 */
package aero.panasonic.inflight.services.seatpairing;

import aero.panasonic.inflight.services.seatpairing.model.RCMessageBuilder;
import aero.panasonic.inflight.services.utils.Log;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Built from the seat's capabilities reply. Only the compression flag and its supported types are
 * kept.
 *
 * Also the process-wide holder of seat service capabilities. The static fields outlive the instance
 * and are written directly by CapabilitiesRequestCallback.
 */
class SeatCapabilities{
    private static String COMPRESSION_KEY = "compression";
    private static String VERSION = "seat_service_version";
    private static String DATA_KEY = "data";

    private static String TAG = "getMessageLimits";
    private static String SUPPORTED_TYPES_KEY = "supported_types";
    private boolean compressionSupported;
    private List<String> supportedTypes;
    private List<String> limits;

    SeatCapabilities() {
        initDefaults();
    }

    /**
     * Compression counts as supported as soon as a "compression" key exists under "data", even if
     * it has no supported_types. Unless a JSONException occurs, initDefaults is not called here,
     * so limits stays null, and supportedTypes also stays null when there is no compression entry.
     */
    SeatCapabilities(JSONObject capabilities) {
        Log.v(TAG,"Capabilities: " +capabilities);
        if (capabilities != null) {
            try {
                if (capabilities.names() != null && capabilities.has(DATA_KEY)) {
                    JSONObject data = capabilities.getJSONObject(DATA_KEY);
                    if (data != null) {
                        Log.v(TAG,"Capabilities: " +data);
                        if(data.has(VERSION)){
                            String version = data.getString(VERSION);
                        }

                        if (data.has(COMPRESSION_KEY)) {
                            compressionSupported = true;
                            JSONObject compressionJSON = data
                                    .getJSONObject(COMPRESSION_KEY);
                            supportedTypes = parseSupportedTypes(compressionJSON);
                        }
                    }
                }
            } catch (JSONException e) {
                Log.exception(e);
                // On a parse error, anything already set is reset. For example, a "compression"
                // value that is not an object turns the flag back to false.
                initDefaults();
            }
        }
    }

    /**
     * Reuses existing lists when present, so an object built by the no-argument constructor always
     * has two empty, non-null lists.
     */
    private void initDefaults() {
        compressionSupported = false;
        if (null == supportedTypes) {
            supportedTypes = new ArrayList<String>();
        }
        supportedTypes.clear();

        if (null == limits) {
            limits = new ArrayList<String>();
        }
        limits.clear();

    }

    /**
     * A JSONException partway through keeps the entries read before it. For example, [a, b] yields
     * [a, b], and a missing supported_types key yields an empty list.
     */
    private static List<String> parseSupportedTypes(JSONObject compressionJSON) {
        List<String> supportedTypes = new ArrayList<String>();

        if (compressionJSON != null) {
            try {
                if (compressionJSON.has(SUPPORTED_TYPES_KEY)) {
                    JSONArray supportedTypeArray = compressionJSON
                            .getJSONArray(SUPPORTED_TYPES_KEY);
                    for (int index = 0; index < supportedTypeArray.length(); index++) {
                        String type = supportedTypeArray.getString(index);
                        supportedTypes.add(type);
                    }
                }
            } catch (JSONException e) {
                Log.exception(e);
            }
        }
        return supportedTypes;
    }

    /**
     * The null checks are needed because the JSON constructor can leave both lists null.
     */
    public void reset() {
        if (null != limits) {
            limits.clear();
        }

        if (null != supportedTypes) {
            supportedTypes.clear();
        }
        compressionSupported = false;
    }

    public boolean isCompressionSupported() {
        return compressionSupported;
    }

    static SeatCapabilities defaultCapabilities;
    protected static SeatCapabilities capabilities;

    private SeatController seatController;

    private static SeatCapabilities instance;

    /**
     * Each time the singleton is created, both static holders are replaced with a new default
     * object, dropping any capabilities stored there before.
     */
    private SeatCapabilities(SeatController seatController) {
        Log.d(TAG, "Creating new instance.");
        this.seatController = seatController;

        //default config values
        defaultCapabilities = new SeatCapabilities();
        capabilities = defaultCapabilities;
    }

    public static synchronized SeatCapabilities getInstance(SeatController seatController) {
        if(instance == null ) {
            instance = new SeatCapabilities(seatController);
        }
        return instance;
    }

    public static synchronized SeatCapabilities getExistingInstance(){
        return instance;
    }

    public final void requestCapabilities(SeatController.SeatServiceCapabilitiesReceivedListener capabilitiesListener)
    {
        JSONObject jsonArgs = new JSONObject();
        String command = RCMessageBuilder.buildRequest("getSeatServiceCapabilities", jsonArgs).toString();

        SeatController.SyncRemoteControlMessageListener seatDataListener = new CapabilitiesRequestCallback(capabilitiesListener);
        // Without a controller, the callback is called directly on the calling thread, with the
        // ordinal of ERROR_NOT_PAIRED as its data-error code.
        if (this.seatController != null) {
            this.seatController.sendGetSeatServiceCapabilityRequest(command, seatDataListener);
        } else {
            seatDataListener.onSeatRemoteControlCommandDataError(Error.ERROR_NOT_PAIRED.ordinal());
        }
    }

    public static synchronized void clearCapabilities() {
        Log.d(TAG, "clearCapabilities");
        if (capabilities != null) {
            capabilities.reset();
        }
        // After this, getCapabilities returns null until getInstance is called again.
        capabilities = null;
        defaultCapabilities = null;
        instance = null;
    }

    /**
     * An unsynchronized read of the static holder, which is null after clearCapabilities.
     */
    public static SeatCapabilities getCapabilities(){
        return capabilities;
    }
}
