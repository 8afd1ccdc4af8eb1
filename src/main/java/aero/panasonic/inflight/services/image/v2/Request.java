package aero.panasonic.inflight.services.image.v2;

import aero.panasonic.inflight.services.ifedataservice.aidl.MetadataRequestParcelable;
import aero.panasonic.inflight.services.metadata.FlightIdentifierAttrs;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

/**
 * Base class from which request classes inherit.
 *
 * @param <L> type of listener used in this request
 * @param <F> type of filter for the request
 */
abstract class Request<F extends FilterBase, L extends ImageFetcher.Listener> {
    private static final String TAG = Request.class.getSimpleName();

    /**
     * Stores the current thread id.
     */
    protected long mCurrentThreadId = -1;

    /**
     * Handler on which client callbacks are posted.
     */
    protected Handler mClientHandler;

    protected boolean mRequestInProgress = false;
    protected boolean mCanceling = false;

    /**
     * Controller which executes and cancels requests.
     */
    protected ImageFetcherController mController;

    /**
     * Type of this request.
     */
    protected RequestType mRequestType;

    /**
     * Client's listener reference; callbacks are posted through the client handler.
     */
    protected L mClientListener;

    /**
     * Filter for request.
     */
    protected F mFilter;

    protected String mRequestId;

    /**
     * Constructor for request which take controller, request type, filter and listener as parameters.
     */
    Request(ImageFetcherController requestController,
            RequestType requestType, F filter, final L listener) {

        mController = requestController;
        mRequestType = requestType;
        mClientListener = listener;
        mFilter = filter;
    }

    /**
     * Sends the request through the controller.
     */
    void executeAsync() {
        Log.v(TAG, "executeAsync()");

        // Re-executing a request that is still running first cancels the pending one through the
        // controller.
        if (this.mRequestInProgress) {
            // Cancel request
            cancel();
        }
        // The handler is rebuilt only when the calling thread changes. Callbacks go to that
        // thread's Looper, or to the main Looper if the thread has none.
        if (Thread.currentThread().getId() != mCurrentThreadId) {
            // set the callback event handler to the current thread
            // if current thread has Looper then set the handler to current looper, otherwise to the
            // main looper;
            mClientHandler = new Handler(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper());
            mCurrentThreadId = Thread.currentThread().getId();
        }

        // Set before handing off, so from here on cancel() reaches the controller.
        mRequestInProgress = true;
        mController.isUiRunningTest(this);
    }

    /**
     * Cancel request.
     */
    public void cancel() {
        Log.v(TAG, "cancel()");

        // Does nothing unless a request is in progress. Repeated cancels, or a cancel after
        // onError, never reach the controller.
        if (mRequestInProgress) {
            Log.v("RequestBase", "Canceling request: " + mRequestId);
            mController.isSeatBack(this);
            mRequestInProgress = false;
        }
    }

    /**
     * Handle response and send request to user.
     *
     * @param response Bundle response.
     */
    void onSuccess(Bundle response) {
        Log.v(TAG, "onMetadataSuccess()");
    }

    /**
     * Handle error and send error to user.
     *
     * @param error metadata error.
     */
    final void onError(final ImageFetcher.Error error) {
        Log.v(TAG, "onMetadataError()");

        // Cleared before posting, so a later cancel() does not reach the controller for a request
        // that has already failed.
        mRequestInProgress = false;
        Request<F, L> request = this;
        post(new Runnable() {
            @Override
            public final void run() {
                // The listener is read when the runnable runs, not when it is posted. A listener
                // cleared in between gets no callback.
                if (request.mClientListener != null) {
                    request.mClientListener.onImageError(error);
                }
            }
        });
    }

    /**
     * Get the parcelable of request.
     */
    protected MetadataRequestParcelable toParcelable() {
        // The filter's own toParcelable decides what filter values are sent. mRequestType and
        // mFilter must be non-null.
        MetadataRequestParcelable requestParcelable =
                new MetadataRequestParcelable(mRequestType.getRequestTypeId(),
                        mFilter.toParcelable());
        return requestParcelable;
    }

    protected void post(Runnable r) {
        if (r != null) {
            // mClientHandler is created only in executeAsync, so posting requires the request to
            // have been executed first.
            mClientHandler.post(r);
        }
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        mClientListener = null;
    }

    /**
     * Sets the flight identifier attributes of the filter.
     */
    public void setFlightIdentifierAttris(FlightIdentifierAttrs fetcherValues) {
        mFilter.setFlightIdentifierAttris(fetcherValues);
    }

    /**
     * Sets the language to be requested in the response.
     */
    public void setLanguage(String language) {
        mFilter.setLanguage(language);
    }

    /**
     * Set the specific field to be requested
     */
    public void setRequestedFields(String fields) {
        mFilter.setRequestedFields(fields);
    }

    final void setCanceling(boolean canceling) {
        this.mCanceling = canceling;
    }

    @Override
    public boolean equals(Object o) {
        // Equality is identity, which matches the inherited hashCode. Two requests with equal
        // filters are still distinct.
        boolean result = (this == o);
        return result;
    }

    /**
     * Set an identifier for request, used to identify responses and to cancel the request.
     *
     * @param id {@link String} identifier of this request.
     */
    final void setRequestId(String id) {
        this.mRequestId = id;
    }

    final String getRequestId() {
        return mRequestId;
    }

    final boolean isCanceling() {
        return this.mCanceling;
    }
}
