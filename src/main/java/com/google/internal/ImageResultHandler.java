/*
 * Contract for a coroutine-style result handler, plus a Factory that builds one from two quirk
 * objects.
 */
package com.google.internal;

import kotlin.coroutines.Continuation;

public interface ImageResultHandler {
    /**
     * This follows the Kotlin coroutine calling convention: the result type is carried in the
     * Continuation parameter, and the Object return is either the result or a suspension marker.
     */
    Object onResult(Continuation<? super SurfaceProcessorNodeOut> continuation);

    public interface Factory {
        ImageResultHandler create(StretchedVideoResolutionQuirk videoRes, SurfaceViewStretchedQuirk surfaceViewStretchedQuirk);
    }
}
