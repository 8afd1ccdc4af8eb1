package aero.panasonic.inflight.services.advertisementlogger.v1;

import aero.panasonic.inflight.services.InFlightServices;
import aero.panasonic.inflight.services.ifedataservice.aidl.IDataApi;
import aero.panasonic.inflight.services.ifedataservice.aidl.adlogger.IAdLoggerService;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.ServiceUtil;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Process;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This is an internal class, which uses 3 inner classes to hold
 * HandlerThread, Handler and DataServiceConnection
 *
 * It holds a DataServiceConnection instance, which binds to
 * IfeDataService and establishes connection with IAdLoggerService.
 *
 * It receives event from AdvertisementLogger class and submits the message
 * to the Message Queue of Handler Thread, so that the connection class can
 * receive in it's own thread and send the content to the IAdLoggerService
 *
 */

class AdLoggerController {
	private final static String TAG = AdLoggerController.class.getSimpleName();

	private Context mContext;
	private int callerId;
	private List<RequestBase> pendingRequests;
	private Map<String, RequestBase> requestsById;
	private DataServiceConnection serviceConnection;
	private RequestHandlerThread handlerThread;


	/**
	 * Binds to the data service and starts the request handler thread.
	 *
	 * @param context context used to bind to the data service
	 */
	public AdLoggerController(Context context) {
		Log.v(TAG, "AdLoggerController()");

		// The application context is kept so that onStop unbinds through the same context the
		// binding was made with.
		mContext = context.getApplicationContext();

		// This id names this controller to the service in both isCompatible and
		// sendAdLoggerRequest.
		callerId = hashCode();

		pendingRequests = Collections.synchronizedList(new ArrayList<RequestBase>());
		requestsById = new HashMap<>();

		serviceConnection = new DataServiceConnection();
		ServiceUtil serviceUtil = new ServiceUtil(mContext);
		// Binding completes later, in onServiceConnected, so requests submitted before then wait
		// in pendingRequests.
		serviceUtil.bindToIfeDataService("catalog", serviceConnection);

		handlerThread = new RequestHandlerThread(serviceConnection);
		handlerThread.start();
	}

	/**
	 * Creates an impression request for the given item and submits it
	 * through submitRequest() if the item has an advertisement id and a zone path.
	 *
	 */
	public final void logImpression(AdvertisementItem advertisementItem) {
		Log.v(TAG,"logImpression(): " + String.valueOf(advertisementItem));

		ImpressionRequest request = new ImpressionRequest(this,advertisementItem);

		// Empty strings count as missing, so an item built with the no-argument constructor, whose
		// fields default to "", is always rejected here.
		if (null==advertisementItem
				|| null==advertisementItem.getAdvertisementId() || advertisementItem.getAdvertisementId().isEmpty()
				|| null==advertisementItem.getZonePath() || advertisementItem.getZonePath().isEmpty()) {
			//handle error case
			Log.d(TAG, "Could not log impression as required params were missing");
			return;
		}

		request.submitImpression();
	}

	/**
	 * Submits a request to the handler thread, or keeps it pending
	 * while the service is not connected.
	 *
	 */
	protected final void submitRequest(RequestBase request) {

		// After onStop this is null, and every later request is dropped after logging.
		if (handlerThread == null) {
			Log.e(TAG,"Request Handler Thread is not created.");
			return;
		}
		// Requests go to the handler thread only while connected; otherwise onServiceConnected
		// replays them through executeAsync.
		if (serviceConnection.isConnected()) {
			handlerThread.enqueueRequest(request);
		} else {
			pendingRequests.add(request);
		}
	}

	/**
	 * Stops the handler thread and unbinds from the service,
	 * so that all resources are cleaned up.
	 *
	 */
	public final void onStop() {
		Log.v(TAG, "onStop()");

		// The looper is quit before its messages are removed. The field is then nulled, so later
		// submitRequest calls are dropped.
		if (null != handlerThread) {
			handlerThread.quit();
			handlerThread.clearHandler();
			handlerThread = null;
		}

		if (null != serviceConnection) {
			Log.v(TAG,"unregister()");

			// Nulling the connection makes a second onStop call, for example from finalize, skip
			// the unbind.
			mContext.unbindService(serviceConnection);
			serviceConnection = null;
		}
	}

	/**
	 * called when the client object is destroyed.
	 *
	 */
	@Override
	protected void finalize() throws Throwable {

		super.finalize();
		// The null checks in onStop make this do nothing if onStop already ran.
		onStop();
	}

	/**
	 * Internal class, which holds connection state and Ad Logger service object.
	 *
	 * Holds onServiceConnected() and onServiceDisconnected() methods.
	 * Add two pre-defined methods sendRequest() and cancelRequest()
	 *
	 */
	final class DataServiceConnection implements ServiceConnection {

		private AdLoggerController controller = AdLoggerController.this;
		private IAdLoggerService adLoggerService;

		@Override
		public final void onServiceDisconnected(ComponentName name) {
			Log.v(TAG, "onServiceDisconnected(" + name + ")");
			// isConnected now returns false, so later requests collect in pendingRequests until
			// the next connect.
			adLoggerService = null;
		}

		/**
		 * Service connected notification.
		 *
		 */
		@Override
		public final void onServiceConnected(ComponentName name, IBinder service) {

			// A null binder leaves the service unset, so requests stay pending.
			if (null == service) {
				return;
			}

			Log.v(TAG, "onServiceConnected(" + name + ", " + service.toString() + ")");

			IDataApi dataApi = IDataApi.Stub.asInterface(service);

			// Get Ad Logger service interface
			if (dataApi != null) {
				try {
					adLoggerService = IAdLoggerService.Stub.asInterface(
							dataApi.requestService(
									controller.mContext.getPackageName(),
									InFlightServices.INTERNAL.name()));

					// The first argument to isCompatible is 0. If the check fails, the service is
					// cleared, so nothing is sent and requests keep queueing.
					if (null != adLoggerService) {
						// Check compatibility.
						if (adLoggerService.isCompatible(
								0, controller.callerId)) {
							// Execute Pending Requests
							if (null != controller.pendingRequests && controller.pendingRequests.size() > 0) {
								Log.v(TAG, "Executing pending requests");
								List<RequestBase> requests;
								synchronized (controller.pendingRequests) {
									requests = new ArrayList<>(controller.pendingRequests);
									controller.pendingRequests.clear();
								}
								// The service is set at this point, so each replayed request
								// reaches the handler thread through submitRequest.
								for (RequestBase request : requests) {
									request.executeAsync();
								}
							}
						} else {
							adLoggerService = null;
						}
					}
				} catch (RemoteException e) {
					Log.exception(e);
					// A failed remote call leaves the controller disconnected.
					adLoggerService = null;
				}
			} else {
				adLoggerService = null;
			}
		}

		/**
		 * Sends the request to the Ad Logger service, or keeps it pending
		 * while the service is not connected.
		 *
		 */
		protected final void sendRequest(RequestBase request) {

			if (null == request) return;

			if (isConnected()) {
				Log.v(TAG, "Send impression log request");
				try {
					// The service returns an id, and the request is recorded under it in
					// requestsById.
					final String requestId =
							adLoggerService.sendAdLoggerRequest(controller.callerId, request.buildRequestParcelable());

					controller.requestsById.put(requestId, request);
				} catch (RemoteException e) {
					Log.exception(e);
				}
			} else {
				// If the connection dropped after the request was queued, the request goes back to
				// pendingRequests.
				controller.pendingRequests.add(request);
			}
		}

		protected final void cancelRequest() {
			Log.v(TAG, "cancelRequest()");

			isConnected();
		}

		protected final boolean isConnected() {
			return (null != adLoggerService);
		}
	}

	/**
	 * HandlerThread whose looper receives the messages that submit requests.
	 * Requests queued before the looper is prepared are kept and sent afterwards.
	 *
	 */
	static final class RequestHandlerThread extends HandlerThread {

		private DataServiceConnection connection;
		private RequestHandler handler = null;
		private ArrayList<Message> pendingMessages;

		public RequestHandlerThread(DataServiceConnection connection) {

			// The thread runs at background priority, so remote calls stay off the caller's
			// thread.
			super(TAG + ".HandlerThread", Process.THREAD_PRIORITY_BACKGROUND);

			this.connection = connection;
			this.pendingMessages = new ArrayList<Message>();
		}

		/**
		 * The handler can only be made here, once the looper exists. Messages parked before this
		 * point are then sent in arrival order.
		 */
		@Override
		protected final void onLooperPrepared() {
			super.onLooperPrepared();

			synchronized (pendingMessages) {
				// Create the handler on this thread's looper
				this.handler = new RequestHandler(getLooper(), connection);

				if (null != pendingMessages && !pendingMessages.isEmpty()) {
					while (!pendingMessages.isEmpty()) {
						handler.sendMessage(pendingMessages.remove(0));
					}
				}
			}
		}

		/**
		 * All four message kinds are removed. After this, enqueueRequest parks messages in
		 * pendingMessages.
		 */
		protected final void clearHandler() {
			if (null != this.handler) {
				this.handler.removeMessages(RequestHandler.MessageId.MsgNotifyResponse.ordinal());
				this.handler.removeMessages(RequestHandler.MessageId.MsgCancelRequest.ordinal());
				this.handler.removeMessages(RequestHandler.MessageId.MsgSendRequest.ordinal());
				this.handler.removeMessages(RequestHandler.MessageId.MsgNotifyError.ordinal());
				this.handler = null;
			}
		}

		protected final void enqueueRequest(RequestBase request) {
			Log.v(TAG,"sendLogImpressionRequestToHandler() "+ request.toString());

			Message message = new Message();
			message.obj = request;
			Bundle bundle = new Bundle();
			bundle.putParcelable("RequestParcelable", request.buildRequestParcelable());
			message.setData(bundle);
			// The ordinal is used as the message code, and handleMessage maps it back with
			// values()[what].
			message.what = RequestHandler.MessageId.MsgSendRequest.ordinal();

			// Until onLooperPrepared has run, the handler is null and the message is parked.
			synchronized (pendingMessages) {
				if (null != handler) {
					handler.sendMessage(message);
				} else {
					pendingMessages.add(message);
				}
			}
		}
	}

	/**
	 * Handles the messages posted to the request handler thread.
	 *
	 */
	static final class RequestHandler extends Handler {

		// Message Id's the Handler will understand
		public enum MessageId {
			/**
			 * The order of these constants defines the message codes, so reordering them changes
			 * which case handles a message.
			 */
			MsgSendRequest, // Send Request to service
			MsgNotifyResponse, // Notify: Response
			MsgNotifyError, // Notify: Error
			MsgCancelRequest, // Cancel Request
		}

		private DataServiceConnection connection;


		/**
		 * Initializes a new instance of the Ad Log request message queue handler
		 * @param looper Message Looper
		 * @param connection Data Service Connection object
		 */
		public RequestHandler(Looper looper, DataServiceConnection connection) {
			super(looper);

			this.connection = connection;
		}

		@Override
		public final void handleMessage(Message message) {

			Log.v(TAG, "handleMessage() " + message.toString());

			// A what value outside 0 to 3 throws ArrayIndexOutOfBoundsException.
			final RequestHandler.MessageId currentMessageId = RequestHandler.MessageId.values()[message.what];
			final Bundle data = message.getData();
			final Object holder = message.obj;

			// Process command
			switch (currentMessageId) {

				case MsgSendRequest:
					// Invoked by Controller
					connection.sendRequest((RequestBase)message.obj);
					break;

				case MsgNotifyError:
					// Notify an Error
					RequestBase requestBase = (RequestBase)message.obj;
					if (requestBase != null) {
						int errorId = data.getInt("ERROR_ID");

					}
					break;

				case MsgNotifyResponse:
					// Notify a Response
					RequestBase requestBase_ = (RequestBase)message.obj;
					// The response Bundle is read from the "RESPONSE" key and is passed on only
					// when obj holds a request.
					Bundle response = (Bundle)data.getParcelable("RESPONSE");
					if (requestBase_ != null) {
						requestBase_.onResponse(response);
					}
					break;

				case MsgCancelRequest:
					Object cancelRequest = message.obj;
					connection.cancelRequest();
					break;
			}
		}
	}

}
