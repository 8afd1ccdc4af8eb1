package com.google.internal;

import androidx.camera.core.SurfaceRequest;

/**
 * Fails the surface request with SurfaceUnavailableException, so the waiting side receives an
 * error instead of a surface.
 */
public final class ExtvMetadataV1 implements Runnable {
    public final SurfaceRequest surfaceRequest;

    @Override // java.lang.Runnable
    public final void run() {
        // The request's own completer is private; this public call fails it with the same
        // SurfaceUnavailableException("Surface request will not complete.").
        this.surfaceRequest.willNotProvideSurface();
    }

    public ExtvMetadataV1(SurfaceRequest surfaceRequest) {
        this.surfaceRequest = surfaceRequest;
    }
}
