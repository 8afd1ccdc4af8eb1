/*
 * A timer task that checks a connection flag on a FareOptionsComponentModel. When the flag is
 * false, it logs a disconnect, notifies the model and drops the model's current channel.
 */
package com.google.internal;

import java.util.TimerTask;

import aero.panasonic.inflight.services.utils.Log;

final class HeartbeatCheckTask extends TimerTask {
    private FareOptionsComponentModel model;

    HeartbeatCheckTask(FareOptionsComponentModel model) {
        this.model = model;
    }

    @Override
    public final void run() {
        Log.v(FareOptionsComponentModel.IFlightMapImageCallback, "HeartBeat check " + model.IMetadataCallbackStub);
        if (!model.IMetadataCallbackStub) {
            Log.v(FareOptionsComponentModel.IFlightMapImageCallback, "onDisconnect()");
            model.PassengerMealReviewComponentModelCompanion();
            model.childSerializers(false);
            // The null check and the reset let later runs, with the flag still false, skip a
            // second cancel.
            if (model.getChannel != null) {
                model.getChannel.cancel();
                model.getChannel = null;
            }
        }
    }
}
