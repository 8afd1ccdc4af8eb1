/*
 * Future function that ignores its input and returns the stored future after passing it through
 * onFlightDataSuccess.access$5600.
 */
package com.google.internal;

import com.google.common.util.concurrent.ListenableFuture;

public final class FlightDataControllerFlightDataReadyListener implements JeroMessage {
    public final ListenableFuture future;

    public FlightDataControllerFlightDataReadyListener(ListenableFuture listenableFuture) {
        this.future = listenableFuture;
    }

    public final ListenableFuture apply(Object obj) {
        ListenableFuture listenableFuture = this.future;
        return onFlightDataSuccess.access$5600(listenableFuture);
    }
}
