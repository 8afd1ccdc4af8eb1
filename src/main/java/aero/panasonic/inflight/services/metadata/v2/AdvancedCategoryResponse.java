/*
 * Pairs a caller-built list of categories with paging data parsed from the raw JSON response,
 * following the same pattern as the category-media response. Paging is built only when a
 * pagination key exists; otherwise it is null. The nested PagingResponse reads offset, pageSize,
 * count and totalCount, and each one defaults to zero when missing or unreadable.
 */
package aero.panasonic.inflight.services.metadata.v2;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdvancedCategoryResponse {

    protected static final String FIELD_FUZZY_SEARCH = "fuzzy";
    protected static final String FIELD_PAGINATION = "pagination";

    private List<Category> categories;

    private PagingResponse pagingResponse;

    /**
     * The categories list is stored by reference and is set before any JSON access, so it is kept
     * even when paging fails to parse.
     */
    AdvancedCategoryResponse(JSONObject json, List<Category> categories) {
        try {
            this.categories = categories;
            if (json.has(FIELD_PAGINATION)) {
                // If pagination is present but not a JSON object, getJSONObject throws, the
                // exception is printed and pagingResponse remains null.
                pagingResponse = new PagingResponse(json.getJSONObject(FIELD_PAGINATION));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public class PagingResponse {
        private int count = 0;
        private int offset = 0;
        private int pageSize = 0;
        private int totalCount = 0;

        /**
         * {"pageSize":25,"totalCount":"x"} gives pageSize 25 and totalCount 0, because optInt
         * falls back to 0 for a value it can't convert; the absent offset and count are 0 too.
         */
        PagingResponse(JSONObject json) {
            offset = json.optInt("offset");
            pageSize = json.optInt("pageSize");
            count = json.optInt("count");
            totalCount = json.optInt("totalCount");
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Paging info: [ Offset: ");
            sb.append(offset);
            sb.append(", PageSize:  ");
            sb.append(pageSize);
            sb.append(", Count: ");
            sb.append(count);
            sb.append(", Total count: ");
            sb.append(totalCount);
            sb.append(" ]");
            return sb.toString();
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

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Categories: ");
        // Category has no toString override in this code, so each entry prints as its default
        // object identity.
        sb.append(categories);
        sb.append(", Paging: ");
        sb.append(pagingResponse);
        return sb.toString();
    }

    public List<Category> getCategories() {
        return categories;
    }

    public PagingResponse getPagingResponse() {
        return pagingResponse;
    }

}
