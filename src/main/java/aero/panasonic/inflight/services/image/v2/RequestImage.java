/*
 * Fetches one image as a Bitmap and delivers it to the client listener through the handler chosen
 * when the request is executed. A URI starting with "http" goes through the base request and the
 * controller. Any other non-empty URI is treated as a local file path and decoded on a new
 * background thread. That thread puts the bitmap under "data_response", the same key onSuccess
 * reads.
 */
package aero.panasonic.inflight.services.image.v2;

import aero.panasonic.inflight.services.utils.RequestType;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.io.File;

public class RequestImage extends Request<TestHelper, ImageFetcher.onImageReceivedListener> {

    /**
     * Constructor for binary media metadata request.
     */
    public RequestImage(ImageFetcherController controller,
                        ImageFetcher.onImageReceivedListener picassoListener) {
        // Each request builds its own TestHelper filter, so setImageUri changes only this request.
        super(controller, RequestType.REQUEST_MEDIA_META_IMAGE_V2, new TestHelper(),
                picassoListener);
    }

    /**
     * Delivers the received bitmap to the client listener, or reports a server error.
     */
    @Override
    final void onSuccess(Bundle bundle) {
        super.onSuccess(bundle);
        // A null bitmap becomes ERROR_SERVER_ERROR; decodeFile returns null when it cannot decode
        // the file, so an unreadable local file also lands here.
        final Bitmap media = (Bitmap) bundle.getParcelable("data_response");

        if (media != null) {
            final RequestImage request = this;
            post(new Runnable() {
                @Override
                public final void run() {
                    if (request.mClientListener != null) {
                        request.mClientListener.onImageReceived(media, request);
                    }
                }
            });
        } else {
            onError(ImageFetcher.Error.ERROR_SERVER_ERROR);
        }
    }

    @Override
    public void executeAsync() {
        final String imageUri = mFilter.getImageUri();
        // A null or empty URI returns without doing anything, so the listener is never called.
        if (imageUri != null && !imageUri.isEmpty()) {
            if (imageUri.startsWith("http")) {
                super.executeAsync();
            } else {
                // The handler must be set before the thread starts, because onSuccess and onError
                // post through mClientHandler.
                if (Thread.currentThread().getId() != mCurrentThreadId) {
                    // set the callback event handler to the current thread
                    // if current thread has Looper then set the handler to current looper, otherwise
                    // to the main looper;
                    mClientHandler = new Handler(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper());
                    mCurrentThreadId = Thread.currentThread().getId();
                }

                final RequestImage request = this;
                // This path never sets mRequestInProgress, so cancel() has no effect on a
                // local-file load.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        File contentFile = new File(imageUri);
                        if (contentFile.exists()) {
                            Bitmap bitmap;
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            // A sample size of 16 divides each dimension by 16: a 1600x1200 file
                            // decodes to a 100x75 bitmap.
                            options.inSampleSize = 16;
                            bitmap = BitmapFactory.decodeFile(contentFile.getAbsolutePath(), options);
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("data_response", bitmap);
                            request.onSuccess(bundle);
                        } else {
                            request.onError(ImageFetcher.Error.ERROR_IMAGE_NOT_FOUND);
                        }
                    }
                }).start();
            }
        }
    }

    @Override
    public void cancel() {
        super.cancel();
    }

    public String getMediaUri() {
        return mFilter.getImageUri();
    }

    public void setImageUri(String uri) {
        mFilter.setImageUri(uri);
    }
}
