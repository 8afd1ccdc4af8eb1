/*
 * Builds the tag_list query from the parcel's seat class and content type. getPath omits whichever
 * value is null or empty and URL-encodes the other.
 */
package aero.panasonic.inflight.services.contentdiscovery.request;

import aero.panasonic.inflight.services.ifedataservice.aidl.ContentDiscoveryRequestParcelable;
import aero.panasonic.inflight.services.utils.Log;

import java.util.HashMap;

/**
 * Helper class in order to build a REQUEST_CD_TAG_NAME request
 * 
 */

public class CdTagNameRequest extends CdBaseRequest {

    private static final String TAG = CdTagNameRequest.class.getSimpleName();

    public CdTagNameRequest(ContentDiscoveryRequestParcelable contentDiscoveryRequest){
        super(contentDiscoveryRequest);
    }

    @Override
    protected String getRequestPath() {
        final HashMap<String, String> args = new HashMap<String, String>();

        args.put("seat_class", parcel.getSeatClass());
        args.put("content_type", parcel.getContentType());

        // For example, with seat_class "business" and an empty content type, the result is the
        // tag_list path followed by seat_class=business.
        final StringBuilder path = getPath(args, "/inflight/services/content_discovery/v1/tag_list?");

        Log.v(TAG, "The Request URL is: " + path.toString());
        return path.toString();
    }
}
