/*
 * Builds the content_type_list query from the parcel's seat class and content name. getPath leaves
 * out either parameter when its value is null or empty and URL-encodes whichever remain, in
 * HashMap order.
 */
package aero.panasonic.inflight.services.contentdiscovery.request;

import aero.panasonic.inflight.services.ifedataservice.aidl.ContentDiscoveryRequestParcelable;
import aero.panasonic.inflight.services.utils.Log;

import java.util.HashMap;

/**
 * Helper class in order to build a REQUEST_CD_CONTENTTYPE request
 */

public class CdContentTypeRequest extends CdBaseRequest {

    private static final String TAG = CdContentTypeRequest.class.getSimpleName();

    public CdContentTypeRequest(ContentDiscoveryRequestParcelable contentDiscoveryRequest){
        super(contentDiscoveryRequest);
    }

    @Override
    protected String getRequestPath() {
        final HashMap<String, String> args = new HashMap<String, String>();

        args.put("seat_class", parcel.getSeatClass());
        args.put("content_name", parcel.getContentName());

        // With both values empty, the result is the bare endpoint path ending in "?" with no
        // parameters.
        final StringBuilder path = getPath(args, "/inflight/services/content_discovery/v1/content_type_list?");

        Log.v(TAG, "The Request URL is: " + path.toString());
        return path.toString();
    }
}
