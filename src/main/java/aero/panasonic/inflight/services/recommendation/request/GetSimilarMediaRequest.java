/*
 * Builds the get_similar_media endpoint path with a query string from an optional
 * RecommendationRequestParcelable. It is the only request here that sends media_uris, the list of
 * media whose similar content is wanted. Fields that are set become parameters in a fixed order,
 * with seat_number last, and list fields are joined by getCommaSeparatedList from
 * RecommendationBaseRequest. Server replies reach the RecommendationReceivedListener through the
 * listener that RecommendationBaseRequest installs.
 */
package aero.panasonic.inflight.services.recommendation.request;

import aero.panasonic.inflight.services.ifedataservice.aidl.recommendation.requestparcelable.RecommendationRequestParcelable;
import aero.panasonic.inflight.services.utils.Log;

/**
 * IFEC service request to retrieve the list of content similar to input list of media uris.
 */
public class GetSimilarMediaRequest extends RecommendationBaseRequest
{
    /**
     * May be null; getRequestPath then returns the endpoint path without a query string.
     */
    private RecommendationRequestParcelable request;
    private static final String TAG = GetSimilarMediaRequest.class.getSimpleName();

    public GetSimilarMediaRequest(RecommendationRequestParcelable request) {
        this.request = request;
    }

    @Override
    protected String getRequestPath() {
        StringBuilder builder = new StringBuilder();

        builder.append("/inflight/services/recommendation/v1/get_similar_media");

        // Its length picks "?" for the first parameter and "&" for the rest. Example: media URIs
        // ["m1","m2"], limit 3, max rating -1 and null response fields give
        // "?media_uris=m1,m2&request_limit=3".
        StringBuilder queryStringBuilder = new StringBuilder();

        if (null != request) {

            if (null != request.getContentType() && !request.getContentType().isEmpty()) {
                queryStringBuilder.append(queryStringBuilder.length() == 0 ? "?" : "&");
                queryStringBuilder.append("content_type=");
                queryStringBuilder.append(request.getContentType());
            }

            // The non-empty check keeps getCommaSeparatedList from being given an empty list,
            // since it removes the last character of its result.
            if (null != request.getMediaUris() && !request.getMediaUris().isEmpty()) {
                queryStringBuilder.append(queryStringBuilder.length() == 0 ? "?" : "&");
                queryStringBuilder.append("media_uris=");
                queryStringBuilder.append(getCommaSeparatedList(request.getMediaUris()));
            }

            if (null != request.getBlackListedMediaUris() && !request.getBlackListedMediaUris().isEmpty()) {
                queryStringBuilder.append(queryStringBuilder.length() == 0 ? "?" : "&");
                queryStringBuilder.append("blacklist_uris=");
                queryStringBuilder.append(getCommaSeparatedList(request.getBlackListedMediaUris()));
            }

            if (null != request.getCategories() && !request.getCategories().isEmpty()) {
                queryStringBuilder.append(queryStringBuilder.length() == 0 ? "?" : "&");
                queryStringBuilder.append("category_list=");
                queryStringBuilder.append(getCommaSeparatedList(request.getCategories()));
            }

            // Uses >= 0, so a limit of 0 is sent as "request_limit=0"; only a negative limit omits
            // it, unlike the recommendations request.
            if (request.getMediaResponseLimit() >= 0) {
                queryStringBuilder.append(queryStringBuilder.length() == 0 ? "?" : "&");
                queryStringBuilder.append("request_limit=");
                queryStringBuilder.append(request.getMediaResponseLimit());
            }

            // 0 counts as set here as well; negative values omit max_rating.
            if (request.getMaxRating() >= 0) {
                queryStringBuilder.append(queryStringBuilder.length() == 0 ? "?" : "&");
                queryStringBuilder.append("max_rating=");
                queryStringBuilder.append(request.getMaxRating());
            }
            // An empty string is still sent, as "response_fields=" with no value.
            if (request.getResponseFields() != null) {
                queryStringBuilder.append(queryStringBuilder.length() == 0 ? "?" : "&");
                queryStringBuilder.append("response_fields=");
                queryStringBuilder.append(request.getResponseFields());
            }
            // The seat number comes after response_fields here, so parameter order differs from
            // the ensemble and recommendations requests.
            if (null != request.getPairedSeatNumber() && !request.getPairedSeatNumber().isEmpty()) {
                queryStringBuilder.append(queryStringBuilder.length() == 0 ? "?" : "&");
                queryStringBuilder.append("seat_number=");
                queryStringBuilder.append(request.getPairedSeatNumber());
            }

        }

        builder.append(queryStringBuilder);

        Log.v(TAG, "The Request URL is: " + builder);

        return builder.toString();
    }

    @Override
    public int getMethod() {
        // Returns 0, like every other request in this package.
        return 0;
    }
}
