/*
 * Fetches the metadata of one media item named by the URI in its MediaUriFilter. On success the
 * whole response object becomes a MediaItem in the filter's language, which is handed to the
 * client listener through post. Text that is not a JSON object becomes ERROR_BAD_RESPONSE.
 */
package aero.panasonic.inflight.services.metadata.v2;

import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

public final class RequestMediaMetadata extends Request<MediaUriFilter, Metadata.OnMediaItemReceivedListener> {
    public RequestMediaMetadata(MetadataController paramMetadataController, Metadata.OnMediaItemReceivedListener paramOnMediaItemReceivedListener) {
        super(paramMetadataController, RequestType.REQUEST_MEDIA_METADATA, new MediaUriFilter(), paramOnMediaItemReceivedListener);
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
            JSONObject localJSONObject = new JSONObject(getResponseString(paramBundle));
            String str = getFilter().getLanguage();
            // The response is parsed and the item built before anything is posted, so on a
            // JSONException the listener gets only the error and no success callback.
            final MediaItem item = new MediaItem(localJSONObject, str);
            post(new Runnable() {
                @Override
                public final void run() {
                    if (getClientListener() != null) {
                        getClientListener().onMediaItemReceived(item, RequestMediaMetadata.this);
                    }
                }
            });
            return;
        } catch (JSONException localJSONException) {
            onMetadataError(Metadata.Error.ERROR_BAD_RESPONSE);
        }
    }
}
