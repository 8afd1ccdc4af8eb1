package com.google.internal;

import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.impl.DeferrableSurface;

/**
 * Fails the surface request with SurfaceUnavailableException, so the waiting side receives an
 * error instead of a surface.
 */
public final class ExtvMetadataV1 implements Runnable {
    public final SurfaceRequest surfaceRequest;

    @Override // java.lang.Runnable
    public final void run() {
        this.surfaceRequest.LazyLayoutItemAnimatorDisplayingDisappearingItemsElement.fail(new DeferrableSurface.SurfaceUnavailableException("Surface request will not complete."));
    }

    public ExtvMetadataV1(SurfaceRequest surfaceRequest) {
        this.surfaceRequest = surfaceRequest;
    }
}
