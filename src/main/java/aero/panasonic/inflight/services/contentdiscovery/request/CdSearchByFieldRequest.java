/*
 * Builds the search_by_field query. The content type and the key=value pairs unpacked from the
 * parcel's tags string are the fields to match. To these it adds match type, image, ordering, seat
 * class, field, paging and language parameters. getPath drops null or empty values and URL-encodes
 * the rest, in HashMap order.
 */
package aero.panasonic.inflight.services.contentdiscovery.request;

import aero.panasonic.inflight.services.ifedataservice.aidl.ContentDiscoveryRequestParcelable;
import aero.panasonic.inflight.services.utils.Log;

import java.util.HashMap;

/**
 * Helper class in order to build a REQUEST_CD_SEARCH_BY_FIELD request
 * 
 */

public class CdSearchByFieldRequest extends CdBaseRequest {

    private static final String TAG = CdSearchByFieldRequest.class.getSimpleName();

    public CdSearchByFieldRequest(ContentDiscoveryRequestParcelable contentDiscoveryRequest) {
        super(contentDiscoveryRequest);
    }

    @Override
    protected String getRequestPath() {
        final HashMap<String, String> args = new HashMap<String, String>();

        args.put("content_type", parcel.getContentType());
        String tags = parcel.getTags();

        // if it is not empty, split it into multiple arguments.
        if (tags != null && !tags.isEmpty()) {
            // For example, tags "director=Smith&year=1999" becomes the parameters director=Smith
            // and year=1999. Pieces that do not split into exactly two parts around "=" are
            // ignored, such as "a=b=c" or a trailing "key=".
            String[] subTags = tags.split("&");
            if (subTags != null && subTags.length > 0 ) {
                for (String subTag: subTags) {
                    String[] keyValue = subTag.split("=");
                    if (keyValue != null && keyValue.length == 2) {
                        // A tag keyed content_type replaces the value put above. A tag keyed like
                        // any of the fixed parameters put below is overwritten by that later put.
                        args.put(keyValue[0], keyValue[1]);
                    }
                }
            }
        }
        // The match type is an int, so it is always sent, as are offset and page size further
        // down; a value of 0 yields match_type=0.
        args.put("match_type", Integer.toString(parcel.getMatchType()));
        args.put("image_size_selector", parcel.getImageSizeSelector());
        args.put("image_resolution", parcel.getImageResolution());
        args.put("order_by", parcel.getOrderBy());
        args.put("sort_order", parcel.getSortOrder());
        args.put("seat_class", parcel.getSeatClass());
        args.put("requested_fields", parcel.getRequestedFields());
        args.put("offset", Integer.toString(parcel.getStartOffset()));
        args.put("page_size", Integer.toString(parcel.getPageSize()));
        args.put("lang", parcel.getLang());

        final StringBuilder path = getPath(args, "/inflight/services/content_discovery/v1/search_by_field?");

        Log.v(TAG, "The Request URL is: " + path.toString());
        return path.toString();
    }
}
