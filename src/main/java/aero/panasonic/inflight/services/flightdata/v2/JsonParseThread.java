/*
 * Parses one JSON delivery on its own thread and has FlightDataCallback.parseJson copy the values
 * into the controller. On success, readiness is posted to the controller's handler through
 * JsonReadyNotifier, which clears readyListener afterwards.
 */
package aero.panasonic.inflight.services.flightdata.v2;

import aero.panasonic.inflight.services.utils.Log;

import org.json.JSONException;
import org.json.JSONObject;

final class JsonParseThread extends Thread {
    final FlightDataCallback callback;
    private String json;

    JsonParseThread(FlightDataCallback callback, String json) {
        this.callback = callback;
        this.json = json;
    }

    @Override
    public final void run() {
        try {
            this.callback.parseJson(new JSONObject(this.json));
            Log.i(FlightDataController.getTag(), "post client with flight data ready");
            if (this.callback.serviceConnection.controller.readyListener != null) {
                Log.i(FlightDataController.getTag(), "onFlightDataReady ");
                FlightDataController.getHandler(this.callback.serviceConnection.controller).post(new JsonReadyNotifier(this));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e(FlightDataController.getTag(), new StringBuilder("Parse json string error: ").append(this.json).toString());
            if (this.callback.serviceConnection.controller.readyListener != null) {
                // JSONException can only come from the JSONObject constructor, so nothing has been
                // stored yet. The error is called here on the parse thread rather than posted, and
                // readyListener stays set.
                this.callback.serviceConnection.controller.readyListener.onFlightDataError();
            }
        }
    }
}
