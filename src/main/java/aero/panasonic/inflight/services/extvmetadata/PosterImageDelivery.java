/*
 * Carries a poster bitmap from its PosterImageRequest to that request's listener. run invokes
 * onPosterImageReceived once the request has posted it.
 */
package aero.panasonic.inflight.services.extvmetadata;

import android.graphics.Bitmap;

final class PosterImageDelivery implements Runnable {
    private PosterImageRequest request;
    private Bitmap bitmap;

    PosterImageDelivery(PosterImageRequest posterImageRequest, Bitmap posterImage) {
        request = posterImageRequest;
        bitmap = posterImage;
    }

    @Override
    public final void run() {
        request.listener.onPosterImageReceived(bitmap);
    }
}
