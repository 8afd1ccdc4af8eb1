/*
 * Pairs a list of already parsed media items with the response's optional "pagination" block,
 * reduced to four integer counters. Subclasses add fields but reuse the pagination key and the
 * PagingResponse type.
 */
package aero.panasonic.inflight.services.metadata.v2;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MediaResponse {

    public static final String FIELD_PAGINATION = "pagination";

    private List<MediaItem> mediaItems;
    private PagingResponse pagingResponse;

    /**
     * jsonObject must be non-null. The list is stored by reference. If "pagination" is not an
     * object, a JSONException is printed and pagingResponse stays null.
     */
    MediaResponse(JSONObject jsonObject, List<MediaItem> mediaItems) {
        try {
            this.mediaItems = mediaItems;
            if (jsonObject.has(FIELD_PAGINATION)) {
                pagingResponse = new PagingResponse(jsonObject.getJSONObject(FIELD_PAGINATION));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public String toString() {
        return "MediaItems: " + mediaItems +
                ", Paging: " + pagingResponse;
    }

    public List<MediaItem> getMediaItems() {
        return mediaItems;
    }

    /**
     * null when the response had no usable pagination object.
     */
    public PagingResponse getPagingResponse() {
        return pagingResponse;
    }

    /**
     * Inner, non-static class, so each instance is tied to a MediaResponse. Keys are camelCase
     * ("pageSize", "totalCount"), unlike the snake_case media fields.
     */
    public class PagingResponse {
        private int offset;
        private int pageSize;
        private int count;
        private int totalCount;

        PagingResponse(JSONObject jsonObject) {
            // Each counter is 0 when missing or not numeric. For example,
            // {"offset":20,"pageSize":10,"count":10,"totalCount":35} fills all four.
            offset = jsonObject.optInt("offset");
            pageSize = jsonObject.optInt("pageSize");
            count = jsonObject.optInt("count");
            totalCount = jsonObject.optInt("totalCount");
        }

        @Override
        public String toString() {
            return "Paging info: [ Offset: " + offset +
                    ", PageSize:  " + pageSize +
                    ", Count: " + count +
                    ", Total count: " + totalCount + " ]";
        }

        public int getCount() {
            return count;
        }

        public int getOffset() {
            return offset;
        }

        public int getPageSize() {
            return pageSize;
        }

        public int getTotalCount() {
            return totalCount;
        }
    }
}
