package aero.panasonic.inflight.services.globalcart.request;

import aero.panasonic.inflight.services.data.fs.volley.JsonRequest;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.Utils;

import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

/**
 * The abstract class of all shopping cart service request.
 */
public abstract class ShoppingCartRequest extends JsonRequest {

    /** The package name of the proprietary application */
    private String packageName;

    @Override
    public Map<String, String> getHeaders() {
        // If the superclass returns no map, a new one is used so the DID header can still be
        // added.
        Map<String, String> map = super.getHeaders();
        if (map == null) {
            map = new HashMap<String, String>();
        }
        try {
            // DID is the MD5 of the Android ID followed by the package name. A null part is
            // concatenated as the text "null". If MD5 is unavailable, the header is left out and
            // the request is still sent.
            map.put("DID", Utils.computeMD5(Constants.getAndroidId() + packageName));
        } catch (NoSuchAlgorithmException e) {
            Log.exception(e);
        }
        return map;
    }

    /**
     * Sets the package name.
     *
     * @param packageName the package name to set.
     * @return the request instance.
     */
    public ShoppingCartRequest setPackageName(String packageName) {
        this.packageName = packageName;
        return this;
    }

}
