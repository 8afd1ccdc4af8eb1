/*
 * Tracks which onboard system services exist, and their states, by binding to two remote services.
 * When the data service connects, it registers a result callback and asks, on background threads,
 * for the available-services list and the seat-services list. Each answer is matched by request id
 * to the pending request object, which was built with an internal listener that forwards readiness
 * to the caller's listener. The other service pushes per-service JSON events that update a shared
 * map keyed by service code and notify the state or list-change listener. Callers can queue list
 * requests or cancellations on a main-looper handler, and must call stop to unregister and unbind.
 */
package aero.panasonic.inflight.services.servicecontrol;

import aero.panasonic.inflight.services.ifedataservice.aidl.IDataApi;
import aero.panasonic.inflight.services.ifedataservice.aidl.ISystemServiceInfoCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.IIfeServiceApi;
import aero.panasonic.inflight.services.ifeservice.aidl.ISystemServiceEventCallback;
import aero.panasonic.inflight.services.service.DataError;
import aero.panasonic.inflight.services.servicecontrol.SystemServiceV1.AvailableServicesListChangedListener;
import aero.panasonic.inflight.services.servicecontrol.SystemServiceV1.AvailableServicesListReadyListener;
import aero.panasonic.inflight.services.servicecontrol.SystemServiceV1.ServiceState;
import aero.panasonic.inflight.services.servicecontrol.SystemServiceV1.ServiceStateChangedListener;
import aero.panasonic.inflight.services.servicecontrol.SystemServiceV1.SystemServiceInfo;
import aero.panasonic.inflight.services.servicecontrol.SystemServiceV1.SystemServiceInfoError;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.ServiceUtil;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One instance per caller. Its hash code serves as the callback id for every registration,
 * request, cancel and unregister sent to both remote services.
 */
class SeatController {

	private static final String TAG = "isUiRunningTest";

	/**
	 * Owns the data-service binder and the two pending requests, one per list type. A field set to
	 * null means no response of that type is expected.
	 */
	private class IfeDataServiceConnection implements ServiceConnection {

		private final String logTag = IfeDataServiceConnection.class.getSimpleName();
		private IDataApi dataApi = null;
		/**
		 * The available-services request currently awaiting a response. It is matched by its
		 * request id in the callbacks below.
		 */
		private SystemServicesRequestBase availableServicesRequest = null;
		private SystemServicesRequestBase seatServicesRequest = null;

		@Override
		public void onServiceConnected(ComponentName className, IBinder service) {
			Log.v(logTag, "onServiceConnected(" + className + ")");
			if (service != null) {
				dataApi = IDataApi.Stub.asInterface(service);
			}
			if (dataApi != null) {
				Log.v(logTag, "Service bound succeed!");
				try {
					// The callback must be registered before the fetches below, or their responses
					// could arrive with nothing registered to receive them.
					dataApi.registerSystemServiceInfo(infoCallback, callbackId);
					Log.v(logTag, "register callback succeed!");
					// Both fetches run at once on separate threads, so the two lists may arrive in
					// either order.
					fetchAvailableServices();
					fetchSeatServices();
				} catch (RemoteException e) {
					e.printStackTrace();
					Log.e(logTag, "aidl call error!");
				}
			}
		}
		
		/**
		 * Replaces any pending available-services request with a fresh one tied to
		 * internalListener, then makes the remote call off the calling thread. A reconnect or a
		 * connection reset therefore starts over instead of reusing an old request.
		 */
		public final void fetchAvailableServices() {
			Log.v(logTag, "fetchSystemServiceInfo()");
			availableServicesRequest = new AvailableServicesRequest(SeatController.this, internalListener);
			new Thread(new Runnable() {
				@Override
				public void run() {
					try {
						// The ready flag is cleared before the request goes out, so readiness is
						// only reported again after a new response.
						getSeatController().servicesListReady = false;
						// The binder is read once into a local, so a disconnect during the call
						// cannot turn it null between the check and its use.
						IDataApi api = dataApi;
						if (api == null) {
							return;
						}
						// onSystemServicesListSuccess is synchronized on this same callback
						// object. Holding that lock while the id is stored makes a fast response
						// wait until the id it must match is in place.
						synchronized (infoCallback) {
							availableServicesRequest.setRequestId(api.getAvailableServiceList(getSeatController().callbackId));
						}
					} catch (RemoteException e) {
						Log.exception(e);
					}
				}
			}).start();
		}
		
		/**
		 * Works like fetchAvailableServices but for the seat list, and clears
		 * seatServicesListReady instead.
		 */
		public final void fetchSeatServices() {
			Log.v(logTag, "fetchSeatServiceInfo()");
			seatServicesRequest = new SeatServicesRequest(SeatController.this, internalListener);
			new Thread(new Runnable() {
				@Override
				public void run() {
					try {
						getSeatController().seatServicesListReady = false;
						IDataApi api = dataApi;
						if (api == null) {
							return;
						}
						synchronized (infoCallback) {
							seatServicesRequest.setRequestId(api.getSeatServiceList(getSeatController().callbackId));
						}
					} catch (RemoteException e) {
						Log.exception(e);
					}
				}
			}).start();
		}
		
		final SeatController getSeatController() {
			return SeatController.this;
		}

		/**
		 * Only drops the binder. Pending request fields stay set, and later calls see isConnected
		 * as false.
		 */
		@Override
		public void onServiceDisconnected(ComponentName className) {
			Log.v(logTag, "onServiceDisconnected(" + className + ")");
			dataApi = null;
		}
		
		/**
		 * Reuses the stored availableServicesRequest. When connected, the old id is cancelled
		 * remotely but the object is kept and gets a new id from the new call. When not connected,
		 * cancelRequest clears the field and nothing is sent.
		 */
		public final void requestAvailableServices() {
			Log.v(logTag, "getAvailbaleServicesList()");
			if (availableServicesRequest != null) {
				cancelRequest(availableServicesRequest);
			}
			if (isConnected()) {
				Log.v(logTag, availableServicesRequest.toString());
				new Thread(new Runnable() {
					@Override
					public void run() {
						try {
							availableServicesRequest.setRequestId(dataApi.getAvailableServiceList(getSeatController().callbackId));
						} catch (RemoteException e) {
							Log.exception(e);
						}
					}
				}).start();
			}
		}
		
		/**
		 * Unlike the available path, this only replaces the pending seat request. The earlier one
		 * is not cancelled, and its later response no longer matches.
		 */
		public final void requestSeatServices(SystemServicesRequestBase request) {
			Log.v(logTag, "getSeatServicesList()");
			seatServicesRequest = request;
			if (isConnected()) {
				Log.v(logTag, seatServicesRequest.toString());
				Log.v(logTag, seatServicesRequest.toString());
				new Thread(new Runnable() {
					@Override
					public void run() {
						try {
							seatServicesRequest.setRequestId(dataApi.getSeatServiceList(getSeatController().callbackId));
						} catch (RemoteException e) {
							Log.exception(e);
						}
					}
				}).start();
			}
		}

		/**
		 * Nothing is sent when unbound; the pending request of the same type is dropped instead.
		 */
		public final void cancelRequest(SystemServicesRequestBase request) {
			// When connected, the field is left in place: the remote side is asked to cancel by
			// callbackId and the request's current id.
			if (isConnected()) {
				try {
					dataApi.cancelRequest(callbackId, request.getRequestId());
				} catch (RemoteException e) {
					e.printStackTrace();
					Log.e(logTag, "aidl call error!");
				}
			} else if (request instanceof SeatServicesRequest) {
				seatServicesRequest = null;
			} else {
				availableServicesRequest = null;
			}
		}

		/**
		 * Only unregisters the result callback. Unbinding is done separately by stop.
		 */
		public final void unregister() {
			Log.v(logTag, "unregister()");
			if (dataApi != null) {
				try {
					dataApi.unregisterSystemServiceInfo(callbackId);
				} catch (RemoteException e) {
					e.printStackTrace();
					Log.e(logTag, e.toString());
				}
			}
		}

		private boolean isConnected() {
			return dataApi != null;
		}

		/**
		 * Receives results for both request types. Responses carry the JSON in "data_response",
		 * plus "request_id" and "request_type".
		 */
		private ISystemServiceInfoCallback infoCallback = new ISystemServiceInfoCallback.Stub() {
			@Override
			public synchronized void onSystemServicesListSuccess(Bundle serviceInfoList)
					throws RemoteException {
				Log.v(logTag, "onSystemServicesListSuccess()");
				String jsonString = serviceInfoList.getString("data_response");
				if (jsonString == null) {
					Log.e(logTag, "the response string is null");
				} else {
					String requestId = serviceInfoList.getString("request_id");
					String requestType = serviceInfoList.getString("request_type");
					if(requestId == null || requestType == null) {
						Log.e(logTag, "requestId=" + requestId + ", requestType=" + requestType);
						Log.e(logTag, "requestType or/and requestType is null from aidl call onSystemServicesListSuccess()");
						return;
					} 
					
					// The id is compared case-insensitively and checked against the available
					// request first. If the id matches but the type does not, the seat request is
					// not tried and the response is dropped.
					if(availableServicesRequest != null && requestId.equalsIgnoreCase(availableServicesRequest.getRequestId())) {
						if(requestType.equalsIgnoreCase(availableServicesRequest.getRequestType().name())) {
							availableServicesRequest.onAvailableServicesListReceived(jsonString);
							// The field is cleared after delivery, so a repeated response with the
							// same id falls through to the log branch.
							availableServicesRequest = null;
						}
					}
					else if(seatServicesRequest != null && requestId.equalsIgnoreCase(seatServicesRequest.getRequestId())) {
						if(requestType.equalsIgnoreCase(seatServicesRequest.getRequestType().name())) {
							seatServicesRequest.onSeatServicesListReceived(jsonString);
							seatServicesRequest = null;
						}
					}
					else {
						Log.v(logTag, "receiving json string: " + jsonString);
						Log.v(logTag, "but the requestId or requestType is not correct: ");
						Log.v(logTag, "incoming requestId=" + requestId + ", requestType=" + requestType);
					}
					
				}

			}

			// Not synchronized, unlike the success callback, and ids are compared exactly with
			// null-safe TextUtils.equals. Neither pending field is cleared here.
			@Override
			public void onSystemServicesInfoRequestError(int errorId, String requestId)
					throws RemoteException {
				Log.v(logTag, "onSystemServicesInfoRequestError()");
				new ServiceUtil(mContext);
				// On a seatback, only seat-list errors are reported. An available-list error is
				// turned into a ready signal, so the caller still gets one. Off a seatback, the
				// roles are reversed.
				if(ServiceUtil.isOnSeatback()) {
					if(seatServicesRequest != null && TextUtils.equals(seatServicesRequest.getRequestId(), requestId)) {
						SystemServiceInfoError error = SystemServiceInfoError.SYSTEM_SERVICE_INFO_ERROR_UNKNOWN;
						// Maps data errors to list errors: missing required field becomes bad
						// request, server error becomes connection error, service not found stays
						// service not found, and anything else becomes unknown.
						switch (DataError.getDataErrorById(errorId)) {
							case DATA_ERROR_REQUIRED_FIELD_MISSING:
								error = SystemServiceInfoError.SYSTEM_SERVICE_INFO_ERROR_BAD_REQUEST;
								break;
							case DATA_ERROR_SERVER_ERROR:
								error = SystemServiceInfoError.SYSTEM_SERVICE_INFO_ERROR_CONNECTION_ERROR;
								break;
							case DATA_ERROR_SERVICE_NOT_FOUND:
								error = SystemServiceInfoError.SYSTEM_SERVICE_INFO_ERROR_SERVICE_NOT_FOUND;
								break;
							default:
								error = SystemServiceInfoError.SYSTEM_SERVICE_INFO_ERROR_UNKNOWN;
								break;
						}
						seatServicesRequest.onAvailableServicesListError(error);
					}
					else if(availableServicesRequest != null && TextUtils.equals(availableServicesRequest.getRequestId(), requestId)) {
						Log.v(logTag, "on seatback - ignoring error. triggering onAvailableServicesListReady");
						internalListener.onAvailableServicesListReady();
					}
				}
				else if(!ServiceUtil.isOnSeatback()){
					if(availableServicesRequest != null && TextUtils.equals(availableServicesRequest.getRequestId(), requestId)) {
						SystemServiceInfoError error = SystemServiceInfoError.SYSTEM_SERVICE_INFO_ERROR_UNKNOWN;
						switch (DataError.getDataErrorById(errorId)) {
							case DATA_ERROR_REQUIRED_FIELD_MISSING:
								error = SystemServiceInfoError.SYSTEM_SERVICE_INFO_ERROR_BAD_REQUEST;
								break;
							case DATA_ERROR_SERVER_ERROR:
								error = SystemServiceInfoError.SYSTEM_SERVICE_INFO_ERROR_CONNECTION_ERROR;
								break;
							case DATA_ERROR_SERVICE_NOT_FOUND:
								error = SystemServiceInfoError.SYSTEM_SERVICE_INFO_ERROR_SERVICE_NOT_FOUND;
								break;
							default:
								error = SystemServiceInfoError.SYSTEM_SERVICE_INFO_ERROR_UNKNOWN;
								break;
						}
						availableServicesRequest.onAvailableServicesListError(error);
					}
					else if(seatServicesRequest != null && TextUtils.equals(seatServicesRequest.getRequestId(), requestId)) {
						Log.v(logTag, "not on seatback - ignoring error. triggering onSeatServicesListReady");
						internalListener.onSeatServicesListReady();
					}
				}
			}
		};
	}
	
	/**
	 * Binds to the event service. It registers this controller with eventCallback and subscribes
	 * to per-service events.
	 */
	private class IfeServiceConnection implements ServiceConnection {

		private IIfeServiceApi service = null;

		@Override
		public void onServiceConnected(ComponentName name, IBinder iBinder) {
			Log.v(TAG, "IfeServiceConnection.onServiceConnected(" + name + ")");
			service = IIfeServiceApi.Stub.asInterface(iBinder);
			if (service != null) {
				Log.v(TAG, "bind to IfeService succeed");
				try {
					// Registration comes before subscription, so events are only requested once a
					// callback is registered to receive them.
					service.registerSystemServiceController(callbackId, eventCallback);
					service.subscribeSystemServiceEvent(callbackId);
				} catch (RemoteException e) {
					e.printStackTrace();
					Log.e(TAG, "IfeServiceConnection.onServiceConnected()");
				}
			}
		}

		@Override
		public void onServiceDisconnected(ComponentName name) {
			Log.v(TAG, "IfeServiceConnection.onServiceDisconnected(" + name + ")");
			service = null;
		}

		/**
		 * stop calls this before unregisterController, reversing the connect order.
		 */
		public final void unsubscribeEvents() {
			if (service != null) {
				try {
					service.unsubscribeSystemServiceEvent(callbackId);
				} catch (RemoteException e) {
					e.printStackTrace();
					Log.e(TAG, "IfeServiceConnection.unsubscribe() error!");
				}
			}
		}

		public final void unregisterController() {
			if (service != null) {
				try {
					service.unregisterSystemServiceController(callbackId);
				} catch (RemoteException e) {
					e.printStackTrace();
					Log.e(TAG, "IfeServiceConnection.unregister() error!");
				}
			}
		}

		private ISystemServiceEventCallback eventCallback = new ISystemServiceEventCallback.Stub() {

			// After the remote side resets, both lists are fetched again. This clears both ready
			// flags until the new responses arrive.
			@Override
			public void onConnectionReset() throws RemoteException {
				ifeDataServiceConnection.fetchAvailableServices();
				ifeDataServiceConnection.fetchSeatServices();
			}

			@Override
			public void onSystemServiceEventUpdate(String s) throws RemoteException {
				try {
					Log.v(TAG, "onSystemServiceEventUpdate() " + s);
					JSONObject json = new JSONObject(s);
					SystemServiceInfo serviceInfo = new SystemServiceInfo(json);
					SystemServiceInfo oldInfo;
					synchronized (serviceMap) {
						oldInfo = serviceMap.get(serviceInfo.getServiceCode());
						if (oldInfo != null) {
							oldInfo.setServiceState(serviceInfo.getServiceState());
						} else {
							serviceMap.put(serviceInfo.getServiceCode(), serviceInfo);
						}
					}
					// Listeners are called after the map lock is released. A state change passes
					// the updated existing entry. A new entry passes a fresh snapshot of the whole
					// map to the list listener.
					if (oldInfo != null) {
						if (stateChangedListener != null) {
							stateChangedListener.onServiceStateChanged(oldInfo);
						}
					} else if (listChangedListener != null) {
						listChangedListener.onAvailableServicesListChanged(getAvailableServicesList());
					}

				} catch (JSONException e) {
					e.printStackTrace();
					Log.e(TAG, "ISystemServiceEventCallback.onSystemServiceEventUpdate() parsing json string error: " + s);
				}
			}
		};
	}

	private Context mContext;
	private AvailableServicesListReadyListener readyListener;
	private AvailableServicesListChangedListener listChangedListener;
	private ServiceStateChangedListener stateChangedListener;
	/**
	 * Keyed by service code and guarded by its own monitor. It is shared by the event thread, the
	 * request callbacks via updateServiceMap, and readers.
	 */
	private HashMap<String, SystemServiceInfo> serviceMap;
	private IfeDataServiceConnection ifeDataServiceConnection;
	private IfeServiceConnection ifeServiceConnection;
	private ControllerHandler handler;
	private int callbackId;
	/**
	 * The two flags record which lists have been reported since the last fetch. Together they
	 * decide when readyListener is released.
	 */
	private boolean servicesListReady;
	private boolean seatServicesListReady;
	/**
	 * Forwards readiness to the caller's listener until both lists are ready. For example, if the
	 * available list is ready first, the listener is kept; once the seat list is also ready, it is
	 * nulled. Later signals then reach only the list-change listener.
	 */
	private AvailableServicesListReadyListener internalListener = new AvailableServicesListReadyListener() {
		public void onAvailableServicesListReady() {
			// Locks on this listener object, so the available and seat ready paths cannot
			// interleave their flag checks.
			synchronized (this) {
				if (readyListener != null) {
					readyListener.onAvailableServicesListReady();
					servicesListReady = true;
					if(seatServicesListReady) {
						readyListener = null;
					}
				}
				if (listChangedListener != null) {
					listChangedListener.onAvailableServicesListChanged(getAvailableServicesList());
				}
			}
		}

		// The first error is forwarded and releases the caller's listener, so neither later ready
		// signals nor errors reach it.
		@Override
		public void onAvailableServicesListError() {
			if (readyListener != null) {
				readyListener.onAvailableServicesListError();
				readyListener = null;
			}
		};
		
		@Override
		public void onSeatServicesListReady() {
			synchronized (this) {
				if (readyListener != null) {
					readyListener.onSeatServicesListReady();
					seatServicesListReady = true;
					if(servicesListReady) {
						readyListener = null;
					}					
				}
				if (listChangedListener != null) {
					listChangedListener.onAvailableServicesListChanged(getAvailableServicesList());
				}
			}
		}
	};

	/**
	 * Binding starts right away. Results arrive through the connection callbacks, and the ready
	 * listener is the only way to know when both lists have arrived.
	 */
	public SeatController(Context context, AvailableServicesListReadyListener listener) {
		this.mContext = context;
		this.readyListener = listener;
		callbackId = this.hashCode();
		serviceMap = new HashMap<String, SystemServiceInfo>();
		ifeDataServiceConnection = new IfeDataServiceConnection();
		ifeServiceConnection = new IfeServiceConnection();
		// The handler keeps its own reference to the data connection, so queued requests go to
		// that connection object.
		handler = new ControllerHandler(ifeDataServiceConnection);
		
		ServiceUtil serviceUtil = new ServiceUtil(mContext);
		serviceUtil.bindToIfeDataService("systemservice", ifeDataServiceConnection);
		serviceUtil.bindToIfeService(ifeServiceConnection, 73);
	}
	
	/**
	 * Returns a new list holding the map's current entries. Later map changes do not alter it, but
	 * the entries themselves are shared with the map.
	 */
	public final List<SystemServiceInfo> getAvailableServicesList() {
		synchronized (serviceMap) {
			return new ArrayList<SystemServiceInfo>(serviceMap.values());
		}
	}
	
	/**
	 * Filters the current map by a service type equal to "seat". Each entry's type must be
	 * non-null for this comparison.
	 */
	public final List<SystemServiceInfo> getSeatServicesList() {
		ArrayList<SystemServiceInfo> serviceList = new ArrayList<SystemServiceInfo>();
		synchronized (serviceMap) {
			for(SystemServiceInfo serviceInfo : serviceMap.values()) {
				if(serviceInfo.getServiceType().equals("seat")) {
					serviceList.add(serviceInfo);
				}
			}
		}
		return serviceList;
	}

	/**
	 * Merges by service code: listed codes are inserted or overwritten, and codes not in the list
	 * stay in the map. A null list throws.
	 */
	public final void updateServiceMap(List<SystemServiceInfo> newList) {
		synchronized (serviceMap) {
			for (SystemServiceInfo entry : newList) {
				serviceMap.put(entry.getServiceCode(), entry);
			}
		}
	}

	/**
	 * A code with no entry in the map yields null.
	 */
	public final ServiceState getServiceState(String serviceCode) throws SystemServiceInvalidServiceCodeException {
		synchronized (serviceMap) {
			if (serviceMap.get(serviceCode) != null) {
				return serviceMap.get(serviceCode).getServiceState();
			} else {
				return null;
			}
		}
	}

	/**
	 * Unregisters before unbinding on each connection. The connection fields are then nulled, so a
	 * second call only logs.
	 */
	final void stop() {
		Log.v(TAG, "SeatController stopped");
		if (ifeDataServiceConnection != null) {
			ifeDataServiceConnection.unregister();
			mContext.unbindService(ifeDataServiceConnection);
		}
		if (ifeServiceConnection != null) {
			ifeServiceConnection.unsubscribeEvents();
			ifeServiceConnection.unregisterController();
			mContext.unbindService(ifeServiceConnection);
		}
		ifeDataServiceConnection = null;
		ifeServiceConnection = null;
	}

	/**
	 * Only queues the request. It is sent later on the main thread by ControllerHandler.
	 */
	public final void sendSystemServiceInfoRequest(SystemServicesRequestBase request) {
		handler.sendSystemServiceInfoRequest(request);
	}

	public final void cancelRequest(SystemServicesRequestBase request) {
		handler.cancelRequest(request);
	}

	public final void setAvailableServicesListChangedListener(AvailableServicesListChangedListener listener) {
		this.listChangedListener = listener;
	}

	public final void setServiceStateChangedListener(ServiceStateChangedListener listener) {
		this.stateChangedListener = listener;
	}

	public final Handler getHandler() {
		return handler;
	}

	/**
	 * Runs on the main looper, so requests and cancels are serialized in the order they were
	 * queued, whatever thread sent them. What 1 sends a request and what 2 cancels one.
	 */
	static final class ControllerHandler extends Handler {
		private IfeDataServiceConnection dataServiceConnection;

		public ControllerHandler(IfeDataServiceConnection ifeDataServiceConnection) {
			super(Looper.getMainLooper());
			this.dataServiceConnection = ifeDataServiceConnection;
			if (dataServiceConnection == null) {
				Log.e(TAG, "ifeDataServiceConnection is null!");
			}
		}

		@Override
		public final void handleMessage(Message msg) {
			Log.v(TAG, "handleMessage() " + msg.what);
			switch (msg.what) {
				// Dispatch depends on the request's runtime class, and other types are ignored.
				// For an available-services request the stored availableServicesRequest is reused;
				// msg.obj is stored first only when none is stored.
				case 1: {
					if(msg.obj instanceof AvailableServicesRequest) {
						if (dataServiceConnection.availableServicesRequest == null) {
							dataServiceConnection.availableServicesRequest = (SystemServicesRequestBase) msg.obj;
						}
						dataServiceConnection.requestAvailableServices();
					}
					else if(msg.obj instanceof SeatServicesRequest) {
						SystemServicesRequestBase request = (SystemServicesRequestBase) msg.obj;
						dataServiceConnection.requestSeatServices(request);
					}
					break;
				}
				case 2: {
					// Cancellation accepts any request subtype. With no binder, its effect depends
					// on the subtype, as in IfeDataServiceConnection.cancelRequest.
					if (msg.obj instanceof SystemServicesRequestBase) {
						SystemServicesRequestBase request = (SystemServicesRequestBase) msg.obj;
						dataServiceConnection.cancelRequest(request);
					}
					break;
				}
			}
		}

		public final void sendSystemServiceInfoRequest(SystemServicesRequestBase request) {
			Log.v(TAG, "sendSystemServiceInfoRequest() ");
			Message msg = this.obtainMessage(1);
			msg.obj = request;
			sendMessage(msg);
		}

		/**
		 * Because the queue is ordered, a cancel posted after a send is handled after that send is
		 * dispatched.
		 */
		public final void cancelRequest(SystemServicesRequestBase request) {
			Log.v(TAG, "cancelRequest() ");
			Message msg = this.obtainMessage(2);
			msg.obj = request;
			sendMessage(msg);
		}
	}
}
