package aero.panasonic.inflight.services.metadata;

import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Bundle;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * A request for the media of a category; the response is delivered to the
 * listener as a JSON array.
 */
public final class RequestCategoryMedia extends RequestBase<FilterCategoryMedia, MetadataV1.CategoryMediaResponseListener> {

    /*
     * Constructors
     */
    public RequestCategoryMedia(MetadataController controller, MetadataV1.CategoryMediaResponseListener listener) {
        // Each request owns a new FilterCategoryMedia. Callers set it up through getFilter()
        // before executing.
        super(controller, RequestType.REQUEST_CATEGORY_MEDIA, new FilterCategoryMedia() , listener);
    }

    /*
     * Internal methods specific to category media request
     */


    @Override
    protected final void onMetadataSuccess(final Bundle data) {
        // The array is parsed on the thread that delivers the response. Only the listener call
        // runs on the client handler's looper.
        super.onMetadataSuccess(data);
        try {
            // Final so the posted runnable can capture it.
            final JSONArray categoryMediaList = new JSONArray(getResponseString(data));
            post(new Runnable() {
                @Override
                public void run() {
                    if (mClientListener != null) {
                        mClientListener.onCategoryMediaReceived(categoryMediaList);
                    }
                }
            });
        } catch (JSONException e) {
            // A response that is not a JSON array becomes ERROR_SERVER_ERROR and clears the
            // in-progress flag.
            onMetadataError(MetadataV1.Error.ERROR_SERVER_ERROR);
        }
    }


    /*
     * -----------------------------------------------------------------------------------------------------------
     * PUBLIC API
     * -----------------------------------------------------------------------------------------------------------
     */
    /**
     * Asynchronous category media request. Needs an instance of a Listener to
     * receive response asynchronously. The call can be terminated at any time
     * using {@link #cancel()}.
     */
    @Override
    public final void executeAsync() {
        // Overridden only to expose the base behaviour as public and final.
        super.executeAsync();
    }

    /**
     * Cancels an active category media request. Only executes successfully if
     * {@link #executeAsync()} was at least called once.
     */
    @Override
    public final void cancel() {
        super.cancel();
    }


    /**
     * Returns the filter used by this request.
     */
    @Override
    public final FilterCategoryMedia getFilter() {
        return super.getFilter();
    }
}
