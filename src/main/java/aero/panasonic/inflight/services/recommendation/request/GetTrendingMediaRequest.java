/*
 * Builds the get_trending endpoint path with a query string from an optional
 * RecommendationRequestParcelable. Each field that is set becomes one parameter in a fixed order,
 * list fields are joined with getCommaSeparatedList from RecommendationBaseRequest, and
 * seat_number is appended last. Results or error codes reach the RecommendationReceivedListener
 * through the listener that the RecommendationBaseRequest constructor sets up.
 */
package aero.panasonic.inflight.services.recommendation.request;

import aero.panasonic.inflight.services.ifedataservice.aidl.recommendation.requestparcelable.RecommendationRequestParcelable;
import aero.panasonic.inflight.services.utils.Log;

/**
 * IFEC service request to retrieve the list of trending content.
 */
public class GetTrendingMediaRequest extends RecommendationBaseRequest {
    private static final String TAG = GetTrendingMediaRequest.class.getSimpleName();

    /**
     * When null, getRequestPath returns only the endpoint path.
     */
    private RecommendationRequestParcelable requestParcelable;

    public GetTrendingMediaRequest(RecommendationRequestParcelable requestParcelable) {
        this.requestParcelable = requestParcelable;
    }

    @Override
    protected String getRequestPath() {
        StringBuilder builder = new StringBuilder();

        builder.append("/inflight/services/recommendation/v1/get_trending");

        // Whether this builder is still empty decides between "?" for the first parameter and "&"
        // for later ones. Example: content type "tv", limit 0, max rating 2 and null response
        // fields give "?content_type=tv&request_limit=0&max_rating=2".
        StringBuilder queryStringBuilder = new StringBuilder();

        if (null != requestParcelable) {
            if (null != requestParcelable.getContentType() && !requestParcelable.getContentType().isEmpty()) {
                queryStringBuilder.append(queryStringBuilder.length() == 0 ? "?" : "&");
                queryStringBuilder.append("content_type=");
                queryStringBuilder.append(requestParcelable.getContentType());
            }

            // Empty lists are skipped because getCommaSeparatedList cuts the final character and
            // needs at least one value.
            if (null != requestParcelable.getBlackListedMediaUris() && !requestParcelable.getBlackListedMediaUris().isEmpty()) {
                queryStringBuilder.append(queryStringBuilder.length() == 0 ? "?" : "&");
                queryStringBuilder.append("blacklist_uris=");
                queryStringBuilder.append(getCommaSeparatedList(requestParcelable.getBlackListedMediaUris()));
            }

            if (null != requestParcelable.getCategories() && !requestParcelable.getCategories().isEmpty()) {
                queryStringBuilder.append(queryStringBuilder.length() == 0 ? "?" : "&");
                queryStringBuilder.append("category_list=");
                queryStringBuilder.append(getCommaSeparatedList(requestParcelable.getCategories()));
            }

            // Uses >= 0, so 0 is sent as a limit; only negative values drop request_limit.
            if (requestParcelable.getMediaResponseLimit() >= 0) {
                queryStringBuilder.append(queryStringBuilder.length() == 0 ? "?" : "&");
                queryStringBuilder.append("request_limit=");
                queryStringBuilder.append(requestParcelable.getMediaResponseLimit());
            }
            // Likewise 0 is sent; a negative max rating leaves the parameter out.
            if (requestParcelable.getMaxRating() >= 0) {
                queryStringBuilder.append(queryStringBuilder.length() == 0 ? "?" : "&");
                queryStringBuilder.append("max_rating=");
                queryStringBuilder.append(requestParcelable.getMaxRating());
            }
            // Tested only for null, so an empty string adds a parameter with no value.
            if (requestParcelable.getResponseFields() != null) {
                queryStringBuilder.append(queryStringBuilder.length() == 0 ? "?" : "&");
                queryStringBuilder.append("response_fields=");
                queryStringBuilder.append(requestParcelable.getResponseFields());
            }
            // The seat number is added after response_fields, as in the similar-media request.
            if (null != requestParcelable.getPairedSeatNumber() && !requestParcelable.getPairedSeatNumber().isEmpty()) {
                queryStringBuilder.append(queryStringBuilder.length() == 0 ? "?" : "&");
                queryStringBuilder.append("seat_number=");
                queryStringBuilder.append(requestParcelable.getPairedSeatNumber());
            }

        }

        builder.append(queryStringBuilder);

        Log.v(TAG, "The Request URL is: " + builder);

        return builder.toString();
    }

    @Override
    public int getMethod() {
        // Returns 0, the same method code as the other recommendation requests.
        return 0;
    }

}
