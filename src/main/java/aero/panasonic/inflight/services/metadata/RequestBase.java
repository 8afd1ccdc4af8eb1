/*
 * Holds the state of one metadata request: the controller, request type, filter, listener and a
 * handler bound to the calling thread's looper, or to the main looper when that thread has none.
 * executeAsync cancels any run still in progress, rebinds the handler if the calling thread
 * changed, marks the request as in progress and passes itself to mController.onExtvMetadataError.
 * Subclasses override onMetadataSuccess to parse the response bundle and post the result.
 * onMetadataError clears the in-progress flag and posts the error through the same handler, so
 * executeAsync or postErrorResponse must run before anything is posted.
 */
package aero.panasonic.inflight.services.metadata;

import aero.panasonic.inflight.services.ifedataservice.aidl.MetadataRequestParcelable;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

/**
 *
 * Base class for all requests related to the metadata service
 *
 * @param <FilterType> the filter sent with the request
 * @param <ListenerType> the listener receiving the response
 */
abstract class RequestBase<FilterType extends FilterBase, ListenerType extends MetadataV1.Listener> {
    private static final String TAG = RequestBase.class.getSimpleName();

    /**
     * Bound to the looper of the last thread that called executeAsync or postErrorResponse; it
     * stays null until one of them runs, so post would throw a NullPointerException before then.
     */
    protected Handler mClientHandler;
    protected ListenerType mClientListener;
    protected FilterType mFilter;
    /**
     * Java thread ids are positive, so -1 matches no thread and the first call always creates the
     * handler.
     */
    protected long mCurrentThreadId = -1;
    protected boolean mRequestInProgress = false;
    protected boolean mCanceling = false;
    protected String mRequestId;

    protected MetadataController mController;
    protected RequestType mRequestType;

    protected static final String CODE = "code";
    protected static final String RESULT_INFO = "result_info";
    protected static final String DATA = "data";

    public RequestBase(MetadataController controller, RequestType requestType, FilterType filter, ListenerType listener) {
        mController = controller;
        mRequestType = requestType;
        mClientListener = listener;
        mFilter = filter;
    }

    public void executeAsync() {
        Log.v(TAG, "executeAsync()");
        // Restarting a running request first cancels it, so the controller is given the old run
        // through onStationListingChangedEvent before the new run is passed on.
        if (mRequestInProgress) {
            cancel();
        }

        // for callbacks on the same thread
        if (Thread.currentThread().getId() != mCurrentThreadId) {
            // if called from a thread without a looper, callbacks go to the main looper
            mClientHandler = new Handler(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper());
            mCurrentThreadId = Thread.currentThread().getId();
        }
        mRequestInProgress = true;

        // The flag is set before this call so that a cancel made during or after it still reaches
        // the controller.
        mController.onExtvMetadataError(this);
    }

    /**
     * Binds the handler without starting a request, so a caller that rejects the request before
     * sending it still has a handler for onMetadataError to post on.
     */
    final void postErrorResponse(){
        Log.v(TAG, "postErrorResponse()");

        // for callbacks on the same thread
        if (Thread.currentThread().getId() != mCurrentThreadId) {
            // if called from a thread without a looper, callbacks go to the main looper
            mClientHandler = new Handler(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper());
            mCurrentThreadId = Thread.currentThread().getId();
        }

    }

    protected void cancel() {
        Log.v(TAG, "cancel()");

        // Calling cancel on an idle request, or a second time, does nothing.
        if (mRequestInProgress) {
            Log.v(TAG, "Canceling request: " + mRequestId);
            mController.onStationListingChangedEvent(this);
            mRequestInProgress = false;
        }
    }

    protected void onMetadataSuccess(final Bundle data) {
        Log.v(TAG, "onMetadataSuccess()");
    }

    protected void onMetadataError(final MetadataV1.Error error) {
        Log.e(TAG, "onMetadataError()");
        // Cleared before posting, so a later cancel does not reach the controller for a run that
        // has already failed.
        mRequestInProgress = false;
        post(new Runnable() {
            @Override
            public void run() {
                // finalize sets the listener to null, so the posted task checks it when it runs.
                if (mClientListener != null) {
                    mClientListener.onMetadataError(error);
                }
            }
        });
    }

    protected MetadataRequestParcelable toParcelable() {
        return new MetadataRequestParcelable(mRequestType.getRequestTypeId(), mFilter.toParcelable());
    }

    protected void post(Runnable r) {
        if (r != null) {
            mClientHandler.post(r);
        }
    }

    protected String getResponseString(Bundle data) {
        return data.getString("data_response");
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        mClientListener = null;
    }


    protected FilterType getFilter(){
        return mFilter;
    }

    protected String getRequestId(){
        return mRequestId;
    }

    protected RequestType getRequestType(){
        return mRequestType;
    }

    protected boolean isCanceling(){
        return mCanceling;
    }

    protected void setRequestCanceling(boolean canceling){
        mCanceling = canceling;
    }

    protected void setRequestId(String requestId){
        mRequestId = requestId;
    }



}
