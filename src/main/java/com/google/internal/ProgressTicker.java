/*
 * Runnable that advances a CircleProgressBar step while its getDescriptor value is below 9, then
 * requests a redraw and posts a runnable with a 100 ms delay.
 */
package com.google.internal;

import com.cyberfend.cyfsecurity.CircleProgressBar;

public final class ProgressTicker implements Runnable {
    final CircleProgressBar progressBar;

    @Override
    public final void run() {
        // Once the value reaches 9, this run neither updates the bar nor posts anything further.
        if (CircleProgressBar.getDescriptor(this.progressBar) < 9) {
            CircleProgressBar.Aircraftserializer(this.progressBar);
            CircleProgressBar.deserialize(this.progressBar);
            // postInvalidate schedules the redraw, so this can run off the UI thread.
            this.progressBar.postInvalidate();
            CircleProgressBar.Zb_(this.progressBar).postDelayed(CircleProgressBar.childSerializers(this.progressBar), 100L);
        }
    }

    public ProgressTicker(CircleProgressBar circleProgressBar) {
        this.progressBar = circleProgressBar;
    }
}
