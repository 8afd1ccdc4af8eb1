/*
 * Runnable that requests one camera preview frame. When the camera manager has a camera and
 * preview is enabled, it points the manager's shared one-shot callback at the given
 * PreviewCallbackHolder and registers that callback.
 */
package com.google.internal;

import android.hardware.Camera;

public final class StandbyContractModule implements Runnable {
    public final FlightLoadResult loadResult;
    public final PreviewCallbackHolder previewCallback;

    @Override
    public final void run() {
        FlightLoadResult flightLoadResult = loadResult;
        PreviewCallbackHolder previewCallback = this.previewCallback;
        CameraManager cameraManager = flightLoadResult.cameraManager;
        Camera camera = cameraManager.camera;
        if (camera != null && cameraManager.previewEnabled) {
            // The target is set before registration, so the callback already refers to this holder
            // when the camera receives it.
            cameraManager.oneShotCallback.target = previewCallback;
            camera.setOneShotPreviewCallback(cameraManager.oneShotCallback);
        }
    }

    public StandbyContractModule(FlightLoadResult flightLoadResult, PreviewCallbackHolder previewCallback) {
        this.loadResult = flightLoadResult;
        this.previewCallback = previewCallback;
    }
}
