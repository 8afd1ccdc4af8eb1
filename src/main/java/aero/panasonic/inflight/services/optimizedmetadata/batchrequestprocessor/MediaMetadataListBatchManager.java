/*
 * Keeps, per master request ID, the master request itself and a map of its child requests by child
 * ID, and tracks which children have received responses. One shared instance is used: the
 * processor registers the master, child maps are stored with put, setBatchResponse marks each
 * child as answered, and hasPendingBatchRequest tells whether the batch is complete. remove
 * detaches a batch and clear drops everything.
 */
package aero.panasonic.inflight.services.optimizedmetadata.batchrequestprocessor;

import aero.panasonic.inflight.services.optimizedmetadata.request.MetadataBaseRequest;
import aero.panasonic.inflight.services.utils.Log;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

/**
 * Batch request manager for queuing and managing the batch calls.
 *
 */

public class MediaMetadataListBatchManager {

    private static MediaMetadataListBatchManager instance;

     /**
     * This map contains a master request to the list of child request.
     * Additionally, the values in the list can be used to determine if batching request has been
     * executed and keeps the Response got from it.
     */
    private Map<String, Map<String, BatchRequestDetail>> requestBatches;

    /**
     * This map contains the master request for each master request ID.
     */
    private Map<String,MetadataBaseRequest> masterRequests;

    private static final String TAG = MediaMetadataListBatchManager.class.getSimpleName();

    /**
     * Both maps are insertion ordered, so iteration follows the order in which masters and batches
     * were added.
     */
    private MediaMetadataListBatchManager() {
        requestBatches = new LinkedHashMap<>();
        masterRequests = new LinkedHashMap<>();
    }

    /**
     * Lazily creates the shared instance; it is synchronized on the class so concurrent first
     * calls get the same object.
     */
    public static synchronized MediaMetadataListBatchManager getInstance() {

        if (null == instance) {
            instance = new MediaMetadataListBatchManager();
        }

        return instance;
    }

    /**
     * A second call with the same ID replaces the earlier master request.
     */
    public synchronized void putBatchMasterRequest(String requestId, MetadataBaseRequest requestObject) {
        Log.v(TAG, "putBatchMasterRequest: " + requestId + ", " + "request: " + requestObject);

        if (null != masterRequests) {
            masterRequests.put(requestId, requestObject);
        }

    }

    /**
     * Gets the request from the queue
     * @param requestId
     * @return {@link MetadataBaseRequest}
     */
    public synchronized MetadataBaseRequest getBatchRequestMaster(String requestId) {
        Log.v(TAG, "getBatchRequestMaster: " + requestId + ", " + "is request available: " + masterRequests.containsKey(requestId));

        MetadataBaseRequest requestObject = null;

        if (null != masterRequests && masterRequests.containsKey(requestId)) {
            requestObject = masterRequests.get(requestId);
        }

        return requestObject;
    }

    public synchronized void put(String requestId, Map<String, BatchRequestDetail> batchList) {
        Log.v(TAG, "put: " + requestId + ", " + "request: " + batchList);

        if (null != requestBatches) {
            requestBatches.put(requestId, batchList);
        }

    }

    /**
     * Returns an empty map rather than null for an unknown ID; that empty map is not stored, so
     * entries added to it are not kept by the manager.
     */
    public synchronized Map<String, BatchRequestDetail> get(String requestId) {
            Log.v(TAG, "get: " + requestId + ", " + "is request available: " + requestBatches.containsKey(requestId));

            Map<String, BatchRequestDetail> requestObject = new ConcurrentHashMap<>();

            if (null != requestBatches) {
                if (requestBatches.containsKey(requestId)) {
                    requestObject = requestBatches.get(requestId);
                }
            }

            return requestObject;
        }

    /**
     * Detaches and returns the child map of a batch, or a new empty map when the ID is unknown, so
     * callers need no null check.
     */
    public synchronized Map<String, BatchRequestDetail> remove(String requestId) {

            Map<String, BatchRequestDetail> requestObject = new ConcurrentHashMap<>();

            if (null != requestBatches) {
                if (requestBatches.containsKey(requestId)) {
                    requestObject = requestBatches.remove(requestId);
                }
            }

            return requestObject;
        }

    /**
     * Clear the Batch request queue
     */
    public void clear() {
        if (null != requestBatches) {
            requestBatches.clear();
        }
        if (null != masterRequests) {
            masterRequests.clear();
        }
    }

    /**
     * Marks one child as answered: for master M with children A and B, setBatchResponse(M, A, r)
     * stores r in A and clears its pending flag. An unknown master or child ID leaves everything
     * unchanged.
     */
    public void setBatchResponse(String masterRequestId, String childRequestId, JSONObject response) {
        if (requestBatches != null && requestBatches.containsKey(masterRequestId)) {

            Map<String, BatchRequestDetail> batchMap = requestBatches.get(masterRequestId);

            if (batchMap != null && batchMap.containsKey(childRequestId)) {
                BatchRequestDetail bt = batchMap.get(childRequestId);

                if (bt != null) {
                    bt.setResponse(response);
                    bt.setPending(false);
                    // The detail is changed in place, so putting it back under the same keys
                    // leaves the maps as they were.
                    batchMap.put(childRequestId, bt);
                }

                requestBatches.put(masterRequestId, batchMap);
            }

        }
    }

    /**
     * Returns true while any child is still pending; in the M example it stays true after A
     * answers and turns false once B has also answered. An unknown ID or an empty batch gives
     * false.
     */
    public boolean hasPendingBatchRequest(String requestId) {
        if (requestBatches != null && requestBatches.containsKey(requestId)) {
            Map<String, BatchRequestDetail> batchMap = requestBatches.get(requestId);
            if (batchMap != null && !batchMap.isEmpty()) {
                for (Map.Entry<String, BatchRequestDetail> batchRequestDetailEntry : batchMap.entrySet()) {
                    BatchRequestDetail bt = batchRequestDetailEntry.getValue();
                    if (bt.isPending()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
