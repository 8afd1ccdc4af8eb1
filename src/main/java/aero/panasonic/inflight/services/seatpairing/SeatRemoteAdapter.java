/*
 * Exposes a seat pairing session as a remote sync adapter that turns request bundles into seat
 * transaction calls and returns their JSON replies as strings. sendRequest wraps the bundle in a
 * SeatRequest, posts it to a dedicated HandlerThread, and blocks the calling thread until a reply
 * string arrives. On that thread, RequestHandler picks the transaction call from the "methodname"
 * entry and tags it with a generated id. It keeps the request in a map until the matching push or
 * pull listener fires. Replies and errors travel back through the same message queue to the
 * waiting request, and onStop ends the thread and drops queued messages.
 */
package aero.panasonic.inflight.services.seatpairing;

import aero.panasonic.inflight.services.sync.IRemoteSyncAdapter;
import aero.panasonic.inflight.services.sync.RemoteSyncAdapterManager;
import aero.panasonic.inflight.services.utils.Log;

import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

public class SeatRemoteAdapter implements IRemoteSyncAdapter {

    private static final String TAG = "SeatRemoteAdapter";
    private SeatPairingV1 seatPairing;
    /**
     * Starts at 1 until setPriority changes it; this class only stores and returns it.
     */
    private int priority = 1;
    private int refId;
    private RemoteSyncAdapterManager.GroupName groupName;
    private SeatTransactionV1 seatTransaction;
    private RequestThread thread;

    SeatRemoteAdapter(SeatPairingV1 pairingObject, RemoteSyncAdapterManager.GroupName group){
        seatPairing = pairingObject;
        groupName = group;
        // The inherited identity hash code serves as the reference id, so it stays fixed for this
        // object's life.
        this.refId = this.hashCode();
        seatTransaction = seatPairing.getSeatTransacionV1();
        // The thread starts at once; requests sent before its looper is ready are buffered by
        // RequestThread and replayed in arrival order.
        thread = new RequestThread(seatTransaction, TAG);
        thread.start();
    }

    @Override
    public RemoteSyncAdapterManager.GroupName getGroupName() {
        return groupName;
    }

    @Override
    public boolean isActive() {
        return isAvailable();
    }

    @Override
    public int getPriority() {
        return priority;
    }

    @Override
    public int getRefId() {
        return refId;
    }

    @Override
    public void setPriority(int priority) {
        this.priority = priority;
    }

    @Override
    public boolean isAvailable() {

        // Both isAvailable and isActive depend only on the pairing status being PAIRED; any other
        // status reports the adapter as unusable.
        return seatPairing.getPairStatus() == SeatPairingV1.PairStatus.PAIRED;
    }

    @Override
    public String sendRequest(Bundle requestParams) {
        Handler handler = thread.getHandler();
        SeatRequest seatRequest = new SeatRequest();
        seatRequest.setData(requestParams);
        // Blocks the caller until the request thread posts a reply or an error. The result is the
        // response JSON text, an error message, or an empty string when the reply carried no text.
        return seatRequest.execute();
    }

    /**
     * One call in flight: the caller thread waits on a single-slot queue that the request thread
     * fills.
     */
    private final class SeatRequest {

        private SeatRemoteAdapter adapter = SeatRemoteAdapter.this;
        private BlockingQueue<String> responses = new ArrayBlockingQueue<>(1);
        private Bundle data;

        public SeatRequest(){
        }

        private  String awaitResponse() {
            String response = null;
            try {
                // take waits with no timeout, so the caller stays blocked until offerResponse
                // runs.
                response = responses.take();
            } catch (InterruptedException e) {
                Log.exception(e);
                // Restores the interrupt flag for the caller; the method then returns null instead
                // of a reply.
                Thread.currentThread().interrupt();
            }
            return response;
        }

        protected final void offerResponse(String response) {
            // ArrayBlockingQueue rejects null elements, so a missing reply is stored as an empty
            // string.
            responses.add(response != null ? response : "");
        }

        protected final String execute() {
            // The request is posted before waiting; a reply that arrives before take is held in
            // the queue, so no reply is lost.
            adapter.thread.sendRequest(this);
            return awaitResponse();
        }

        protected final void setData(Bundle data) {
            this.data = data;
        }

        public final Bundle getData() {
            return data;
        }
    }

    private static final class RequestHandler extends Handler {

        /**
         * Ordinals are used as Message.what codes, so handleMessage maps them back by index and
         * reordering the constants changes that mapping.
         */
        public enum MessageId {
            MsgSendRequest,
            MsgCancelRequest,
            MsgNotifyResponse,
            MsgNotifyError
        }

        /**
         * Static, so every handler in the process draws from one counter and generated ids do not
         * repeat between adapters.
         */
        private static AtomicInteger requestCounter = new AtomicInteger();
        private SeatTransactionV1 seatTransaction;
        /**
         * Maps each generated id to its waiting request; an entry is added after a transaction
         * call is accepted and removed when a listener reports its reply.
         */
        private ConcurrentHashMap<String, SeatRequest> pendingRequests = new ConcurrentHashMap<>();
        private final RequestThread thread;
        private SeatTransactionV1.onTransactionsPullListener pullListener = new SeatTransactionV1.onTransactionsPullListener() {
            @Override
            public final void onTransactionPullSuccess(String txId, JSONObject response) {
                // remove returns null for an unknown id; notifyResponse then logs a warning and
                // drops the reply.
                thread.notifyResponse(pendingRequests.remove(txId), response.toString());
            }
        };
        private SeatTransactionV1.onTransactionsPushListener pushListener = new SeatTransactionV1.onTransactionsPushListener() {
            @Override
            public final void onTransactionPushSuccess(String txId, JSONObject response) {
                thread.notifyResponse(pendingRequests.remove(txId), response.toString());
            }
        };

        public RequestHandler(Looper looper, SeatTransactionV1 seatTransaction, RequestThread thread) {
            super(looper);
            this.seatTransaction = seatTransaction;
            this.thread = thread;

        }

        @Override
        public final void handleMessage(Message msg) {
            RequestHandler.MessageId msgId = RequestHandler.MessageId.values()[msg.what];
            SeatRequest request = (SeatRequest)msg.obj;
            Bundle data = msg.getData();
            switch(msgId) {
                case MsgSendRequest:
                    // The method name picks the transaction call and prefixes the id: for example,
                    // "pullSnapshot" with the counter at 4 yields "pullSnapshot-5". A missing name
                    // still uses up a counter value before it is rejected below.
                    String methodName = data.getString("methodname");
                    // Create request txId.
                    String requestId = new StringBuilder()
                            .insert(0, methodName + "-").
                                    append(requestCounter.incrementAndGet()).toString();

                    if (methodName != null) {
                        boolean requestResult;
                        // Names are matched ignoring case, so "PullSnapshot" and "pullsnapshot"
                        // select the same call.
                        if (methodName.equalsIgnoreCase("pushTransactions")) {
                            requestResult = pushTransactions(requestId, data);
                        } else if (methodName.equalsIgnoreCase("pullTransactions")) {
                            requestResult = pullTransactions(requestId, data);
                        } else if (methodName.equalsIgnoreCase("pullSnapshot")) {
                            requestResult = pullSnapshot(requestId, data);
                        } else {
                            // An unknown method gets an immediate error and returns before any map
                            // bookkeeping.
                            thread.notifyError(request, Error.ERROR_BAD_REQUEST);
                            return;
                        }

                        // Only accepted calls are tracked; a rejected one is answered with an
                        // error at once so its caller is released.
                        if (requestResult){
                            pendingRequests.put(requestId, request);
                        }else {
                            thread.notifyError(request, Error.ERROR_BAD_REQUEST);
                        }
                    }else {
                        thread.notifyError(request, Error.ERROR_BAD_REQUEST);
                    }
                    break;

                case MsgCancelRequest:
                    break;
                case MsgNotifyResponse:
                    // When notifyResponse had no text it attached no bundle, so getString returns
                    // null here and offerResponse delivers an empty string.
                    String response = data.getString("RESPONSE");
                    if (request != null) {
                        request.offerResponse(response);
                    }
                    break;
                case MsgNotifyError:
                    // Only the message text reaches the caller; the ERROR_ID entry is not read
                    // here.
                    String error = data.getString("ERROR_MSG");
                    if (request != null) {
                        request.offerResponse(error);
                    }
                    break;
            }
        }


        // pullTransaction
        private boolean pullTransactions(String requestId, Bundle data){
            // Each required field is checked in turn; any missing one returns false and becomes a
            // bad request error.
            String baseTransactionId = data.getString("base_transaction_id");
            if (baseTransactionId == null){
                return false;
            }

            String groupName = data.getString("group_name");
            if (groupName == null){
                return false;
            }

            // getInt returns 0 when the key is absent, and count is sent only when positive, so 0
            // or a negative value leaves it out.
            int count = data.getInt("count");
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("base_transaction_id",baseTransactionId);
                jsonObject.put("group_name",groupName);

                if (count > 0){
                    jsonObject.put("count",count);
                }

                seatTransaction.sendPullTransactions(requestId,
                        jsonObject,
                        pullListener);

                return true;
            } catch (JSONException e) {
                Log.exception(e);
            }
            return false;
        }

        // pushTransaction
        private boolean pushTransactions(String txId, Bundle data){
            Log.v(TAG, "sendPushTransaction: " + data);
            String groupName = data.getString("group_name");
            if (groupName == null) {
                return false;
            }
            String seatbackId = data.getString("h_id");
            if (seatbackId == null) {
                return false;
            }
            String transactionId = data.getString("t_id");
            if (transactionId == null) {
                return false;
            }
            // The transactions entry must be JSON object text; it is parsed below, and malformed
            // text throws JSONException, which leads to a false result.
            String transactions = data.getString("transactions");
            if (transactions == null) {
                return false;
            }
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("group_name", groupName);
                jsonObject.put("h_id", seatbackId);
                jsonObject.put("t_id", transactionId);
                jsonObject.put("transactions", new JSONObject(transactions));

                seatTransaction.sendPushTransactions(txId, jsonObject, pushListener);
                return true;
            } catch (JSONException e) {
                Log.exception(e);
            }
            return false;
        }

        // pullSnapshot
        private boolean pullSnapshot(String requestId, Bundle data){
            // A snapshot needs only the group name; its reply arrives through pullListener, the
            // same as pullTransactions.
            String groupName = data.getString("group_name");
            if (groupName == null){
                return false;
            }
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("group_name",groupName);

                seatTransaction.sendPullSnapshot(requestId,jsonObject, pullListener);

                return true;
            }catch (JSONException e) {
                Log.exception(e);
            }
            return false;
        }
    }

    private static final class RequestThread extends HandlerThread {

        private RequestHandler handler = null;
        /**
         * Holds messages posted before the handler exists; every access happens under this
         * thread's monitor.
         */
        private List<Message> pendingMessages = new ArrayList<>();
        private final SeatTransactionV1 seatTransaction;

        public RequestThread(SeatTransactionV1 seatTransaction, String name) {
            super(name);
            this.seatTransaction = seatTransaction;
        }

       // to push request to request queue (handler)
        protected final synchronized void sendRequest(SeatRequest request) {
            Log.v(TAG, "sendRequestToHandler() " + request.getData());
            Message msg = new Message();
            msg.obj = request;
            msg.what = RequestHandler.MessageId.MsgSendRequest.ordinal();
            // Carries the caller's bundle so the handler can read "methodname" and the call
            // parameters.
            msg.setData(request.getData());
            if (handler != null) {
                handler.sendMessage(msg);
            } else {
                pendingMessages.add(msg);
            }
        }

        // to push response to the handler queue
        protected final synchronized void notifyResponse(SeatRequest requestSync,String response){
            Log.v(TAG,"notifyResponse()");
            // A null request, such as one from an unmatched id, is logged and dropped because
            // nobody waits on it.
            if (requestSync == null){
                Log.w(TAG,"requestSync == null");
                return;
            }
            Message msg = new Message();
            msg.obj = requestSync;
            Bundle data = new Bundle();
            // With a null response no bundle is attached, and the handler later delivers an empty
            // string.
            if (response != null){
                data.putString("RESPONSE",response);
                msg.setData(data);
            }
            msg.what = RequestHandler.MessageId.MsgNotifyResponse.ordinal();
            if(handler != null){
                handler.sendMessage(msg);
            }else {
                pendingMessages.add(msg);
            }
        }

        // to push error message to the handler queue
        public final synchronized void notifyError(SeatRequest requestSync, Error errorCode){
            Log.v(TAG,"notifyError()");
            if (requestSync == null){
                Log.w(TAG,"requestSync == null");
                return;
            }
            Message msg = new Message();
            msg.obj = requestSync;
            Bundle data = new Bundle();
            // Packs both the id and the text of the error; the handler forwards only the text.
            data.putInt("ERROR_ID",errorCode.getErrorId());
            data.putString("ERROR_MSG",errorCode.getErrorMessage());
            msg.setData(data);
            msg.what = RequestHandler.MessageId.MsgNotifyError.ordinal();
            if(handler != null){
                handler.sendMessage(msg);
            }else {
                pendingMessages.add(msg);
            }
        }

        @Override
        protected final synchronized void onLooperPrepared() {
            super.onLooperPrepared();
            // The handler is bound to this thread's looper, so all message handling runs here. The
            // monitor is held, so no sender can buffer a message after the flush, and remove(0)
            // keeps arrival order.
            handler = new RequestHandler(this.getLooper(),seatTransaction, this);
            while(!pendingMessages.isEmpty()) {
                handler.sendMessage(pendingMessages.remove(0));
            }
        }

        public final synchronized void releaseHandler() {
            if(handler != null) {
                // Clears every message kind still queued before dropping the handler, so no queued
                // work runs after release.
                handler.removeMessages(RequestHandler.MessageId.MsgSendRequest.ordinal());
                handler.removeMessages(RequestHandler.MessageId.MsgCancelRequest.ordinal());
                handler.removeMessages(RequestHandler.MessageId.MsgNotifyResponse.ordinal());
                handler.removeMessages(RequestHandler.MessageId.MsgNotifyError.ordinal());
                handler = null;
            }
        }

        /**
         * Returns null before the looper is prepared and after releaseHandler.
         */
        public final Handler getHandler() {
            return handler;
        }
    }

    public void onStop(){
        if (thread != null) {
            // quit stops the looper first, then releaseHandler removes any messages still queued
            // and detaches the handler.
            thread.quit();
            thread.releaseHandler();
            thread = null;
        }
        if (seatTransaction != null) {
            seatTransaction = null;
        }
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        Log.v(TAG, "finalize()");
        // Runs the same shutdown on collection; onStop checks for a null thread, so a second call
        // does nothing.
        onStop();
    }
}
