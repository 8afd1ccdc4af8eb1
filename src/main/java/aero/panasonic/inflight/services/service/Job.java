/*
 * Holds one HTTP request's identity and inputs: the caller's remote reference, request id, URL,
 * request type, service type, and either POST parameters or a query string. The fields are
 * package-visible and read directly. The staging manager matches on the request id and remote
 * reference, and the response dispatcher copies postParams or queryString into result bundles.
 */
package aero.panasonic.inflight.services.service;

import aero.panasonic.inflight.services.utils.RequestType;
import aero.panasonic.inflight.services.utils.ServiceType;

import java.util.Map;

final class Job {
    String mRequestId;
    RequestType mRequestType;
    String queryString;
    int remoteRefId;
    String requestUrl;
    ServiceType serviceType;
    Map<String, String> postParams;

    /**
     * POST form: queryString stays null.
     */
    public Job(int remoteRefId, String mRequestId, String requestUrl, RequestType mRequestType, Map<String, String> postParams, ServiceType serviceType) {
        this.mRequestId = mRequestId;
        this.mRequestType = mRequestType;
        this.remoteRefId = remoteRefId;
        this.requestUrl = requestUrl;
        this.postParams = postParams;
        this.serviceType = serviceType;
    }

    /**
     * Query form: postParams stays null, and a null query leaves queryString null as well.
     */
    public Job(int remoteRefId, String mRequestId, String requestUrl, RequestType mRequestType, ServiceType serviceType, String queryString) {
        this.mRequestId = mRequestId;
        this.mRequestType = mRequestType;
        this.remoteRefId = remoteRefId;
        this.requestUrl = requestUrl;
        this.serviceType = serviceType;
        if (queryString == null) {
            return;
        }
        // One leading "?" is removed, so "?lang=en" is stored as "lang=en", while "lang=en" is
        // kept unchanged.
        if (queryString.startsWith("?")) {
            this.queryString = queryString.substring(1);
        } else {
            this.queryString = queryString;
        }
    }

    @Override
    public final String toString() {
        // queryString is not included in this text.
        StringBuilder append = new StringBuilder().append("Job{mRequestId=").append(this.mRequestId).append(", mRemoteRefId=").append(this.remoteRefId).append(", mRequestUrl=").append(this.requestUrl).append(", mPostParams=").append(this.postParams == null ? "null" : this.postParams.toString()).append(", mRequestType=").append(this.mRequestType).append(", mServiceType=").append(this.serviceType).append("}");
        return append.toString();
    }
}
