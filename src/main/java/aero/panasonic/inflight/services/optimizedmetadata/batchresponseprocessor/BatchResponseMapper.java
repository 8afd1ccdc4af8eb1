/*
 * Buffers the raw response strings of a batch in one queue per master request ID until the batch
 * is merged. put adds responses as they come in, and processBatchResponse hands the ID and its
 * request to BatchResponseController, whose worker then takes the whole queue out with remove.
 */
package aero.panasonic.inflight.services.optimizedmetadata.batchresponseprocessor;

import aero.panasonic.inflight.services.data.fs.volley.JsonRequest;
import aero.panasonic.inflight.services.utils.Log;

import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * This class is for consolidating the batch response for the given requestID
 *
 */
public class BatchResponseMapper {

    private static BatchResponseMapper instance = null;

    private static String TAG = BatchResponseMapper.class.getSimpleName();

    private Map<String, Queue<String>> queues;

    private BatchResponseMapper() {
        queues = new ConcurrentHashMap<>();
    }

    public synchronized static BatchResponseMapper getInstance() {
        if (null == instance) {
            instance = new BatchResponseMapper();
        }
        return instance;
    }

    /**
     * Synchronized so that two first responses for an ID cannot each create a queue and overwrite
     * one another; the first put for an ID creates its queue and later ones append in arrival
     * order.
     */
    public synchronized void put(String requestId, String response) {
        if (null != queues && null != queues.get(requestId)) {
            Log.v(TAG, "Queue already exists");
            queues.get(requestId).add(response);
        } else {
            Log.v(TAG, "New queue instantiated");
            Queue<String> supportedList = new ConcurrentLinkedQueue<>();
            supportedList.add(response);
            queues.put(requestId, supportedList);
        }

    }

    /**
     * Returns null for an ID with no stored responses.
     */
    public Queue<String> get(String requestId) {
        return (null != queues) ? queues.get(requestId) : null;
    }

    /**
     * Detaches the queue; a put for the same ID afterwards starts a new one.
     */
    public synchronized Queue<String> remove(String requestId) {
        return (null != queues) ? queues.remove(requestId) : null;
    }

    public void clear() {
        if (null != queues) {
            queues.clear();
        }
    }

    public boolean isEmpty() {
        return queues.isEmpty();
    }

    /**
     * Process the batched response for the given ID
     *
     * @param requestId
     * @param jsonRequest
     */
    public void processBatchResponse(String requestId, JsonRequest jsonRequest){
        BatchResponseController.getInstance().onBatchResponseMapperReady(requestId, jsonRequest);
    }

}
