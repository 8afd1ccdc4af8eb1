/*
 * Asks for the media items of one category, passing the category id and seat class in its
 * CategoryMediaFilter. On success the response, a bare JSON array, is parsed into media items in
 * the filter's language and handed to the client listener through post. A response that is not a
 * valid JSON array is reported as ERROR_BAD_RESPONSE instead.
 */
package aero.panasonic.inflight.services.metadata.v2;

import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Bundle;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public final class RequestCategoryMedia extends Request<CategoryMediaFilter, Metadata.OnMediaItemListReceivedListener> {
    public RequestCategoryMedia(MetadataController paramMetadataController, Metadata.OnMediaItemListReceivedListener paramOnMediaItemListReceivedListener) {
        super(paramMetadataController, RequestType.REQUEST_CATEGORY_MEDIA, new CategoryMediaFilter(), paramOnMediaItemListReceivedListener);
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
            // The whole response must be a JSON array; an object or malformed text throws
            // JSONException and goes to the catch below.
            JSONArray localJSONArray = new JSONArray(getResponseString(paramBundle));
            final List<MediaItem> items = MetadataParser.parseMediaItems(localJSONArray, getFilter().getLanguage());
            post(new Runnable() {
                @Override
                public final void run() {
                    // The listener is read when the runnable runs, so if it is null at that time
                    // the result is dropped.
                    if (getClientListener() != null) {
                        getClientListener().onMediaItemListReceived(items, RequestCategoryMedia.this);
                    }
                }
            });
            return;
        } catch (JSONException localJSONException) {
            onMetadataError(Metadata.Error.ERROR_BAD_RESPONSE);
        }
    }

    public final void setCategoryId(String paramString) {
        getFilter().setCategoryId(paramString);
    }

    @Override
    public final void setSeatClass(String paramString) {
        getFilter().setSeatClass(paramString);
    }
}
