package aero.panasonic.inflight.services.seatpairing;

import aero.panasonic.inflight.services.service.DataError;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

/**
 * Base for a seat pairing request. It holds the controller that sends it, its type, its listener,
 * and the handler that replies are posted to. Subclasses override onSuccess and onError to reach
 * the listener.
 */
class SeatRequest<ListenerType> {
    /**
     * -1 never equals a real thread id, so the first execute always creates the handler.
     */
    private long threadId = -1;
    protected SeatController seatController;
    protected RequestType requestType;
    protected ListenerType listener;
    protected Handler handler;

    /**
     * Creates a request that is sent through the given seat controller.
     *
     * @param seatController controller that sends the request
     * @param requestType    type of the request
     * @param listener       listener that receives the result
     */
    public SeatRequest(SeatController seatController, RequestType requestType, ListenerType listener) {
        this.seatController = seatController;
        this.requestType = requestType;
        this.listener = listener;
    }


    /*************************************************************************
     * Asynchronous processing of a request.
     * Binds responses to the calling thread's looper (or the main looper)
     * and hands the request to the seat controller.
     *************************************************************************/
    public final void execute() {
        Log.v("SeatParing", "executeAsync()");
        // The handler is rebuilt only when execute runs on a different thread than last time.
        // Repeated calls from the same thread reuse it.
        if (Thread.currentThread().getId() != threadId) {
            // A thread without a looper falls back to the main looper, so replies still go to a
            // thread that can run them.
            handler = new Handler(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper());
            threadId = Thread.currentThread().getId();
        }

        // The handler is prepared before the request is handed over, so postToClient can use it
        // for the reply.
        seatController.sendMessage(this);
    }


    /*****************************************************************************************
     * Called when a SeatPairing JSON-WSP request has received a successful response.
     * Subclasses override it to forward the response data.
     *
     * @param args
     *****************************************************************************************/
    void onSuccess(final Bundle args) {
        Log.v("SeatParing", "onSeatPairingDataSuccess()");
    }


    /*****************************************************************************************
     * Called when an error occured during SeatPairing service call.
     * Subclasses override it to forward the error.
     *
     * @param data
     *****************************************************************************************/
    void onError(final DataError data) {
        Log.e("SeatParing", "onSeatPairingDataError()");
    }


    /*****************************************************************************************
     * Posts the runnable to the current handler, or to the main looper if there is none.
     *
     * @param runnable The runnable to post.
     *****************************************************************************************/
    protected final void postToClient(Runnable runnable) {
        Log.v("SeatParing", "posting response to clients thread.");

        // The handler is null only when execute has never run on this request.
        if (handler != null) {
            handler.post(runnable);
        } else {
            Log.v("SeatParing", "posting response to main looper");
            (new Handler(Looper.getMainLooper())).post(runnable);
        }
    }


    /******
     * Returns the requset type of the request
     *
     * @return The reuqset type
     ******/
    final RequestType getRequestType() {
        return this.requestType;
    }
}
