/*
 * Asks for the aggregate media list for one media URI set on its MediaAggregateFilter. A
 * successful response is read as a bare JSON array of media items, parsed in the filter's language
 * and passed to the client listener through post. A response that does not parse as a JSON array
 * becomes ERROR_BAD_RESPONSE.
 */
package aero.panasonic.inflight.services.metadata.v2;

import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Bundle;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public final class RequestMediaAggregate extends Request<MediaAggregateFilter, Metadata.OnMediaItemListReceivedListener> {
    public RequestMediaAggregate(MetadataController paramMetadataController, Metadata.OnMediaItemListReceivedListener paramOnMediaItemListReceivedListener) {
        super(paramMetadataController, RequestType.REQUEST_MEDIA_AGGREGATE, new MediaAggregateFilter(), paramOnMediaItemListReceivedListener);
    }

    @Override
    public final void cancel() {
        super.cancel();
    }

    @Override
    public final void executeAsync() {
        super.executeAsync();
    }

    @Override
    public final void onMetadataSuccess(Bundle paramBundle) {
        super.onMetadataSuccess(paramBundle);
        try {
            // Unlike the list and search requests, the items here are the top-level array, not a
            // "data" field of an object.
            JSONArray localJSONArray = new JSONArray(getResponseString(paramBundle));
            final List<MediaItem> items = MetadataParser.parseMediaItems(localJSONArray, getFilter().getLanguage());
            post(new Runnable() {
                @Override
                public final void run() {
                    // Checked inside the runnable, so a listener that is null when the runnable
                    // runs receives nothing.
                    if (getClientListener() != null) {
                        getClientListener().onMediaItemListReceived(items, RequestMediaAggregate.this);
                    }
                }
            });
            return;
        } catch (JSONException localJSONException) {
            onMetadataError(Metadata.Error.ERROR_BAD_RESPONSE);
        }
    }

    public final void setMediaUri(String paramString) {
        getFilter().setMediaUri(paramString);
    }
}
