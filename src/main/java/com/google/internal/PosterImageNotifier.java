/*
 * Runnable that hands one Bitmap, which may be null, to the poster image listener of the
 * ExtvPosterImageRequest that created and posted it.
 */
package com.google.internal;

import android.graphics.Bitmap;

final class PosterImageNotifier implements Runnable {
    private ExtvPosterImageRequest owner;
    private Bitmap bitmap;

    PosterImageNotifier(ExtvPosterImageRequest owner, Bitmap bitmap) {
        this.owner = owner;
        this.bitmap = bitmap;
    }

    @Override
    public final void run() {
        this.owner.posterImageListener.onPosterImageReceived(this.bitmap);
    }
}
