package aero.panasonic.inflight.services.ifeservice;

import aero.panasonic.inflight.services.InFlightServices;
import aero.panasonic.inflight.services.data.fs.volley.RequestQueue;
import aero.panasonic.inflight.services.ifeservice.aidl.surveys.ISurveyEventCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.surveys.ISurveysEventService;
import aero.panasonic.inflight.services.security.PrivilegeChecker;
import aero.panasonic.inflight.services.utils.Log;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Handler;
import android.os.Message;
import android.os.RemoteException;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * This class is an event service to give access to survey events and
 * implements {@link ISurveysEventService.Stub}. It allows IFE Applications to
 * register for survey events. It supports the following methods:
 * <ul>
 * <li>{@link #registerSurveyEventController(int, ISurveyEventCallback)}</li>
 * <li>{@link #subscribeSurveyEvent(int, ISurveyEventCallback)}</li>
 * <li>{@link #unsubscribeSurveyEvent(int, ISurveyEventCallback)}</li>
 * <li>{@link #unregisterSurveyEventController(int)}</li>
 * </ul>
 */
public class SurveysEventService extends ISurveysEventService.Stub {

    /** The log keyword for this class. */
    private static final String TAG = SurveysEventService.class.getSimpleName();

    /** The singleton instance of this class. */
    private static SurveysEventService INSTANCE = null;

    /** The application context in which the service operates. */
    private static Context mContext = null;

    private EventHandler mHandler;
    private PrivilegeChecker mPrivilegeChecker;
    private PackageManager mPackageManager;

    /** Volley networking library component responsible for network requests. */
    private RequestQueue requestQueue = null;

    private Map<Integer, ISurveyEventCallback> callbackMap = Collections.synchronizedMap(new HashMap<Integer, ISurveyEventCallback>());

    private volatile int reqeustId = 0;

    /**
     * Private constructor used internally. Prevents instantiation.
     *
     * @param context
     *            is used to retrieve the application context.
     * @param eventHandler
     *            receives the subscribe and unsubscribe requests.
     */
    private SurveysEventService(Context context, EventHandler eventHandler) {
	requestQueue = RequestQueue.getInstance(context,
		InFlightServices.SURVEYS_SERVICE);
	mContext = context;
	this.mHandler = eventHandler;
	mPrivilegeChecker = new PrivilegeChecker(mContext);
	mPackageManager = mContext.getPackageManager();
    }

    /**
     * Get the singleton instance of this class.
     *
     * @param context
     *            is used to retrieve the application context.
     * @param eventHandler
     *            receives the subscribe and unsubscribe requests.
     *
     * @return the singleton instance of this class
     */
    public static SurveysEventService getInstance(Context context,
	    EventHandler eventHandler) {
	Log.v(TAG, "System event service getInstance");
	// Only the first call builds the instance. Later calls return it and ignore their context and
	// eventHandler arguments.
	if (null == INSTANCE) {

	    INSTANCE = new SurveysEventService(context, eventHandler);
	}
	Log.v(TAG, "Returning Instance: " + INSTANCE);
	return INSTANCE;
    }

    private void onIfeServiceAccessRejected(String uid) {
	Log.e(TAG, "aidl call refused for " + uid);
    }

    @Override
    public void registerSurveyEventController(int eventId,
	    ISurveyEventCallback callback) throws RemoteException {
	// Every entry point repeats this check on the caller's package name. A refused call only logs
	// and returns, so the client sees no error.
	if (!mPrivilegeChecker.checkIfeServiceAccessibility(mPackageManager
		.getNameForUid(Binder.getCallingUid()))) {
	    onIfeServiceAccessRejected(mPackageManager
		    .getNameForUid(Binder.getCallingUid()));
	    return;
	}

	// A null callback is ignored. Registering the same eventId again replaces the earlier
	// callback.
	if (null != callback) {
	    callbackMap.put(eventId, callback);
	}

    }

    @Override
    public void subscribeSurveyEvent(int eventId, ISurveyEventCallback callback)
	    throws RemoteException {

	if (!mPrivilegeChecker.checkIfeServiceAccessibility(mPackageManager
		.getNameForUid(Binder.getCallingUid()))) {
	    onIfeServiceAccessRejected(mPackageManager
		    .getNameForUid(Binder.getCallingUid()));
	    return;
	}

	Log.d(TAG, "Received subscribe call for Survey Event Suscription");
	Log.v(TAG, "Thread count: " + Thread.activeCount());

	Message message = new Message();
	// The what code is all that tells this message apart from the unsubscribe one, which uses
	// 18002.
	message.what = 18001;
	message.arg1 = eventId;
	// The handler gets the callback registered for this eventId, not the callback argument. It is
	// null if nothing was registered for the id.
	message.obj = callbackMap.get(eventId);

	// With no handler the request is dropped without notice.
	if (null != mHandler) {
	    mHandler.sendMessage(message);
	}

    }

    @Override
    public void unsubscribeSurveyEvent(int eventId,
	    ISurveyEventCallback callback) throws RemoteException {

	if (!mPrivilegeChecker.checkIfeServiceAccessibility(mPackageManager
		.getNameForUid(Binder.getCallingUid()))) {
	    onIfeServiceAccessRejected(mPackageManager
		    .getNameForUid(Binder.getCallingUid()));
	    return;
	}

	Log.d(TAG, "Received subscribe call for Survey Event Suscription");
	Log.v(TAG, "Thread count: " + Thread.activeCount());

	Message message = new Message();
	message.what = 18002;
	message.arg1 = eventId;
	message.obj = callbackMap.get(eventId);

	if (null != mHandler) {
	    mHandler.sendMessage(message);
	}

    }

    @Override
    public void unregisterSurveyEventController(int eventId)
	    throws RemoteException {

	if (!mPrivilegeChecker.checkIfeServiceAccessibility(mPackageManager
		.getNameForUid(Binder.getCallingUid()))) {
	    onIfeServiceAccessRejected(mPackageManager
		    .getNameForUid(Binder.getCallingUid()));
	    return;
	}

	if (null != callbackMap) {
	    // Only the stored callback is removed here; no message is sent to the handler.
	    callbackMap.remove(eventId);
	}

    }

}
