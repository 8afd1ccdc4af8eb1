/*
 * Owns a dedicated looper thread for flight-map-image messages. run executes on a thread the
 * caller starts: it prepares a Looper, binds a MultiMapListManagerHandler to it and loops until
 * stopLooper quits it. initInstance creates a single instance that getInstance shares, and that
 * instance gives the handler its FlightMapImageEventManager.
 */
package aero.panasonic.inflight.services.ifeservice;

import aero.panasonic.inflight.services.utils.Log;

import android.os.Handler;
import android.os.Looper;

public class MultiMapListManagerThread implements Runnable {
	private static final String TAG = MultiMapListManagerThread.class.getName();
	private MultiMapListManagerHandler messageHandler = null;

	private static MultiMapListManagerThread instance;

	protected FlightMapImageEventManager mFlightMapImageEventManager = null;

	private MultiMapListManagerThread() {
		// The manager singleton is created here only if none exists yet, so the handler always
		// works with that singleton.
		mFlightMapImageEventManager = FlightMapImageEventManager.getInstance();
		if (null == mFlightMapImageEventManager) {
			FlightMapImageEventManager.initInstance();
			mFlightMapImageEventManager = FlightMapImageEventManager.getInstance();
		}
	}

	/**
	 * Only the first call creates the instance; later calls keep the existing one.
	 */
	protected static synchronized void initInstance(Handler eventsHandler) {
		if (instance == null) {
			instance = new MultiMapListManagerThread();
		}
	}

	public static synchronized MultiMapListManagerThread getInstance() {
		return instance;
	}

	/**
	 * Until run has created the handler, getHandler returns null and this throws
	 * NullPointerException, so the thread must be started first.
	 */
	protected Looper getLooper() {
		return messageHandler.getLooper();
	}

	protected Handler getHandler() {
		Log.v(TAG, "Getting MultiMapListManager Handler :" + messageHandler);
		return messageHandler;
	}

	protected void stopLooper() {
		if (null != messageHandler && null != messageHandler.getLooper())
			messageHandler.getLooper().quit();
	}

	@Override
	public void run() {
		Log.v(TAG, "MultiMapListManager Thread started");
		Looper.prepare();
		this.messageHandler = new MultiMapListManagerHandler(this);
		Log.v(TAG, "MultiMapListManager Handler :" + messageHandler);
		Looper.loop();
	}

	/**
	 * Clears only the static reference; it does not quit the looper, which is what stopLooper
	 * does.
	 */
	public static void deleteInstance() {
		instance = null;
	}

}
