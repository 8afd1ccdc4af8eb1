/*
 * GET request that lists carts, building its query string from the filter's catalog, seat, seat
 * class and language, and keeping that string for logging.
 */
package aero.panasonic.inflight.crew.services.crewcart.request;

import aero.panasonic.inflight.services.ifedataservice.aidl.crewcart.CrewCartFilterParcelable;
import aero.panasonic.inflight.services.ifedataservice.aidl.crewcart.CrewCartRequestParcelable;
import aero.panasonic.inflight.services.utils.Log;

public class ShowCrewCartRequest extends CrewCartBaseRequest {

    private CrewCartRequestParcelable requestParcelable;
    /**
     * Query string from the last getRequestPath call; null before the first call.
     */
    private String param;
    private static final String TAG = ShowCrewCartRequest.class.getSimpleName();

    public ShowCrewCartRequest(CrewCartRequestParcelable requestObj) {
        requestParcelable = requestObj;
    }

    @Override
    protected String getRequestPath() {
        StringBuilder builder = new StringBuilder();
        builder.append("/inflight/services/cmi/catalogs/shopping/carts/v1/show");

        StringBuilder params = new StringBuilder();
        // With no parcelable or filter, the path has no query string and param becomes empty.
        if (requestParcelable != null && requestParcelable.getFilterParcelable() != null ) {
            CrewCartFilterParcelable filterParcelable = requestParcelable.getFilterParcelable();
            Log.v(TAG, "Show Crew Carts: "+filterParcelable);

            // Null or empty fields are skipped.
            if (filterParcelable.getCatalogId() != null && !filterParcelable.getCatalogId().isEmpty()) {
                // The first field present opens the query with ? and later ones join with &; e.g.
                // only seat 12A and lang en gives ?seat=12A&lang=en.
                params.append(params.length() == 0 ? '?' : '&');
                params.append("catalog_id").append('=').append(filterParcelable.getCatalogId());

            }

            if (filterParcelable.getSeatNumber() != null && !filterParcelable.getSeatNumber().isEmpty()) {
                params.append(params.length() == 0 ? '?' : '&');
                params.append("seat").append('=').append(filterParcelable.getSeatNumber());

            }

            if (filterParcelable.getSeatClass() != null && !filterParcelable.getSeatClass().isEmpty()) {
                params.append(params.length() == 0 ? '?' : '&');
                params.append("seat_class").append('=').append(filterParcelable.getSeatClass());

            }

            if (filterParcelable.getLanguage() != null && !filterParcelable.getLanguage().isEmpty()) {
                params.append(params.length() == 0 ? '?' : '&');
                params.append("lang").append('=').append(filterParcelable.getLanguage());

            }
        }
        // Saved before it is appended so getParam returns only the query part, which the service
        // puts in its logging bundle.
        param = params.toString();
        builder.append(params);
        Log.v(TAG, "The Request URL is: " + builder);
        return builder.toString();
    }

    @Override
    public int getMethod() {
        // GET
        return 0;
    }

    public String getParam() {
        return param;
    }
}
