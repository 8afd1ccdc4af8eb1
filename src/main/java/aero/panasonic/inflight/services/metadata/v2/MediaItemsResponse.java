/*
 * Extends MediaResponse with the optional "fuzzy" array of a search response. It parses
 * "pagination" again into its own field and overrides the getters to return its own copies.
 */
package aero.panasonic.inflight.services.metadata.v2;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class MediaItemsResponse extends MediaResponse {
    public static final String FIELD_FUZZY_SEARCH = "fuzzy";
    private List<MediaItem> mediaItems;
    private FuzzySearchResponse fuzzySearchResponse;
    private PagingResponse pagingResponse;

    MediaItemsResponse(JSONObject jsonObject, List<MediaItem> mediaItems) {
        super(jsonObject, mediaItems);
        try {
            this.mediaItems = mediaItems;
            if (jsonObject.has(MediaResponse.FIELD_PAGINATION)) {
                pagingResponse = new PagingResponse(jsonObject.getJSONObject(MediaResponse.FIELD_PAGINATION));
            }
            if (jsonObject.has(FIELD_FUZZY_SEARCH)) {
                // "fuzzy" must be an array; any other value throws, which is caught and printed,
                // and fuzzySearchResponse stays null. Pagination is parsed first, so it is kept
                // either way.
                fuzzySearchResponse = new FuzzySearchResponse(jsonObject.getJSONArray(FIELD_FUZZY_SEARCH));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final String toString() {
        return "MediaItems: " + mediaItems +
                ", FuzzySearchResponse: " + fuzzySearchResponse +
                ", Paging: " + pagingResponse;
    }

    public final FuzzySearchResponse getFuzzySearchResponse() {
        return fuzzySearchResponse;
    }

    @Override
    public final List<MediaItem> getMediaItems() {
        return mediaItems;
    }

    @Override
    public final PagingResponse getPagingResponse() {
        return pagingResponse;
    }

    /**
     * Keeps the fuzzy array only as its JSON text, with no per-entry parsing.
     */
    public class FuzzySearchResponse {
        private String fuzzyResults;
        FuzzySearchResponse(JSONArray jsonFuzzySearch) { fuzzyResults = jsonFuzzySearch.toString(); }
        @Override
        public String toString() {
            return "Fuzzy Search: [ " + fuzzyResults + " ]";
        }
        public String getFuzzySearchResponse() {
            return fuzzyResults;
        }
    }

}
