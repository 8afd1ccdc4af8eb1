/*
 * Holds the media items for one category, keeping the caller's list by reference rather than
 * copying it. toString joins the items, the category id and the value from getTotalItemCount into
 * one line.
 */
package aero.panasonic.inflight.services.metadata.v2;

import java.util.List;

public class CategoryMediaItemsResponse {

    private List<MediaItem> mediaItems;

    private String categoryId;

    CategoryMediaItemsResponse(List<MediaItem> mediaItems) {
        try {
            this.mediaItems = mediaItems;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();

        sb.append("MediaItems: ");
        sb.append(mediaItems);
        sb.append(", Category id: ");
        sb.append(categoryId);
        sb.append(", total items: ");
        // The printed total comes from getTotalItemCount, not from the size of mediaItems.
        sb.append(getTotalItemCount());

        return sb.toString();
    }

    public String getCategoryId() {
        return categoryId;
    }

    public List<MediaItem> getMediaItems() {
        return mediaItems;
    }

    public int getTotalItemCount() {
        // the total count is not tracked; always 0
        return 0;
    }

}
