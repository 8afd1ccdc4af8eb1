package aero.panasonic.inflight.services.service;

import aero.panasonic.inflight.services.utils.RequestType;
import aero.panasonic.inflight.services.utils.ServiceType;

import java.util.Map;

/**
 * One queued request: where to send it, what kind it is, and which remote port gets the result.
 */
final class RequestJob {
    /**
     * Object string reference for adding in a request queue.
     */
    private String mRequestId;

    /**
     * Remote port reference id.
     */
    private int mRemoteRefId;

    /**
     * String containing the request Url.
     */
    private String mRequestUrl;

    /**
     * String containing the post params if required.
     */
    private Map<String, String> mPostParams;

    /**
     * An enum type variable for the request type.
     */
    private RequestType mRequestType;

    /**
     * An enum type variable for the service type.
     */
    private ServiceType mServiceType;

    /**
     * Query string, stored without a leading '?'.
     */
    private String mQueryString;

    /**
     * For requests with post params; the query string stays null.
     */
    public RequestJob(int remotePortId, String requestId, String serverAddress, RequestType requestType,
                      Map<String, String> postParams, ServiceType type) {
        mRequestId = requestId;
        mRequestType = requestType;
        mRemoteRefId = remotePortId;
        mRequestUrl = serverAddress;
        // The map is kept as given, not copied, so later changes by the caller show through
        // getPostParams.
        mPostParams = postParams;
        mServiceType = type;
    }

    /**
     * For requests with a query string; post params stay null.
     */
    public RequestJob(int remotePortId, String requestId, String serverAddress, RequestType requestType, ServiceType type, String queryString) {
        mRequestId = requestId;
        mRequestType = requestType;
        mRemoteRefId = remotePortId;
        mRequestUrl = serverAddress;
        mServiceType = type;
        if (queryString != null) {
            // Only one leading '?' is removed: "?a=1" becomes "a=1" and "??a=1" becomes "?a=1". A
            // null query stays null.
            if (queryString.startsWith("?")) {
                mQueryString = queryString.substring(1);
            } else {
                mQueryString = queryString;
            }
        }
    }

    /**
     * Convert job to String
     *
     * @return a readable description of the job
     */
    @Override
    public String toString() {
        // The query string is not part of this text.
        return "Job{" +
                "mRequestId=" + mRequestId +
                ", mRemoteRefId=" + mRemoteRefId +
                ", mRequestUrl=" + mRequestUrl +
                ", mPostParams=" + (mPostParams == null ? "null" : mPostParams.toString()) +
                ", mRequestType=" + mRequestType +
                ", mServiceType=" + mServiceType +
                '}';
    }

    /**
     * Getter for Remote Port reference id.
     */
    protected int getRemoteRefId() {
        return mRemoteRefId;
    }

    /**
     * Getter for mRequestId.
     */
    protected String getRequestId() {
        return mRequestId;
    }

    /**
     * Getter for post params.
     */
    protected Map<String, String> getPostParams() {
        return mPostParams;
    }

    /**
     * Getter for RequestType.
     */
    protected RequestType getRequestType() {
        return mRequestType;
    }

    /**
     * Getter for Request Uri.
     */
    protected String getRequestUrl() {
        return mRequestUrl;
    }

    /**
     * Getter for query.
     */
    public String getQueryString() {
        return mQueryString;
    }

    /**
     * Getter for ServiceType.
     */
    protected ServiceType getServiceType() {
        return mServiceType;
    }
}
