/*
 * POST request to the modify endpoint, which the service uses for update, submit and create,
 * sending the filter's seat, catalog, language, seat class, country, submit flag and items as JSON
 * under params.
 */
package aero.panasonic.inflight.crew.services.crewcart.request;

import aero.panasonic.inflight.services.ifedataservice.aidl.crewcart.CrewCartFilterParcelable;
import aero.panasonic.inflight.services.ifedataservice.aidl.crewcart.CrewCartRequestParcelable;
import aero.panasonic.inflight.services.utils.Log;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateCrewCartRequest extends CrewCartBaseRequest {


    private CrewCartRequestParcelable requestParcelable;

    private static final String TAG = UpdateCrewCartRequest.class.getSimpleName();


    public UpdateCrewCartRequest(CrewCartRequestParcelable parcelable) {
        // The parcelable may be null; the body is then empty.
        requestParcelable = parcelable;
    }

    @Override
    protected String getRequestPath() {
        StringBuilder builder = new StringBuilder();
        // The path is fixed, so update, submit and create differ only in their payload fields,
        // such as the submit flag.
        builder.append("/inflight/services/cmi/catalogs/shopping/carts/v1/modify");

        Log.v(TAG, "The Request URL is: " + builder);
        return builder.toString();
    }

    /**
     * Same shape as the empty request's payload but without cart_id. Null fields are dropped by
     * JSONObject.put, and a missing filter or a JSON error yields an empty string.
     */
    private String getPayload() {
        String payload = "";
        if (requestParcelable != null && requestParcelable.getFilterParcelable() != null) {
            CrewCartFilterParcelable filterParcelable = requestParcelable.getFilterParcelable();
            try {
                JSONObject main = new JSONObject();
                JSONObject payloadJson = new JSONObject();
                payloadJson.put("seat", filterParcelable.getSeatNumber());
                payloadJson.put("catalog_id", filterParcelable.getCatalogId());
                payloadJson.put("lang", filterParcelable.getLanguage());
                payloadJson.put("seat_class", filterParcelable.getSeatClass());
                payloadJson.put("country_code", filterParcelable.getCountryCode());
                payloadJson.put("submit", filterParcelable.isSubmit());
                payloadJson.put("items", filterParcelable.getItems());
                main.put("params", payloadJson);
                payload = main.toString();
            } catch (JSONException e) {
                Log.e(TAG, "Exception " + e.toString());
            }
        }
        return payload;
    }

    @Override
    public byte[] getBody() {
        byte[] body = null;
        try {
            Log.v(TAG, "Post Params "+getPayload().toString().getBytes("UTF-8"));
            body = getPayload().toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            Log.exception(e);
        }
        return body;

    }

    @Override
    public int getMethod() {
        // POST
        return 1;
    }
}
