/*
 * Holds one child request of a batch together with its ID, the response it received and whether it
 * still waits for one; the batch manager marks it done by storing a response and clearing the
 * pending flag.
 */
package aero.panasonic.inflight.services.optimizedmetadata.batchrequestprocessor;

import aero.panasonic.inflight.services.optimizedmetadata.request.MetadataBaseRequest;

import org.json.JSONObject;

/**
 * Class to hold the batch request detail to be queued.
 */
public class BatchRequestDetail {
    private String requestId;
    private MetadataBaseRequest batchRequest;
    private JSONObject response;
    private boolean pending;

    /**
     * Starts pending with an empty response object and copies the request's ID, so a detail can be
     * keyed by that ID before anything comes back.
     */
    public BatchRequestDetail(MetadataBaseRequest request){
        requestId = request.getRequestId();
        batchRequest = request;
        response = new JSONObject();
        pending = true;
    }

    public MetadataBaseRequest getBatchRequest() {
        return batchRequest;
    }

    public String getBatchRequestId() {
        return requestId;
    }

    public JSONObject getResponse() {
        return response;
    }

    public boolean isPending() {
        return pending;
    }

    public void setBatchRequest(MetadataBaseRequest request){
        batchRequest = request;
    }

    /**
     * Sets the new Request ID for this batch request.
     *
     * @param id Request ID
     */
    public void setBatchRequestId(String id){
        requestId = id;
    }

    public void setPending(boolean pending) {
        this.pending = pending;
    }

    public void setResponse(JSONObject response) {
        this.response = response;
    }

}
