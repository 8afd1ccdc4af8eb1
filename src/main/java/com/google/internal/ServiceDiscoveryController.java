/*
 * Keeps a name-keyed map of ServiceInfo entries fed by two bound Android services and relays
 * changes to the registered listeners. The constructor binds a data-service connection, which
 * registers a discovery callback and requests the available-service list, and an event-service
 * connection, which subscribes to per-service state updates. Binder callbacks update the map and
 * the availability flag, then reach listeners only through numbered messages to ControllerHandler
 * on the main looper: 1 list ready, 2 list error, 3 state change, 4 list change, 5 reconnect, 6
 * disconnect. Reachability is probed by getServerStatus, which runs checkHost's up to three HTTPS
 * HEAD requests on a new thread.
 */
package com.google.internal;

import aero.panasonic.inflight.services.ifedataservice.aidl.IDataApi;
import aero.panasonic.inflight.services.ifedataservice.aidl.IServiceDiscoveryCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.IIfeServiceApi;
import aero.panasonic.inflight.services.ifeservice.aidl.IServiceDiscoveryEventCallback;
import aero.panasonic.inflight.services.security.CertificateKeyManager;
import aero.panasonic.inflight.services.service.DataError;
import aero.panasonic.inflight.services.servicediscovery.ServiceDiscoveryV1.ServerStatusCallback;
import aero.panasonic.inflight.services.servicediscovery.ServiceDiscoveryV1.ServerStatusChangedListener;
import aero.panasonic.inflight.services.servicediscovery.ServiceDiscoveryV1.ServiceDiscoveryListChangedListener;
import aero.panasonic.inflight.services.servicediscovery.ServiceDiscoveryV1.ServiceDiscoveryListReadyListener;
import aero.panasonic.inflight.services.servicediscovery.ServiceDiscoveryV1.ServiceInfo;
import aero.panasonic.inflight.services.servicediscovery.ServiceDiscoveryV1.ServiceStateChangedListener;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.RequestType;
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
import android.view.KeyEvent;
import android.widget.ExpandableListView;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ServiceDiscoveryController {
    /**
     * Mixed into each char by decode as index times this value, so every position of encodedChars
     * gets a different mask.
     */
    private static long keyMultiplier = -6692003485926402356L;
    public static int stateIndex;
    private static char[] encodedChars;
    public static final String TAG;
    public static int stateCounter;
    public ServiceStateChangedListener serviceStateListener;
    public boolean serverAvailable;
    public Context mContext;
    /**
     * Set from hashCode in the constructor and sent with every register, fetch and subscribe call
     * so both remote services can tell this controller's requests apart.
     */
    private int refId;
    /**
     * Cleared by notifyServiceDiscovered after its first call, so the ready callback fires at most
     * once.
     */
    private ServiceDiscoveryListReadyListener readyListener;
    /**
     * Keyed by service name; each shown reader and writer synchronizes on the map object itself,
     * so replacing the instance would break that locking.
     */
    public HashMap<String, ServiceInfo> serviceInfoMap;
    public ServiceDiscoveryListChangedListener serviceListListener;
    public ServerStatusChangedListener serverStatusListener;
    public DataServiceConnection dataServiceConnection;
    public IfeServiceConnection ifeServiceConnection;
    /**
     * Bound to the main looper; every listener call made by this class goes through it.
     */
    public ControllerHandler handler;

    static {
        stateIndex = 0;
        stateCounter = 1;
        encodedChars = new char[]{'\ue99a', '\ubf4e', '\u4405'};
        TAG = "isUiRunningTest";
        int i = stateIndex + 89;
        stateCounter = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    /**
     * Static accessors like this one give the inner classes and anonymous callbacks access to the
     * outer controller's fields.
     */
    static DataServiceConnection getDataServiceConnection(ServiceDiscoveryController controller) {
        int i = stateCounter;
        stateIndex = (i + 21) % 128;
        DataServiceConnection dataServiceConnection = controller.dataServiceConnection;
        stateIndex = (i + 9) % 128;
        return dataServiceConnection;
    }

    static boolean isServerAvailable(ServiceDiscoveryController controller) {
        int i = stateIndex;
        stateCounter = (i + 125) % 128;
        boolean serverAvailable = controller.serverAvailable;
        int i2 = i + 35;
        stateCounter = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return serverAvailable;
    }

    public static HashMap getServiceInfoMap(ServiceDiscoveryController controller) {
        int i = stateIndex = (stateCounter + 17) % 128;
        HashMap<String, ServiceInfo> serviceInfoMap = controller.serviceInfoMap;
        stateCounter = (i + 65) % 128;
        return serviceInfoMap;
    }

    /**
     * Returns the value just stored, so callers can assign and test in one expression.
     */
    public static boolean setServerAvailable(ServiceDiscoveryController controller, boolean z) {
        int i = stateIndex + 39;
        stateCounter = i % 128;
        controller.serverAvailable = z;
        if (i % 2 == 0) {
            throw null;
        }
        return z;
    }

    public static String getLogTag() {
        int i = stateIndex;
        stateCounter = (i + 79) % 128;
        String tag = TAG;
        stateCounter = (i + 17) % 128;
        return tag;
    }

    public static ControllerHandler getControllerHandler(ServiceDiscoveryController controller) {
        int i = stateIndex + 99;
        stateCounter = i % 128;
        ControllerHandler handler = controller.handler;
        if (i % 2 == 0) {
            throw null;
        }
        return handler;
    }

    /**
     * Calls the ready listener, if any, and drops it so later success or error messages no longer
     * reach it.
     */
    static void notifyServiceDiscovered(ServiceDiscoveryController controller) {
        int i = ((stateIndex = (stateCounter + 55) % 128) + 57) % 128;
        stateCounter = i;
        ServiceDiscoveryListReadyListener listener = controller.readyListener;
        if (listener != null) {
            i += 117;
            stateIndex = i % 128;
            if (i % 2 != 0) {
                listener.onServiceDiscovered();
                controller.readyListener = null;
                throw null;
            }
            listener.onServiceDiscovered();
            controller.readyListener = null;
        }
        int i2 = stateCounter + 57;
        stateIndex = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
    }

    public static ServiceStateChangedListener getServiceStateListener(ServiceDiscoveryController controller) {
        int i = stateCounter;
        stateIndex = (i + 33) % 128;
        ServiceStateChangedListener serviceStateListener = controller.serviceStateListener;
        int i2 = i + 39;
        stateIndex = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return serviceStateListener;
    }

    /**
     * Only the service that changed is passed, the same object held in serviceInfoMap.
     */
    static void notifyServiceStateChanged(ServiceDiscoveryController controller, ServiceInfo serviceInfo) {
        int i = ((stateCounter = (stateIndex + 77) % 128) + 73) % 128;
        stateIndex = i;
        ServiceStateChangedListener listener = controller.serviceStateListener;
        if (listener != null) {
            i += 59;
            stateCounter = i % 128;
            listener.onServiceStateChanged(serviceInfo);
            if (i % 2 == 0) {
                throw null;
            }
        }
        stateCounter = (stateIndex + 71) % 128;
    }

    /**
     * z is the availability flag already stored on the controller when this runs from the probe
     * callback.
     */
    static void notifyServerStatusChanged(ServiceDiscoveryController controller, boolean z) {
        int i = stateCounter + 113;
        int i1 = ((stateIndex = i % 128) + 99) % 128;
        stateCounter = i1;
        ServerStatusChangedListener listener = controller.serverStatusListener;
        if (listener != null) {
            i1 += 21;
            stateIndex = i1 % 128;
            listener.onServerStatusChangedListener(z);
            if (i1 % 2 != 0) {
                throw new ArithmeticException();
            }
        }
        int i2 = stateCounter + 13;
        stateIndex = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        if (i % 2 != 0) {
            throw null;
        }
    }

    public static ServiceDiscoveryListChangedListener getServiceListListener(ServiceDiscoveryController controller) {
        int i = stateIndex;
        stateCounter = (i + 117) % 128;
        ServiceDiscoveryListChangedListener serviceListListener = controller.serviceListListener;
        stateCounter = (i + 95) % 128;
        return serviceListListener;
    }

    public static int getRefId(ServiceDiscoveryController controller) {
        int i = stateIndex = (stateCounter + 125) % 128;
        int refId = controller.refId;
        stateCounter = (i + 111) % 128;
        return refId;
    }

    static void notifyServiceListChanged(ServiceDiscoveryController controller) {
        int index = stateIndex;
        int i = index + 61;
        stateCounter = i % 128;
        int i1 = index + 79;
        stateCounter = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
        ServiceDiscoveryListChangedListener listener = controller.serviceListListener;
        if (listener != null) {
            ArrayList<ServiceInfo> list;
            // The listener gets a copy of the values taken under the map's lock, so later event
            // updates cannot change the list it is iterating.
            synchronized (controller.serviceInfoMap) {
                list = new ArrayList<>(controller.serviceInfoMap.values());
            }
            stateIndex = (stateCounter + 29) % 128;
            listener.onServiceDiscoveryListChanged(list);
            stateCounter = (stateIndex + 31) % 128;
        }
        if (i % 2 == 0) {
            throw null;
        }
    }

	public ServiceDiscoveryController(Context context, ServiceDiscoveryListReadyListener serviceDiscoveryListReadyListener) {
		Log.v(TAG, "create ServiceDiscoveryController()");
		mContext = context;
		// Sent as refId with every remote call, so it must be fixed before binding starts.
		refId = hashCode();
		serverAvailable = false;
		readyListener = serviceDiscoveryListReadyListener;
		serviceInfoMap = new HashMap<String, ServiceInfo>();

		// The connections and handler exist before binding starts, because binding calls back into
		// them.
		dataServiceConnection = new DataServiceConnection();
		ifeServiceConnection = new IfeServiceConnection();
		handler = new ControllerHandler();

		ServiceUtil serviceUtil = new ServiceUtil(mContext);
		// Binding is asynchronous; results arrive through the two connections' onServiceConnected,
		// which register callbacks and start the first fetch.
		serviceUtil.bindToIfeDataService("servicediscovery", dataServiceConnection);
		serviceUtil.bindToIfeService(ifeServiceConnection, 73);
	}

	public static void getServerStatus(ServerStatusCallback serverStatusCallback) {
		Log.v(TAG, "getServerStatus()");
		// new Handler() here binds to the calling thread's Looper, so the caller needs one and the
		// callback later runs on that same thread.
		new Thread(new ServerStatusTask(new Handler(), serverStatusCallback)).start();
		int i = stateCounter + 89;
		stateIndex = i % 128;
		if (i % 2 != 0) {
			throw new ArithmeticException();
		}
	}

	public static boolean checkHost(String str, String str2) {
		Log.v(TAG, "checkHost() ");
		String str3 = "https://" + str + str2;
		int i3 = 0;
		URL url;
		try {
			url = new URL(str3);
		} catch (MalformedURLException e) {
			// A bad URL fails at once with no network attempt.
			e.printStackTrace();
			return false;
		}
		TrustManagerFactory trustManagerFactory = CertificateKeyManager.getTrustManagerFactory();
		TrustManagerFactory groundTrustManagerFactory = CertificateKeyManager.getGroundTrustManagerFactory();
		SSLContext sSLContext;
		HttpsURLConnection httpsURLConnection = null;
		try {
			// The protocol name for SSLContext comes from decode; its length and offset arguments
			// evaluate to 3 and 0, so all of encodedChars is read.
			sSLContext = SSLContext.getInstance(decode((char) (59854 - KeyEvent.getDeadChar(0, 0)),
					ExpandableListView.getPackedPositionGroup(0L) + 3, TextUtils.indexOf("", '0', 0, 0) + 1)
					.intern());
			if (sSLContext == null) {
				return false;
			}
			// Hosts that ServiceUtil reports as ground mode are checked against the ground trust
			// store, others against the default one; null key managers and random source leave
			// those to the platform defaults.
			if (ServiceUtil.isGroundMode(str)) {
				int i = stateCounter + 69;
				stateIndex = i % 128;
				if (i % 2 == 0) {
					sSLContext.init(null, groundTrustManagerFactory.getTrustManagers(), null);
				} else {
					sSLContext.init(null, groundTrustManagerFactory.getTrustManagers(), null);
					throw null;
				}
			} else {
				sSLContext.init(null, trustManagerFactory.getTrustManagers(), null);
			}
		} catch (NoSuchAlgorithmException | KeyManagementException ex) {
			// A missing protocol or failed init counts as unreachable.
			return false;
		}
		// z2 becomes true on the first attempt that yields a response code, and the loop then
		// stops.
		boolean z2 = false;

		// Up to three attempts, one second apart, until the host answers.
		for (; i3 <= 2; i3++) {
			int i4 = (stateCounter + 31) % 128;
			stateIndex = i4;
			if (z2) {
				break;
			}
			// Only attempts two and three wait first, so in the worst case the loop spends 2 s
			// sleeping plus up to 3 s connect and 3 s read per attempt; an interrupted sleep is
			// logged and the attempt proceeds.
			if (i3 > 0) {
				i4 += 59;
				stateCounter = i4 % 128;
				try {
					Thread.sleep(1000L);
				} catch (InterruptedException e2) {
					e2.printStackTrace();
				}
			}
			int responseCode;
			try {
				httpsURLConnection = (HttpsURLConnection) url.openConnection();
				httpsURLConnection.setSSLSocketFactory(sSLContext.getSocketFactory());
				httpsURLConnection.setConnectTimeout(3000);
				httpsURLConnection.setReadTimeout(3000);
				// HEAD asks for the status line and headers only, since the body is not used.
				httpsURLConnection.setRequestMethod("HEAD");
				// Each step reports start, success or failure to ConnectionMonitor and rethrows,
				// so the outer catch still handles the IOException.
				ConnectionMonitor.onRequestStart((URLConnection) httpsURLConnection);
				try {
					httpsURLConnection.connect();
					ConnectionMonitor.onConnected(httpsURLConnection);
				} catch (IOException e3) {
					ConnectionMonitor.onRequestFailed(httpsURLConnection, e3);
					throw e3;
				}
				ConnectionMonitor.onRequestStart((URLConnection) httpsURLConnection);
				try {
					responseCode = httpsURLConnection.getResponseCode();
					ConnectionMonitor.onResponseCode(httpsURLConnection);
				} catch (IOException e4) {
					ConnectionMonitor.onRequestFailed(httpsURLConnection, e4);
					throw e4;
				}
				Log.d(TAG, "checkHost response code=" + String.valueOf(responseCode));
			} catch (IOException e5) {
				e5.printStackTrace();
				if (httpsURLConnection != null) {
					httpsURLConnection.disconnect();
				}
				continue;
			} catch (Throwable th) {
				if (httpsURLConnection != null) {
					httpsURLConnection.disconnect();
					stateCounter = (stateIndex + 73) % 128;
				}
				throw th;
			}
			// getResponseCode gives -1 only when the reply isn't valid HTTP, so any real status,
			// even 404 or 500, counts as the host being reachable.
			if (responseCode != -1) {
				stateCounter = (stateIndex + 119) % 128;
				z2 = true;
			}
			if (httpsURLConnection != null) {
				stateCounter = (stateIndex + 35) % 128;
				httpsURLConnection.disconnect();
				stateIndex = (stateCounter + 101) % 128;
			}
		}
		// False after three failed attempts.
		return z2;
	}

	// Decodes a string from encodedChars, starting at offset.
	private static String decode(char key, int length, int offset) {
		String str;
		synchronized (CharDecoderState.lock) {
			// Output has exactly length chars, read from encodedChars[offset] onward, so offset
			// plus length must not pass the array end.
			char[] cArr = new char[length];
			CharDecoderState.index = 0;
			while (CharDecoderState.index < length) {
				// index*keyMultiplier is a long, so the XOR is done in 64 bits and the casts keep
				// only the low 16 bits as the char.
				cArr[CharDecoderState.index] = (char) (int) (encodedChars[CharDecoderState.index + offset]
						^ CharDecoderState.index * keyMultiplier ^ key);
				CharDecoderState.index++;
			}
			str = new String(cArr);
		}
		return str;
	}

	public class DataServiceConnection implements ServiceConnection {
		/**
		 * Holds the value returned by getAvailableServices; success callbacks are accepted only
		 * when their request_id matches it, ignoring case.
		 */
		private String serviceList;
		public final String tag;
		public IDataApi dataApi;
		/**
		 * Compared by enum name with the incoming request_type, ignoring case.
		 */
		private RequestType requestType;
		private IServiceDiscoveryCallback.Stub serviceDiscoveryCallback;

		public static String getServiceList(DataServiceConnection connection) {
			return connection.serviceList;
		}

		public static String getTag(DataServiceConnection connection) {
			return connection.tag;
		}

		public static RequestType getRequestType(DataServiceConnection connection) {
			return connection.requestType;
		}

		private DataServiceConnection() {
			this.tag = DataServiceConnection.class.getSimpleName();
			this.dataApi = null;
			this.requestType = RequestType.REQUEST_AVAILABLE_SERVICE_DISCOVERY;
			this.serviceDiscoveryCallback = new IServiceDiscoveryCallback.Stub() {
				@Override
				public void onServiceDiscoverySuccess(Bundle bundle) throws RemoteException {
					Log.v(getTag(DataServiceConnection.this), "onServiceDiscoverySuccess()");
					String string = bundle.getString("request_id");
					String string2 = bundle.getString("request_type");
					String string3 = bundle.getString("data_response");
					Log.v(getTag(DataServiceConnection.this), "id = " + string + ", response = " + bundle);
					// Any success callback marks the server reachable, even one later rejected for
					// a mismatched id or type.
					ServiceDiscoveryController.setServerAvailable(ServiceDiscoveryController.this, true);
					// An empty response that matches the pending request still sends message 1,
					// leaving the map untouched, so listeners see the previous entries; an empty
					// one that does not match falls through to the logging below.
					if (string3 == null || string3.isEmpty()) {
						Log.e(getTag(DataServiceConnection.this), "The response string is null/empty");
						if (string != null && string2 != null && string.equalsIgnoreCase(getServiceList(DataServiceConnection.this)) && string2.equalsIgnoreCase(getRequestType(DataServiceConnection.this).name())) {
							Message obtainMessage = ServiceDiscoveryController.getControllerHandler(ServiceDiscoveryController.this).obtainMessage(1);
							ServiceDiscoveryController.getControllerHandler(ServiceDiscoveryController.this).sendMessage(obtainMessage);
							return;
						}
					}

					if (string == null || string2 == null) {
						Log.e(getTag(DataServiceConnection.this), "onServiceDiscoverySuccess(): RequestType or requestId is null in aidl call onServiceDiscoverySuccess()");
						Log.e(getTag(DataServiceConnection.this), "requestId = " + string + "requestType = " + string2);
						return;
					}

					if (string.equalsIgnoreCase(getServiceList(DataServiceConnection.this)) && string2.equalsIgnoreCase(getRequestType(DataServiceConnection.this).name())) {
						// The map is rebuilt before the message is sent, so the handler's list
						// callback sees the new entries.
						populateServiceStates(DataServiceConnection.this, string3);
						Message obtainMessage = ServiceDiscoveryController.getControllerHandler(ServiceDiscoveryController.this).obtainMessage(1);
						ServiceDiscoveryController.getControllerHandler(ServiceDiscoveryController.this).sendMessage(obtainMessage);
						return;
					}

					Log.v(getTag(DataServiceConnection.this), "onServiceDiscoverySuccess(): requestId or requestType is not correct.");
					Log.v(getTag(DataServiceConnection.this), "received json:" + String.valueOf(string3));
					Log.v(getTag(DataServiceConnection.this), "pending requestId = " + getServiceList(DataServiceConnection.this) + ", incoming requestId = " + string + "pending requestType = " + getRequestType(DataServiceConnection.this) + ", incoming requestType = " + string2);
				}

				@Override
				public void onServiceDiscoveryError(int errorType, String errorMessage) throws RemoteException {
					// Only timeout, network and no-connection errors mean the server is
					// unreachable; other errors leave it marked available, and message 2 only
					// releases the ready listener.
					if (errorType == DataError.DATA_ERROR_TIMEOUT.ordinal() || errorType == DataError.DATA_ERROR_NETWORK_ERROR.ordinal() || errorType == DataError.DATA_ERROR_NO_CONNECTION_ERROR.ordinal()) {
						ServiceDiscoveryController.setServerAvailable(ServiceDiscoveryController.this, false);
					} else {
						ServiceDiscoveryController.setServerAvailable(ServiceDiscoveryController.this, true);
					}
					Log.e(getTag(DataServiceConnection.this), "onServiceDiscoveryError(): " + DataError.getDataErrorById(errorType));
					Message obtainMessage = ServiceDiscoveryController.getControllerHandler(ServiceDiscoveryController.this).obtainMessage(2);
					ServiceDiscoveryController.getControllerHandler(ServiceDiscoveryController.this).sendMessage(obtainMessage);
				}

				@Override
				public void onReconnect() throws RemoteException {
					Log.v(getTag(DataServiceConnection.this), "onReconnect()");
					// Message 5 starts a fresh reachability probe on the main thread.
					Message obtainMessage = ServiceDiscoveryController.getControllerHandler(ServiceDiscoveryController.this).obtainMessage(5);
					ServiceDiscoveryController.getControllerHandler(ServiceDiscoveryController.this).sendMessage(obtainMessage);
				}

				@Override
				public void onDisconnect() throws RemoteException {
					Log.v(getTag(DataServiceConnection.this), "onDisconnect()");
					// Marked unavailable at once, before message 6 runs the probe that may set it
					// back to true.
					ServiceDiscoveryController.setServerAvailable(ServiceDiscoveryController.this, false);
					Message obtainMessage = ServiceDiscoveryController.getControllerHandler(ServiceDiscoveryController.this).obtainMessage(6);
					ServiceDiscoveryController.getControllerHandler(ServiceDiscoveryController.this).sendMessage(obtainMessage);
				}
			};
		}

		@Override
		public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
			Log.v(this.tag, "onServiceConnected:: " + String.valueOf(componentName));
			// A null binder leaves dataApi at its previous value.
			if (iBinder != null) {
				dataApi = IDataApi.Stub.asInterface(iBinder);
			}
			if (this.dataApi != null) {
				Log.v(this.tag, "Bind service succeed!");
				try {
					// Registering first means the discovery callback is in place before the fetch
					// it reports on is started.
					this.dataApi.registerServiceDiscovery(serviceDiscoveryCallback, getRefId(ServiceDiscoveryController.this));
					fetchServiceInfo();
				} catch (RemoteException e) {
					e.printStackTrace();
					Log.e(this.tag, e.toString());
				}
			}
		}

		public final void fetchServiceInfo() {
			Log.v(this.tag, "fetchServiceInfo()");
			if (this.dataApi != null) {
				// The remote call runs on its own thread so the caller does not wait on it; its
				// result becomes serviceList, the id later matched by onServiceDiscoverySuccess.
				new Thread(new Runnable() {
					@Override
					public final void run() {
						try {
							serviceList = dataApi.getAvailableServices(getRefId(ServiceDiscoveryController.this));
						} catch (RemoteException e) {
							Log.exception(e);
						}
					}
				}).start();
				Log.v(this.tag, "dataApi.getAvailableServiceList(mRefId) returns: " + this.serviceList);
			}
		}

		@Override
		public void onServiceDisconnected(ComponentName componentName) {
			Log.v(this.tag, "onServiceDisconnected::".concat(String.valueOf(componentName)));
			// Clearing dataApi makes later fetchServiceInfo calls do nothing until the service
			// connects again.
			this.dataApi = null;
		}

		public static void populateServiceStates(DataServiceConnection connection, String str) {
			Log.v(connection.tag, "json: ".concat(String.valueOf(str)));
			// The whole rebuild happens under the map's lock, so readers that lock it never see a
			// half-filled map.
			synchronized (ServiceDiscoveryController.getServiceInfoMap(connection.getOuter())) {
			try {
				// getJSONArray throws when "data" is missing or not an array, which lands in the
				// catch below.
				JSONArray optJSONArray = new JSONObject(str).getJSONArray("data");
				// Clearing after the array is read drops services absent from the new list;
				// entries are keyed by "name", so a repeated name keeps the last one.
				ServiceDiscoveryController.getServiceInfoMap(connection.getOuter()).clear();
				for (int i = 0; i < optJSONArray.length(); i++) {
					JSONObject jSONObject = optJSONArray.getJSONObject(i);
					String optString = jSONObject.optString("name");
					jSONObject.optString("state");
					ServiceInfo serviceInfo = new ServiceInfo();
					serviceInfo.setServiceName(optString);
					ServiceDiscoveryController.getServiceInfoMap(connection.getOuter()).put(optString, new ServiceInfo(jSONObject));
				}
			} catch (JSONException e) {
				e.printStackTrace();
				Log.e(connection.tag, "populateServiceStates() error: ".concat(String.valueOf(e)));
				// Any parse error leaves the map empty rather than partly filled.
				ServiceDiscoveryController.getServiceInfoMap(connection.getOuter()).clear();
			}
			}
		}

		final ServiceDiscoveryController getOuter() {
			return ServiceDiscoveryController.this;
		}
	}

	public class IfeServiceConnection implements ServiceConnection {
		public IIfeServiceApi ifeService;
		private IServiceDiscoveryEventCallback.Stub eventCallback;

		private IfeServiceConnection() {
			this.ifeService = null;
			this.eventCallback = new IServiceDiscoveryEventCallback.Stub() {
				@Override
				public void onServiceDiscoveryEventUpdate(String str) throws RemoteException {
					try {
						Log.v(getLogTag(), "onServiceDiscoveryEventUpdate(): ".concat(String.valueOf(str)));
						// Each event carries one service's JSON; a parse failure is logged and the
						// event dropped.
						ServiceInfo serviceInfo = new ServiceInfo(new JSONObject(str));
						synchronized (getServiceInfoMap(ServiceDiscoveryController.this)) {
						// A known service only has its state copied onto the stored entry, keeping
						// its other fields, and message 3 is sent only when a state listener is
						// set.
						if (getServiceInfoMap(ServiceDiscoveryController.this).get(serviceInfo.getServiceName()) != null) {
							ServiceInfo serviceInfo2 = (ServiceInfo) getServiceInfoMap(ServiceDiscoveryController.this).get(serviceInfo.getServiceName());
							serviceInfo2.setServiceState(serviceInfo.getServiceState());
							if (getServiceStateListener(ServiceDiscoveryController.this) != null) {
								Message message = new Message();
								message.what = 3;
								message.obj = serviceInfo2;
								getControllerHandler(ServiceDiscoveryController.this).sendMessage(message);
							}
							return;
						}
						// An unknown service is added whole, and message 4 is sent only when a
						// list listener is set.
						getServiceInfoMap(ServiceDiscoveryController.this).put(serviceInfo.getServiceName(), serviceInfo);
						if (getServiceListListener(ServiceDiscoveryController.this) != null) {
							Message message2 = new Message();
							message2.what = 4;
							getControllerHandler(ServiceDiscoveryController.this).sendMessage(message2);
						}
						}
					} catch (JSONException e) {
						e.printStackTrace();
						Log.e(getLogTag(), "onServiceDiscoveryEventUpdate() error: ".concat(String.valueOf(e)));
					}
				}
			};
		}

		@Override
		public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
			Log.v(getLogTag(), "IfeServiceConnection.onServiceConnected(): ".concat(String.valueOf(componentName)));
			// asInterface returns null for a null binder, which the check below handles.
			this.ifeService = IIfeServiceApi.Stub.asInterface(iBinder);
			if (this.ifeService != null) {
				Log.v(getLogTag(), "bind to IfeService succeed");
				try {
					// The event callback is registered before subscribing, both under this
					// controller's refId.
					this.ifeService.registerServiceDiscoveryController(getRefId(ServiceDiscoveryController.this), this.eventCallback);
					this.ifeService.subscribeServiceDiscoveryEvent(getRefId(ServiceDiscoveryController.this));
				} catch (RemoteException e) {
					e.printStackTrace();
					Log.e(getLogTag(), "IfeServiceConnection.onServiceConnected(): ".concat(String.valueOf(e)));
				}
			}
		}

		@Override
		public void onServiceDisconnected(ComponentName componentName) {
			Log.v(getLogTag(), "IfeServiceConnection.onServiceDisconnected()".concat(String.valueOf(componentName)));
			this.ifeService = null;
		}
	}

	public final class ControllerHandler extends Handler {
		public ControllerHandler() {
			// Using the main looper puts every listener callback on the main thread, whichever
			// binder thread sent the message.
			super(Looper.getMainLooper());
		}

		@Override
		public final void handleMessage(Message message) {
			Log.v(getLogTag(), "handleMessage()" + message.what);
			switch (message.what) {
				// Success fires the one-time ready listener, then the list listener with a
				// snapshot of the map.
				case 1:
					Log.d(getLogTag(), "handleMessage(): GET_AVAILABLE_SERVICE_SUCCEED");
					ServiceDiscoveryController.notifyServiceDiscovered(getOuter());
					ServiceDiscoveryController.notifyServiceListChanged(getOuter());
					return;
				// An error still fires the ready listener but sends no list change.
				case 2:
					Log.e(getLogTag(), "handleMessage(): GET_AVAILABLE_SERVICE_ERROR");
					ServiceDiscoveryController.notifyServiceDiscovered(getOuter());
					return;
				case 3:
					Log.d(getLogTag(), "handleMessage(): SERVICE_STATE_CHANGE");
					// obj is the stored ServiceInfo from serviceInfoMap, already holding the new
					// state.
					ServiceInfo serviceInfo = (ServiceInfo) message.obj;
					ServiceDiscoveryController.notifyServiceStateChanged(getOuter(), serviceInfo);
					return;
				case 4:
					Log.d(getLogTag(), "handleMessage(): SERVICE_LIST_CHANGE");
					ServiceDiscoveryController.notifyServiceListChanged(getOuter());
					return;
				case 5:
				case 6:
					Log.d(getLogTag(), "handleMessage(): " + ((message.what == 5) ? "SERVER_RECONNECTION" : "SERVER_DISCONNECTION"));
					// getServerStatus is called here on the main thread, so its callback also runs
					// on the main thread.
					getServerStatus(new ServerStatusCallback() {
						@Override
						public final void isServerAvailable(boolean z) {
							ServiceDiscoveryController.setServerAvailable(getOuter(), z);
							Log.v(getLogTag(), "isServerAvailable : " + ServiceDiscoveryController.isServerAvailable(getOuter()));
							// The service list is fetched again only when the probe found the
							// server reachable.
							if (z && ServiceDiscoveryController.getDataServiceConnection(getOuter()) != null) {
								ServiceDiscoveryController.getDataServiceConnection(getOuter()).fetchServiceInfo();
							}
							// Listeners receive the flag just stored from the probe result.
							ServiceDiscoveryController.notifyServerStatusChanged(getOuter(),
									ServiceDiscoveryController.isServerAvailable(getOuter()));
						}
					});
					return;
				// Other message codes are ignored.
				default:
			}
		}

		final ServiceDiscoveryController getOuter() {
			return ServiceDiscoveryController.this;
		}
	}
}
