package aero.panasonic.inflight.services.image.v2;

import aero.panasonic.inflight.services.IInFlightCallback;
import aero.panasonic.inflight.services.InFlight;
import aero.panasonic.inflight.services.InFlightServices;

import android.content.Context;
import android.graphics.Bitmap;

public class ImageFetcher {

    protected ImageFetcherController mController;
    private static final String CURRENTVERSION = "04.27.00.0";

    /**
     * Initialize ImageFetcher.
     *
     * @param context     App context.
     * @param callback    Result callback.
     * @param inFlight    The inFlight object.
     * @see ImageFetcher.onImageReceivedListener.
     * @see IInFlightCallback.
     */
    public static void initService(final Context context,
                                   final IInFlightCallback callback,
                                   InFlight inFlight) {
        String serviceName = InFlightServices.IMAGE_FETCHER_SERVICE.getServiceName();

        // A null inFlight is replaced by a fresh InFlight, so callers may pass null.
        InFlight inflightClient =
                inFlight == null ? new InFlight() : inFlight;
        // If the compatibility check against CURRENTVERSION fails, no instance is created and
        // onInitServiceComplete is not called from here.
        if (!inflightClient.checkCompatibility(
                context, serviceName, CURRENTVERSION, callback)) {
            return;
        }

        // The application context is kept rather than the one passed in, so a short-lived context
        // such as an Activity is not held by the controller.
        ImageFetcher instance = new ImageFetcher(context.getApplicationContext());

        // A null callback is accepted, but then the new instance never reaches the caller.
        if (callback != null) {
            callback.onInitServiceComplete(instance, serviceName);
        }
    }

    private ImageFetcher(final Context context) {
        mController = new ImageFetcherController(context);
    }

    /**
     * Listener for request.
     */
    public interface Listener {

        /**
         * Handle error response of request.
         *
         * @param error error.
         */
        void onImageError(Error error);
    }

    public RequestImage getImageByImageInfo(ImageInfo imageInfo,
                                            final onImageReceivedListener listener) {
        // Only the URL is passed on; width, height, size selector and type are ignored. imageInfo
        // must not be null.
        return mController.TestHelper(imageInfo.getUrl(), listener);
    }

    /**
     * Interface definition for a callback to be invoked when an image is received.
     */
    public interface onImageReceivedListener extends Listener {
        /**
         * Called when an image is received.
         *
         * @param media   The image.
         * @param request The RequestImage object that created the request.
         */
        void onImageReceived(Bitmap media, RequestImage request);
    }

    /**
     * Enum that lists error codes relating to request.
     */
    public enum Error {
        ERROR_SERVER_ERROR,
        ERROR_SERVICE_NOT_FOUND,
        ERROR_IMAGE_NOT_FOUND;

        // return a meaningful error message for the given error
        public static String getErrorMessage(Error error) {
            // This default text is returned only for a constant that has no case below. A null
            // error throws NullPointerException at the switch.
            String errorMessage = "Error code not found.";
            switch (error) {
                case ERROR_SERVER_ERROR:
                    errorMessage = "General server side error.";
                    break;
                case ERROR_SERVICE_NOT_FOUND:
                    errorMessage = "Service not found";
                    break;
                case ERROR_IMAGE_NOT_FOUND:
                    errorMessage =
                            "Metadata resource is not found, please check your request.";
                    break;
            }
            return errorMessage;
        }

        // get the correct metadata error according to error code
        public static Error getMetadataErrorById(int errorId) {
            // errorId is an ordinal as produced by getErrorId. Values outside 0..2 throw
            // ArrayIndexOutOfBoundsException.
            return Error.values()[errorId];
        }

        public final int getErrorId() {
            // The id is the ordinal, so reordering the constants changes every id on both sides of
            // getMetadataErrorById.
            return this.ordinal();
        }
    }
}
