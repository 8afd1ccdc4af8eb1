/*
 * Holds what the seat service says it supports, read from a capabilities JSON reply. The
 * no-argument constructor uses reset to give empty lists and no compression. The JSON constructor
 * looks under data for a compression object and takes its supported_types array as the list of
 * compression types. A JSONException while reading falls back to reset. Only compressionSupported
 * and compressionTypes are filled from JSON; dataTypes is only ever set up, empty, by reset.
 */
package com.google.internal;

import aero.panasonic.inflight.services.utils.Log;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class SeatCapabilities {
    private static String KEY_COMPRESSION = "compression";
    private static String KEY_DATA = "data";
    private static String KEY_SUPPORTED_TYPES = "supported_types";
    private static String VERSION = "seat_service_version";
    private static String TAG = "getMessageLimits";
    List<String> compressionTypes;
    List<String> dataTypes;
    boolean compressionSupported;

    SeatCapabilities() {
        reset();
    }

    SeatCapabilities(JSONObject json) {
        Log.v(TAG, "Capabilities: " + json);
        // When json is null, has no keys, or lacks data or compression, nothing is assigned here
        // and both lists stay null.
        if (json != null) {
            try {
                // names() is null for an object with no keys, so an empty object is skipped.
                if (json.names() != null && json.has(KEY_DATA)) {
                    JSONObject data = json.getJSONObject(KEY_DATA);
                    if (data != null) {
                        Log.v(TAG, "Capabilities: " + data);
                        if (data.has(VERSION)) {
                            // the service version is read but not kept
                            data.getString(VERSION);
                        }
                        if (data.has(KEY_COMPRESSION)) {
                            compressionSupported = true;
                            // If compression is not an object, getJSONObject throws after
                            // compressionSupported was set to true; reset in the catch returns it
                            // to false.
                            compressionTypes = readStringArray(data.getJSONObject(KEY_COMPRESSION));
                        }
                    }
                }
            } catch (JSONException e) {
                Log.exception(e);
                reset();
            }
        }
    }

    private void reset() {
        this.compressionSupported = false;
        // Existing lists are cleared rather than replaced, so any code holding a reference to them
        // sees them emptied.
        if (this.compressionTypes == null) {
            this.compressionTypes = new ArrayList();
        }
        this.compressionTypes.clear();
        if (this.dataTypes == null) {
            this.dataTypes = new ArrayList();
        }
        this.dataTypes.clear();
    }

    /**
     * Returns an empty list for null input or a missing supported_types key; if reading an element
     * throws, the entries read before it are kept.
     */
    private static List<String> readStringArray(JSONObject json) {
        List<String> list = new ArrayList();
        if (json != null) {
            try {
                if (json.has(KEY_SUPPORTED_TYPES)) {
                    JSONArray types = json.getJSONArray(KEY_SUPPORTED_TYPES);
                    for (int i = 0; i < types.length(); i++) {
                        list.add(types.getString(i));
                    }
                }
            } catch (JSONException e) {
                Log.exception(e);
            }
        }
        return list;
    }
}
