/*
 * Builds the category_list query from the parcel's content name, root category, format, requested
 * fields, image options, seat class and tree depth. getPath drops any string value that is null or
 * empty and URL-encodes the rest, in HashMap order.
 */
package aero.panasonic.inflight.services.contentdiscovery.request;

import aero.panasonic.inflight.services.ifedataservice.aidl.ContentDiscoveryRequestParcelable;
import aero.panasonic.inflight.services.utils.Log;

import java.util.HashMap;

/**
 * Helper class in order to build a REQUEST_CD_CATEGORY request
 */

public class CdCategoryRequest extends CdBaseRequest {

    private static final String TAG = CdCategoryRequest.class.getSimpleName();

    public CdCategoryRequest(ContentDiscoveryRequestParcelable contentDiscoveryRequest) {
        super(contentDiscoveryRequest);
    }

    @Override
    protected String getRequestPath() {
        final HashMap<String, String> args = new HashMap<String, String>();

        args.put("content_name", parcel.getContentName());
        args.put("category_root", parcel.getRootCategory());
        args.put("format", parcel.getFormat());
        args.put("requested_fields", parcel.getRequestedFields());
        args.put("image_size_selector", parcel.getImageSizeSelector());
        args.put("image_resolution", parcel.getImageResolution());
        args.put("seat_class", parcel.getSeatClass());
        // The depth is an int turned into text, so it is never empty and always appears in the
        // URL; a depth of 0 yields tree_depth=0.
        args.put("tree_depth", Integer.toString(parcel.getTreeDepth()));

        final StringBuilder path = getPath(args, "/inflight/services/content_discovery/v1/category_list?");

        Log.v(TAG, "The Request URL is: " + path.toString());
        return path.toString();
    }
}
