package aero.panasonic.inflight.services.metadata;

import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

/*
 *
 * A request that searches media by a field id and value; the response is
 * delivered to the listener as a JSON object.
 *
 */
public final class RequestMediaSearchByField extends RequestBase<FilterMediaSearchByField, MetadataV1.MediaSearchByFieldResponseListener> {
    /*
     * Constructors
     */
    public RequestMediaSearchByField(MetadataController controller, MetadataV1.MediaSearchByFieldResponseListener listener) {
        // Each request owns a new FilterMediaSearchByField. Callers set the field id and value
        // through getFilter().
        super(controller, RequestType.REQUEST_MEDIA_SEARCH_BY_FIELD, new FilterMediaSearchByField(), listener);
    }

    @Override
    protected final void onMetadataSuccess(final Bundle data) {
        // Parsing runs on the delivering thread. The callback is chosen by whether the response
        // has RESULT_INFO and by the listener's type.
        super.onMetadataSuccess(data);
        try {
            final JSONObject response = new JSONObject(getResponseString(data));
            // Without RESULT_INFO the response always goes to
            // onMediaSearchByFieldResponseReceived.
            if (!response.has(RESULT_INFO)) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        if (mClientListener != null) {
                            mClientListener.onMediaSearchByFieldResponseReceived(response);
                        }
                    }
                });
            } else if (mClientListener instanceof MetadataV1.MediaSearchByFieldResponseListener && !(mClientListener instanceof MetadataV1.AdvanceMediaSearchByFieldResponseListener)) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        if (mClientListener != null) {
                            mClientListener.onMediaSearchByFieldResponseReceived(response);
                        }
                    }
                });
            } else if (mClientListener instanceof MetadataV1.AdvanceMediaSearchByFieldResponseListener) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        if (mClientListener != null) {
                            ((MetadataV1.AdvanceMediaSearchByFieldResponseListener)mClientListener).onAdvanceMediaSearchByFieldResponseReceived(response);
                        }
                    }
                });
            }
        } catch (JSONException e) {
            // Malformed JSON is reported as ERROR_SERVER_ERROR and clears the in-progress flag.
            onMetadataError(MetadataV1.Error.ERROR_SERVER_ERROR);
        }
    }



    /*
     * -----------------------------------------------------------------------------------------------------------
     * PUBLIC API
     * -----------------------------------------------------------------------------------------------------------
     */
    /**
     * Asynchronous media search request. Needs an instance of a Listener to
     * receive response asynchronously.
     */
    @Override
    public final void executeAsync() {
        // Overridden only to expose the base behaviour as public and final.
        super.executeAsync();
    }

    /**
     * Cancels an active media search request. Only executes successfully if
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
    public final FilterMediaSearchByField getFilter() {
        return super.getFilter();
    }
}
