/*
 * Collects the raw child responses gathered for a batch, merges them into one JSON object on a
 * background thread and reports the result to the listener of the request given for that batch.
 * onBatchResponseMapperReady stores that request under the master ID and asks the worker thread to
 * process it. The worker's handler takes the responses out of BatchResponseMapper, joins their
 * data and error arrays, and calls the listener's onDataReceived or onError. The request map and a
 * queue of undelivered messages are shared between the controller and its thread, and messages
 * sent before the thread's Looper exists wait in that queue.
 */
package aero.panasonic.inflight.services.optimizedmetadata.batchresponseprocessor;

import aero.panasonic.inflight.services.data.fs.volley.JsonRequest;
import aero.panasonic.inflight.services.utils.Log;

import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.Process;

import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Class that aggregates the batch responses and delivers them to the listener of the request
 * via Handler notification.
 *
 */
public class BatchResponseController {

    private static BatchResponseController instance;
    private Map<String, JsonRequest> requests;
    private Queue<Message> pendingMessages;
    private static final String TAG = BatchResponseController.class.getSimpleName();
    private ResponseHandlerThread responseThread;

    /**
     * private constructor, called by {@link #getInstance()}
     */
    private BatchResponseController() {
        // These are concurrent collections because the caller's thread writes them and the worker
        // thread reads them.
        requests = new ConcurrentHashMap<>();
        pendingMessages = new ConcurrentLinkedQueue<>();
        responseThread = new ResponseHandlerThread(requests, pendingMessages);
        // The thread's Looper is prepared asynchronously after start, so the handler may not exist
        // yet when the first batch is posted.
        responseThread.start();
    }

    /**
     * Quits the worker Looper and drops any queued messages when the controller is garbage
     * collected.
     */
    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        Log.v(TAG, "finalize()");

        if (responseThread != null) {
            responseThread.quit();

            if (responseThread.handler != null) {
                responseThread.handler.removeMessages(RequestHandler.MessageId.MsgNotifyResponse.ordinal());
                responseThread.handler.removeMessages(RequestHandler.MessageId.MsgProcessBatchResponse.ordinal());
                responseThread.handler.removeCallbacksAndMessages(null);
                responseThread.handler = null;
            }
            responseThread = null;
        }

    }

    /**
     * Lazily creates the single controller and its worker thread.
     */
    public static BatchResponseController getInstance() {
        if (instance == null) {
            instance = new BatchResponseController();
        }
        return instance;
    }

    /**
     * Call this method when the responses collected for a particular requestId are ready for processing.
     *
     * @param requestId id of the batch master request
     * @param jsonRequest request whose listener receives the aggregated response
     */
    public void onBatchResponseMapperReady(String requestId, JsonRequest jsonRequest) {
        // The request is stored before posting, so the worker finds it when it handles the message
        // for this ID.
        requests.put(requestId, jsonRequest);


        try {
            Log.v(TAG, "Started response parser handler thread.");
            responseThread.processBatchResponse(requestId);
        } catch (IllegalThreadStateException ie) {
            Log.exception(ie);
        }
    }

    static final class ResponseHandlerThread extends HandlerThread {
        /**
         * Handler running on {@link BatchResponseController.ResponseHandlerThread responseThread} for parsing the batch response.
         */
        private RequestHandler handler = null;
        private Map<String, JsonRequest> requests;
        private Queue<Message> pendingMessages;

        public ResponseHandlerThread(Map<String, JsonRequest> requests, Queue<Message> pendingMessages) {
            super(BatchResponseController.TAG + ".HandlerThread", Process.THREAD_PRIORITY_BACKGROUND);
            this.requests = requests;
            this.pendingMessages = pendingMessages;
        }

        /**
         * Runs on the worker thread once its Looper exists, and hands the handler the messages queued
         * before it was created.
         */
        protected final void onLooperPrepared() {
            Log.v(TAG, "Called onLooperPrepared");
            super.onLooperPrepared();
            // The handler is created and the queue drained under the same lock that
            // processBatchResponse uses. A message is therefore either queued before the handler
            // exists or sent to it directly, never lost in between, and queued messages go out in
            // their original order.
            synchronized (pendingMessages) {
                handler = new RequestHandler(getLooper(), requests);
                while (!pendingMessages.isEmpty()) {
                    Log.v(TAG, "Remove from Pending Queue");
                    handler.sendMessage(pendingMessages.remove());
                }
            }
        }

        /**
         * Posts a message to process the batch response, or queues it until the handler is ready
         */
        protected final void processBatchResponse(String requestId) {
            Log.v(TAG, "processBatchResponse " + requestId);
            Message msg = new Message();
            Bundle data = new Bundle();
            // The master ID travels in the message's Bundle under the key that handleMessage reads
            // back.
            data.putString("requestId", requestId);
            msg.setData(data);
            msg.what = RequestHandler.MessageId.MsgProcessBatchResponse.ordinal();
            synchronized (pendingMessages) {
                if (handler != null) {
                    handler.sendMessage(msg);
                } else {
                    pendingMessages.add(msg);
                }
            }
        }
    }

    static final class RequestHandler extends Handler {
        private Map<String, JsonRequest> requests;

        public enum MessageId {
            MsgProcessBatchResponse, MsgNotifyResponse
        }

        public RequestHandler(Looper workerLooper, Map<String, JsonRequest> requests) {
            super(workerLooper);
            this.requests = requests;
        }

        public final void handleMessage(Message msg) {
            Log.v(BatchResponseController.TAG, "handleMessage() " + msg.toString());
            // msg.what holds an enum ordinal, so it must be a valid MessageId index; only
            // MsgProcessBatchResponse is acted on.
            final MessageId msgId = MessageId.values()[msg.what];
            final String requestId = msg.getData().getString("requestId");
            switch (msgId) {
                case MsgProcessBatchResponse:
                    handleBatchResponse(requestId);
                    break;
            }
        }

        private void handleBatchResponse(final String requestId) {
            Log.v(TAG, "Request received for: " + requestId);

                    JSONObject jsonObject = new JSONObject();
                    JSONArray dataArray = new JSONArray();
                    JSONArray errorArray = new JSONArray();
                    // remove hands over the whole response queue, so each batch's responses are
                    // merged only once; a later put for the same ID starts a new queue in the
                    // mapper.
                    Queue<String> queue = BatchResponseMapper.getInstance().remove(requestId);

                    while (!queue.isEmpty()) {
                        String response = queue.remove();
                        if (null != response) {
                            try {
                                JSONObject object = new JSONObject(response);

                                if (object.has("data")) {
                                    Log.v(TAG, "Creating data object");
                                    String dataRes = object.optString("data");

                                    if (dataRes.startsWith("content://")) {
                                        jsonObject.put("data", dataRes);
                                    } else {
                                        // Array entries from all responses are appended in queue
                                        // order: responses {"data":[1,2]} and {"data":[3]} give
                                        // data [1,2,3]. An empty array adds nothing and does not
                                        // set the data key.
                                        JSONArray tempArray = object.getJSONArray("data");
                                        for (int i = 0; i < tempArray.length(); i++) {
                                            Log.v(TAG, "Putting object: " + tempArray.get(i));
                                            dataArray.put(tempArray.get(i));
                                            jsonObject.put("data", dataArray);
                                        }
                                    }
                                }

                                if (object.has("error")) {
                                    Log.v(TAG, "Creating Error object");
                                    // An error array contributes each of its entries and a single
                                    // error object contributes itself; any other error value is
                                    // ignored.
                                    if (object.get("error") instanceof JSONArray) {
                                        JSONArray tempArray = object.getJSONArray("error");
                                        for (int i = 0; i < tempArray.length(); i++) {
                                            Log.v(TAG, "Putting object: " + tempArray.get(i));
                                            errorArray.put(tempArray.get(i));
                                        }
                                    } else if (object.get("error") instanceof JSONObject) {
                                        Log.v(TAG, "Putting object: " + object.get("error"));
                                        errorArray.put(object.get("error"));
                                    }

                                    if (errorArray.length() > 0) {
                                        jsonObject.put("error", errorArray);
                                    }
                                }

                            } catch (JSONException e) {
                                Log.exception(e);
                            }

                        }
                    }

                    if (null != requests) {
                        JsonRequest request = requests.remove(requestId);
                        // Data from any response wins: the listener gets the merged object, with
                        // an empty Bundle, even if errors were also collected.
                        if (jsonObject.has("data")) {
                            request.getListener().onDataReceived(new Bundle(), jsonObject);
                        } else {
                            try {
                                // Without data, only the first error's code is reported:
                                // {"error":{"code":404}} gives onError(404). No errors, or a first
                                // error without a code, gives -1, and a first error that is not an
                                // object also ends as -1 through the catch.
                                JSONObject error = errorArray.length() > 0 ? errorArray.getJSONObject(0) : new JSONObject();
                                int errorCode = error.has("code") ? error.getInt("code") : -1;
                                request.getListener().onError(errorCode);
                            } catch (JSONException ex) {
                                Log.exception(ex);
                                request.getListener().onError(-1);
                            }
                        }
                    }
        }
    }
}
