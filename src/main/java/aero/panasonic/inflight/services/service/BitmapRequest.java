/*
 * Fetches an image through Volley and hands the decoded bitmap, or a failure, first to the Volley
 * listeners and then to an optional RequestCallback. Delivery to the callback runs synchronously
 * on the thread Volley delivers on. Right after that, the request tells the ServiceComponent
 * registered for the callback's service type that the request is complete. The callback path only
 * runs if setCallback was called before delivery.
 */
package aero.panasonic.inflight.services.service;

import aero.panasonic.inflight.services.utils.Log;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageRequest;

import android.graphics.Bitmap;

import java.util.concurrent.Executor;

class BitmapRequest extends ImageRequest {

    private static String TAG = "getFilePath";

    private Response.Listener<Bitmap> listener = null;

    /**
     * Initialised after the superclass constructor has run, so it holds the superclass key at
     * construction; getCacheKey returns this stored value.
     */
    private String cacheKey = super.getCacheKey();
    private RequestCallback callback = null;

    BitmapRequest(String url, Response.Listener<Bitmap> listener, Response.ErrorListener errorListener) {
        // A max width and height of 0 asks Volley's ImageRequest to decode at the image's own
        // size, and RGB_565 stores each pixel in 2 bytes with no alpha.
        super(url, listener, 0, 0, Bitmap.Config.RGB_565, errorListener);

        this.listener = listener;
    }

    @Override
    protected void deliverResponse(Bitmap response) {
        this.listener.onResponse(response);

        Log.v(TAG, "get Cache Key for Image "+this.cacheKey);

        // When the bitmap is null, the callback is not called and the component is not told that
        // the request finished.
        if (this.callback != null && response != null) {
            Log.v(TAG, "Posting Bitmap Response to DataResponseController: " + response.getWidth()+" X "+response.getHeight());

            // The task runs inline, so the callback has received the bitmap before completeRequest
            // is called below.
            Executor toPostResponse = new DirectExecutor(); // runs in calling thread
            toPostResponse.execute(new ResponseDeliveryTask(this.callback, response)); // Deliver the response to the callback

            ServiceComponent component = (ServiceComponent) ServiceRegistry.getInstance().get(this.callback.getServiceType());
            if (component != null) {
                component.completeRequest(this.callback);
            }
        }
    }

    static private final class DirectExecutor implements Executor {
        @Override
        public void execute(Runnable r) {
            r.run();
        }
    }


    @Override
    public void deliverError(VolleyError error) {
        super.deliverError(error);

        if (error != null && this.callback != null) {

            DataError dataError = null;

            // The HTTP status is checked before the error type, so a ServerError carrying status
            // 400 becomes DATA_ERROR_REQUIRED_FIELD_MISSING. Timeout, network, server and
            // no-connection errors with any other status become DATA_ERROR_SERVER_ERROR.
            // Everything else, such as a parse or auth failure, becomes
            // DATA_ERROR_SERVICE_NOT_FOUND.
            if (error != null && error.networkResponse != null && error.networkResponse.statusCode == 400) {
                dataError = DataError.DATA_ERROR_REQUIRED_FIELD_MISSING;
            } else if (error instanceof TimeoutError
                    || error instanceof NetworkError
                    || error instanceof ServerError
                    || error instanceof NoConnectionError) {
                dataError = DataError.DATA_ERROR_SERVER_ERROR;
            } else {
                dataError = DataError.DATA_ERROR_SERVICE_NOT_FOUND;
            }

            Executor toPostResponse = new DirectExecutor(); // runs in calling thread
            toPostResponse.execute(new ResponseDeliveryTask(this.callback, dataError)); // Deliver the error to the callback

            ServiceComponent component = (ServiceComponent) ServiceRegistry.getInstance().get(this.callback.getServiceType());
            if (component != null) {
                component.completeRequest(this.callback);
            }

        }

    }


    @Override
    public String getCacheKey() {
        return this.cacheKey;
    }

    final void setCallback(final RequestCallback callback) {
        this.callback = callback;
    }
}
