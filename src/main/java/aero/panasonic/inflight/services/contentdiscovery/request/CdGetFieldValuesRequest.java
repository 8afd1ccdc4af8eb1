/*
 * Builds the field_values query from the parcel's field name and language. getPath omits any null
 * or empty value and URL-encodes the others.
 */
package aero.panasonic.inflight.services.contentdiscovery.request;

import aero.panasonic.inflight.services.ifedataservice.aidl.ContentDiscoveryRequestParcelable;
import aero.panasonic.inflight.services.utils.Log;

import java.util.HashMap;

/**
 * Helper class in order to build a REQUEST_CD_GET_FIELD_VALUES request
 * 
 */

public class CdGetFieldValuesRequest extends CdBaseRequest {

    private static final String TAG = CdGetFieldValuesRequest.class.getSimpleName();

    public CdGetFieldValuesRequest(ContentDiscoveryRequestParcelable contentDiscoveryRequest){
        super(contentDiscoveryRequest);
    }

    @Override
    protected String getRequestPath() {
        final HashMap<String, String> args = new HashMap<String, String>();

        args.put("field_name", parcel.getFieldName());
        // The language is also sent as the Accept-language header by the base class; here it is
        // repeated as a query parameter.
        args.put("lang", parcel.getLang());

        final StringBuilder path = getPath(args, "/inflight/services/content_discovery/v1/field_values?");

        Log.v(TAG, "The Request URL is: " + path.toString());
        return path.toString();
    }
}
