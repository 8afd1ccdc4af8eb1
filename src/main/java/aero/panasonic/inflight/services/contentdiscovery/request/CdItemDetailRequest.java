/*
 * Builds the items_detail query for the content URIs in the parcel, together with image options,
 * seat class, requested fields and language. Each value goes through getPath, which drops null or
 * empty ones and URL-encodes the rest, in HashMap order.
 */
package aero.panasonic.inflight.services.contentdiscovery.request;

import aero.panasonic.inflight.services.ifedataservice.aidl.ContentDiscoveryRequestParcelable;
import aero.panasonic.inflight.services.utils.Log;

import java.util.HashMap;

/**
 * Helper class in order to build a REQUEST_CD_ITEM_DETAIL request
 * 
 */

public class CdItemDetailRequest extends CdBaseRequest {

    private static final String TAG = CdItemDetailRequest.class.getSimpleName();

    public CdItemDetailRequest(ContentDiscoveryRequestParcelable contentDiscoveryRequest){
        super(contentDiscoveryRequest);
    }

    @Override
    protected String getRequestPath() {
        final HashMap<String, String> args = new HashMap<String, String>();

        // Passed as one parameter. If the list is a single string holding separators, those
        // separators are percent-encoded, not split into several parameters.
        args.put("content_uri_list", parcel.getContentUriList());
        args.put("image_size_selector", parcel.getImageSizeSelector());
        args.put("image_resolution", parcel.getImageResolution());
        args.put("seat_class", parcel.getSeatClass());
        args.put("requested_fields", parcel.getRequestedFields());
        args.put("lang", parcel.getLang());

        final StringBuilder path = getPath(args, "/inflight/services/content_discovery/v1/items_detail?");

        Log.v(TAG, "The Request URL is: " + path.toString());
        return path.toString();
    }
}
