package aero.panasonic.inflight.services.extvmetadata;

import aero.panasonic.inflight.services.ifedataservice.aidl.ExtvMetadataRequestParcelable;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

/**
 * Base for one metadata request. It holds the controller the request is submitted to, its type and
 * id, and the client Handler on which results reach the listener.
 */
abstract class RequestBase {

	/*======================================================================================================================
	* MEMBER VARIABLES
	*=====================================================================================================================*/
	private ExtvMetadataController			controller;
	private String							mRequestId;
	private RequestType						mRequestType;
	private Handler							mClientHandler;
	protected ExtvMetadataV1.Listener		listener;
	
	private static final String TAG = RequestBase.class.getSimpleName();
	
	/*======================================================================================================================
	* CONSTRUCTORS
	*=====================================================================================================================*/
	public RequestBase(final ExtvMetadataController controller, final RequestType requestType, ExtvMetadataV1.Listener listener) {
		
		this.controller = controller;
		mRequestType = requestType;
		this.listener = listener;

		// The client Handler is created only when both controller and listener are non-null.
		// post() and every callback depend on it, so callers must pass both.
		if (controller == null) {
			Log.e(TAG, "ExtvMetadataController cannot be null!");
		} 
		else if(listener == null) {
			Log.w(TAG, "ExtvMetadataListener is null!");
		}
		else if (mClientHandler == null) {

			// Binds callbacks to the creating thread's looper. A thread without a looper falls
			// back to the main looper, so listener calls always run on a looper thread.
			mClientHandler = new Handler(null == Looper.myLooper() ? Looper.getMainLooper() : Looper.myLooper());
		}
	}
	
	/*======================================================================================================================
	* METHODS 
	*=====================================================================================================================*/
	/**
	* parsing the json string which returned
	*
	* @param jsonStr
	*        - The string to be parsed
	*/
	protected abstract Object parsingJson(final String jsonStr);

	public abstract ExtvMetadataRequestParcelable toExtvMetadataRequestParcelable();
	
	/**
	 * This method is used to submit request to controller to executes the request asynchronously.
	 */
	public void executeAsync() {

		controller.sendRequest(this);
	}
	
	
	/**
	 * This method is used to submit the request to the controller for cancellation.
	 */
	public void cancel() {

		controller.cancelRequest(this);
	}
	
	public abstract void onExtvMetadataReceived(Bundle response);
	
	/**
	 * By default the error code is ignored; subclasses override this when they need it.
	 */
	public void onDataError(int errorCode) {return;}
	
	/**
    * This method is used to post a runnable to the client Handler, which runs on
    * the current thread's looper or, if there is none, the main looper.
    *
    * @param runnable
    *        - The Runnable, usually created as anonymous class.
    */
	public void post(final Runnable runnable) {

		mClientHandler.post(runnable);
	}

	/**
	 * This method is used to send the ExtvMetadataError received by client to upper-layer (client) listeners.
	 *
	 * @param error
	 *        - The ExtvMetadataError.
	 */
	public void onExtvMetadataError(final ExtvMetadataV1.Error error) {

		// Posted rather than called directly, so the listener runs on the client Handler's thread
		// just like successful results.
		post(new Runnable()
		{

			@Override
			public void run() {
				
				if (listener != null) {	
					listener.onExtvMetadataError(error);
				} else {
					Log.e(TAG, "error received, but the listener is null. " + "error: " + error.toString());
				}
			}
		});

	}
    
    public String getRequestId() {
        return mRequestId;
    }

    public void setRequestId(String requestId) {
        // A null id is stored as "", so getRequestId returns null only if setRequestId was never
        // called.
        mRequestId = requestId == null ? "" : requestId;
    }

    public RequestType getRequestType() {
    	return mRequestType;
    }

}
