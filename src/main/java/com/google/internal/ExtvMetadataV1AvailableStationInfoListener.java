/*
 * Gets the surface from an output handle, registers it as an output of the controller's renderer,
 * and records the handle-to-surface pair in outputSurfaces.
 */
package com.google.internal;

import android.view.Surface;

public final class ExtvMetadataV1AvailableStationInfoListener implements Runnable {
    public final SurfaceProcessingController controller;
    public final SurfaceOutputHandle service;

    public ExtvMetadataV1AvailableStationInfoListener(SurfaceProcessingController controller, SurfaceOutputHandle service) {
        this.controller = controller;
        this.service = service;
    }

    @Override
    public final void run() {
        SurfaceProcessingController controller = this.controller;
        SurfaceOutputHandle service = this.service;
        // getSurface runs on the controller's surfaceExecutor, with a SurfaceOutputListener bound
        // to this controller and handle.
        Surface surface = service.getSurface(controller.surfaceExecutor, new SurfaceOutputListener(controller, service));
        controller.renderer.registerOutputSurface(surface);
        controller.outputSurfaces.put(service, surface);
    }
}
