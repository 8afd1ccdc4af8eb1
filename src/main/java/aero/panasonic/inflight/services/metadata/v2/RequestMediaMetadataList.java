/*
 * Fetches metadata for a list of media URIs held in its MediaListFilter. executeAsync refuses to
 * send the request when no URI is set and reports ERROR_BAD_REQUEST instead. Otherwise the success
 * response, an object whose "data" array holds the items, is parsed in the filter's language and
 * passed to the client listener through post.
 */
package aero.panasonic.inflight.services.metadata.v2;

import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Bundle;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class RequestMediaMetadataList extends Request<MediaListFilter, Metadata.OnMediaItemListReceivedListener> {
    private static final String TAG = "RequestMediaMetadataList";

    public RequestMediaMetadataList(MetadataController paramMetadataController, Metadata.OnMediaItemListReceivedListener paramOnMediaItemListReceivedListener) {
        super(paramMetadataController, RequestType.REQUEST_MEDIA_METADATA_LIST, new MediaListFilter(), paramOnMediaItemListReceivedListener);
    }

    @Override
    public final void cancel() {
        super.cancel();
    }

    @Override
    public final void executeAsync() {
        // A null or empty URI list is caught here, before the filter is turned into a parcelable
        // whose comma-joined URI string needs a list; executeAsyncBadRequest runs first, and then
        // the error is reported.
        if ((getFilter().getMediaUriList() == null) || (getFilter().getMediaUriList().isEmpty())) {
            super.executeAsyncBadRequest();
            onMetadataError(Metadata.Error.ERROR_BAD_REQUEST);
            return;
        }
        super.executeAsync();
    }

    @Override
    public final void onMetadataSuccess(Bundle paramBundle) {
        super.onMetadataSuccess(paramBundle);
        try {
            Log.v(TAG, "onMetadataSuccess():" + getResponseString(paramBundle));
            JSONObject localJSONObject = new JSONObject(getResponseString(paramBundle));
            String str = getFilter().getLanguage();
            // getJSONArray throws when "data" is absent or is not an array, which turns the
            // response into ERROR_BAD_RESPONSE.
            JSONArray localJSONArray = localJSONObject.getJSONArray("data");
            final List<MediaItem> items = MetadataParser.parseMediaItems(localJSONArray, str);
            post(new Runnable() {
                @Override
                public final void run() {
                    if (getClientListener() != null) {
                        getClientListener().onMediaItemListReceived(items, RequestMediaMetadataList.this);
                    }
                }
            });
            return;
        } catch (JSONException localJSONException) {
            onMetadataError(Metadata.Error.ERROR_BAD_RESPONSE);
        }
    }
}
