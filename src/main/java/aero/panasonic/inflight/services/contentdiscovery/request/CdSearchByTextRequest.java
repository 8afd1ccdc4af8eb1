/*
 * Builds the search_by_text query from the parcel's content type and search text, plus match type,
 * image, ordering, seat class, field, paging and language parameters. getPath drops null or empty
 * strings and URL-encodes the rest, in HashMap order.
 */
package aero.panasonic.inflight.services.contentdiscovery.request;

import aero.panasonic.inflight.services.ifedataservice.aidl.ContentDiscoveryRequestParcelable;
import aero.panasonic.inflight.services.utils.Log;

import java.util.HashMap;

/**
 * Helper class in order to build a REQUEST_CD_SEARCH_BY_TEXT request
 * 
 */

public class CdSearchByTextRequest extends CdBaseRequest {

    private static final String TAG = CdSearchByTextRequest.class.getSimpleName();

    public CdSearchByTextRequest(ContentDiscoveryRequestParcelable contentDiscoveryRequest) {
        super(contentDiscoveryRequest);
    }

    @Override
    protected String getRequestPath() {
        final HashMap<String, String> args = new HashMap<String, String>();

        args.put("content_type", parcel.getContentType());
        // The text is sent as one parameter and URL-encoded by getPath. Spaces become "+" and "&"
        // becomes "%26", so the text cannot add parameters of its own. An empty text leaves the
        // parameter out.
        args.put("text", parcel.getText());
        args.put("match_type", Integer.toString(parcel.getMatchType()));
        args.put("image_size_selector", parcel.getImageSizeSelector());
        args.put("image_resolution", parcel.getImageResolution());
        args.put("order_by", parcel.getOrderBy());
        args.put("sort_order", parcel.getSortOrder());
        args.put("seat_class", parcel.getSeatClass());
        args.put("requested_fields", parcel.getRequestedFields());
        // These int values are always present in the URL because their text form is never empty.
        args.put("offset", Integer.toString(parcel.getStartOffset()));
        args.put("page_size", Integer.toString(parcel.getPageSize()));
        args.put("lang", parcel.getLang());

        final StringBuilder path = getPath(args, "/inflight/services/content_discovery/v1/search_by_text?");

        Log.v(TAG, "The Request URL is: " + path.toString());
        return path.toString();
    }
}
