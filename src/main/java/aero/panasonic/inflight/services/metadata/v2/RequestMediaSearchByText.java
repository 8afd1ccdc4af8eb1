/*
 * Searches media by free text, with the search language, match flag and media type set on its
 * SearchByTextFilter. The "data" array of the success response is parsed into media items, and the
 * callback follows the same rules as the field search. No "result_info" means a plain list; a
 * "result_info" code of 200 means a MediaItemsResponse for advanced listeners, or a plain list
 * otherwise. A JSONException at any step becomes ERROR_BAD_RESPONSE.
 */
package aero.panasonic.inflight.services.metadata.v2;

import aero.panasonic.inflight.services.metadata.MediaType;
import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Bundle;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class RequestMediaSearchByText extends Request<SearchByTextFilter, Metadata.OnMediaItemListReceivedListener> {
    public RequestMediaSearchByText(MetadataController paramMetadataController, Metadata.OnMediaItemListReceivedListener paramOnMediaItemListReceivedListener) {
        super(paramMetadataController, RequestType.REQUEST_MEDIA_SEARCH, new SearchByTextFilter(), paramOnMediaItemListReceivedListener);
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
            // Parsing uses getLanguage, while setLang below calls setSearchLanguage, a different
            // filter setter.
            String str = getFilter().getLanguage();
            final List<MediaItem> items = MetadataParser.parseMediaItems(responseJson.getJSONArray("data"), str);
            // Read once before posting; each runnable below uses this captured value.
            final Metadata.OnMediaItemListReceivedListener clientListener = getClientListener();
            if (!responseJson.has("result_info")) {
                final RequestMediaSearchByText request = this;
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
            // Any other code, or no code at all, posts nothing, leaving the listener without a
            // callback; a code that is not a number throws and is reported as ERROR_BAD_RESPONSE.
            if ((localJSONObject2.has("code")) && (localJSONObject2.getInt("code") == 200)) {
                MediaItemsResponse localMediaItemsResponse = new MediaItemsResponse(localJSONObject2, items);
                // clientListener is declared as the plain type, so the else branch matches any
                // non-null listener that is not of the advanced type; a null listener matches
                // neither branch.
                if ((clientListener instanceof Metadata.OnAdvancedMediaItemListReceivedListener)) {
                    final MediaItemsResponse finalResponse = localMediaItemsResponse;
                    final RequestMediaSearchByText request = this;
                    post(new Runnable() {
                        @Override
                        public void run() {
                            if (clientListener != null) {
                                ((Metadata.OnAdvancedMediaItemListReceivedListener) clientListener).onAdvancedMediaItemListReceived(finalResponse, request);
                            }
                        }
                    });
                } else if ((clientListener instanceof Metadata.OnMediaItemListReceivedListener)) {
                    final RequestMediaSearchByText request = this;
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

    public final void setLang(String paramString) {
        getFilter().setSearchLanguage(paramString);
    }

    public final void setMatch(boolean paramBoolean) {
        getFilter().setMatch(paramBoolean);
    }

    public final void setMediaType(MediaType paramMediaType) {
        getFilter().setMediaType(paramMediaType);
    }

    /**
     * Stores the text to search for in the filter.
     */
    public final void setSearchTest(String paramString) {
        getFilter().setSearchText(paramString);
    }
}
