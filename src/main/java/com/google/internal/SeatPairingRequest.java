package com.google.internal;

import aero.panasonic.inflight.services.seatpairing.SeatController;
import aero.panasonic.inflight.services.service.DataError;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

/**
 * Base class of requests sent through the seat controller.
 */
public class SeatPairingRequest<ListenerType> {

    /** seat controller. */
    protected SeatController controller;
    /** A callback to listen to the response. */
    protected ListenerType listener;
    /** Request type. */
    protected RequestType requestType;
    /** Handler used to post responses to the caller's thread. */
    protected Handler handler;
    /**
     * Id of the thread the handler was created for, so a new handler is created when the
     * calling thread changes.
     */
    private long threadId = -1L;

    /**
     * Constructor.
     *
     * @param seatController seat controller
     * @param requestType type of request to make
     * @param callback listener
     */
    public SeatPairingRequest(final SeatController seatController,
            final RequestType requestType, final ListenerType callback) {
        controller = seatController;
        this.requestType = requestType;
        listener = callback;
    }


    /**
     * Executes the request asynchronously.
     *
     * Responses are posted to the looper of the calling thread, or to the main looper if the
     * calling thread has none.
     */
    public final void execute() {
        // threadId starts at -1, which never matches a thread id, so the first call always creates
        // the handler. Later calls from the same thread reuse it.
        Log.v("SeatParing", "executeAsync()");
        // Create the handler only if it wasn't created earlier or if the current thread has changed.
        if (Thread.currentThread().getId() != threadId) {
            // If the calling thread has no looper, use the main looper.
            Looper controllerLooper;
            // A handler needs a looper to run posts. Threads without one get their responses on
            // the main thread.
            if (Looper.myLooper() == null) { // No looper on this thread
                controllerLooper = Looper.getMainLooper();
            } else {

                controllerLooper = Looper.myLooper();
            }
            handler = new Handler(controllerLooper);
            threadId = Thread.currentThread().getId();
        }

        // The handler is set up before the request is passed to the controller, so a response that
        // arrives right away is posted to the caller's looper.
        controller.deserialize(this);
    }

    /**
     * Called with the raw response data of the request. Subclasses parse it and notify the
     * listener.
     *
     * @param data raw response data
     */
    public void onResponse(Bundle data) {
        Log.v("SeatParing", "onSeatPairingDataSuccess()");
    }

    /**
     * Called when the request failed. Subclasses notify the listener of the error.
     *
     * @param e error of the request
     */
    public void onError(DataError e) {
        Log.e("SeatParing", "onSeatPairingDataError()");
    }

    /**
     * Post a runnable to be executed by the caller's thread.
     *
     * @param command command to execute
     */
    protected final void postToCaller(Runnable command) {
        Log.v("SeatParing", "posting response to clients thread.");
        // handler is still null if a response or error arrives before execute has run. In that
        // case the command goes to the main looper.
        if (handler != null) {
            handler.post(command);
        } else {
            Log.v("SeatParing", "posting response to main looper");
            new Handler(Looper.getMainLooper()).post(command);
        }
    }

    /**
     * Gets the request type.
     *
     * @return the request type
     */
    public final RequestType getRequestType() {
        return requestType;
    }
}
