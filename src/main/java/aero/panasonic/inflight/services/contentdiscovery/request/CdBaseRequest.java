package aero.panasonic.inflight.services.contentdiscovery.request;

import aero.panasonic.inflight.services.data.fs.volley.JsonRequest;
import aero.panasonic.inflight.services.ifedataservice.aidl.ContentDiscoveryRequestParcelable;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;

/**
 * Base class for all Content Discovery v1 requests allowing to centralize some commons fields
 * 
 */

public abstract class CdBaseRequest extends JsonRequest{

    protected final ContentDiscoveryRequestParcelable parcel;

    CdBaseRequest(ContentDiscoveryRequestParcelable parcel){
        this.parcel = parcel;
    }

    /**
     * The header carries the parcel's language as given. Some requests also send it as the "lang"
     * query parameter.
     */
    @Override
    public Map<String, String> getHeaders() {
        final AbstractMap<String, String> params = new HashMap<String, String>();
        params.put("Accept-language", parcel.getLang());
        return params;
    }

    /**
     * Helper method for a single parameter to path in URL
     * 
     * @param path
     *            StringBuilder containing path
     * @param key
     *            Simple key
     * @param value
     *            Parameter value. If empty, parameter is not added
     * @param postKey
     *            If null, add key without prefix. Otherwise it's added before key
     * @return true if parameter has been added, otherwise false
     */
    private static boolean appendParam(final StringBuilder path, final String key,
                                       final String value, final String postKey) {
        // Null and empty values are skipped entirely, so the key never appears with an empty
        // value.
        if (value != null && !value.isEmpty()) {
            if (null != postKey) {
                path.append(postKey);
            }
            path.append(key);
            path.append("=");
            path.append(encodeValue(value));
            return true;
        }
        return false;
    }

    private static String encodeValue(final String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Helper method to add all parameters of the HashMap to path in URL
     * 
     * @param args
     *            HashMap containing parameters to be added. Each parameter is added in a row with
     *            syntax as follows: key=value
     * @param baseUrl
     *            URL base prefix that has to be added before all parameters
     * @return StringBuilder with added parameters to base URL
     */
    protected StringBuilder getPath(final HashMap<String, String> args, final String baseUrl) {
        // Example: base "/x?" with {seat_class="Y", price=""} gives "/x?seat_class=Y". If every
        // value is empty, the result is the bare base ending in "?".
        final StringBuilder path = new StringBuilder();
        path.append(baseUrl);
        boolean flagFirst = true;

        // Parameters come out in HashMap iteration order, not insertion order. flagFirst stays
        // true until a value is actually written, so no leading "&" appears.
        for (String key : args.keySet()) {
            if (flagFirst) {
                if (CdBaseRequest.appendParam(path, key, args.get(key), null)) {
                    flagFirst = false;
                }
            } else {
                CdBaseRequest.appendParam(path, key, args.get(key), "&");
            }
        }
        return path;
    }

}
