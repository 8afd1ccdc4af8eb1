/*
 * Builds the language_list query, whose only parameter is the parcel's seat class. If that value
 * is null or empty, getPath adds nothing and the result is the bare path ending in "?".
 */
package aero.panasonic.inflight.services.contentdiscovery.request;

import aero.panasonic.inflight.services.ifedataservice.aidl.ContentDiscoveryRequestParcelable;
import aero.panasonic.inflight.services.utils.Log;

import java.util.HashMap;

/**
 * Helper class in order to build a REQUEST_CD_LANGUAGE request
 * 
 */

public class CdLanguageRequest extends CdBaseRequest {

    private static final String TAG = CdLanguageRequest.class.getSimpleName();

    public CdLanguageRequest(ContentDiscoveryRequestParcelable contentDiscoveryRequest) {
        super(contentDiscoveryRequest);
    }

    @Override
    protected String getRequestPath() {
        final HashMap<String, String> args = new HashMap<String, String>();

        // The language used for the response still travels in the Accept-language header set by
        // the base class.
        args.put("seat_class", parcel.getSeatClass());

        final StringBuilder path = getPath(args, "/inflight/services/content_discovery/v1/language_list?");

        Log.v(TAG, "The Request URL is: " + path.toString());
        return path.toString();
    }
}
