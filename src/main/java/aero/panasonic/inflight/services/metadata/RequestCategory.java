package aero.panasonic.inflight.services.metadata;

import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Bundle;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * A request for the list of categories; the response is delivered to the
 * listener as a JSON array.
 */
public final class RequestCategory extends RequestBase<FilterCategory, MetadataV1.CategoryResponseListener> {
    /*
     * Constructors
     */
    public RequestCategory(MetadataController controller, MetadataV1.CategoryResponseListener listener) {
        // Each request owns a new FilterCategory. Callers adjust it through getFilter() before
        // executing.
        super(controller, RequestType.REQUEST_CATEGORY, new FilterCategory() , listener);
    }

    /*
     * Internal methods specific to category request
     */

    @Override
    protected final void onMetadataSuccess(final Bundle data) {
        // The JSON is parsed on the thread that delivers the response. Only the listener call is
        // posted to the client handler.
        super.onMetadataSuccess(data);
        try {
            // Declared final so the posted runnable can capture the parsed array.
            final JSONArray categoryList = new JSONArray(getResponseString(data));
            post(new Runnable() {
                @Override
                public void run() {
                    if (mClientListener != null) {
                        mClientListener.onCategoryReceived(categoryList);
                    }
                }
            });
        } catch (JSONException e) {
            // Malformed JSON is reported as ERROR_SERVER_ERROR, which also clears the in-progress
            // flag.
            onMetadataError(MetadataV1.Error.ERROR_SERVER_ERROR);
        }
    }

    /*
     * -----------------------------------------------------------------------------------------------------------
     * PUBLIC API
     * -----------------------------------------------------------------------------------------------------------
     */

    /**
     * Asynchronous category request. Needs an instance of a Listener to
     * receive response asynchronously. The call can be terminated at any time
     * using {@link #cancel()}.
     */
    @Override
    public final void executeAsync() {
        // Overridden only to make the base behaviour public and final.
        super.executeAsync();
    }

    /**
     * Cancels an active category request. Only executes successfully if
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
    public final FilterCategory getFilter() {
        return super.getFilter();
    }

}
