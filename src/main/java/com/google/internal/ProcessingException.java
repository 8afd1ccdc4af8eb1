/*
 * Runnable that forwards foregroundTask's foreground-info request into output, or cancels output
 * when the task's own future is already cancelled.
 */
package com.google.internal;

public final class ProcessingException implements Runnable {
    public final holdsCameraSlot $output;
    public final CameraCaptureMetaDataAeMode foregroundTask;

    public ProcessingException(CameraCaptureMetaDataAeMode foregroundTask, holdsCameraSlot output) {
        this.foregroundTask = foregroundTask;
        this.$output = output;
    }

    @Override
    public final void run() {
        CameraCaptureMetaDataAeMode foregroundTask = this.foregroundTask;
        holdsCameraSlot output = this.$output;
        // Cancellation is checked first, so getForegroundInfoAsync is never called for a cancelled
        // task; output.cancel receives true in that case.
        if (!foregroundTask.lambdaupdatePlaybackInfo21.isCancelled()) {
            output.setFuture(foregroundTask.updateAvailableCommands.getForegroundInfoAsync());
        } else {
            output.cancel(true);
        }
    }
}
