/*
 * Caches, at construction, the listener's boolean answer from deserialize for
 * UseTorchAsFlashQuirk.
 */
package com.google.internal;

public final class HttpAuthConnectionAuthToken {
    public final boolean useTorchAsFlash;

    public HttpAuthConnectionAuthToken(IICoreListener listener) {
        this.useTorchAsFlash = listener.deserialize(androidx.camera.camera2.internal.compat.quirk.UseTorchAsFlashQuirk.class);
    }
}
