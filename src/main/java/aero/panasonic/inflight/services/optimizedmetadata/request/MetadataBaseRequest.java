/*
 * Base for metadata JSON requests, which either hand a single reply straight to a
 * MetadataReceivedListener or, in batch mode, act as one of several sub-requests sharing one
 * requestId. In batch mode each reply or error is filed in the shared
 * MediaMetadataListBatchManager singleton. The sub-request that then finds nothing pending, with a
 * master registered, copies every stored response into the BatchResponseMapper singleton and asks
 * it to process the batch for that master. Callers set requestId before setBatchRequestList,
 * because the list is registered under the current id. HTTP failures become DataError ordinals on
 * both paths.
 */
package aero.panasonic.inflight.services.optimizedmetadata.request;

import aero.panasonic.inflight.services.data.fs.volley.JsonRequest;
import aero.panasonic.inflight.services.data.fs.volley.JsonRequestListener;
import aero.panasonic.inflight.services.data.fs.volley.RequestListener;
import aero.panasonic.inflight.services.optimizedmetadata.batchrequestprocessor.BatchRequestDetail;
import aero.panasonic.inflight.services.optimizedmetadata.batchrequestprocessor.MediaMetadataListBatchManager;
import aero.panasonic.inflight.services.optimizedmetadata.batchresponseprocessor.BatchResponseMapper;
import aero.panasonic.inflight.services.service.DataError;
import aero.panasonic.inflight.services.utils.Log;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class MetadataBaseRequest extends JsonRequest {
    private static final String TAG = "MetadataBaseRequest";
    /**
     * Chooses between the batch path and direct delivery in both listener callbacks.
     */
    private boolean batchRequest;
    /**
     * Sub-requests of the batch keyed by id; setBatchRequestList also registers the map with the
     * batch manager under requestId.
     */
    private Map<String, BatchRequestDetail> batchRequestList;
    /**
     * Identifies this sub-request within its batch and is the slot key under which its reply or
     * error is stored.
     */
    private String batchRequestId;

    protected MetadataReceivedListener metadataReceivedListener;
    private String requestId;
    /**
     * Holds the string of the last detail copied during batch completion; each loop step
     * overwrites it.
     */
    private String lastResponse = "";

    /**
     * Registered with the base request in the constructor, so every network result and error
     * reaches this class through these two callbacks.
     */
    private final JsonRequestListener listener = new JsonRequestListener() {

        @Override
        public void onDataReceived(Bundle bundle, JSONObject response) {
            Log.v(TAG, "onDataReceived: is batch request: " + batchRequest);
            if (batchRequest) {
                // The reply is recorded first, so the pending check below already counts this
                // sub-request as done.
                batchManager.setBatchResponse(requestId, batchRequestId, response);

                // Only the sub-request that finds none pending and a master registered does the
                // merge; earlier ones just store their reply and return.
                if (!batchManager.hasPendingBatchRequest(requestId)
                        && batchManager.getBatchRequestMaster(requestId) != null) {
                    MetadataBaseRequest master = batchManager.getBatchRequestMaster(requestId);

                    if (master != null) {
                        // Each stored detail response is pushed to the mapper under the shared
                        // requestId, one put per sub-request in the batch.
                        for (Map.Entry<String, BatchRequestDetail> map : batchManager.get(requestId).entrySet()) {
                            if (map != null) {
                                if (map.getValue() != null) {

                                    BatchRequestDetail detail = map.getValue();
                                    if (detail != null) {
                                        // An OutOfMemoryError while turning one response into a
                                        // string is logged and that detail is skipped; the loop
                                        // goes on with the rest.
                                        try {
                                            Log.v(TAG, "notifyResponseParser: " + detail.getBatchRequestId());
                                            lastResponse = detail.getResponse().toString();
                                            responseMapper.put(requestId, lastResponse);
                                        } catch (OutOfMemoryError error) {
                                            Log.e(TAG, "OOM encountered: " + requestId);
                                        }
                                    }
                                }
                            }
                        }

                        // Runs once, after all details are copied, handing the mapper the master
                        // request that owns the batch.
                        responseMapper.processBatchResponse(requestId, master);
                    }
                }
            } else {
                // Direct path: after onStop has cleared the listener, the result is dropped.
                if (metadataReceivedListener != null) {
                    metadataReceivedListener.onMetadataReceived(requestId, response);
                }
            }
        }

        @Override
        public void onError(int errorCode) {

            if (batchRequest) {
                // A failed sub-request still fills its slot, with a JSON error body, so the batch
                // can complete and the mapper sees which part failed.
                batchManager.setBatchResponse(requestId, batchRequestId, buildErrorResponse(errorCode));

                if (!batchManager.hasPendingBatchRequest(requestId)
                        && batchManager.getBatchRequestMaster(requestId) != null) {
                    MetadataBaseRequest master = batchManager.getBatchRequestMaster(requestId);

                    if (master != null) {
                        for (Map.Entry<String, BatchRequestDetail> map : batchManager.get(requestId).entrySet()) {
                            if (map != null) {
                                if (map.getValue() != null) {

                                    BatchRequestDetail detail = map.getValue();
                                    if (detail != null) {
                                        try {
                                            Log.v(TAG, "notifyResponseParser: " + detail.getBatchRequestId());
                                            lastResponse = detail.getResponse().toString();
                                            responseMapper.put(requestId, lastResponse);
                                        } catch (OutOfMemoryError error) {
                                            Log.e(TAG, "OOM encountered: " + requestId);
                                        }
                                    }
                                }
                            }
                        }

                        responseMapper.processBatchResponse(requestId, master);
                    }
                }
            } else {

                if (metadataReceivedListener != null) {
                    // The raw HTTP status is mapped first, so for example 404 reaches the listener
                    // as the DATA_ERROR_SERVICE_NOT_FOUND ordinal.
                    metadataReceivedListener.onError(requestId, getErrorCode(errorCode));
                }
            }
        }
    };

    /**
     * Starts as an empty JSON object from the constructor and is replaced only through
     * setBatchResponse.
     */
    private JSONObject batchResponse;
    private int batchRequestCount;
    /**
     * Batch id to request id, held in a ConcurrentHashMap created in the constructor.
     */
    private Map<String, String> pendingBatchRequests;
    /**
     * Both are process-wide singletons fetched in the constructor, so every request instance reads
     * and writes the same batch state.
     */
    private MediaMetadataListBatchManager batchManager;
    private BatchResponseMapper responseMapper;

    protected List<String> parentMediaUriList;

    public MetadataBaseRequest() {
        setListener(listener);
        setShouldCache(true);
        // mGroundMode is not declared in this class; its current value is passed back to the
        // inherited setter.
        setGroundMode(mGroundMode);
        parentMediaUriList = new ArrayList<String>();
        this.batchResponse = new JSONObject();
        pendingBatchRequests = new ConcurrentHashMap<String, String>();
        batchManager = MediaMetadataListBatchManager.getInstance();
        responseMapper = BatchResponseMapper.getInstance();
    }

    public void setBatchRequestList(Map<String, BatchRequestDetail> batchRequestList) {
        this.batchRequestList = batchRequestList;
        // Registers under whatever requestId holds at this moment; if setRequestId has not run
        // yet, the batch manager is given a null id.
        batchManager.put(requestId, batchRequestList);
    }

    public void addPendingBatchRequest(String batchId, String requestId) {
        pendingBatchRequests.put(batchId, requestId);
    }

    @Override
    public String toString() {

        return TAG + ": [ RequestId: " + requestId + ", is Ground mode: " + mGroundMode + ", BatchRequestId: "
                + this.batchRequestId + ", isBatchRequest: " + this.batchRequest
                + ", Batch Request List: " + this.batchRequestList + ", response: " + this.batchResponse
                ;
    }

    /**
     * Appends a comma after each entry, then drops one trailing comma: [a, b] builds "a,b," and
     * returns "a,b", and null or empty gives "". A single empty string builds ",", which is kept
     * because the trim needs a length above 1.
     */
    static String joinWithCommas(List<String> strs) {
        StringBuilder builder = new StringBuilder();
        if (strs != null && !strs.isEmpty()) {
            for (String s : strs) {
                builder.append(s).append(",");
            }
        }

        String result = builder.toString();
        if (result.length() > 1 && result.endsWith(",")) {
            result = result.substring(0, result.length() - 1);
        }

        return result;
    }

    // Maps an HTTP status code to a DataError ordinal
    private static int getErrorCode(int errorCode) {
        // 403 and 405 share one result; 500 and any unlisted code, such as 302 or 503, fall
        // through to DATA_ERROR_SERVER_ERROR.
        switch (errorCode) {
            case 400:
                return DataError.DATA_ERROR_REQUIRED_FIELD_MISSING.ordinal();
            case 401:
                return DataError.DATA_ERROR_MISSING_INVALID_TOKEN.ordinal();
            case 403:
            case 405:
                return DataError.DATA_ERROR_ACCESS_FORBIDDEN.ordinal();
            case 404:
                return DataError.DATA_ERROR_SERVICE_NOT_FOUND.ordinal();
            case 500:
            default:
                return DataError.DATA_ERROR_SERVER_ERROR.ordinal();
        }
    }

    public void onStop() {
        Log.v(TAG, "onStop()");
        // Clearing the listener makes the direct path drop later results and errors; the batch
        // path never reads this field.
        metadataReceivedListener = null;
    }

    @Override
    protected void finalize() throws Throwable {
        // Also run when the object is collected, so the listener reference is dropped even if
        // onStop was never called.
        onStop();
        super.finalize();
    }

    public int getBatchRequestCount() {
        return batchRequestCount;
    }

    public String getBatchRequestId() {
        return batchRequestId;
    }

    public Map<String, BatchRequestDetail> getBatchRequestList() {
        return batchRequestList;
    }

    public JSONObject getBatchResponse() {
        return batchResponse;
    }

    @Override
    public abstract int getMethod();

    public List<String> getParentMediaUriList() {
        return parentMediaUriList;
    }

    public Map<String, String> getPendingBatchRequest() {
        return pendingBatchRequests;
    }

    public String getRequestId() {
        return requestId;
    }

    @Override
    protected abstract String getRequestPath();

    public boolean isBatchRequest() {
        return batchRequest;
    }

    public void setBatchRequest(boolean batchRequest) {
        this.batchRequest = batchRequest;
    }

    public void setBatchRequestCount(int batchCount) {
        this.batchRequestCount = batchCount;
    }

    public void setBatchRequestId(String batchRequestId) {
        this.batchRequestId = batchRequestId;
    }

    public void setBatchResponse(JSONObject response) {
        this.batchResponse = response;
    }

    public MetadataBaseRequest setMetadataReceivedListener(MetadataReceivedListener metadataReceivedListener) {
        this.metadataReceivedListener = metadataReceivedListener;
        return this;
    }

    public void setParentMediaUriList(List<String> parentMediaUriList) {
        this.parentMediaUriList = parentMediaUriList;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    /**
     * Builds {"error":{"code":<DataError ordinal>}}; if JSON building throws, the exception is
     * logged and the object returned may be empty.
     */
    private static JSONObject buildErrorResponse(int errorCode) {
        JSONObject error = new JSONObject();

        try {
            JSONObject errorDetail = new JSONObject();
            errorDetail.put("code", getErrorCode(errorCode));
            error.put("error", errorDetail);
        } catch (JSONException e) {
            Log.exception(e);

        }
        return error;
    }

    /**
     * Callback for the direct path; onError receives the DataError ordinal, not the HTTP status.
     */
    public interface MetadataReceivedListener extends RequestListener {

        public void onError(String requestId, int errorCode);

        public void onMetadataReceived(String requestId, JSONObject response);
    }

}
