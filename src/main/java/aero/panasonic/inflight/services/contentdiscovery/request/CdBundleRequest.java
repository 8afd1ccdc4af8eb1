/*
 * Builds the query for the bundles endpoint from the seat class, content name and price in the
 * request parcel. getPath skips any parameter whose value is null or empty and URL-encodes the
 * rest. Because the arguments are held in a HashMap, their order in the URL is not fixed.
 */
package aero.panasonic.inflight.services.contentdiscovery.request;

import aero.panasonic.inflight.services.ifedataservice.aidl.ContentDiscoveryRequestParcelable;
import aero.panasonic.inflight.services.utils.Log;

import java.util.HashMap;

/**
 * Helper Class in order to build a REQUEST_CD_BUNDLE request
 * 
 */

public class CdBundleRequest extends CdBaseRequest {

    private static final String TAG = CdBundleRequest.class.getSimpleName();

    public CdBundleRequest(ContentDiscoveryRequestParcelable contentDiscoveryRequest){
        super(contentDiscoveryRequest);
    }

    @Override
    protected String getRequestPath() {
        final HashMap<String, String> args = new HashMap<String, String>();

        args.put("seat_class", parcel.getSeatClass());
        args.put("content_name", parcel.getContentName());
        args.put("price", parcel.getPrice());

        // For example, with seat_class "economy", a content name and an empty price, the result is
        // the bundles path followed by seat_class=economy&content_name=..., in either order, with
        // no price parameter.
        final StringBuilder path = getPath(args, "/inflight/services/content_discovery/v1/bundles?");

        Log.v(TAG, "The Request URL is: " + path.toString());
        return path.toString();
    }
}
