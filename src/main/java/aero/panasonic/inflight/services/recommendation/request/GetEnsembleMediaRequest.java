/*
 * Builds the get_ensemble endpoint path plus a query string taken from the
 * RecommendationRequestParcelable given at construction. getRequestPath checks each field in a
 * fixed order and adds a parameter only for fields that are set, joining list fields with
 * getCommaSeparatedList from RecommendationBaseRequest. Replies go through the listener that the
 * RecommendationBaseRequest constructor installs, which hands either the JSON body or an error
 * code to the RecommendationReceivedListener set on this request.
 */
package aero.panasonic.inflight.services.recommendation.request;

import aero.panasonic.inflight.services.ifedataservice.aidl.recommendation.requestparcelable.RecommendationRequestParcelable;
import aero.panasonic.inflight.services.utils.Log;

/**
 * Recommendation service request to retrieve an ensemble of popular and recommended content.
 */
public class GetEnsembleMediaRequest extends RecommendationBaseRequest {

    /**
     * May be null, in which case getRequestPath returns the bare endpoint path with no query
     * string.
     */
    private RecommendationRequestParcelable requestParcelable;
    private static final String TAG = GetEnsembleMediaRequest.class.getSimpleName();

    public GetEnsembleMediaRequest(RecommendationRequestParcelable requestParcelable) {
        this.requestParcelable = requestParcelable;
    }

    @Override
    protected String getRequestPath() {
        StringBuilder builder = new StringBuilder();

        builder.append("/inflight/services/recommendation/v1/get_ensemble");

        // The query is kept in its own builder so its length shows whether a parameter is the
        // first: the first gets "?" and each later one "&". Example: content type "movie",
        // categories ["a","b"], both limits 0, max rating -1 and null response fields give
        // "?content_type=movie&category_list=a,b".
        StringBuilder queryStringBuilder = new StringBuilder();

        if (null != requestParcelable) {

            if (null != requestParcelable.getContentType() && !requestParcelable.getContentType().isEmpty()) {
                queryStringBuilder.append(queryStringBuilder.length() == 0 ? "?" : "&");
                queryStringBuilder.append("content_type=");
                queryStringBuilder.append(requestParcelable.getContentType());
            }

            // The non-empty check matters because getCommaSeparatedList drops the last character
            // of what it builds, which assumes at least one value was appended.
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

            // Only a positive popular limit is sent; 0 or a negative value leaves popular_limit
            // out, and the recommended limit below is checked on its own.
            if (requestParcelable.getPopularMediaResponseLimit() > 0) {
                queryStringBuilder.append(queryStringBuilder.length() == 0 ? "?" : "&");
                queryStringBuilder.append("popular_limit=");
                queryStringBuilder.append(requestParcelable.getPopularMediaResponseLimit());
            }

            if (requestParcelable.getRecommendedMediaResponseLimit() > 0) {
                queryStringBuilder.append(queryStringBuilder.length() == 0 ? "?" : "&");
                queryStringBuilder.append("recommended_limit=");
                queryStringBuilder.append(requestParcelable.getRecommendedMediaResponseLimit());
            }
            // Unlike the limits, 0 passes this check, so a max rating of 0 is sent as
            // "max_rating=0"; only a negative value omits it.
            if (requestParcelable.getMaxRating() >= 0) {
                queryStringBuilder.append(queryStringBuilder.length() == 0 ? "?" : "&");
                queryStringBuilder.append("max_rating=");
                queryStringBuilder.append(requestParcelable.getMaxRating());
            }
            // Only null is tested here, so an empty string still adds "response_fields=" with no
            // value.
            if (requestParcelable.getResponseFields() != null) {
                queryStringBuilder.append(queryStringBuilder.length() == 0 ? "?" : "&");
                queryStringBuilder.append("response_fields=");
                queryStringBuilder.append(requestParcelable.getResponseFields());
            }

        }

        builder.append(queryStringBuilder);

        // Logs the full path and query at verbose level before returning it.
        Log.v(TAG, "The Request URL is: " + builder);

        return builder.toString();
    }

    @Override
    public int getMethod() {
        // Returns 0, the same method code that every recommendation request in this package
        // returns.
        return 0;
    }
}
