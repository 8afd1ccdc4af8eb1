/*
 * A Runnable that hands a synopsis bitmap to the listener of the request that created it, on
 * whatever thread the request's post() dispatches to.
 */
package com.google.internal;

import android.graphics.Bitmap;

final class SynopsisImageCallback implements Runnable {
    private SynopsisImageRequest serializer;
    private Bitmap bitmap;

    SynopsisImageCallback(SynopsisImageRequest synopsisImageRequest, Bitmap bitmap) {
        serializer = synopsisImageRequest;
        this.bitmap = bitmap;
    }

    @Override
    public final void run() {
        serializer.listener.onSynopsisImageReceived(bitmap);
    }
}
