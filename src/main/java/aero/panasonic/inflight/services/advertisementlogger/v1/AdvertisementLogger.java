package aero.panasonic.inflight.services.advertisementlogger.v1;

import android.content.Context;

/*
 * This class holds an object of AdLoggerController.
 *
 * It uses getInstance() to get the instance of the AdvertisementLogger
 * class, so that singleton object of the class gets created.
 *
 * This class will be exposed to outside world, with methods getInstance(), finalize()
 * and logImpression(). This class has a listener interface
 *
 */

public class AdvertisementLogger {

	private AdLoggerController controller;
	/**
	 * One instance is shared per process and is built from the context of the first caller.
	 */
	private static AdvertisementLogger instance = null;

	/**
	 * Callback interface
	 * notifies onSuccess and onError methods while managing advertisement transactions
	 *
	 */
	public interface Listener {

		/**
		 * Success Notification.
		 *
		 */
		void onSuccess();

		/**
		 * Error condition Notification
		 *
		 */
		void onError(Error error);
	}

	/**
	 * private constructor
	 * creates object of AdLoggerController
	 *
	 */
	private AdvertisementLogger(Context context) {
		controller = new AdLoggerController(context);
	}

	/**
	 * Receive single instance of the AdvertisementLogger class
	 * @param context context used to create the instance
	 * @return the shared AdvertisementLogger instance
	 */
	public static synchronized AdvertisementLogger getInstance(Context context) {
		// Once the instance exists, the context passed to later calls is ignored.
		if (instance == null) {
			instance = new AdvertisementLogger(context);
		}
		return instance;
	}

	/**
	 * send message to controller to log the impression
	 *
	 * @param advertisementItem item whose impression is logged
	 */
	public void logImpression(AdvertisementItem advertisementItem) {
		controller.logImpression(advertisementItem);
	}

	/**
	 * Called when the client object is destroyed
	 *
	 */
	@Override
	protected void finalize() throws Throwable {
		super.finalize();
		// The controller is stopped and the static instance is cleared, so the next getInstance
		// builds a new logger.
		controller.onStop();
		controller = null;
		instance = null;
	}
}
