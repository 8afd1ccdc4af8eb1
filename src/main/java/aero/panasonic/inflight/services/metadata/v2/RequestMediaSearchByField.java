/*
 * Searches media by fields such as title, actor, cast, director, genre, rating and year, each
 * setter writing into its SearchByFieldFilter. The success response is an object whose "data"
 * array is parsed into media items. Without "result_info" the items go straight to the listener.
 * With it, and with a code of 200, they are wrapped with that paging info in a MediaItemsResponse
 * for advanced listeners, and plain listeners still get the bare list. Parse failures become
 * ERROR_BAD_RESPONSE.
 */
package aero.panasonic.inflight.services.metadata.v2;

import aero.panasonic.inflight.services.metadata.MediaType;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Bundle;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class RequestMediaSearchByField extends Request<SearchByFieldFilter, Metadata.OnMediaItemListReceivedListener> {
    /**
     * Class.toString gives "class " followed by the fully qualified name, so that whole text is
     * the log tag.
     */
    private static final String TAG = RequestMediaSearchByField.class.toString();

    public RequestMediaSearchByField(MetadataController paramMetadataController, Metadata.OnMediaItemListReceivedListener paramOnMediaItemListReceivedListener) {
        super(paramMetadataController, RequestType.REQUEST_MEDIA_SEARCH_BY_FIELD, new SearchByFieldFilter(), paramOnMediaItemListReceivedListener);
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
            final JSONObject responseJson = new JSONObject(getResponseString(paramBundle));
            String str = getFilter().getLanguage();
            final List<MediaItem> items = MetadataParser.parseMediaItems(responseJson.getJSONArray("data"), str);
            // The listener is captured once here, so every runnable posted below uses this value
            // rather than reading it again when it runs.
            final Metadata.OnMediaItemListReceivedListener clientListener = getClientListener();
            // Without "result_info" there is no paging data, so only the plain list callback can
            // be made.
            if (!responseJson.has("result_info")) {
                Log.v(TAG, "No paging: " + responseJson.toString());
                final RequestMediaSearchByField request = RequestMediaSearchByField.this;
                post(new Runnable() {
                    @Override
                    public void run() {
                        if (clientListener != null) {
                            clientListener.onMediaItemListReceived(items, request);
                        }
                    }
                });
                return;
            }
            JSONObject localJSONObject2 = responseJson.getJSONObject("result_info");
            // A "result_info" with no code, or with a code other than 200, posts nothing, so the
            // listener gets neither items nor an error; a code that is not a number throws and
            // becomes ERROR_BAD_RESPONSE.
            if ((localJSONObject2.has("code")) && (localJSONObject2.getInt("code") == 200)) {
                MediaItemsResponse response = new MediaItemsResponse(localJSONObject2, items);
                Log.v(TAG, "With paging: " + response);
                // Listeners of the advanced type get the paging info along with the items. Because
                // clientListener is declared as the plain type, the else branch matches any other
                // non-null listener, and a null listener matches neither branch, so nothing is
                // posted.
                if ((clientListener instanceof Metadata.OnAdvancedMediaItemListReceivedListener)) {
                    final MediaItemsResponse finalResponse = response;
                    final RequestMediaSearchByField request = this;
                    post(new Runnable() {
                        @Override
                        public void run() {
                            if (clientListener != null) {
                                ((Metadata.OnAdvancedMediaItemListReceivedListener) clientListener).onAdvancedMediaItemListReceived(finalResponse, request);
                            }
                        }
                    });
                } else if ((clientListener instanceof Metadata.OnMediaItemListReceivedListener)) {
                    final RequestMediaSearchByField request = this;
                    post(new Runnable() {
                        @Override
                        public void run() {
                            if (clientListener != null) {
                                clientListener.onMediaItemListReceived(items, request);
                            }
                        }
                    });
                }
            }
        } catch (JSONException localJSONException) {
            onMetadataError(Metadata.Error.ERROR_BAD_RESPONSE);
        }
    }

    public final void setActor(String paramString) {
        getFilter().setActor(paramString);
    }

    public final void setCast(String paramString) {
        getFilter().setCast(paramString);
    }

    /**
     * Returns the SearchByFieldFilter created in the constructor, which the setters below write
     * into.
     */
    @Override
    public final SearchByFieldFilter getFilter() {
        return super.getFilter();
    }

    public final void setDirector(String paramString) {
        getFilter().setDirector(paramString);
    }

    public final void setGenre(String paramString) {
        getFilter().setGenre(paramString);
    }

    public final void setMatch(boolean paramBoolean) {
        getFilter().setMatch(paramBoolean);
    }

    public final void setMediaType(MediaType paramMediaType) {
        getFilter().setMediaType(paramMediaType);
    }

    public final void setRating(String paramString) {
        getFilter().setRating(paramString);
    }

    @Override
    public final void setSeatClass(String paramString) {
        getFilter().setSeatClass(paramString);
    }

    public final void setTitle(String paramString) {
        getFilter().setTitle(paramString);
    }

    public final void setYear(String paramString) {
        getFilter().setYear(paramString);
    }
}
