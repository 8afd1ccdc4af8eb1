/*
 * Runnable that hands a BufferProvider to an audio source, choosing its action by the source's
 * setStyle ordinal.
 */
package com.google.internal;

import androidx.camera.video.internal.BufferProvider;

public final class FlightDataV2Info implements Runnable {
    public final parseJson audioSource;
    public final BufferProvider bufferProvider;

    public FlightDataV2Info(parseJson parsejson, BufferProvider bufferProvider) {
        this.audioSource = parsejson;
        this.bufferProvider = bufferProvider;
    }

    @Override // java.lang.Runnable
    public final void run() {
        parseJson parsejson = this.audioSource;
        BufferProvider bufferProvider = this.bufferProvider;
        // Ordinals 0 and 1 accept the provider, 2 throws, and any other ordinal does nothing.
        switch (parsejson.setStyle.ordinal()) {
            case 0:
            case 1:
                // The identity check skips calling Aircraft again when this provider is already
                // the current one.
                if (parsejson.onFindViewById != bufferProvider) {
                    parsejson.Aircraft(bufferProvider);
                    return;
                }
                return;
            case 2:
                throw new AssertionError("AudioSource is released");
        }
    }
}
