/*
 * Posted to the companion's handler, it gives the companion's current controllers list to its
 * controllerChangedListener, and does nothing if either one is null when it runs.
 */
package com.google.internal;

final class ControllerListChangedRunnable implements Runnable {


    private FlightCardComponentModelCompanion companion;

    ControllerListChangedRunnable(FlightCardComponentModelCompanion companion) {
        this.companion = companion;

    }

    @Override
    public void run() {
        if (companion.controllerChangedListener != null && companion.controllers != null) {
            companion.controllerChangedListener.onSeatMediaRemoteControllerChanged(companion
                    .controllers);
        }
    }

}
