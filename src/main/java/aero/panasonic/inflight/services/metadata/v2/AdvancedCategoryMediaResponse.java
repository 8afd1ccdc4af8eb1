/*
 * Wraps the result of a paged category-media query. The per-category item lists and the names of
 * failed categories arrive already built from the caller. Only the paging block is parsed here,
 * from the raw JSON. Paging is read only when the JSON has a pagination key; otherwise
 * getPagingResponse returns null. The nested PagingResponse copies four integers out of that
 * object, and each one defaults to zero.
 */
package aero.panasonic.inflight.services.metadata.v2;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdvancedCategoryMediaResponse {

    public static final String FIELD_PAGINATION = "pagination";

    private List<CategoryMediaItemsResponse> categoryMediaItems;

    private PagingResponse pagingResponse;

    private List<String> failedCategories;

    /**
     * Both lists are kept by reference, not copied, so later changes by the caller show through
     * the getters. The lists are assigned before the JSON is touched, so they survive even if
     * reading pagination throws.
     */
    AdvancedCategoryMediaResponse(
            JSONObject json, List<CategoryMediaItemsResponse> categoryItems, List<String> failedCategories) {
        try {
            this.categoryMediaItems = categoryItems;
            this.failedCategories = failedCategories;

            if (json.has(FIELD_PAGINATION)) {
                // getJSONObject throws when pagination is present but is not an object; the catch
                // prints it and pagingResponse stays null.
                pagingResponse = new PagingResponse(json.getJSONObject(FIELD_PAGINATION));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * A non-static inner class, so each instance also holds a reference to the enclosing response.
     */
    public class PagingResponse {
        private int count = 0;
        private int offset = 0;
        private int pageSize = 0;
        private int totalCount = 0;

        /**
         * optInt gives 0 for an absent key or one that can't be read as a number:
         * {"offset":20,"count":10} yields offset 20, count 10, pageSize 0, totalCount 0.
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
        // Appends the list's own string form, or "null" when no list was passed; failed categories
        // are left out of this text.
        sb.append(categoryMediaItems);
        sb.append(", Paging: ");
        sb.append(pagingResponse);
        return sb.toString();
    }

    public List<CategoryMediaItemsResponse> getCategoryMediaItemsResponse() {
        return categoryMediaItems;
    }

    public List<String> getFailedCategories() {
        return failedCategories;
    }

    public PagingResponse getPagingResponse() {
        return pagingResponse;
    }
}
