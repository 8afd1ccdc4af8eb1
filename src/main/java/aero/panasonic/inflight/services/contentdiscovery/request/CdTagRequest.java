/*
 * Builds the URL for a tag value list request: fixed query fields are read from the request
 * parcel, extra pairs from its tags string are added to the same map, and the base class getPath
 * formats the map after the path.
 */
package aero.panasonic.inflight.services.contentdiscovery.request;

import aero.panasonic.inflight.services.ifedataservice.aidl.ContentDiscoveryRequestParcelable;
import aero.panasonic.inflight.services.utils.Log;

import java.util.HashMap;

public class CdTagRequest extends CdBaseRequest {
    private static final String TAG = "CdTagRequest";
    public CdTagRequest(ContentDiscoveryRequestParcelable parcel) {
        super(parcel);
    }

    @Override
    protected String getRequestPath() {
        HashMap<String, String> map = new HashMap<>();
        map.put("seat_class", parcel.getSeatClass());
        map.put("content_type", parcel.getContentType());
        map.put("tag_names", parcel.getTagNames());
        map.put("image_size_selector", parcel.getImageSizeSelector());
        map.put("image_resolution", parcel.getImageResolution());
        // Extra pairs go in after the fixed fields, so a pair such as "seat_class=economy"
        // replaces the parcel's seat class.
        String tagsStr = parcel.getTags();
        if(tagsStr != null && !tagsStr.isEmpty()) {
            // Extra query parameters come as "key=value" pairs joined by '&'
            String[] tags = tagsStr.split("&");
            if( tags != null && tags.length > 0 ) {
                for (String tmp : tags) {
                    String[] tagTmp = tmp.split("=");
                    // Only pieces that split into exactly two parts are kept. "a=b" is kept, but
                    // "a" and "a=b=c" are skipped. "a=" also becomes one part, because
                    // String.split drops trailing empty strings, so it is skipped too.
                    if( tagTmp != null && tagTmp.length ==2 ){
                        String key = tagTmp[0];
                        String value = tagTmp[1];
                        map.put(key, value);
                    }
                }
            }
        }

        StringBuilder res = getPath(map, "/inflight/services/content_discovery/v1/tag_value_list?");
        Log.v(TAG, "The Request URL is: " + res.toString());
        return res.toString() ;
    }
}
