package aero.panasonic.inflight.services.service;

import aero.panasonic.inflight.services.ifedataservice.aidl.ICatalogCallback;
import aero.panasonic.inflight.services.ifedataservice.aidl.IComponentCallback;
import aero.panasonic.inflight.services.ifedataservice.aidl.ICrewSessionCallback;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.ServiceType;

import android.app.Service;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteCallbackList;
import android.os.RemoteException;
import java.util.HashMap;

/**
 * Hosts one callback list per service type. Each client registers under an integer refId, which is
 * stored as the binder cookie and used to route responses and cancellations.
 */
public class IfeDataService extends Service {

	/**
	 * Static so the callback lists can post to it. It must be assigned before any registered
	 * client process dies, because onCallbackDied sends on it.
	 */
	static EventHandler handler;

	private RequestManager callbackManager = null;

	final class EventHandler extends Handler {

		public EventHandler(Looper looper) {
			super(looper);
		};
	}

	/**
	 * Callbacks for component upload requests, keyed by refId. The map holds at most one callback
	 * per refId, while the base list also watches for binder death.
	 */
	private final class ComponentCallbackList extends RemoteCallbackList<IComponentCallback> {

		private final String TAG = ComponentCallbackList.class.getSimpleName();
		private final HashMap<Integer, IComponentCallback> callbacksByRefId = new HashMap<Integer, IComponentCallback>();

		private ComponentCallbackList() {
			super();
		}

		/**
		 * Runs when a client process dies. The cookie is the refId passed to register, so it is a
		 * non-null Integer for every callback added through setCallback.
		 */
		@Override
		public final void onCallbackDied(IComponentCallback callback, Object cookie) {
			Integer refId = (Integer) cookie;
			Log.v(TAG, "onCallbackDied() callback hashcode=" + callback.hashCode() + ", refId=" + refId);

			synchronized (callbacksByRefId) {
				callbacksByRefId.remove(refId);
			}
			unregister(callback);

			// Hands the dead client's refId to the handler so follow-up work runs on the handler's
			// looper rather than in this callback.
			Message msg = new Message();
			msg.what = 71;
			msg.arg1 = (int) refId;
			handler.sendMessage(msg);
		}

		/**
		 * A null callback drops the entry for refId instead of adding one.
		 */
		public final void setCallback(int refId, IComponentCallback callback) {
			Log.v(TAG, "setCallback(): refId=" + refId + ", callback hashcode=" + callback);

			synchronized (callbacksByRefId) {
				IComponentCallback cb = null;
				if (callback != null) {
					// put returns the callback previously held for refId. The identity check below
					// keeps a callback that is set again for the same refId from being
					// unregistered.
					register(callback, refId);
					Log.v(TAG, "Add Component callback");
					cb = callbacksByRefId.put(refId, callback);
				} else {
					cb = callbacksByRefId.remove(refId);
				}

				// if there was an existing callback for this refId, unregister
				// it
				if (cb != null && cb != callback) {
					unregister(cb);
				}
			}
		}

		@Override
		public final void kill() {
			Log.v(TAG, "kill()");
			// The map is cleared first. super.kill() then unregisters every binder, and later
			// register calls on this list fail.
			synchronized (callbacksByRefId) {
				callbacksByRefId.clear();
			}
			super.kill();
		}

		public final void clearCallbackByReferenceId(int refId) {
			Log.v(TAG, "clearCallbackByReferenceId() refId=" + refId);
			try {
				// beginBroadcast and finishBroadcast must come in pairs, and only one broadcast
				// may run on a list at a time. A nested beginBroadcast throws
				// IllegalStateException, which the catch below logs.
				int n = beginBroadcast();
				for (int i = 0; i < n; i++) {
					// The int refId is boxed, so equals compares values. Several entries sharing
					// one cookie each trigger a cancel-all.
					if (getBroadcastCookie(i).equals(refId)) {
						callbackManager.cancelAllRequests(refId, ServiceType.SERVICE_COMPONENT);
					}
				}
				finishBroadcast();
			} catch (IllegalStateException | NullPointerException e) {
				Log.exception(e);
			}
		}

		public final void sendResponse(int refId, String eid, Bundle data) {
			Log.v(TAG, "sendResponse() refId=" + refId + ", requestId=" + eid);
			try {
				int n = beginBroadcast();
				for (int i = 0; i < n; i++) {
					if (getBroadcastCookie(i).equals(refId)) {
						// A RemoteException from one client is caught here, so the remaining
						// matching callbacks are still called.
						try {
							((IComponentCallback) getBroadcastItem(i)).onComponentUploadRequestSuccess(eid, data);
						} catch (RemoteException e) {
							e.printStackTrace();
						}
					}
				}
				finishBroadcast();
			} catch (IllegalStateException | NullPointerException e) {
				Log.exception(e);
			}
		}

		public final void sendProgressUpdate(int refId, String eid, Bundle data) {
			Log.v(TAG, "sendProgressUpdate() refId=" + refId + ", requestId=" + eid);
			try {
				int n = beginBroadcast();
				for (int i = 0; i < n; i++) {
					if (getBroadcastCookie(i).equals(refId)) {
						try {
							((IComponentCallback) getBroadcastItem(i)).onComponentUploadRequestProgressChanged(eid, data);
						} catch (RemoteException e) {
							e.printStackTrace();
						}
					}
				}
				finishBroadcast();
			} catch (IllegalStateException | NullPointerException e) {
				Log.exception(e);
			}

		}

		public final void sendError(int refId, String eid, Bundle data) {
			Log.v(TAG, "sendError() refId=" + refId + ", requestId=" + eid);
			try {
				int n = beginBroadcast();
				for (int i = 0; i < n; i++) {
					if (getBroadcastCookie(i).equals(refId)) {
						// A Bundle without an "error" key yields 0 as the error code.
						try {
							((IComponentCallback) getBroadcastItem(i)).onComponentUploadRequestError(eid, data.getInt("error"), data);
						} catch (RemoteException e) {
							e.printStackTrace();
						}
					}
				}
				finishBroadcast();
			} catch (IllegalStateException | NullPointerException e) {
				Log.exception(e);
			}
		}

		/**
		 * A non-empty eid cancels that single request; a null or empty eid cancels every component
		 * request for the refId. Holds both this list's lock and the service lock, and does
		 * nothing while callbackManager is null.
		 */
		public final synchronized void cancelRequest(int refId, String eid) throws RemoteException {
			synchronized (IfeDataService.this) {
				Log.v(TAG, "cancelRequest() refId=" + refId + ", requestId=" + eid);

				if (callbackManager != null) {
					if (eid != null && !eid.isEmpty()) {
						callbackManager.cancelRequest(ServiceType.SERVICE_COMPONENT, eid);
					} else {
						callbackManager.cancelAllRequests(refId, ServiceType.SERVICE_COMPONENT);
					}
				}
			}
		}

	}

	/**
	 * Same scheme as the component list, for catalog requests. Errors carry an empty message
	 * instead of the data bundle.
	 */
	private final class CatalogCallbackList extends RemoteCallbackList<ICatalogCallback> {

		private final String TAG = CatalogCallbackList.class.getSimpleName();
		private final HashMap<Integer, ICatalogCallback> callbacksByRefId = new HashMap<Integer, ICatalogCallback>();

		private CatalogCallbackList() {
			super();
		}

		@Override
		public final void onCallbackDied(ICatalogCallback callback, Object cookie) {
			Integer refId = (Integer) cookie;
			Log.v(TAG, "onCallbackDied() callback hashcode=" + callback.hashCode() + ", refId=" + refId);

			synchronized (callbacksByRefId) {
				callbacksByRefId.remove(refId);
			}
			unregister(callback);

			Message msg = new Message();
			msg.what = 71;
			msg.arg1 = (int) refId;
			handler.sendMessage(msg);
		}

		public final void setCallback(int refId, ICatalogCallback callback) {
			Log.v(TAG, "setCallback(): refId=" + refId + ", callback hashcode=" + callback);

			synchronized (callbacksByRefId) {
				ICatalogCallback cb = null;
				if (callback != null) {
					register(callback, refId);
					Log.v(TAG, "Add Catalog callback");
					cb = callbacksByRefId.put(refId, callback);
				} else {
					cb = callbacksByRefId.remove(refId);
				}

				// if there was an existing callback for this refId, unregister
				// it
				if (cb != null && cb != callback) {
					unregister(cb);
				}
			}
		}

		/**
		 * Cancels pending catalog requests for every refId in the map, then empties the map.
		 * Binder registrations stay in the list.
		 */
		public final void clearAllCallbacks() {
			for (Integer key : callbacksByRefId.keySet()) {
				clearCallbackByReferenceId(key.intValue());
			}

			callbacksByRefId.clear();
		}
	
		@Override
		public final void kill() {
			Log.v(TAG, "kill()");
			synchronized (callbacksByRefId) {
				callbacksByRefId.clear();
			}
			super.kill();
		}

		public final void clearCallbackByReferenceId(int refId) {
			Log.v(TAG, "clearCallbackByReferenceId() refId=" + refId);
			try {
				int n = beginBroadcast();
				for (int i = 0; i < n; i++) {
					if (getBroadcastCookie(i).equals(refId)) {
						callbackManager.cancelAllRequests(refId, ServiceType.SERVICE_CATALOG);
					}
				}
				finishBroadcast();
			} catch (IllegalStateException | NullPointerException e) {
				Log.exception(e);
			}
		}

		public final void sendResponse(int refId, String eid, Bundle data) {
			Log.v(TAG, "sendResponse() refId=" + refId + ", requestId=" + eid);
			try {
				int n = beginBroadcast();
				for (int i = 0; i < n; i++) {
					if (getBroadcastCookie(i).equals(refId)) {
						try {
							((ICatalogCallback) getBroadcastItem(i)).onCatalogRequestSuccess(eid, data);
						} catch (RemoteException e) {
							e.printStackTrace();
						}
					}
				}
				finishBroadcast();
			} catch (IllegalStateException | NullPointerException e) {
				Log.exception(e);
			}
		}

		public final void sendError(int refId, String eid, Bundle data) {
			Log.v(TAG, "sendError() refId=" + refId + ", requestId=" + eid);
			try {
				int n = beginBroadcast();
				for (int i = 0; i < n; i++) {
					if (getBroadcastCookie(i).equals(refId)) {
						try {
							((ICatalogCallback) getBroadcastItem(i)).onCatalogRequestError(eid, data.getInt("error"), "");
						} catch (RemoteException e) {
							e.printStackTrace();
						}
					}
				}
				finishBroadcast();
			} catch (IllegalStateException | NullPointerException e) {
				Log.exception(e);
			}
		}

		public final synchronized void cancelRequest(int refId, String eid) throws RemoteException {
			synchronized (IfeDataService.this) {
				Log.v(TAG, "cancelRequest() refId=" + refId + ", requestId=" + eid);

				if (callbackManager != null) {
					if (eid != null && !eid.isEmpty()) {
						callbackManager.cancelRequest(ServiceType.SERVICE_CATALOG, eid);
					} else {
						callbackManager.cancelAllRequests(refId, ServiceType.SERVICE_CATALOG);
					}
				}
			}
		}
	}

	/**
	 * Same scheme as the catalog list, for crew session requests.
	 */
	private final class SessionCallbackList extends RemoteCallbackList<ICrewSessionCallback> {

		private final String TAG = SessionCallbackList.class.getSimpleName();
		private final HashMap<Integer, ICrewSessionCallback> callbacksByRefId = new HashMap<Integer, ICrewSessionCallback>();

		private SessionCallbackList() {
			super();
		}

		@Override
		public final void onCallbackDied(ICrewSessionCallback callback, Object cookie) {
			Integer refId = (Integer) cookie;
			Log.v(TAG, "onCallbackDied() callback hashcode=" + callback.hashCode() + ", refId=" + refId);

			synchronized (callbacksByRefId) {
				callbacksByRefId.remove(refId);
			}
			unregister(callback);

			Message msg = new Message();
			msg.what = 71;
			msg.arg1 = (int) refId;
			handler.sendMessage(msg);
		}

		public final void setCallback(int refId, ICrewSessionCallback callback) {
			Log.v(TAG, "setCallback(): refId=" + refId + ", callback hashcode=" + callback);

			synchronized (callbacksByRefId) {
				ICrewSessionCallback cb = null;
				if (callback != null) {
					register(callback, refId);
					Log.v(TAG, "Add Catalog callback");
					cb = callbacksByRefId.put(refId, callback);
				} else {
					cb = callbacksByRefId.remove(refId);
				}

				// if there was an existing callback for this refId, unregister
				// it
				if (cb != null && cb != callback) {
					unregister(cb);
				}
			}
		}

		@Override
		public final void kill() {
			Log.v(TAG, "kill()");
			synchronized (callbacksByRefId) {
				callbacksByRefId.clear();
			}
			super.kill();
		}

		public final void clearCallbackByReferenceId(int refId) {
			Log.v(TAG, "clearCallbackByReferenceId() refId=" + refId);
			try {
				int n = beginBroadcast();
				for (int i = 0; i < n; i++) {
					if (getBroadcastCookie(i).equals(refId)) {
						callbackManager.cancelAllRequests(refId, ServiceType.SERVICE_SESSION);
					}
				}
				finishBroadcast();
			} catch (IllegalStateException | NullPointerException e) {
				Log.exception(e);
			}
		}

		public final void sendResponse(int refId, String eid, Bundle data) {
			Log.v(TAG, "sendResponse() refId=" + refId + ", requestId=" + eid);
			try {
				int n = beginBroadcast();
				for (int i = 0; i < n; i++) {
					if (getBroadcastCookie(i).equals(refId)) {
						try {
							((ICrewSessionCallback) getBroadcastItem(i)).onSessionRequestSuccess(eid, data);
						} catch (RemoteException e) {
							e.printStackTrace();
						}
					}
				}
				finishBroadcast();
			} catch (IllegalStateException | NullPointerException e) {
				Log.exception(e);
			}
		}

		public final void sendError(int refId, String eid, Bundle data) {
			Log.v(TAG, "sendError() refId=" + refId + ", requestId=" + eid);
			try {
				int n = beginBroadcast();
				for (int i = 0; i < n; i++) {
					if (getBroadcastCookie(i).equals(refId)) {
						try {
							((ICrewSessionCallback) getBroadcastItem(i)).onSessionRequestError(eid, data.getInt("error"), "");
						} catch (RemoteException e) {
							e.printStackTrace();
						}
					}
				}
				finishBroadcast();
			} catch (IllegalStateException | NullPointerException e) {
				Log.exception(e);
			}
		}

		public final synchronized void cancelRequest(int refId, String eid) throws RemoteException {
			synchronized (IfeDataService.this) {
				Log.v(TAG, "cancelRequest() refId=" + refId + ", requestId=" + eid);

				if (callbackManager != null) {
					if (eid != null && !eid.isEmpty()) {
						callbackManager.cancelRequest(ServiceType.SERVICE_SESSION, eid);
					} else {
						callbackManager.cancelAllRequests(refId, ServiceType.SERVICE_SESSION);
					}
				}
			}
		}

	}

	
}
