package com.google.internal;

import aero.panasonic.inflight.crew.services.cmifileupload.FileUploadManager;

import java.util.TimerTask;

// Runs when a connection attempt times out and moves on to the next upload
final class DividerComponentContent$4 extends TimerTask {
    /**
     * Runs on the timer's own thread, not the selector thread.
     */
    public final void run() {
        FileUploadManager.getInstance().beginNextUpload(-1);
    }
}
