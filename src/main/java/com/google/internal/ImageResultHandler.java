package com.google.internal;

/**
 * Instances come from the nested Factory, which takes a video resolution and a surface view
 * object.
 */
public interface ImageResultHandler {
    Object onResult(setSectionType<? super SurfaceProcessorNodeOut> continuation);

    public interface Factory {
        ImageResultHandler create(StretchedVideoResolutionQuirk videoRes, SurfaceViewStretchedQuirk surfaceViewStretchedQuirk);
    }
}
