/*
 * Parses one JSON reply away from the thread that delivered it. The string becomes a JSONObject,
 * FlightDataCallback.parseJson writes every field into the controller, and only then is
 * onFlightDataReady posted, so the listener sees a complete update. The ready notification clears
 * the listener after it fires. A JSONException can only come from the JSONObject constructor,
 * before any field is written; it logs the raw text and calls onFlightDataError when a listener is
 * set.
 */
package com.google.internal;

import aero.panasonic.inflight.services.flightdata.v2.FlightDataController;
import aero.panasonic.inflight.services.utils.Log;

import org.json.JSONException;
import org.json.JSONObject;

final class JsonParseThread extends Thread {
    final FlightDataCallback callback;
    private String json;

    JsonParseThread(FlightDataCallback flightDataCallback, String data) {
        this.callback = flightDataCallback;
        this.json = data;
    }

    public final void run() {
        try {
            JSONObject jsonObject = new JSONObject(this.json);
            this.callback.parseJson(jsonObject);
            Log.i(FlightDataController.ICatalogCallback, "post client with flight data ready");
            if (this.callback.companion.controller.onConnectingGateRequestSuccess != null) {
                Log.i(FlightDataController.ICatalogCallback, "onFlightDataReady ");
                this.callback.companion.controller.getPassword.post(new Runnable() {
                    public final void run() {
                        // Checked again inside the Runnable, because onFlightDataError or another
                        // reply may have cleared the listener before this runs.
                        if (JsonParseThread.this.callback.companion.controller.onConnectingGateRequestSuccess != null) {
                            JsonParseThread.this.callback.companion.controller.onConnectingGateRequestSuccess.onFlightDataReady();
                            JsonParseThread.this.callback.companion.controller.onConnectingGateRequestSuccess = null;
                        }
                    }
                });
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e(FlightDataController.ICatalogCallback, new StringBuilder("Parse json string error: ").append(this.json).toString());
            if (this.callback.companion.controller.onConnectingGateRequestSuccess != null) {
                this.callback.companion.controller.onConnectingGateRequestSuccess.onFlightDataError();
            }
        }
    }
}
