/*
 * Asks for the media of several categories at once, passing the category ids and seat class in its
 * GroupCategoryFilter. On success the response object is split into media items from its "data"
 * array and errors from its "error" array. The client listener gets both, together with the raw
 * object, in one AdvancedCategoryMediaResponse posted through post.
 */
package aero.panasonic.inflight.services.metadata.v2;

import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Bundle;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class RequestGroupCategoryMedia extends Request<GroupCategoryFilter, Metadata.OnCategoryMediaItemListReceivedListener> {
    private static final String TAG = "RequestGroupCategoryMedia";

    public RequestGroupCategoryMedia(MetadataController paramMetadataController, Metadata.OnCategoryMediaItemListReceivedListener paramOnCategoryMediaItemListReceivedListener) {
        super(paramMetadataController, RequestType.REQUEST_GROUP_CATEGORY_MEDIA, new GroupCategoryFilter(), paramOnCategoryMediaItemListReceivedListener);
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
            final JSONObject local1 = new JSONObject(getResponseString(paramBundle));
            Log.v(TAG, "Group Category response: " + local1.length());
            String str = getFilter().getLanguage();
            // A missing "data" or "error" key is read as an empty array, so a response with only
            // errors still reaches the listener; text that is not a JSON object, or a key holding
            // a non-array, raises JSONException and ERROR_BAD_RESPONSE.
            final List items = MetadataParser.parseCategoryMediaItems(local1.has("data") ? local1.getJSONArray("data") : new JSONArray(), str);
            final List errors = MetadataParser.parseErrors(local1.has("error") ? local1.getJSONArray("error") : new JSONArray());
            // Parsing is finished before anything is posted, so a JSONException produces only the
            // error callback and never a partial response.
            post(new Runnable() {
                @Override
                public void run() {
                    if (getClientListener() != null) {
                        // local1 is final so the runnable can pass the raw response object on
                        // alongside the parsed lists.
                        getClientListener().onCategoryMediaItemListReceived(new AdvancedCategoryMediaResponse(local1, items, errors), RequestGroupCategoryMedia.this);
                    }
                }
            });
            return;
        } catch (JSONException localJSONException) {
            onMetadataError(Metadata.Error.ERROR_BAD_RESPONSE);
        }
    }

    public final void setCategoryIds(List<String> paramList) {
        getFilter().setCategoryIds(paramList);
    }

    @Override
    public final void setSeatClass(String paramString) {
        getFilter().setSeatClass(paramString);
    }
}
