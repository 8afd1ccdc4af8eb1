package aero.panasonic.inflight.services.metadata;

import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Bundle;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A request for the media of a group of categories; the response is delivered
 * to the listener as a JSON object.
 */
public final class RequestGroupCategoryMedia extends
        RequestBase<FilterGroupCategoryMedia, MetadataV1.AdvancedMetadata.OnCategoryMediaItemListReceivedListener>{
    /*
     * Constructors
     */
    public RequestGroupCategoryMedia(MetadataController controller, MetadataV1.AdvancedMetadata.OnCategoryMediaItemListReceivedListener listener) {
        // Each request owns a new FilterGroupCategoryMedia, which the setters below change.
        super(controller, RequestType.REQUEST_GROUP_CATEGORY_MEDIA, new FilterGroupCategoryMedia(), listener);
    }

    /*
     * Internal methods specific to  media group category request
     */
    @Override
    protected final void onMetadataSuccess(final Bundle data) {
        // The payload is a JSON object here, not an array. Parsing runs on the delivering thread
        // and the listener call is posted.
        super.onMetadataSuccess(data);

        try {
            // Final so the posted runnable can capture it.
            final JSONObject  categoryMediaList = new JSONObject(getResponseString(data));
            post(new Runnable() {
                @Override
                public void run() {
                    if (mClientListener != null) {
                        mClientListener.onCategoryMediaItemsResponseReceived(categoryMediaList);
                    }
                }
            });
        } catch (JSONException e) {
            // Unlike the other requests, a parse failure here is reported as
            // ERROR_REQUIRED_FIELD_MISSING. It still clears the in-progress flag.
            onMetadataError(MetadataV1.Error.ERROR_REQUIRED_FIELD_MISSING);
        }
    }

    /*
     * -----------------------------------------------------------------------------------------------------------
     * PUBLIC API
     * -----------------------------------------------------------------------------------------------------------
     */
    /**
     * Asynchronous group category media request. Needs an instance of a Listener to
     * receive response asynchronously. The call can be terminated at any time
     * using {@link #cancel()}.
     */
    @Override
    public final void executeAsync() {
        // Overridden only to expose the base behaviour as public and final.
        super.executeAsync();
    }

    /**
     * Cancels an active request. Only executes successfully if
     * {@link #executeAsync()} was at least called once.
     */
    @Override
    public final void cancel() {
        super.cancel();
    }

    /**
     * Setter for the seat class filter
     *
     * @param msgId
     */
    public final void setSeatClass(String msgId) {
        // Writes straight into this request's filter, which toParcelable reads. The value belongs
        // to this instance only.
        mFilter.setSeatClass(msgId);
    }

    /**
     * Setter for a List<String> of Category Id's.
     *
     * @param CategoryIds
     */
    public final void setCategoryIds(List<String> CategoryIds) {
        mFilter.setCategoryIds(CategoryIds);
    }

    /**
     * Returns the filter used by this request.
     */
    @Override
    public final FilterGroupCategoryMedia getFilter() {
        return super.getFilter();
    }

}
