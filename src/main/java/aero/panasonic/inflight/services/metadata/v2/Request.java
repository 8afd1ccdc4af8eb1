package aero.panasonic.inflight.services.metadata.v2;

import aero.panasonic.inflight.services.ifedataservice.aidl.MetadataRequestParcelable;
import aero.panasonic.inflight.services.metadata.FlightIdentifierAttrs;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.Set;

/**
 * Base class for all Metadata Requests.
 */
public abstract class Request<FilterType extends FilterBase, ListenerType extends Metadata.Listener> {
    /** Callback Constants */
    protected static final String RESULT_INFO  = "result_info";
    protected static final String DATA = "data";
    protected static final String CODE = "code";

    /** Request-related variables */
    protected FilterType mFilter;
    private ListenerType mListener;
    private RequestType mRequestType;
    private MetadataController mController;
    private String mRequestId;
    private Handler mClientHandler;
    private boolean mCanceling;
    /**
     * -1 never equals a thread id, so the first call always creates the handler.
     */
    private long mCurrentThreadId = -1;
    private boolean mRequestInProgress = false;

    private static final String TAG = "Request";

    /**
     * Constructor to generate request with a controller and a listener
     * @param controller   InFlight Service for Metadata v2 requests;
     * @param requestType  RequestType
     * @param listener     ListenerType
     */
    public Request(MetadataController controller, RequestType requestType, FilterType filter, ListenerType listener) {
        mCanceling = false;
        mController = controller;
        mRequestType = requestType;
        mListener = listener;
        mFilter = filter;
    }

    /**
     * Get the appropriate listener for the request
     * @return the listener for the request
     */
    protected ListenerType getClientListener() {
        return mListener;
    }

    /**
     * Get the filter associated with this request
     * @return  The filter associated with this request
     */
    protected FilterType getFilter() {
        return mFilter;
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        mListener = null;
    }

    /**
     * Execute this request
     */
    public void executeAsync() {
        Log.v(TAG, "executeAsync()");
        // Re-executing a request that is still in progress cancels the earlier run first, so one
        // request object has at most one run with the controller.
        if (mRequestInProgress) {
            cancel();
        }
        // The handler is rebuilt only when the calling thread changes. Callbacks go to the thread
        // that last executed, or to the main thread if that thread has no Looper.
        if (Thread.currentThread().getId() != mCurrentThreadId) {
            mClientHandler = new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper());
            mCurrentThreadId = Thread.currentThread().getId();
        }
        // This is set before the hand-off, so a cancel() or an error that arrives during
        // executeRequest sees the request as running.
        mRequestInProgress = true;

        mController.executeRequest(this);
    }

    /**
     * Prepares the client handler on the calling thread so that errors of a bad request
     * can be posted to the listener.
     */
    public void executeAsyncBadRequest() {
        // Unlike executeAsync, this leaves mRequestInProgress false, so a later cancel() does not
        // reach the controller.
        Log.v(TAG, "executeAsyncBadRequest()");
        if (Thread.currentThread().getId() != mCurrentThreadId) {
            mClientHandler = new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper());
            mCurrentThreadId = Thread.currentThread().getId();
        }
    }

    /**
     * Cancel this request
     */
    public void cancel() {
        Log.v(TAG, "cancel()");
        // Only a request marked in progress reaches the controller. Cancelling an idle request, or
        // one that has already reported an error, does nothing.
        if (mRequestInProgress) {
            Log.v("RequestBase", "Canceling request: " + mRequestId);
            mController.cancelRequest(this);
            mRequestInProgress = false;
        }
    }

    /**
     * Identity equality: two requests with equal filters are still distinct. Object's hashCode is
     * kept, which stays consistent with this.
     */
    public boolean equals(Object o) {
        return (this == o);
    }

    /**
     * Process metadata response
     * @param response (Bundle) binder response with bundle message that contains metadata response
     *
     *
     * @hide
     */
    public void onMetadataSuccess(Bundle response) {
        Log.v(TAG, "onMetadataSuccess()");
    }

    /**
     * Report an error to the listener
     * @param error type of error to report to the listener
     */
    public void onMetadataError(final Metadata.Error error) {
        Log.v(TAG, "onMetadataError()");
        final Request request = this;
        // Cleared before posting, so the listener can call executeAsync again from onMetadataError
        // without triggering a cancel.
        mRequestInProgress = false;
        post(new Runnable() {
            @Override
            public void run() {
                if (getListener(request) != null) {
                    getListener(request).onMetadataError(error);
                }
            }
        });

    }

    /*
    * Called by Metadata Sdk parser on request retrieval
    */
    public MetadataRequestParcelable toParcelable() {
        // mFilter.toParcelable() is built twice, once for this log and once for the returned
        // value.
        Log.d(TAG, "MetadataFilterParcelable=" + mFilter.toParcelable().toString());
        return new MetadataRequestParcelable(mRequestType.getRequestTypeId(), mFilter.toParcelable());
    }

    /**
     * executeAsync or executeAsyncBadRequest must run first. Until then mClientHandler is null,
     * and posting throws NullPointerException.
     */
    protected void post(Runnable runnable) {
        if (runnable != null) {
            mClientHandler.post(runnable);
        }
    }

    protected String getResponseString(Bundle response) {
        return response.getString("data_response");
    }

    public void setFlightIdentifierAttris(FlightIdentifierAttrs flightIdentifierAttrs) {
        mFilter.setFlightIdentifierAttris(flightIdentifierAttrs);
    }

    public void setLanguage(String language) {
        mFilter.setLanguage(language);
    }

    public void setSeatClass(String seatClass) {
        mFilter.setSeatClass(seatClass);
    }

    public void setRequestedFields(Set<String> requestedFields) {
        mFilter.setRequestedFields(requestedFields);
    }

    public void setFrequentFlierTier(String freq) {
        mFilter.setFrequentFlierTier(freq);
    }

    public String getRequestId() {
        return mRequestId;
    }

    public void setRequestId(String requestId) {
        this.mRequestId = requestId;
    }

    public RequestType getRequestType() {
        return mRequestType;
    }

    /**
     * This reads the field directly rather than calling getClientListener.
     */
    static Metadata.Listener getListener(Request request) {
        return request.mListener;
    }

    public boolean isCanceling() {
        return mCanceling;
    }

    public void setRequestCanceling(boolean canceling) {
        this.mCanceling = canceling;
    }

}
