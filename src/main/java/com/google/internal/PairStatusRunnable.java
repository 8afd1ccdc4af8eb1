/*
 * Posted runnable that sets the seat data's paired flag to false, since subscribed is only ever
 * set to false, and does nothing when there is no seat data.
 */
package com.google.internal;

import aero.panasonic.inflight.services.seatpairing.SeatController;

final class PairStatusRunnable implements Runnable {
    private PairStatusRequest model;
    private boolean subscribed;

    PairStatusRunnable(PairStatusRequest pairStatusRequest) {
        this.model = pairStatusRequest;
        this.subscribed = false;
    }

    @Override
    public final void run() {
        SeatController.SeatData seatData = this.model.seatController.getSeatData();
        if (seatData != null) {
            seatData.paired = this.subscribed;
        }
    }
}
