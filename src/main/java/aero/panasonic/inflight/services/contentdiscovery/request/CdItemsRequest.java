/*
 * Builds the items_by_tag_value query. It starts with the content type and any key=value pairs
 * packed into the parcel's tags string, then adds image, ordering, seat class, field, paging and
 * language parameters. getPath drops null or empty values and URL-encodes the rest, in HashMap
 * order.
 */
package aero.panasonic.inflight.services.contentdiscovery.request;

import aero.panasonic.inflight.services.ifedataservice.aidl.ContentDiscoveryRequestParcelable;
import aero.panasonic.inflight.services.utils.Log;

import java.util.HashMap;

/**
 * Helper class in order to build a REQUEST_CD_ITEM request
 * 
 */

public class CdItemsRequest extends CdBaseRequest {

    private static final String TAG = CdItemsRequest.class.getSimpleName();

    public CdItemsRequest(ContentDiscoveryRequestParcelable contentDiscoveryRequest) {
        super(contentDiscoveryRequest);
    }

    @Override
    protected String getRequestPath() {
        final HashMap<String, String> args = new HashMap<String, String>();

        args.put("content_type", parcel.getContentType());
        String tags = parcel.getTags();

        // if it is not empty, split it into multiple arguments.
        if (tags != null && !tags.isEmpty()) {
            // For example, tags "genre=drama&year=2010" adds genre=drama and year=2010 as separate
            // parameters. A piece without exactly one "=", such as "flag", "a=b=c" or "key=", is
            // skipped.
            String[] subTags = tags.split("&");
            if (subTags != null && subTags.length > 0 ) {
                for (String subTag: subTags) {
                    String[] keyValue = subTag.split("=");
                    if (keyValue != null && keyValue.length == 2) {
                        // A tag can replace content_type, which was put earlier. A tag named like
                        // one of the fixed keys below is overwritten by it. Tag values are encoded
                        // again by getPath, so a tag value that is already percent-encoded gets
                        // encoded a second time.
                        args.put(keyValue[0], keyValue[1]);
                    }
                }
            }
        }
        args.put("image_size_selector", parcel.getImageSizeSelector());
        args.put("image_resolution", parcel.getImageResolution());
        args.put("order_by", parcel.getOrderBy());
        args.put("sort_order", parcel.getSortOrder());
        args.put("seat_class", parcel.getSeatClass());
        args.put("requested_fields", parcel.getRequestedFields());
        // Offset and page size are ints turned into text, so they always appear in the URL, even
        // when they are 0.
        args.put("offset", Integer.toString(parcel.getStartOffset()));
        args.put("page_size", Integer.toString(parcel.getPageSize()));
        args.put("lang", parcel.getLang());

        final StringBuilder path = getPath(args, "/inflight/services/content_discovery/v1/items_by_tag_value?");

        Log.v(TAG, "The Request URL is: " + path.toString());
        return path.toString();
    }

}
