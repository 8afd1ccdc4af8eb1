/*
 * Answers a camera SurfaceRequest with an offscreen Surface. The Surface is backed by a new
 * SurfaceTexture sized to the request's resolution. Both objects go to the listener given with the
 * surface.
 */
package com.google.internal;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import androidx.camera.core.SurfaceRequest;

public final class MapEventListener implements IfeEventManager.Aircraftserializer {
    @Override
    public final void Aircraftserializer(SurfaceRequest surfaceRequest) {
        SurfaceTexture surfaceTexture;
        surfaceTexture = new SurfaceTexture(0);
        SurfaceRequest surfaceRequest2 = surfaceRequest;
        surfaceTexture.setDefaultBufferSize(surfaceRequest2.layouto7g1Pn8.getWidth(), surfaceRequest2.layouto7g1Pn8.getHeight());
        // The texture is left detached from any GL context.
        surfaceTexture.detachFromGLContext();
        Surface surface = new Surface(surfaceTexture);
        // The listener keeps both the surface and its texture, the only references this method
        // retains.
        surfaceRequest.kA_(surface, IICoreSystemDataSource.CrewOrderRequestParcelable(), new onFlightDataInfoUpdate(surface, surfaceTexture));
    }
}
