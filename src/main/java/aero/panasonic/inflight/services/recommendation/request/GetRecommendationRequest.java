/*
 * Builds the get_recommendations endpoint path with a query string from an optional
 * RecommendationRequestParcelable. It applies the same field checks as the ensemble request,
 * except that a single request_limit takes the place of the popular and recommended limits. Each
 * field that is set adds one parameter in a fixed order, and list fields are joined by
 * getCommaSeparatedList from RecommendationBaseRequest. The listener inherited from
 * RecommendationBaseRequest passes server replies or error codes to the
 * RecommendationReceivedListener.
 */
package aero.panasonic.inflight.services.recommendation.request;

import aero.panasonic.inflight.services.ifedataservice.aidl.recommendation.requestparcelable.RecommendationRequestParcelable;
import aero.panasonic.inflight.services.utils.Log;

/**
 * IFEC service request to retrieve the list of content recommended for the user.
 */
public class GetRecommendationRequest extends RecommendationBaseRequest {

    private static final String TAG = GetRecommendationRequest.class.getSimpleName();
    /**
     * When null, no parameters are added and only the endpoint path is returned.
     */
    private RecommendationRequestParcelable requestParcelable;

    public GetRecommendationRequest(RecommendationRequestParcelable requestParcelable) {
        this.requestParcelable = requestParcelable;
    }

    @Override
    protected String getRequestPath() {
        StringBuilder builder = new StringBuilder();

        builder.append("/inflight/services/recommendation/v1/get_recommendations");

        // The length of this builder decides the separator: "?" before the first parameter, "&"
        // before each later one. Example: seat "12A", limit 5, max rating -1 and null response
        // fields give "?seat_number=12A&request_limit=5".
        StringBuilder queryStringBuilder = new StringBuilder();

        if (null != requestParcelable) {
            if (null != requestParcelable.getContentType() && !requestParcelable.getContentType().isEmpty()) {
                queryStringBuilder.append(queryStringBuilder.length() == 0 ? "?" : "&");
                queryStringBuilder.append("content_type=");
                queryStringBuilder.append(requestParcelable.getContentType());
            }

            // Empty lists are skipped because getCommaSeparatedList strips a trailing character
            // and needs at least one entry.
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

            if (null != requestParcelable.getPairedSeatNumber() && !requestParcelable.getPairedSeatNumber().isEmpty()) {
                queryStringBuilder.append(queryStringBuilder.length() == 0 ? "?" : "&");
                queryStringBuilder.append("seat_number=");
                queryStringBuilder.append(requestParcelable.getPairedSeatNumber());
            }

            // Strictly positive here, so a limit of 0 omits request_limit, whereas the
            // similar-media and trending requests send 0.
            if (requestParcelable.getMediaResponseLimit() > 0) {
                queryStringBuilder.append(queryStringBuilder.length() == 0 ? "?" : "&");
                queryStringBuilder.append("request_limit=");
                queryStringBuilder.append(requestParcelable.getMediaResponseLimit());
            }
            // A max rating of 0 is sent; only negative values leave it out.
            if (requestParcelable.getMaxRating() >= 0) {
                queryStringBuilder.append(queryStringBuilder.length() == 0 ? "?" : "&");
                queryStringBuilder.append("max_rating=");
                queryStringBuilder.append(requestParcelable.getMaxRating());
            }
            // Only null is excluded, so an empty string is sent as "response_fields=".
            if (requestParcelable.getResponseFields() != null) {
                queryStringBuilder.append(queryStringBuilder.length() == 0 ? "?" : "&");
                queryStringBuilder.append("response_fields=");
                queryStringBuilder.append(requestParcelable.getResponseFields());
            }

        }

        builder.append(queryStringBuilder);

        Log.v(TAG, "The Request URL is: " + builder);

        return builder.toString();
    }

    @Override
    public int getMethod() {
        // Returns 0, matching the other recommendation requests.
        return 0;
    }
}
