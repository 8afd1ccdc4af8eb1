package aero.panasonic.inflight.services.service;

import aero.panasonic.inflight.TestHelper;
import aero.panasonic.inflight.crew.services.cmifileupload.FileUpload;
import aero.panasonic.inflight.crew.services.cmifileupload.FileUploadRequest;
import aero.panasonic.inflight.crew.services.cmifileupload.FileUploadRequestQueue;
import aero.panasonic.inflight.crew.services.crewcart.CrewCartService;
import aero.panasonic.inflight.services.InFlightServices;
import aero.panasonic.inflight.services.advertisementlogger.AdLoggerService;
import aero.panasonic.inflight.services.analytics.AnalyticsTimeInterval;
import aero.panasonic.inflight.services.analytics.AnalyticsType;
import aero.panasonic.inflight.services.appauth.HttpAuthConnection;
import aero.panasonic.inflight.services.contentdiscovery.ContentDiscoveryService;
import aero.panasonic.inflight.services.data.datasourcemanager.FileStoreDataSourceManager;
import aero.panasonic.inflight.services.data.datasourcemanager.IfeFlightdataDataSourceManager;
import aero.panasonic.inflight.services.data.iicore.datasource.IICoreConfigDataSource;
import aero.panasonic.inflight.services.flightdata.FlightDataV1Info;
import aero.panasonic.inflight.services.globalcart.GlobalCartService;
import aero.panasonic.inflight.services.ifedataservice.aidl.AdvertisingRequestParcelable;
import aero.panasonic.inflight.services.ifedataservice.aidl.AirportInfoRequestParcelable;
import aero.panasonic.inflight.services.ifedataservice.aidl.AnalyticsFilterParcelable;
import aero.panasonic.inflight.services.ifedataservice.aidl.AnalyticsRequestParcelable;
import aero.panasonic.inflight.services.ifedataservice.aidl.CatalogManagementRequestParcelable;
import aero.panasonic.inflight.services.ifedataservice.aidl.CatalogRequestParcelable;
import aero.panasonic.inflight.services.ifedataservice.aidl.ComponentRequestParcelable;
import aero.panasonic.inflight.services.ifedataservice.aidl.ConnectingGateRequestParcelable;
import aero.panasonic.inflight.services.ifedataservice.aidl.CrewOrderRequestParcelable;
import aero.panasonic.inflight.services.ifedataservice.aidl.CrewSessionRequestParcelable;
import aero.panasonic.inflight.services.ifedataservice.aidl.EPGRequestParcelable;
import aero.panasonic.inflight.services.ifedataservice.aidl.ExConnectRequestParcelable;
import aero.panasonic.inflight.services.ifedataservice.aidl.ExtvMetadataRequestParcelable;
import aero.panasonic.inflight.services.ifedataservice.aidl.IAdvertisingCallback;
import aero.panasonic.inflight.services.ifedataservice.aidl.IAirportInfoCallback;
import aero.panasonic.inflight.services.ifedataservice.aidl.IAnalyticsCallback;
import aero.panasonic.inflight.services.ifedataservice.aidl.ICatalogCallback;
import aero.panasonic.inflight.services.ifedataservice.aidl.ICatalogManagementCallback;
import aero.panasonic.inflight.services.ifedataservice.aidl.IComponentCallback;
import aero.panasonic.inflight.services.ifedataservice.aidl.IConnectingGateCallback;
import aero.panasonic.inflight.services.ifedataservice.aidl.ICrewOrderCallback;
import aero.panasonic.inflight.services.ifedataservice.aidl.ICrewSessionCallback;
import aero.panasonic.inflight.services.ifedataservice.aidl.IDataApi;
import aero.panasonic.inflight.services.ifedataservice.aidl.IEPGCallback;
import aero.panasonic.inflight.services.ifedataservice.aidl.IExConnectCallback;
import aero.panasonic.inflight.services.ifedataservice.aidl.IExtvMetadataCallback;
import aero.panasonic.inflight.services.ifedataservice.aidl.IFlightDataCallback;
import aero.panasonic.inflight.services.ifedataservice.aidl.IFlightMapImageCallback;
import aero.panasonic.inflight.services.ifedataservice.aidl.ILiveTextNewsCallback;
import aero.panasonic.inflight.services.ifedataservice.aidl.IMetadataCallback;
import aero.panasonic.inflight.services.ifedataservice.aidl.IParentalControlCallback;
import aero.panasonic.inflight.services.ifedataservice.aidl.IPassengerDataCallback;
import aero.panasonic.inflight.services.ifedataservice.aidl.IPayPerViewCallback;
import aero.panasonic.inflight.services.ifedataservice.aidl.IRoutesInfoCallback;
import aero.panasonic.inflight.services.ifedataservice.aidl.ISeatCallback;
import aero.panasonic.inflight.services.ifedataservice.aidl.IServiceDiscoveryCallback;
import aero.panasonic.inflight.services.ifedataservice.aidl.ISystemServiceInfoCallback;
import aero.panasonic.inflight.services.ifedataservice.aidl.LtnRequestParcelable;
import aero.panasonic.inflight.services.ifedataservice.aidl.MetadataFilterParcelable;
import aero.panasonic.inflight.services.ifedataservice.aidl.MetadataRequestParcelable;
import aero.panasonic.inflight.services.ifedataservice.aidl.ParentalControlRequestParcelable;
import aero.panasonic.inflight.services.ifedataservice.aidl.PassengerDataRequestParcelable;
import aero.panasonic.inflight.services.ifedataservice.aidl.PayPerViewRequestParcelable;
import aero.panasonic.inflight.services.ifedataservice.aidl.RoutesInfoRequestParcelable;
import aero.panasonic.inflight.services.ifedataservice.aidl.SeatPairingRequestParcelable;
import aero.panasonic.inflight.services.ifeservice.IfeService;
import aero.panasonic.inflight.services.ifeservice.aidl.IIfeServiceApi;
import aero.panasonic.inflight.services.ifeservice.aidl.IIfeServiceEventCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.dynamiclogging.IDynamicLoggingService;
import aero.panasonic.inflight.services.log.PacInternalEventHelper;
import aero.panasonic.inflight.services.optimizedmetadata.MetadataService;
import aero.panasonic.inflight.services.recommendation.RecommendationsService;
import aero.panasonic.inflight.services.security.PrivilegeChecker;
import aero.panasonic.inflight.services.surveys.SurveysService;
import aero.panasonic.inflight.services.utils.HostNameManager;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.RequestType;
import aero.panasonic.inflight.services.utils.ServiceType;
import aero.panasonic.inflight.services.utils.ServiceUtil;
import aero.panasonic.inflight.services.utils.Utils;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Message;
import android.os.Parcelable;
import android.os.Process;
import android.os.RemoteCallbackList;
import android.os.RemoteException;
import android.provider.Settings;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Service that handles interprocess communication with client apps
 * through its AIDL interface.
 */
public class IfeDataService extends Service {
	
	/**
	 * Static holders for the per-service client callbacks, one per service family. Being static,
	 * they are shared by every instance of this service in the same process. The register methods
	 * of the binder below store a non-null callback in them under the caller's refId, and many of
	 * the unregister methods clear it by passing a null callback for the same refId.
	 */
	private static SeatPairingCallbacks seatPairingCallbacks;
	private static FlightDataCallbacks flightDataCallbacks;
	private static FlightMapCallbacks flightMapCallbacks;
	private static MetadataCallbacks metadataCallbacks;
	private static PassengerDataCallbacks passengerDataCallbacks;
	private static AirportInfoCallbacks airportInfoCallbacks;
	private static ParentalControlCallbacks parentalControlCallbacks;
	private static SystemServiceCallbacks systemServiceCallbacks;
	private static CatalogCallbacks catalogCallbacks;
	private static SessionCallbacks sessionCallbacks;
	private static ComponentCallbacks componentCallbacks;
	private static ServiceDiscoveryCallbacks serviceDiscoveryCallbacks;
	private static AnalyticsCallbacks analyticsCallbacks;
	private static LiveTextNewsCallbacks liveTextNewsCallbacks;
	private static ExtvMetadataCallbacks extvMetadataCallbacks;
	private static AdvertisingCallbacks advertisingCallbacks;
	private static PayPerViewCallbacks payPerViewCallbacks;
	private static ConnectingGateCallbacks connectingGateCallbacks;
	private static CrewOrderCallbacks crewOrderCallbacks;
	private static CatalogManagementCallbacks catalogManagementCallbacks;
	private static EpgCallbacks epgCallbacks;
	private static RoutesInfoCallbacks routesInfoCallbacks;
	private static ExConnectCallbacks exConnectCallbacks;

    /**
     * The context.
     */
    private static Context context  = null;
	/**
	 * Only cancelRequest reads this field, and only after a null check; while it is null the
	 * metadata cancel path does nothing beyond the permission check.
	 */
	private RequestTracker requestTracker = null;
	/**
	 * Created on the first seatback call to fetchFlightDataV2 and then reused for the life of the
	 * service; its getField supplies every value that the stub's buildDataBundle copies into the
	 * flight data bundle.
	 */
	private IfeFlightdataDataSourceManager dataSourceManager;

	/**
	 * Assigned only in onCreate on seatback hardware. Every use of it in the metadata methods sits
	 * inside an isOnSeatback check, so off the seatback it is never consulted.
	 */
	private PrivilegeChecker mPrivilegeChecker;

	/**
	 * Target for results produced locally instead of over the network: fetchFlightDataV2 posts
	 * code 12 here and downloadFlightMapImage posts 22 or 23, always with the refId in arg1. The
	 * routes, EPG and crew order callback lists also post their death notices here.
	 */
	static ServiceHandler messageHandler;

    private static final String TAG = IfeDataService.class.getSimpleName();

	/**
	 * refId to airline id, filled by setAirlineId. On seatback hardware each metadata permission
	 * check looks the caller's airline id up here, so a refId that never called setAirlineId is
	 * checked with a null airline id.
	 */
	private Map<Integer, String> airlineIds = new HashMap<>();
	/**
	 * refId to the ServiceType it last registered for. It holds a single type per refId:
	 * registering a second service under the same refId overwrites the first, and unregistering
	 * any service removes the entry. cancelRequest reads it to learn which service a metadata
	 * cancel belongs to.
	 */
	private Map<Integer, Object> registrations = new HashMap<>();

	/**
	 * Request id to the ICAO code that was asked for; created on demand by
	 * requestAirportInfoByIcao and filled after each network request it sends.
	 */
	private HashMap<String, String> requestIdToIcao;

	/**
	 * Created by the first sendAnalyticsRequest call and kept afterwards; it receives a time stamp
	 * for each screen-change destination reported by clients.
	 */
	private AnalyticsTimeInterval analyticsTimeInterval;

	/**
	 * Cabin class resolved in onCreate on seatback hardware, first from the IICore config and then
	 * from the config file. sendMetadataRequest writes it into every metadata filter on the
	 * seatback. Off the seatback it keeps its default of null.
	 */
	private String seatClass;

	// Implementation of the remote service interface
	private IDataApi.Stub dataApi = new IDataApi.Stub() {

		// Registers a metadata client. On seatback hardware the airline id stored for the refId
		// must hold the avod.metadata permission; otherwise a non-null callback is told about the
		// refusal through onMetadataError with request id REQUEST_ID_AUTHORITY, and nothing is
		// stored or registered. The ground flag decides whether the refId is tracked as ground
		// metadata or onboard metadata, each with its own event list.
		@Override
		public synchronized void registerMetadata(IMetadataCallback callback, int refId, boolean ground) {

			Log.v(TAG, "Received register call refId=" + String.valueOf(refId));

			if (ServiceUtil.isOnSeatback()) {

				String airlineId = airlineIds.get(refId);
				if (!mPrivilegeChecker.checkPermission(airlineId, "avod.metadata")) {
					Log.w(TAG, "permission not granted");
					// A null callback cannot be told about the refusal, so the call then returns
					// without any signal to the client.
					if (callback != null) {
						try {
							callback.onMetadataError("REQUEST_ID_AUTHORITY", DataError.DATA_ERROR_NOT_AUTHORIZED.getErrorId(), "Request rejected since service not authorized");
						} catch (RemoteException e) {
							Log.exception(e);
						}
					}
					return;
				}
				else {
					Log.v(TAG, "permission granted");
				}
			}

			Log.v(TAG, "callback: " + String.valueOf(callback));
			// A null callback skips only the storing step; the registration entry and the event
			// list below are still set up for this refId.
			if (callback != null)
				metadataCallbacks.register(refId, callback);

			// Exactly one of the two metadata ServiceTypes is recorded per call; calling again
			// with the other flag value replaces the entry for this refId in registrations.
			if (ground) {
				registrations.put(refId, ServiceType.SERVICE_GRND_METADATA);
				// The registry keeps one callback list per ServiceType. The null check creates
				// that list only for the first client of the type; later clients of the same type
				// reuse it.
				SystemEventRegistry ser = SystemEventRegistry.subscribeSystemEvent();
				if (ser.get(ServiceType.SERVICE_GRND_METADATA) == null) {
					MetadataCallbackList mcbl = new MetadataCallbackList(context);
					ser.put(ServiceType.SERVICE_GRND_METADATA, mcbl);
				}
			} else {
				registrations.put(refId, ServiceType.SERVICE_METADATA);
				SystemEventRegistry ser = SystemEventRegistry.subscribeSystemEvent();
				if (ser.get(ServiceType.SERVICE_METADATA) == null) {
					MetadataCallbackList mcbl = new MetadataCallbackList(context);
					ser.put(ServiceType.SERVICE_METADATA, mcbl);
				}
			}
		}

		// Same flow as registerMetadata, for the image service: the same permission name and
		// authority error, the callback stored in metadataCallbacks, the refId recorded as
		// SERVICE_METADATA_IMAGE_V2, and an ImageCallbackList created once for that type. Unlike
		// registerMetadata, a refusal here is not logged.
		@Override
		public synchronized void registerMetadataImage(IMetadataCallback callback, int refId) {
			Log.v(TAG, "Received register call");

			if (ServiceUtil.isOnSeatback()) {
				String airlineId = airlineIds.get(refId);
				if (!mPrivilegeChecker.checkPermission(airlineId, "avod.metadata")) {
					if (callback != null) {
						try {
							callback.onMetadataError("REQUEST_ID_AUTHORITY", DataError.DATA_ERROR_NOT_AUTHORIZED.getErrorId(), "Request rejected since service not authorized");
						} catch (RemoteException e) {
							Log.exception(e);
						}
					}
					return;
				}
			}

			Log.v(TAG, "callback: " + String.valueOf(callback));
			if (callback != null)
				metadataCallbacks.register(refId, callback);

			registrations.put(refId, ServiceType.SERVICE_METADATA_IMAGE_V2);
			SystemEventRegistry ser = SystemEventRegistry.subscribeSystemEvent();
			if (ser.get(ServiceType.SERVICE_METADATA_IMAGE_V2) == null) {
				ImageCallbackList mcbl = new ImageCallbackList(context);
				ser.put(ServiceType.SERVICE_METADATA_IMAGE_V2, mcbl);
			}
		}

		// Unregistering is gated by the same seatback permission check. A refused caller keeps
		// both its stored callback and its registration, and is told about the refusal through the
		// callback already stored under its refId, if there is one.
		@Override
		public synchronized void unregisterMetadata(int refId) {
			Log.v(TAG, "Received unregister call" + String.valueOf(refId));

			if (ServiceUtil.isOnSeatback()) {
				String airlineId = airlineIds.get(refId);
				if (!mPrivilegeChecker.checkPermission(airlineId, "avod.metadata")) {
					if (metadataCallbacks.callbacksByRefId.get(refId) != null) {
						try {
							((IMetadataCallback) metadataCallbacks.callbacksByRefId.get(refId)).onMetadataError("REQUEST_ID_AUTHORITY", DataError.DATA_ERROR_NOT_AUTHORIZED.getErrorId(), "Request rejected since service not authorized");
						} catch (RemoteException e) {
							Log.exception(e);
						}
					}
					return;
				}
			}

			// Storing null under the refId is how the metadata callback is dropped. The refId then
			// also loses its registrations entry, whatever service that entry was for.
			metadataCallbacks.register(refId, null);
			registrations.remove(refId);
		}

		// Sends a metadata query and returns its request id. A refused seatback caller gets the
		// literal string REQUEST_ID_AUTHORITY back instead of an id, plus the error callback when
		// one is stored. The ground flag selects how the query string and URL are formed and is
		// also pushed into the shared HttpAuthConnection before sending.
		@Override
		public synchronized String sendMetadataRequest(MetadataRequestParcelable request, int refId, boolean ground) throws RemoteException {

			if (ServiceUtil.isOnSeatback()) {
				String airlineId = airlineIds.get(refId);
				if (!mPrivilegeChecker.checkPermission(airlineId, "avod.metadata")) {
					if (metadataCallbacks.callbacksByRefId.get(refId) != null) {
						try {
							((IMetadataCallback) metadataCallbacks.callbacksByRefId.get(refId)).onMetadataError("REQUEST_ID_AUTHORITY", DataError.DATA_ERROR_NOT_AUTHORIZED.getErrorId(), "Request rejected since service not authorized");
						} catch (RemoteException e) {
							Log.exception(e);
						}
					}
					return "REQUEST_ID_AUTHORITY";
				}
			}

			RequestType requestType = request.getRequestType();
			MetadataFilterParcelable metadataFilter = request.getMetadataFilterParcelable();

			// On seatback hardware the cabin class found in onCreate is written into the client's
			// filter before the query string is built, so the filter object must not be null here.
			if(ServiceUtil.isOnSeatback()){
				Log.d(TAG, "seatclass =" + seatClass);
				metadataFilter.setSeatClass(seatClass);
			}

			String filterString = getRequestFilterString(requestType, metadataFilter, ground);

			Log.v(TAG, "Received IFEDataMetadataRequest call Request Type : " + requestType
					+ " Request Filter : " + filterString);
			// Ground mode is a single setting on the HttpAuthConnection instance, so it holds
			// whatever the latest caller asked for; every metadata send sets it again before going
			// out.
			HttpAuthConnection.getInstance().setGroundMode(ground);
			// Returns null when the refId fails checkRegistered or no URL could be formed;
			// otherwise the id built by buildDataBundle for this request.
			return sendRequest(IfeDataService.this, refId, requestType, filterString, ground);
		}

		// Cancels metadata requests after the same seatback permission check. An empty or null
		// requestId cancels every request of the refId's registered service type through
		// RequestTracker.unregister; a concrete id cancels only that request.
		@Override
		public synchronized void cancelRequest(int refId, String requestId) throws RemoteException {

			if (ServiceUtil.isOnSeatback()) {
				String airlineId = airlineIds.get(refId);
				if (!mPrivilegeChecker.checkPermission(airlineId, "avod.metadata")) {
					if (metadataCallbacks.callbacksByRefId.get(refId) != null) {
						try {
							((IMetadataCallback) metadataCallbacks.callbacksByRefId.get(refId)).onMetadataError("REQUEST_ID_AUTHORITY", DataError.DATA_ERROR_NOT_AUTHORIZED.getErrorId(), "Request rejected since service not authorized");
						} catch (RemoteException e) {
							Log.exception(e);
						}
					}
					return;
				}
			}

			if (requestTracker != null) {
				// The service type comes from registrations, so it reflects the last service this
				// refId registered for and is null for a refId that never registered.
				ServiceType serviceType = (ServiceType) registrations.get(refId);

				if (requestId == null || requestId.isEmpty()) {
					RequestTracker.unregister(refId, serviceType);
				} else {
					RequestTracker.cancel(serviceType, requestId);
				}
			}
		}

		// Clears the flight data callback by storing null for the refId, then removes the refId's
		// registration entry, whichever service it named.
		@Override
		public synchronized void unregisterFlightData(int refId) throws RemoteException {
			Log.v(TAG, "Received unregister call for FlightData: " + String.valueOf(refId));

			flightDataCallbacks.register(refId, null);
			registrations.remove(refId);
		}

		// Registers for flight data and always makes sure a GenericCallbackList exists for
		// SERVICE_FLIGHTDATA, whether or not the service runs on seatback hardware.
		@Override
		public synchronized void registerFlightData(IFlightDataCallback callback, int refId) throws RemoteException {

			Log.v(TAG, "Received register call for FlightData");

			Log.v(TAG, "callback: " + String.valueOf(callback));
			if (callback != null)
				flightDataCallbacks.register(refId, callback);

			registrations.put(refId, ServiceType.SERVICE_FLIGHTDATA);
			SystemEventRegistry ser = SystemEventRegistry.subscribeSystemEvent();
			if (ser.get(ServiceType.SERVICE_FLIGHTDATA) == null) {
				GenericCallbackList gcbl = new GenericCallbackList(context);
				ser.put(ServiceType.SERVICE_FLIGHTDATA, gcbl);
			}
		}

		// Always takes the network path with an empty parameter string and no alternate mode;
		// returns null when the refId is not registered or no URL results.
		@Override
		public synchronized String fetchFlightData(int refId) throws RemoteException {
			RequestType requestType = RequestType.REQUEST_FLIGHT_DATA;

			Log.v(TAG, "Received FlightData request");
			return sendRequest(IfeDataService.this, refId, requestType, "", false);
		}

		// Same as registerFlightData, except that on seatback hardware, where fetchFlightDataV2
		// reads from the local data source, no SERVICE_FLIGHTDATA event list is created.
		@Override
		public synchronized void registerFlightDataV2(IFlightDataCallback callback, int refId) throws RemoteException {

			Log.v(TAG, "registerFlightDataV2");
			Log.v(TAG, "callback: " + String.valueOf(callback));
			if (callback != null)
				flightDataCallbacks.register(refId, callback);

			registrations.put(refId, ServiceType.SERVICE_FLIGHTDATA);
			if (!ServiceUtil.isOnSeatback()) {
				SystemEventRegistry ser = SystemEventRegistry.subscribeSystemEvent();
				if (ser.get(ServiceType.SERVICE_FLIGHTDATA) == null) {
					GenericCallbackList gcbl = new GenericCallbackList(context);
					ser.put(ServiceType.SERVICE_FLIGHTDATA, gcbl);
				}
			}
		}

		// Returns a request id only in the network case. In UI-test mode and on seatback hardware
		// the data is built here and posted to messageHandler with code 12 and the refId in arg1,
		// and the method returns null; on those paths a null result is the normal outcome, not a
		// failure.
		@Override
		public synchronized String fetchFlightDataV2(int refId) throws RemoteException {

			RequestType requestType = RequestType.REQUEST_FLIGHT_DATA;
			String request = null;
			Log.v(TAG, "fetchFlightDataV2");

			if (TestHelper.isUiRunningTest()) {
				// UI test mode: answer with the test data bundle
				Message msg = new Message();
				msg.what = 12;
				msg.arg1 = refId;
				msg.setData(TestHelper.buildDataBundle());
				messageHandler.sendMessage(msg);
			}
			else if (ServiceUtil.isOnSeatback()) {
				// The data source manager is made on first use and kept, so later calls reuse the
				// same instance and its state.
				if (dataSourceManager == null) {
					dataSourceManager = new IfeFlightdataDataSourceManager(IfeDataService.this);
				}
				Bundle data = buildDataBundle();
				Message msg = new Message();
				msg.what = 12;
				msg.arg1 = refId;
				// The field bundle is nested under databundle_response rather than sent flat,
				// while the UI-test branch sends TestHelper's bundle as the message data itself; a
				// receiver sees different layouts on the two paths.
				Bundle dataBundle_response = new Bundle();
				dataBundle_response.putBundle("databundle_response", data);
				msg.setData(dataBundle_response);
				messageHandler.sendMessage(msg);
			} else {
				// Off the seatback and outside tests the request goes over the network, and the
				// generated id, or null on rejection, is returned.
				request = sendRequest(IfeDataService.this, refId, requestType, "", false);
			}
			return request;
		}

		// Reads the listed flight data fields from the local data source, keyed by field id
		private Bundle buildDataBundle() {
			Bundle dataBundle = new Bundle();

			// The set and order of ids are fixed here: 32 ids in all, each written under its
			// decimal string as key, so field 36 ends up under the key "36". Every listed field
			// gets an entry, holding whatever getField returned for it.
			ArrayList<Integer> fieldsIds = new ArrayList<>();
			fieldsIds.add(36);
			fieldsIds.add(37);
			fieldsIds.add(38);
			fieldsIds.add(34);
			fieldsIds.add(158);
			fieldsIds.add(39);
			fieldsIds.add(40);
			fieldsIds.add(46);
			fieldsIds.add(42);
			fieldsIds.add(176);
			fieldsIds.add(35);
			fieldsIds.add(173);
			fieldsIds.add(177);
			fieldsIds.add(29);
			fieldsIds.add(172);
			fieldsIds.add(171);
			fieldsIds.add(44);
			fieldsIds.add(64);
			fieldsIds.add(126);
			fieldsIds.add(25);
			fieldsIds.add(33);
			fieldsIds.add(179);
			fieldsIds.add(180);
			fieldsIds.add(47);
			fieldsIds.add(43);
			fieldsIds.add(32);
			fieldsIds.add(52);
			fieldsIds.add(178);
			fieldsIds.add(26);
			fieldsIds.add(30);
			fieldsIds.add(229);
			fieldsIds.add(28);

			// dataSourceManager must already exist when this runs; fetchFlightDataV2 creates it
			// before calling here. Each value is logged before it goes into the bundle.
			for (int field : fieldsIds) {

				String fieldValue = dataSourceManager.getField(field);
				Log.d(TAG, "buildDataBundle: " + String.valueOf(fieldValue));
				dataBundle.putString(String.valueOf(field),fieldValue);
			}

			return dataBundle;
		}

		// Returns a constant version string; no state is consulted.
		@Override
		public synchronized String getServiceVersion() throws RemoteException {
			return "V1";
		}

		// Registers a passenger data client: stores a non-null callback, makes sure
		// SERVICE_PASSENGER_DATA has one list in the event registry, and records the refId's type.
		// Unlike the metadata and flight data methods, this one is not synchronized.
		@Override
		public void registerPassengerData(IPassengerDataCallback callback, int refId) throws RemoteException {

			Log.v(TAG, "registerPassengerData() refId=" + refId + ", callback=" + callback);

			if (callback != null) {
				passengerDataCallbacks.register(refId, callback);
			}

			SystemEventRegistry ser = SystemEventRegistry.subscribeSystemEvent();
			if (ser.get(ServiceType.SERVICE_PASSENGER_DATA) == null) {
				GenericCallbackList gcbl = new GenericCallbackList(context);
				ser.put(ServiceType.SERVICE_PASSENGER_DATA, gcbl);
			}

			registrations.put(refId, ServiceType.SERVICE_PASSENGER_DATA);
		}

		// The query string is always built, but only passenger data request types are sent; any
		// other type returns an empty string and nothing goes out.
		@Override
		public String requestPassengerData(PassengerDataRequestParcelable request, int refId) throws RemoteException {

			Log.v(TAG, "requestPassengerData() refId=" + refId + ", PassengerDataRequestParcelable=" + request);
			RequestType requestType =  request.getRequestType();
			String filterString = getRequestFilterString(requestType, request, false);

			Log.v(TAG, "Received sendPassengerDataRequest call Request Type : " + requestType);
			Log.v(TAG, "Received sendPassengerDataRequest call with filter : " + filterString);

			String reqId = "";
			if(Utils.isPassengerDataRequest(requestType)) {
				reqId = sendRequest(IfeDataService.this, refId, requestType, filterString, false);
			}
			return reqId;
		}

		@Override
		public void unregisterPassengerData(int refId) throws RemoteException {
			Log.v(TAG, "unregisterPassengerData() " + refId);
			registrations.remove(refId);
		}

		// Subsystem binding methods.
		@Override
		public IBinder requestService(String contractVersion, String serviceId) throws RemoteException {
			// valueOf throws IllegalArgumentException for a name that is not an InFlightServices
			// constant, and that exception leaves this method; a known constant that has no case
			// in the switch yields null.
			InFlightServices service = InFlightServices.valueOf(serviceId);
			switch(service){
				case GLOBAL_CART_V1:
					return GlobalCartService.getInstance(IfeDataService.this);

				case SURVEYS_SERVICE:
					return SurveysService.getInstance(IfeDataService.this);

				case RECOMMENDATION_V1_SERVICE:
					return RecommendationsService.getInstance(IfeDataService.this);

				case CONTENT_DISCOVERY:
					return ContentDiscoveryService.getInstance(IfeDataService.this);

				case METADATA_V1_SERVICE:
					return MetadataService.getInstance(IfeDataService.this);

				case INTERNAL:
					return AdLoggerService.getInstance(IfeDataService.this);

				case CREW_CART_V1_SERVICE:
					return CrewCartService.getInstance(IfeDataService.this);

				default:
					return null;
			}
		}

		// Remembers the airline id for a refId, replacing any earlier one. On seatback hardware
		// clients need to call this before any metadata call, since every metadata permission
		// check reads the id from airlineIds.
		@Override
		public void setAirlineId(int refId, String airlineId) throws RemoteException
		{
			airlineIds.put(refId, airlineId);
		}

		// Registers for flight map images under SERVICE_BROADCASTMAP, creating a generic event
		// list for that type on first use.
		@Override
		public synchronized void registerFlightMapImage(IFlightMapImageCallback callback, int refId) throws RemoteException {
			Log.v(TAG, "Received register call for FlightMapImage");

			Log.v(TAG, "callback: " + String.valueOf(callback));
			if (callback != null)
				flightMapCallbacks.register(refId, callback);

			registrations.put(refId, ServiceType.SERVICE_BROADCASTMAP);
			SystemEventRegistry ser = SystemEventRegistry.subscribeSystemEvent();
			if (ser.get(ServiceType.SERVICE_BROADCASTMAP) == null) {
				GenericCallbackList callbackList = new GenericCallbackList(context);
				ser.put(ServiceType.SERVICE_BROADCASTMAP, callbackList);
			}
		}

		// The generated request id is discarded because the method returns nothing, so the answer
		// can only be matched to the caller by its refId.
		@Override
		public synchronized void getAvailableFlightMapImageResolutions(int refId) throws RemoteException {

			RequestType requestType = RequestType.REQUEST_FLIGHT_MAP_AVAILABLE_RESOLUTION;

			Log.v(TAG, "Received getAvailableFlightMapImageResolutions()");
			sendRequest(IfeDataService.this, refId, requestType, "", false);
		}

		// On seatback hardware the image named by the fmi_image_filter entry is read from the
		// local file store and posted as code 22, with a new request id in obj and request_type
		// set so the receiver can tell a download from a resolution query. A read failure posts
		// code 23 instead, with a server error id under error and no request id. Off the seatback
		// the filter text becomes the parameters of a network request.
		@Override
		public synchronized void downloadFlightMapImage(int refId, Bundle filter) throws RemoteException {
			if (ServiceUtil.isOnSeatback()) {
				FileStoreDataSourceManager dataManager = FileStoreDataSourceManager.getInstance();
				Bundle data = new Bundle();
				data.putString("request_type", RequestType.REQUEST_FLIGHT_MAP_IMAGE.toString());
				try {
					// filter must not be null; a missing fmi_image_filter key hands null to
					// getImage.
					data.putParcelable("data_response", dataManager.getImage(filter.getString(("fmi_image_filter"))).getBitmap());
					Message msg = new Message();
					msg.arg1 = refId;
					msg.obj = generateRequestId(RequestType.REQUEST_FLIGHT_MAP_IMAGE);
					msg.what = 22;
					msg.setData(data);
					messageHandler.sendMessage(msg);
				} catch (IOException ex) {
					Log.exception(ex);
					data.putInt("error", DataError.DATA_ERROR_SERVER_ERROR.getErrorId());
					Message msg = new Message();
					msg.arg1 = refId;
					msg.what = 23;
					msg.setData(data);
					messageHandler.sendMessage(msg);
				}
			} else {
				String imageFilter = filter.getString(("fmi_image_filter"));
				RequestType requestType = RequestType.REQUEST_FLIGHT_MAP_IMAGE;

				Log.v(TAG, "Received downloadFlightMapImage()");
				// As with the resolution query, the request id returned by sendRequest is dropped
				// and only the refId ties the answer to the caller.
				sendRequest(IfeDataService.this, refId, requestType, imageFilter, false);
			}
		}

		@Override
		public synchronized void unregisterFlightMapImage(int refId) throws RemoteException {
			Log.v(TAG, "Received unregister call for FlightMapImage: " + String.valueOf(refId));

			flightMapCallbacks.register(refId, null);
			registrations.remove(refId);
		}

		// Here the refId comes first in the parameter list, unlike most register methods of this
		// stub. The callback is stored and SERVICE_SEATPAIRING recorded with its event list.
		@Override
		public synchronized void registerSeatPairing(int refId, ISeatCallback callback) throws RemoteException {
			Log.v(TAG, "Received register call" + String.valueOf(refId));

			Log.v(TAG, "callback: " + String.valueOf(callback));
			if (callback != null)
				seatPairingCallbacks.register(refId, callback);

			registrations.put(refId, ServiceType.SERVICE_SEATPAIRING);
			SystemEventRegistry ser = SystemEventRegistry.subscribeSystemEvent();
			if (ser.get(ServiceType.SERVICE_SEATPAIRING) == null) {
				GenericCallbackList seatcbl = new GenericCallbackList(context);
				ser.put(ServiceType.SERVICE_SEATPAIRING, seatcbl);
			}
		}

		// Seat pairing calls are POSTs: ServerRequestGenerator turns the parcel into form fields
		// for the parcel's own request type, and sendPostRequest returns the id. The log line
		// prints the refId where the other pairing methods print the type.
		@Override
		public synchronized String initiateSeatPairing(SeatPairingRequestParcelable request, int refId) throws RemoteException {

			RequestType requestType = request.getRequestType();

			Log.v(TAG, "Received IFEDataMetadataRequest call Request Type : " + refId);
			Map<String, String> postdata = ServerRequestGenerator.formPostParam(requestType, request);
			return sendPostRequest(IfeDataService.this, refId, requestType, postdata);
		}

		// Same as initiateSeatPairing; which pairing variant is sent follows the parcel's request
		// type, not which of the two methods is called.
		@Override
		public synchronized String initiateSeatPairingWithPasscode(SeatPairingRequestParcelable request, int refId) throws RemoteException {

			RequestType requestType = request.getRequestType();

			Log.v(TAG, "Received IFEDataMetadataRequest call Request Type : " + requestType);
			Map<String, String> postdata = ServerRequestGenerator.formPostParam(requestType, request);
			return sendPostRequest(IfeDataService.this, refId, requestType, postdata);
		}

		@Override
		public synchronized void unregisterSeatPairing(int refId) throws RemoteException {
			seatPairingCallbacks.register(refId, null);
			registrations.remove(refId);
		}

		// Same POST flow as the pairing calls; the refId is again the first argument.
		@Override
		public synchronized String unpairSeatPairing(int refId, SeatPairingRequestParcelable request) throws RemoteException {

			RequestType requestType = request.getRequestType();

			Log.v(TAG, "Received IFEDataMetadataRequest call Request Type : " + requestType);
			Map<String, String> postdata = ServerRequestGenerator.formPostParam(requestType, request);
			return sendPostRequest(IfeDataService.this, refId, requestType, postdata);
		}

		// Posts a remote control message with type REQUEST_REMOTE_MESSAGE_ASYNC. A null or empty
		// message returns null without sending. The synchronized(this) block locks the stub
		// object, the same monitor the synchronized methods use.
		@Override
		public String sendRemoteControlMessage(String message, String userId, int refId) throws RemoteException {
			synchronized(this) {
				String reqId = null;
				Log.v(TAG, "Received IFEDataMetadataRequest call Remote Control Message : " + message);
				if (message == null || message.isEmpty()) {
					return null;
				}
				Map<String, String> postdata = ServerRequestGenerator.formPostParam(message, userId);
				reqId = sendPostRequest(IfeDataService.this, refId, RequestType.REQUEST_REMOTE_MESSAGE_ASYNC, postdata);
				return reqId;
			}
		}

		// Identical to sendRemoteControlMessage apart from the request type,
		// REQUEST_REMOTE_MESSAGE_SYNC; the message and user id become the post fields.
		@Override
		public String sendRemoteControlMessageSync(String message, String userId, int refId) throws RemoteException {

			synchronized(this) {
				String reqId = null;
				Log.v(TAG, "Received IFEDataMetadataRequest call Remote Control Message : " + message);

				if (message == null || message.isEmpty()) {
					return null;
				}
				Map<String, String> postdata = ServerRequestGenerator.formPostParam(message, userId);
				reqId = sendPostRequest(IfeDataService.this, refId, RequestType.REQUEST_REMOTE_MESSAGE_SYNC, postdata);
				return reqId;
			}
		}

		// Same shape with REQUEST_CREW_MESSAGE_SYNC; a null or empty message again returns null
		// before anything is built.
		@Override
		public String sendCrewMessageSync(String message, String userId, int refId) throws RemoteException {

			synchronized(this) {
				String reqId = null;
				Log.v(TAG, "Received IFEDataMetadataRequest call sendCrewMessageSync : " + message);

				if (message == null || message.isEmpty()) {
					return null;
				}
				Map<String, String> postdata = ServerRequestGenerator.formPostParam(message, userId);
				reqId = sendPostRequest(IfeDataService.this, refId, RequestType.REQUEST_CREW_MESSAGE_SYNC, postdata);
				return reqId;
			}
		}

		// Same shape with REQUEST_GET_SEATSERVICE_CAPABILITY. Because a null or empty message
		// returns null, a capability query has to carry some message text to be sent.
		@Override
		public String sendGetSeatServiceCapabilityMessage(String message, String userId, int refId) throws RemoteException {

			synchronized(this) {
				String reqId = null;
				Log.v(TAG, "Received IFEDataMetadataRequest call Remote Control Message : " + message);

				if (message == null || message.isEmpty()) {
					return null;
				}
				Map<String, String> postdata = ServerRequestGenerator.formPostParam(message, userId);
				reqId = sendPostRequest(IfeDataService.this, refId, RequestType.REQUEST_GET_SEATSERVICE_CAPABILITY, postdata);
				return reqId;
			}
		}

		// Registers an airport info client. AirportInfoCache.readObject is called here with its
		// result ignored; requestAirportInfoByIcao calls it again and checks that result for null.
		@Override
		public synchronized void registerAirportInfo(IAirportInfoCallback callback, int refId) throws RemoteException {

			Log.v(TAG, "Received register call for airportInfo" + String.valueOf(refId));

			Log.v(TAG, "callback: " + String.valueOf(callback));
			if (callback != null)
				airportInfoCallbacks.register(refId, callback);

			AirportInfoCache.readObject();

			registrations.put(refId, ServiceType.SERVICE_AIRPORTINFO);
			SystemEventRegistry ser = SystemEventRegistry.subscribeSystemEvent();
			if (ser.get(ServiceType.SERVICE_AIRPORTINFO) == null) {
				GenericCallbackList callbackList = new GenericCallbackList(context);
				ser.put(ServiceType.SERVICE_AIRPORTINFO, callbackList);
			}
		}

		// Answers from the cache where it can and sends a network request only for what remains.
		// The cache lookup returns two strings: element 0, if non-empty, goes to requestByIcao;
		// element 1, if non-null, replaces the ICAO code still to fetch. When no code remains,
		// nothing is sent and an empty string is returned; otherwise the new request id is
		// remembered with its ICAO code.
		@Override
		public synchronized String requestAirportInfoByIcao(AirportInfoRequestParcelable request, int refId) throws RemoteException {

			RequestType requestType = request.getRequestType();
			String filter = request.getIcaoCode();

			Log.v(TAG, "icao filter before cache lookup : " + String.valueOf(filter));

			if (AirportInfoCache.readObject() != null) {
				// Element 0 of the lookup result must not be null, since isEmpty is called on it
				// directly.
				String[] airportInfo = AirportInfoCache.lookupIcao(filter);

				// There will be a value in airport info if filter exists in the cache
				if (!airportInfo[0].isEmpty()) {
					requestByIcao(airportInfo[0], refId);
				}
				if (airportInfo[1] != null) {
					filter = airportInfo[1];
					Log.v(TAG, "icao filter after cache lookup : " + String.valueOf(filter));
					// The parcel is updated as well as the local variable, because the query
					// string below is built from the parcel.
					request.setIcaoCode(filter);
				}
			}

			String reqId = "";
			if (!request.getIcaoCode().isEmpty()) {

				Log.v(TAG, "Received requestAirportInfoByIcao call Request Type : " + requestType);
				if (requestIdToIcao == null)
					requestIdToIcao = new HashMap<>();

				String filterString = getRequestFilterString(requestType, request, false);
				reqId = sendRequest(IfeDataService.this, refId, requestType, filterString, false);
				// If sendRequest returned null (unregistered refId or no URL), null becomes the
				// map key; HashMap holds at most one such entry.
				requestIdToIcao.put(reqId, request.getIcaoCode());
			}
			return reqId;
		}

		// Clears the airport info callback and removes the refId's registration entry.
		@Override
		public synchronized void unregisterAirportInfo(int refId) throws RemoteException {

			airportInfoCallbacks.register(refId, null);
			registrations.remove(refId);
		}

		// Registers a parental control client under SERVICE_PARENTAL_CONTROL; this method is not
		// synchronized.
		@Override
		public void registerParentalControl(IParentalControlCallback callback, int refId)
				throws RemoteException {

			Log.v(TAG, "Received register call for parentalControl" + String.valueOf(refId));

			Log.v(TAG, "callback: " + String.valueOf(callback));
			if (callback != null)
				parentalControlCallbacks.register(refId, callback);

			registrations.put(refId, ServiceType.SERVICE_PARENTAL_CONTROL);
			SystemEventRegistry ser = SystemEventRegistry.subscribeSystemEvent();
			if (ser.get(ServiceType.SERVICE_PARENTAL_CONTROL) == null) {
				GenericCallbackList callbackList = new GenericCallbackList(context);
				ser.put(ServiceType.SERVICE_PARENTAL_CONTROL, callbackList);
			}
		}

		// Handles both reads and writes of parental control, whatever the method name suggests.
		// Get types are sent as a GET with a null parameter string; set types are POSTed with form
		// fields from the parcel; any other type returns an empty string without sending.
		@Override
		public String setParentalControlRating(ParentalControlRequestParcelable request, int refId)
				throws RemoteException {

			RequestType requestType = request.getRequestType();

			Log.v(TAG, "Received requestParentalControl call Request Type : " + requestType);

			String reqId = "";

			if(Utils.isParentalControlGetRequest(requestType)) {
				// A null parameter string is passed on as is to the URL builder inside
				// sendRequest.
				String filterString = null;
				reqId = sendRequest(IfeDataService.this, refId, requestType, filterString, false);
			}
			else if(Utils.isParentalControlSetRequest(requestType)) {
				Map<String, String> postdata = ServerRequestGenerator.formPostParam(requestType, request);
				reqId =  sendPostRequest(IfeDataService.this, refId, requestType, postdata);
			}
			return reqId;
		}

		@Override
		public void unregisterParentalControl(int refId) throws RemoteException {

			// Clears the parental control callback for the refId and removes its registration
			// entry.
			parentalControlCallbacks.register(refId, null);
			registrations.remove(refId);
		}

		// Registers for system service info under SERVICE_SYSTEMSERVICE, creating the generic
		// event list once.
		@Override
		public void registerSystemServiceInfo(ISystemServiceInfoCallback callback,
											  int refId) throws RemoteException {

			Log.v(TAG, "Received register call for SystemService" + String.valueOf(refId));

			Log.v(TAG, "callback: " + String.valueOf(callback));
			if (callback != null)
				systemServiceCallbacks.register(refId, callback);

			registrations.put(refId, ServiceType.SERVICE_SYSTEMSERVICE);
			SystemEventRegistry ser = SystemEventRegistry.subscribeSystemEvent();
			if (ser.get(ServiceType.SERVICE_SYSTEMSERVICE) == null) {
				GenericCallbackList callbackList = new GenericCallbackList(context);
				ser.put(ServiceType.SERVICE_SYSTEMSERVICE, callbackList);
			}
		}

		// Fixed request type and no parameters; returns the request id, or null when the refId is
		// rejected or no URL is formed.
		@Override
		public String getSeatServiceList(int refId) throws RemoteException {

			RequestType requestType = RequestType.REQUEST_SEAT_SERVICES_LIST;

			Log.v(TAG, "Received getSeatServiceList call Request Type : " + requestType);

			String reqId = sendRequest(IfeDataService.this, refId, requestType, "", false);
			return reqId;
		}

		// Same as getSeatServiceList but for REQUEST_AVAILABLE_SYSTEM_SERVICES.
		@Override
		public String getAvailableServiceList(int refId) throws RemoteException {

			RequestType requestType = RequestType.REQUEST_AVAILABLE_SYSTEM_SERVICES;

			Log.v(TAG, "Received getAvailableServiceList call Request Type : " + requestType);

			String reqId = sendRequest(IfeDataService.this, refId, requestType, "", false);
			return reqId;
		}

		@Override
		public void unregisterSystemServiceInfo(int refId) throws RemoteException {

			registrations.remove(refId);
		}

		// Registers a catalog client. Besides SERVICE_CATALOG it makes sure an event list exists
		// for SERVICE_APP_LOG, as the crew session, component, crew order and catalog status
		// registrations also do; whichever of them runs first creates that shared list.
		@Override
		public void registerCatalog(ICatalogCallback callback, int refId)
				throws RemoteException {

			Log.v(TAG + ":Catalog", "registerCatalog() refId=" + refId + ", callback=" + callback);

			if (callback != null) {
				catalogCallbacks.register(refId, callback);
			}

			SystemEventRegistry ser = SystemEventRegistry.subscribeSystemEvent();
			if (ser.get(ServiceType.SERVICE_CATALOG) == null) {
				GenericCallbackList callbackList = new GenericCallbackList(context);
				ser.put(ServiceType.SERVICE_CATALOG, callbackList);
			}

			if (ser.get(ServiceType.SERVICE_APP_LOG) == null) {
				GenericCallbackList callbackList = new GenericCallbackList(context);
				ser.put(ServiceType.SERVICE_APP_LOG, callbackList);
			}

			registrations.put(refId, ServiceType.SERVICE_CATALOG);
		}

		// Catalog reads go out as a GET with the shopping filter as query; item count adjustments
		// and inventory pushes are POSTed with the same filter turned into form fields; any other
		// type returns an empty string.
		@Override
		public String sendCatalogRequest(CatalogRequestParcelable catalogRequestParcel, int refId) throws RemoteException {

			Log.v(TAG + ":Catalog", "sendCatalogRequest() refId=" + refId + ", catalogRequestParcel=" + catalogRequestParcel);

			RequestType requestType = catalogRequestParcel.getRequestType();

			String filterString = getRequestFilterString(requestType, catalogRequestParcel.getShoppingFilterParcelable(), false);

			Log.v(TAG, "Received sendCatalogRequest call Request Type : " + requestType);
			Log.v(TAG, "Received sendCatalogRequest call with filter : " + filterString);

			String reqId = "";
			if(Utils.isCatalogRequest(requestType)) {
				reqId = sendRequest(IfeDataService.this, refId, requestType, filterString, false);
			}
			else if(Utils.isCatalogAdjustmentRequest(requestType) ||
					Utils.isCatalogPushInventoryRequest(requestType)) {
				Map<String, String> postdata = ServerRequestGenerator.formPostParam(requestType, catalogRequestParcel.getShoppingFilterParcelable());
				reqId = sendPostRequest(IfeDataService.this, refId, requestType, postdata);
			}

			return reqId;
		}

		@Override
		public void unregisterCatalog(int refId) throws RemoteException {

			Log.v(TAG + ":Catalog", "unregisterCatalog() refId=" + refId);
			registrations.remove(refId);
		}

		@Override
		public void cancelCatalogRequest(int refId, String requestId) throws RemoteException {

			Log.v(TAG + ":Catalog", "cancelCatalogRequest() refId" + refId + ", requrstId=" + requestId);
			// Cancellation is handed to the catalog callback holder with the refId and the request
			// id unchanged.
			catalogCallbacks.cancel(refId, requestId);
		}

		// Registers a crew session client under SERVICE_SESSION and makes sure the shared
		// SERVICE_APP_LOG list exists.
		@Override
		public void registerCrewSession(ICrewSessionCallback callback, int refId)
				throws RemoteException {

			Log.v(TAG + ":Crew Session", "registerCrewSession() refId=" + refId + ", callback=" + callback);

			if (callback != null) {
				sessionCallbacks.register(refId, callback);
			}

			SystemEventRegistry ser = SystemEventRegistry.subscribeSystemEvent();
			if (ser.get(ServiceType.SERVICE_SESSION) == null) {
				GenericCallbackList callbackList = new GenericCallbackList(context);
				ser.put(ServiceType.SERVICE_SESSION, callbackList);
			}

			if (ser.get(ServiceType.SERVICE_APP_LOG) == null) {
				GenericCallbackList callbackList = new GenericCallbackList(context);
				ser.put(ServiceType.SERVICE_APP_LOG, callbackList);
			}

			registrations.put(refId, ServiceType.SERVICE_SESSION);
		}

		// Only session request types are sent, always as a POST built from the session filter; the
		// query string is computed for the log lines only. Any other type returns an empty string.
		@Override
		public String sendCrewAuthenticationRequest(
				CrewSessionRequestParcelable crewSessionRequestParcelable, int refId)
				throws RemoteException {

			Log.v(TAG + ":CrewSession", "sendCrewAuthenticationRequest() refId=" + refId + ", CrewSessionRequestParcelable=" + crewSessionRequestParcelable);

			RequestType requestType = crewSessionRequestParcelable.getRequestType();

			String filterString = getRequestFilterString(requestType, crewSessionRequestParcelable.getSessionFilterParcelable(), false);

			Log.v(TAG, "Received sendCrewAuthenticationRequest call Request Type : " + requestType);
			Log.v(TAG, "Received sendCrewAuthenticationRequest call with filter : " + filterString);

			String reqId = "";
			if (Utils.isSessionRequest(requestType)) {
				Map<String, String> postdata = ServerRequestGenerator.formPostParam(requestType, crewSessionRequestParcelable.getSessionFilterParcelable());
				reqId = sendPostRequest(IfeDataService.this, refId, requestType, postdata);
			}

			return reqId;
		}

		@Override
		public void unregisterCrewSession(int refId) throws RemoteException {

			Log.v(TAG + ":CrewSession", "unregisterCrewSession() refId=" + refId);
			registrations.remove(refId);
		}

		@Override
		public void cancelSessionRequest(int refId, String requestId) throws RemoteException {

			Log.v(TAG + ":CrewSession", "cancelSessionRequest() refId" + refId + ", requestId=" + requestId);
			// Delegates to the session holder's cancel with the refId and request id.
			sessionCallbacks.cancel(refId, requestId);
		}

		// Registers a component upload client, making sure SERVICE_COMPONENT and SERVICE_APP_LOG
		// each have an event list.
		@Override
		public void registerComponentController(IComponentCallback callback,
												int refId) throws RemoteException {

			Log.v(TAG + ":ComponentManger", "registerComponentController() refId=" + refId + ", callback=" + callback);

			if (callback != null) {
				componentCallbacks.register(refId, callback);
			}

			SystemEventRegistry ser = SystemEventRegistry.subscribeSystemEvent();
			if (ser.get(ServiceType.SERVICE_COMPONENT) == null) {
				GenericCallbackList callbackList = new GenericCallbackList(context);
				ser.put(ServiceType.SERVICE_COMPONENT, callbackList);
			}

			if (ser.get(ServiceType.SERVICE_APP_LOG) == null) {
				GenericCallbackList callbackList = new GenericCallbackList(context);
				ser.put(ServiceType.SERVICE_APP_LOG, callbackList);
			}

			registrations.put(refId, ServiceType.SERVICE_COMPONENT);
		}

		// Only component upload types are POSTed, using the component filter as form fields;
		// anything else returns an empty string after a log line.
		@Override
		public String sendComponentRequest(
				ComponentRequestParcelable componentRequestParcelable, int refId)
				throws RemoteException {

			Log.v(TAG + ":ComponentManager", "sendComponentRequest() refId=" + refId + ", ComponentRequestParcelable=" + componentRequestParcelable);

			RequestType requestType = componentRequestParcelable.getRequestType();

			String filterString = getRequestFilterString(requestType, componentRequestParcelable.getComponentFilterParcelable(), false);

			Log.v(TAG, "Received sendComponentRequest call Request Type : " + requestType);
			Log.v(TAG, "Received sendComponentRequest call with filter : " + filterString);

			String reqId = "";
			if (Utils.isComponentUploadRequest(requestType)) {
				Map<String, String> postdata = ServerRequestGenerator.formPostParam(requestType, componentRequestParcelable.getComponentFilterParcelable());
				reqId = sendPostRequest(IfeDataService.this, refId, requestType, postdata);
			} else {
				Log.v(TAG, "sendComponentRequest() empty reqId");
			}

			return reqId;
		}

		// Queues a file upload job instead of sending a request. The component filter's uploads
		// are copied into a new ConcurrentLinkedQueue and wrapped with the parcel's request id,
		// total size in bytes and the refId, then added to the shared FileUploadRequestQueue.
		// Nothing is returned, and any failure while building or queueing is only logged.
		@Override
		public void startComponentUploadRequest(
				ComponentRequestParcelable componentRequestParcelable, int refId)
				throws RemoteException {

			RequestType requestType = componentRequestParcelable.getRequestType();
			// The log line calls toString on the component filter, so a null filter throws here,
			// before the request type is checked.
			Log.v(TAG + ":ComponentManager", "startComponentUploadRequest() refId=" + refId +
					", ComponentRequestParcelable=" + componentRequestParcelable.toString() +
					", ComponentFilterParcelable=" + componentRequestParcelable.getComponentFilterParcelable().toString());

			if (Utils.isComponentUploadRequest(requestType)) {
				FileUploadRequestQueue requestQueue =FileUploadRequestQueue.getInstance();

				// getInstance may return null, in which case the upload is skipped without any
				// message to the client.
				if (requestQueue != null){
					try {
						ConcurrentLinkedQueue<FileUpload> concurrentLinkedQueue = new ConcurrentLinkedQueue<FileUpload>();
						concurrentLinkedQueue.addAll(componentRequestParcelable.getComponentFilterParcelable().getFileUploads());
						FileUploadRequest fileUploadRequest = new FileUploadRequest(componentRequestParcelable.getRequestId(),
								componentRequestParcelable.getRequestSizeInBytes(),
								concurrentLinkedQueue, refId);
						requestQueue.addToQueue(fileUploadRequest);
					} catch (Exception e) {
						Log.e(TAG, "startComponentUploadRequest() :" + e.getMessage());
					}
				}
			}
		}

		@Override
		public void skipCurrentComponent(int refId, String requestId) throws RemoteException {
			// Asks the shared upload queue to skip the component it is working on at this moment;
			// the refId and requestId only appear in the log line.
			Log.v(TAG + ":ComponentManager", "skipCurrentComponent() refId=" + refId + " , requestId = " + requestId);
			FileUploadRequestQueue requestQueue =FileUploadRequestQueue.getInstance();

			if (requestQueue != null){
				try {
					requestQueue.skipCurrentComponent();
				} catch (Exception e) {
					Log.e(TAG, "skipCurrentComponent() :" + e.getMessage());
				}
			}
		}

		@Override
		public void unregisterComponentController(int refId) throws RemoteException {

			Log.v(TAG, "unregisterComponentController() refId= " + refId);
			registrations.remove(refId);
		}

		@Override
		public void cancelComponentRequest(int refId, String requestId) throws RemoteException {

			Log.v(TAG + ":ComponentManager", "cancelComponentRequest() refId=" + refId + " , requestId = " + requestId);
			// A null requestId does nothing at all. Otherwise the component holder's cancel runs
			// first; then an empty requestId calls clearAll on the shared upload queue, while any
			// other id removes just that job.
			if (requestId != null){
				componentCallbacks.cancel(refId, requestId);
				FileUploadRequestQueue requestQueue = FileUploadRequestQueue.getInstance();
				if (requestQueue != null) {
					Log.v(TAG + ":ComponentManager", "cancelComponentRequest() ...1");
					try {
						if (requestId.isEmpty()) {
							Log.v(TAG + ":ComponentManager", "cancelComponentRequest() ...2");
							requestQueue.clearAll();
						} else {
							Log.v(TAG + ":ComponentManager", "cancelComponentRequest() ...3");
							requestQueue.removeFromQueue(requestId);
						}
					} catch (Exception e) {
						Log.e(TAG, e.getMessage());
					}
				}
			}
		}

		// Registers a service discovery client under SERVICE_SERVICEDISCOVERY.
		@Override
		public void registerServiceDiscovery(IServiceDiscoveryCallback callback,
				int refId) throws RemoteException {

			Log.v(TAG, "Received register call for Servicediscovery: " + refId);
			if (callback != null)
				serviceDiscoveryCallbacks.register(refId, callback);

			registrations.put(refId, ServiceType.SERVICE_SERVICEDISCOVERY);
			SystemEventRegistry ser = SystemEventRegistry.subscribeSystemEvent();
			if (ser.get(ServiceType.SERVICE_SERVICEDISCOVERY) == null) {
				GenericCallbackList gcbl = new GenericCallbackList(context);
				ser.put(ServiceType.SERVICE_SERVICEDISCOVERY, gcbl);
			}
		}

		@Override
		public String getAvailableServices(int refId) throws RemoteException {
			// Fixed request type, no parameters, no alternate mode; returns the id or null.
			RequestType requestType = RequestType.REQUEST_AVAILABLE_SERVICE_DISCOVERY;

			Log.v(TAG, "Received getAvailableServices call Request Type: " + requestType.name());
			return sendRequest(IfeDataService.this, refId, requestType, "", false);
		}

		@Override
		public void unregisterServiceDiscovery(int refId) throws RemoteException {

			Log.v(TAG, "Received ServiceDiscovery unregister call: " + refId);

			serviceDiscoveryCallbacks.register(refId, null);
			registrations.remove(refId);
		}

		// Registers an analytics client. For SERVICE_ANALYTICS an AnalyticsCallbackList, not a
		// generic list, is placed in the event registry.
		@Override
		public void registerAnalytics(IAnalyticsCallback analyticsCallback, int refId)
				throws RemoteException {

			Log.v(TAG, "Received analytics register call: " + refId);
			if (analyticsCallback != null)
				analyticsCallbacks.register(refId, analyticsCallback);

			registrations.put(refId, ServiceType.SERVICE_ANALYTICS);
			SystemEventRegistry ser = SystemEventRegistry.subscribeSystemEvent();
			if (ser.get(ServiceType.SERVICE_ANALYTICS) == null) {
				AnalyticsCallbackList analyticsCbl = new AnalyticsCallbackList(context);
				ser.put(ServiceType.SERVICE_ANALYTICS, analyticsCbl);
			}
		}

		@Override
		public String sendAnalyticsRequest(AnalyticsRequestParcelable analyticsRequestParcel, int refId) {
			// Records screen-change timing, builds post data and, off the seatback, POSTs it. On
			// seatback hardware a request id is generated and returned but nothing is sent from
			// this method. The filter must not be null.
			if (analyticsTimeInterval == null) {
				analyticsTimeInterval = new AnalyticsTimeInterval();
			}

			RequestType requestType = analyticsRequestParcel.getRequestType();
			AnalyticsFilterParcelable analyticsFilter = analyticsRequestParcel.getAnalyticsFilterParcelable();

			// The type comparison ignores case, so screen_change and SCREEN_CHANGE both count; a
			// null type simply does not match.
			if (AnalyticsType.SCREEN_CHANGE.name().equalsIgnoreCase(analyticsFilter.getType())) {
				if (analyticsFilter.getDestinationScreen() != null) {
					analyticsTimeInterval.addTimeStamp(analyticsFilter.getDestinationScreen());
				}
				Log.v(TAG, analyticsFilter.toString());
			}

			// The query string is built only for the log line below; the request itself uses the
			// post data.
			String filterString = getRequestFilterString(requestType, analyticsFilter, false);

			Log.v(TAG, "sendAnalyticsRequest: requestType = " + requestType + ", filter = " + filterString);
			Map<String, String> postData = ServerRequestGenerator.formPostParam(requestType, analyticsFilter);

			Log.v(TAG, "Analytics post data");
			// Every post field is logged one per line, values included.
			for (Map.Entry<String, String> entry : postData.entrySet()) {
				Log.v(TAG, "\t" + entry.getKey() + ": " + entry.getValue());
			}

			if (ServiceUtil.isOnSeatback()) {
				return generateRequestId(requestType);
			}

			return sendPostRequest(IfeDataService.this, refId, requestType, postData);
		}

		@Override
		public void unregisterAnalytics(int refId) throws RemoteException {

			Log.v(TAG, "Received analytics unregister call: " + refId);

			analyticsCallbacks.register(refId, null);
			registrations.remove(refId);
		}

		@Override
		public void registerLiveTextNewsCallback(ILiveTextNewsCallback liveTextNewsCallback, int refId) throws RemoteException {
			// Registers a live text news client under SERVICE_LIVE_TEXT_NEWS.
			if (liveTextNewsCallback != null)
				liveTextNewsCallbacks.register(refId, liveTextNewsCallback);

			// register for system event
			registrations.put(refId, ServiceType.SERVICE_LIVE_TEXT_NEWS);
			SystemEventRegistry ser = SystemEventRegistry.subscribeSystemEvent();
			if (ser.get(ServiceType.SERVICE_LIVE_TEXT_NEWS) == null) {
				GenericCallbackList callbackList = new GenericCallbackList(context);
				ser.put(ServiceType.SERVICE_LIVE_TEXT_NEWS, callbackList);
			}
		}

		@Override
		public String sendLiveTextNewsRequest(LtnRequestParcelable ltnRequest, int refId) throws RemoteException {
			// The LTN parcel itself supplies the query string; the request goes out as a GET with
			// no alternate mode.
			RequestType requestType = ltnRequest.getRequestType();
			String extraFilter = getRequestFilterString(requestType, ltnRequest, false);
			return sendRequest(IfeDataService.this, refId, requestType, extraFilter, false);
		}

		@Override
		public void cancelLiveTextNewsRequest(String requestId, int refId) throws RemoteException {
			// The holder's cancel takes the request id first and the refId second. A null id
			// cancels nothing.
			if (requestId != null)
				liveTextNewsCallbacks.cancel(requestId, refId);
		}

		@Override
		public void unregisterLiveTextNewsCallback(int refId) throws RemoteException {
			// Clears the live text news callback for the refId and removes its registration entry.
			liveTextNewsCallbacks.register(refId, null);
			registrations.remove(refId);
		}

		@Override
		public void registerExtvMetadata(IExtvMetadataCallback extvMetadataCallback, int refId) throws RemoteException {

			// Registers an ExTV metadata client under SERVICE_EXTV_METADATA.
			Log.v(TAG, "Received ExtvMetadata register call: " + refId);
			if (extvMetadataCallback != null)
				extvMetadataCallbacks.register(refId, extvMetadataCallback);

			registrations.put(refId, ServiceType.SERVICE_EXTV_METADATA);
			SystemEventRegistry ser = SystemEventRegistry.subscribeSystemEvent();
			if (ser.get(ServiceType.SERVICE_EXTV_METADATA) == null) {
				GenericCallbackList gcbl = new GenericCallbackList(context);
				ser.put(ServiceType.SERVICE_EXTV_METADATA, gcbl);
			}
		}

		@Override
		public String sendExtvMetadataRequest(ExtvMetadataRequestParcelable extvMetadataRequest, int refId) {

			RequestType requestType = extvMetadataRequest.getRequestType();
			String filterString = "";

			// Only station status, poster image and synopsis image requests carry query
			// parameters; every other ExTV type is sent with an empty parameter string.
			if (requestType == RequestType.REQUEST_EXTV_METADATA_STATION_STATUS
					|| requestType == RequestType.REQUEST_EXTV_METADATA_POSTER_IMAGE
					|| requestType == RequestType.REQUEST_EXTV_METADATA_SYNOPSIS_IMAGE) {
				filterString = getRequestFilterString(requestType, extvMetadataRequest, false);
			}

			Log.v(TAG, "sendExtvMetadataRequest: requestType = " + requestType + ", filter = " + filterString);
			return sendRequest(IfeDataService.this, refId, requestType, filterString, false);
		}

		@Override
		public void cancelExtvMetadataRequest(int refId, String requestId) throws RemoteException {
			Log.v(TAG, "cancelExtvMetadataRequest() refId" + refId + ", requestId=" + requestId);
			extvMetadataCallbacks.cancel(refId, requestId);
		}

		@Override
		public void unregisterExtvMetadata(int refId) throws RemoteException {
			Log.v(TAG, "Received ExtvMetadata unregister call: " + refId);
		}

		@Override
		public void registerAdvertising(IAdvertisingCallback advertisingCallback, int refId) throws RemoteException {

			// Registers an advertising client under SERVICE_ADVERTISING.
			Log.v(TAG, "Received advertising register call: " + refId);

			if (advertisingCallback != null)
				advertisingCallbacks.register(refId, advertisingCallback);

			registrations.put(refId, ServiceType.SERVICE_ADVERTISING);
			SystemEventRegistry ser = SystemEventRegistry.subscribeSystemEvent();
			if (ser.get(ServiceType.SERVICE_ADVERTISING) == null) {
				GenericCallbackList gcbl = new GenericCallbackList(context);
				ser.put(ServiceType.SERVICE_ADVERTISING, gcbl);
			}
		}

		@Override
		public String sendAdvertisingRequest(AdvertisingRequestParcelable advertisingRequest, int refId) {

			RequestType requestType = advertisingRequest.getRequestType();

			// The advertising parcel supplies the query string, and the request is sent as a GET.
			String filterString = getRequestFilterString(requestType, advertisingRequest, false);

			Log.v(TAG, "sendAdvertisingRequest: requestType = " + requestType + ", filter = " + filterString);

			return sendRequest(IfeDataService.this, refId, requestType, filterString, false);
		}

		@Override
		public void unregisterAdvertising(int refId) throws RemoteException {
			Log.v(TAG, "Received advertising unregister call: " + refId);

			advertisingCallbacks.register(refId, null);
			registrations.remove(refId);
		}

		@Override
		public void registerPayPerView(IPayPerViewCallback payPerViewCallback, int refId) throws RemoteException {

			// Pay-per-view clients are recorded under SERVICE_PAYMENT_CLIENT, the type
			// checkRegistered and the cancel paths use for them.
			Log.v(TAG, "Received registerPayPerView: " + refId);
			if (payPerViewCallback != null)
				payPerViewCallbacks.register(refId, payPerViewCallback);

			registrations.put(refId, ServiceType.SERVICE_PAYMENT_CLIENT);
			SystemEventRegistry ser = SystemEventRegistry.subscribeSystemEvent();
			if (ser.get(ServiceType.SERVICE_PAYMENT_CLIENT) == null) {
				GenericCallbackList gcbl = new GenericCallbackList(context);
				ser.put(ServiceType.SERVICE_PAYMENT_CLIENT, gcbl);
			}
		}

		@Override
		public String sendPayPerViewRequest(PayPerViewRequestParcelable payPerViewRequest, int refId) throws RemoteException {
			// A null parcel returns an empty string. Starting a payment transaction is sent as a
			// GET of the parcel's sub request type, with the query built for that sub type; every
			// other type is POSTed as the main type. For example, a START_PAYMENT_TRANSACTION
			// parcel whose sub type is CHECK_PAYMENT_REQUIRED sends the check, and its id starts
			// with payment-client-is-payment-required-.
			String reqID = "";
			if(payPerViewRequest != null) {
				RequestType requestType = payPerViewRequest.getRequestType();
				RequestType subRequestType = payPerViewRequest.getSubRequestType();
				Log.v(TAG, "sendPayPerViewRequest: requestType = " + requestType);

				if (requestType == RequestType.REQUEST_PAYPER_VIEW_START_PAYMENT_TRANSACTION) {
                    String filterString = getRequestFilterString(subRequestType, payPerViewRequest, false);
                    Log.v(TAG, "sendPayPerViewRequest: requestType = " + subRequestType + ", filter = " + filterString);
                    reqID = sendRequest(IfeDataService.this, refId, subRequestType, filterString, false);
                } else {
					Map<String, String> postData = ServerRequestGenerator.formPostParam(requestType, payPerViewRequest);

					Log.v(TAG, "sendPayPerViewRequest: requestType = " + requestType + ", filter = " + postData);
					reqID = sendPostRequest(IfeDataService.this, refId, requestType, postData);
				}
			}
			return reqID;
		}

		@Override
		public void cancelPayPerViewRequest(int refId, String requestId) throws RemoteException {
			Log.v(TAG, "cancelPayPerViewRequest() refId" + refId + ", requestId=" + requestId);
			payPerViewCallbacks.cancel(refId, requestId);
		}

		@Override
		public void unregisterPayPerView(int refId) throws RemoteException {
			Log.v(TAG, "Received payment client unregister call: " + refId);

			payPerViewCallbacks.register(refId, null);
			registrations.remove(refId);
		}

		@Override
		public void registerConnectingGate(IConnectingGateCallback connectingGateCallback, int refId) throws RemoteException {

			// Registers a connecting gate client under SERVICE_CONNECTING_GATE.
			Log.v(TAG, "Received registerConnectingGate: " + refId);
			if (connectingGateCallback != null)
				connectingGateCallbacks.register(refId, connectingGateCallback);

			registrations.put(refId, ServiceType.SERVICE_CONNECTING_GATE);
			SystemEventRegistry ser = SystemEventRegistry.subscribeSystemEvent();
			if (ser.get(ServiceType.SERVICE_CONNECTING_GATE) == null) {
				GenericCallbackList callbackList = new GenericCallbackList(context);
				ser.put(ServiceType.SERVICE_CONNECTING_GATE, callbackList);
			}
		}

		@Override
		public String sendConnectingGateRequest(ConnectingGateRequestParcelable connectingGateRequest, int refId) throws RemoteException {
			// Connecting gate queries are always GETs built from the parcel.
			RequestType requestType = connectingGateRequest.getRequestType();
			String filterString = getRequestFilterString(requestType, connectingGateRequest, false);
			Log.v(TAG, "sendConnectingGateRequest: requestType = " + requestType + ", filter = " + filterString);
			return sendRequest(IfeDataService.this, refId, requestType, filterString, false);
		}

		@Override
		public void cancelConnectingGateRequest(int refId, String requestId) throws RemoteException {
			Log.v(TAG, "cancelConnectingGateRequest() refId" + refId + ", requestId=" + requestId);
			connectingGateCallbacks.cancel(refId, requestId);
		}

		@Override
		public void unregisterConnectingGate(int refId) throws RemoteException {

			Log.v(TAG, "Received unregisterConnectingGate: " + refId);

			connectingGateCallbacks.register(refId, null);
			registrations.remove(refId);
		}

		@Override
		public void registerCrewOrder(ICrewOrderCallback crewOrderCallback, int refId) throws RemoteException {

			// Registers a crew order client under SERVICE_CREW_ORDER and makes sure the shared
			// SERVICE_APP_LOG list exists.
			Log.v(TAG, "Received registerCrewOrder: " + refId);

			if (crewOrderCallback != null)
				crewOrderCallbacks.register(refId, crewOrderCallback);

			registrations.put(refId, ServiceType.SERVICE_CREW_ORDER);
			SystemEventRegistry ser = SystemEventRegistry.subscribeSystemEvent();
			if (ser.get(ServiceType.SERVICE_CREW_ORDER) == null) {
				GenericCallbackList gcbl = new GenericCallbackList(context);
				ser.put(ServiceType.SERVICE_CREW_ORDER, gcbl);
			}

			if (ser.get(ServiceType.SERVICE_APP_LOG) == null) {
				GenericCallbackList callbackList = new GenericCallbackList(context);
				ser.put(ServiceType.SERVICE_APP_LOG, callbackList);
			}
		}

		@Override
		public String sendCrewOrderRequest(CrewOrderRequestParcelable crewOrderRequest, int refId) throws RemoteException {
			RequestType requestType = crewOrderRequest.getRequestType();

			// Only GET_ORDER is sent as a GET; processing, completing, cancelling and every other
			// crew order type is POSTed with fields from the parcel.
			if(requestType == RequestType.REQUEST_CREW_ORDER_GET_ORDER) {
				String filterString = getRequestFilterString(requestType, crewOrderRequest, false);
				Log.v(TAG, "sendCrewOrderRequest: requestType = " + requestType + ", filter = " + filterString);
				return sendRequest(IfeDataService.this, refId, requestType, filterString, false);
			}
			else {
				Map<String, String> postData = ServerRequestGenerator.formPostParam(requestType, crewOrderRequest);
				Log.v(TAG, "sendCrewOrderRequest: requestType = " + requestType + ", filter = " + postData);
				return sendPostRequest(IfeDataService.this, refId, requestType, postData);
			}
		}

		@Override
		public void cancelCrewOrderRequest(int refId, String requestId) throws RemoteException {
			Log.v(TAG, "cancelCrewOrderRequest() refId" + refId + ", requestId=" + requestId);
			crewOrderCallbacks.cancel(refId, requestId);
		}

		@Override
		public void unregisterCrewOrder(int refId) throws RemoteException {
			Log.v(TAG, "Received unregisterCrewOrder: " + refId);

			crewOrderCallbacks.register(refId, null);
			registrations.remove(refId);
		}

		@Override
		public void registerCatalogStatusCallback(
				ICatalogManagementCallback catalogStatusCallback, int refId)
				throws RemoteException {

			// Registers catalog status listeners under SERVICE_CREW_CATALOG_MANAGEMENT, plus the
			// shared app log list.
			Log.v(TAG, "registerShoppingStatusCallback()");
			if (catalogStatusCallback != null) {
				catalogManagementCallbacks.register(refId, catalogStatusCallback);
			}

			registrations.put(refId, ServiceType.SERVICE_CREW_CATALOG_MANAGEMENT);
			SystemEventRegistry ser = SystemEventRegistry.subscribeSystemEvent();
			if (ser.get(ServiceType.SERVICE_CREW_CATALOG_MANAGEMENT) == null) {
				GenericCallbackList callbackList = new GenericCallbackList(context);
				ser.put(ServiceType.SERVICE_CREW_CATALOG_MANAGEMENT, callbackList);
			}
			if (ser.get(ServiceType.SERVICE_APP_LOG) == null) {
				GenericCallbackList callbackList = new GenericCallbackList(context);
				ser.put(ServiceType.SERVICE_APP_LOG, callbackList);
			}
		}

		@Override
		public String sendEnableCatalogRequest(
				CatalogManagementRequestParcelable CatalogManagementRequest,
				int refId) throws RemoteException {
			// The five catalog management entry points all forward to sendCatalogManagementRequest
			// with the parcel's own request type, so the action performed follows the parcel, not
			// the method name; a disable type sent through sendEnableCatalogRequest disables.
			return sendCatalogManagementRequest(CatalogManagementRequest.getRequestType(), CatalogManagementRequest, refId);
		}

		@Override
		public String sendDisableCatalogRequest(
				CatalogManagementRequestParcelable CatalogManagementRequest,
				int refId) throws RemoteException {
			return sendCatalogManagementRequest(CatalogManagementRequest.getRequestType(), CatalogManagementRequest, refId);
		}

		@Override
		public String sendEnableOrderingRequest(
				CatalogManagementRequestParcelable CatalogManagementRequest,
				int refId) throws RemoteException {
			return sendCatalogManagementRequest(CatalogManagementRequest.getRequestType(), CatalogManagementRequest, refId);
		}

		@Override
		public String sendDisableOrderingRequest(
				CatalogManagementRequestParcelable CatalogManagementRequest,
				int refId) throws RemoteException {
			return sendCatalogManagementRequest(CatalogManagementRequest.getRequestType(), CatalogManagementRequest, refId);
		}

		@Override
		public String sendGetCatalogStatusRequest(
				CatalogManagementRequestParcelable CatalogManagementRequest,
				int refId) throws RemoteException {
			return sendCatalogManagementRequest(CatalogManagementRequest.getRequestType(), CatalogManagementRequest, refId);
		}

		public String sendCatalogManagementRequest(RequestType requestType, CatalogManagementRequestParcelable catalogRequestParcel, int refId) throws RemoteException {
			// Enabling or disabling the catalog or ordering is POSTed; the two status queries are
			// GETs with the parcel as query; any other type returns an empty string without
			// sending.
			Log.v(TAG, "sendCatalogManagementRequest() " + requestType.name());
			switch (requestType) {
				case REQUEST_CATALOG_MANAGEMENT_ENABLE_CATALOG:
				case REQUEST_CATALOG_MANAGEMENT_DISABLE_CATALOG:
				case REQUEST_CATALOG_MANAGEMENT_ENABLE_ORDERING:
				case REQUEST_CATALOG_MANAGEMENT_DISABLE_ORDERING:
					Map<String, String> postdata = ServerRequestGenerator.formPostParam(requestType, catalogRequestParcel);
					return sendPostRequest(IfeDataService.this, refId, requestType, postdata);

				case REQUEST_CATALOG_MANAGEMENT_CATALOG_STATUS:
				case REQUEST_CATALOG_MANAGEMENT_ORDERING_STATUS:
					String filterString = getRequestFilterString(requestType, catalogRequestParcel, false);
					return sendRequest(IfeDataService.this, refId, requestType, filterString, false);

				default:
					return "";
			}
		}

		@Override
		public void unregisterCatalogStatusCallback(int refId)
				throws RemoteException {

			// Clears the catalog status callback for the refId and removes its registration entry.
			catalogManagementCallbacks.register(refId, null);
			registrations.remove(refId);
		}

		@Override
		public void registerEPG(IEPGCallback epgCallback, int refId) throws RemoteException {

			// Registers an EPG client under SERVICE_EPG.
			Log.v(TAG, "Received registerEPG: " + refId);
			if (epgCallback != null)
				epgCallbacks.register(refId, epgCallback);

			registrations.put(refId, ServiceType.SERVICE_EPG);
			SystemEventRegistry ser = SystemEventRegistry.subscribeSystemEvent();
			if (ser.get(ServiceType.SERVICE_EPG) == null) {
				GenericCallbackList gcbl = new GenericCallbackList(context);
				ser.put(ServiceType.SERVICE_EPG, gcbl);
			}
		}

		@Override
		public String sendEPGRequest(EPGRequestParcelable epgRequest, int refId) throws RemoteException {

			RequestType requestType = epgRequest.getRequestType();

			// The EPG filter parcel, not the request parcel itself, supplies the query string.
			String filterString = getRequestFilterString(requestType, epgRequest.getEPGFilterParcelable(), false);

			Log.v(TAG, "sendEPGRequest: refId:  " + refId + ", requestType = " + requestType + ", filter = " + filterString);
			return sendRequest(IfeDataService.this, refId, requestType, filterString, false);
		}

		@Override
		public void cancelEPGRequest(int refId, String requestId) throws RemoteException {
			Log.v(TAG, "cancelEPGRequest() refId" + refId + ", requestId=" + requestId);
			epgCallbacks.cancel(refId, requestId);
		}

		@Override
		public void unregisterEPG(int refId) throws RemoteException {

			Log.v(TAG, "Received unregisterEPG: " + refId);

			epgCallbacks.register(refId, null);
			registrations.remove(refId);
		}

		@Override
		public void registerRoutesController(IRoutesInfoCallback routesCallback, int refId) throws RemoteException {

			// Registers a routes info client under SERVICE_ROUTES_INFO.
			Log.v(TAG, "Received registerRoutesController: " + refId);
			if (routesCallback != null)
				routesInfoCallbacks.register(refId, routesCallback);

			registrations.put(refId, ServiceType.SERVICE_ROUTES_INFO);
			SystemEventRegistry ser = SystemEventRegistry.subscribeSystemEvent();
			if (ser.get(ServiceType.SERVICE_ROUTES_INFO) == null) {
				GenericCallbackList gcbl = new GenericCallbackList(context);
				ser.put(ServiceType.SERVICE_ROUTES_INFO, gcbl);
			}
		}

		@Override
		public String sendRoutesInfoRequest(RoutesInfoRequestParcelable routesRequest, int refId) throws RemoteException {

			// An isGround value of exactly 1 selects ground mode; 0 or any other value means
			// onboard. The choice is pushed into the shared HttpAuthConnection and also decides
			// how the query and URL are built.
			int getDataFromGround = routesRequest.getRoutesFilterParcelable().getIsGround();
			boolean isGroundMode = (getDataFromGround == 1 ? true : false);
			HttpAuthConnection.getInstance().setGroundMode(isGroundMode);

			RequestType requestType = routesRequest.getRequestType();

			String filterString = getRequestFilterString(requestType, routesRequest.getRoutesFilterParcelable(), isGroundMode);

			Log.v(TAG, "sendRoutesInfoRequest: requestType = " + requestType + ", filter = " + filterString);
			return sendRequest(IfeDataService.this, refId, requestType, filterString, isGroundMode);
		}

		@Override
		public void cancelRoutesInfoRequest(int refId, String requestId) throws RemoteException {
			Log.v(TAG, "cancelRoutesInfoRequest() refId" + refId + ", requestId=" + requestId);
			routesInfoCallbacks.cancel(refId, requestId);
		}

		@Override
		public void unregisterRoutesController(int refId) throws RemoteException {

			Log.v(TAG, "Received unregisterRoutesController: " + refId);

			routesInfoCallbacks.register(refId, null);
			registrations.remove(refId);
		}

		@Override
		public void registerExConnect(IExConnectCallback callback, int refId) throws RemoteException {

			// Registers an ExConnect client; the event list is made sure of before the
			// registration entry is written.
			Log.v(TAG, "registerExConnect() refId=" + refId + ", callback=" + callback);

			if (callback != null) {
				exConnectCallbacks.register(refId, callback);
			}

			SystemEventRegistry ser = SystemEventRegistry.subscribeSystemEvent();
			if (ser.get(ServiceType.SERVICE_EXCONNECT) == null) {
				GenericCallbackList callbackList = new GenericCallbackList(context);
				ser.put(ServiceType.SERVICE_EXCONNECT, callbackList);
			}

			registrations.put(refId, ServiceType.SERVICE_EXCONNECT);
		}

		@Override
		public String sendExConnectRequest(ExConnectRequestParcelable exConnectRequestParcelable, int refId) throws RemoteException {

			Log.v(TAG, "sendExConnectRequest() refId=" + refId + ", exConnectRequestParcelable=" + exConnectRequestParcelable);

			// GET types are sent with the query string; POST types are sent with null post data,
			// so their query string is only logged; other types return an empty string.
			RequestType requestType = exConnectRequestParcelable.getRequestType();

			String filterString = getRequestFilterString(requestType, exConnectRequestParcelable, false);

			Log.v(TAG, "Received sendCatalogRequest call Request Type : " + requestType);
			Log.v(TAG, "Received sendCatalogRequest call with filter : " + filterString);

			if (Utils.isExConnectGetRequest(requestType)) {
				return sendRequest(IfeDataService.this, refId, requestType, filterString, false);
			} else if (Utils.isExConnectPostRequest(requestType)) {
				return sendPostRequest(IfeDataService.this, refId, requestType, null);
			}

			return "";
		}

		@Override
		public void cancelExConnectRequest(int refId, String requestId) throws RemoteException {
			Log.v(TAG, "cancelExConnectRequest() " + refId + ", " + requestId);
			// The holder's cancel takes the request id first and the refId second.
			exConnectCallbacks.cancel(requestId, refId);
		}

		@Override
		public void unregisterExConnect(int refId) throws RemoteException {
			Log.v(TAG, "unregisterExConnect() " + refId);

			registrations.remove(refId);
		}

		@Override
		public IBinder asBinder() {
			return super.asBinder();
		}

		@Override
		public String getServerStatus(int refId) {
			// Always returns an empty string; the refId plays no part in the result.
			return "";
		}
	};
    /**
     * Message codes posted to eventHandler when the IFE service connection changes state;
     * ResponseHandler uses the same two numbers for its cases that tell service discovery clients
     * about a reconnect or disconnect.
     */
    public final static int EVENT_SERVICE_CONNECTED = 104;
    public final static int EVENT_SERVICE_DISCONNECTED = 105;

    /**
     * Application context captured in onCreate and kept static so getAppContext can serve static
     * code; it stays null until the first onCreate in the process.
     */
    private static Context appContext;

    /**
     * Process-wide counter behind every request id made by buildDataBundle. incrementAndGet keeps
     * ids distinct across threads, and the first id in a process ends in 1.
     */
    private static AtomicInteger requestCounter = new AtomicInteger();

    /**
     * Receives the EVENT_SERVICE_CONNECTED and EVENT_SERVICE_DISCONNECTED messages posted from the
     * IFE service event callback.
     */
    static EventHandler eventHandler;
    private List<Integer> analyticsErrors;
    private IfeServiceConnection serviceConnection;

    @Override
    public void onCreate() {

        super.onCreate();
        Log.d(TAG, "IfeDataService created");

        appContext = getApplicationContext();

        serviceConnection = new IfeServiceConnection();
        analyticsErrors = new ArrayList<>();
        if (ServiceUtil.isOnSeatback()) {

            HostNameManager.prepare(this);
            mPrivilegeChecker = new PrivilegeChecker(this);

            seatClass = IICoreConfigDataSource
                    .getInstance(this)
                    .getCabinClass();

            if (seatClass != null) {
                // Strips at most one double quote from each end: a quoted "Business" becomes
                // Business, while an unquoted value passes unchanged.
                seatClass = seatClass.replaceAll("^\"|\"$","");
            }

            // An empty string after stripping, for example a config value made of just two quotes,
            // also falls back to the config file.
            if(seatClass == null || seatClass.isEmpty()){

                seatClass = getSeatClass();
            }

            Log.d(TAG, "seatclass=" + seatClass);
        }
    }


    /**
     * Builds the request id: a prefix chosen by request type followed by the next counter value.
     * For example, with the counter at 41, REQUEST_FLIGHT_DATA yields fd-get-data-42. Several
     * prefixes lack a trailing dash, so REQUEST_REMOTE_MESSAGE_SYNC at the same point gives
     * seat-rc-message-sync42, and any unlisted type gets default-request-. Each call consumes one
     * counter value even if the request is later rejected.
     */
    private static String buildDataBundle(RequestType requestType) {

        String bundleString = null;

        StringBuilder builder = new StringBuilder();
        // Every case inserts at position 0 of an empty builder, so inserting works like appending
        // here, except for the single fall-through below.
        switch (requestType) {
            case REQUEST_CATALOG_MANAGEMENT_ENABLE_CATALOG:

                builder.insert(0, "cm-ec-");
                break;

            case REQUEST_CATALOG_MANAGEMENT_DISABLE_CATALOG:

                builder.insert(0, "cm-dc-");
                break;

            case REQUEST_CATALOG_MANAGEMENT_ENABLE_ORDERING:

                builder.insert(0, "cm-eo-");
                break;

            case REQUEST_CATALOG_MANAGEMENT_DISABLE_ORDERING:

                builder.insert(0, "cm-do-");
                break;

            case REQUEST_CATALOG_MANAGEMENT_CATALOG_STATUS:

                builder.insert(0, "cm-cs-");
                break;

            case REQUEST_CATALOG_MANAGEMENT_ORDERING_STATUS:

                builder.insert(0, "cm-os-");
                break;

            case REQUEST_CATEGORY:
            case REQUEST_CATEGORY_ROOT:

                builder.insert(0, "md-category-");
                break;

            case REQUEST_GROUP_CATEGORY_MEDIA:

                // This case has no break: it inserts its prefix, then the next case inserts its
                // own in front of it, so REQUEST_GROUP_CATEGORY_MEDIA with next counter value 7
                // gives md-category-media-md-group-category-media-7.
                builder.insert(0, "md-group-category-media-");
                // falls through

            case REQUEST_CATEGORY_MEDIA:

                builder.insert(0, "md-category-media-");
                break;

            case REQUEST_MEDIA_AGGREGATE:

                builder.insert(0, "md-media-aggregate-");
                break;


            case REQUEST_MEDIA_METADATA:

                builder.insert(0, "md-media-metadata-");
                break;

            case REQUEST_MEDIA_METADATA_LIST:

                builder.insert(0, "md-media-metadata-list-");
                break;

            case REQUEST_MEDIA_META_IMAGE:

                builder.insert(0, "md-image-");
                break;

            case REQUEST_MEDIA_SEARCH:

                builder.insert(0, "md-media-text-search-");
                break;

            case REQUEST_MEDIA_SEARCH_BY_FIELD:

                builder.insert(0, "md-media-field-search-");
                break;

            case REQUEST_FLIGHT_DATA:

                builder.insert(0, "fd-get-data-");
                break;

            case REQUEST_FLIGHT_MAP_AVAILABLE_RESOLUTION:

                builder.insert(0, "fmi-avilable-resolution-");
                break;

            case REQUEST_FLIGHT_MAP_IMAGE:

                builder.insert(0, "fmi-get-image-");
                break;

            case REQUEST_INITIATE_PAIRING:

                builder.insert(0, "seat-paring-initiate-");
                break;

            case REQUEST_SWITCH_PAIR_MODE:

                builder.insert(0, "seat-switch-pair-mode-");
                break;

            case REQUEST_INITIATE_PAIRING_WITH_PASSCODE:

                builder.insert(0, "seat-pairing-initiate-with-passcode-");
                break;

            case REQUEST_UNPAIR:

                builder.insert(0, "seat-unpair-");
                break;

            case REQUEST_REMOTE_MESSAGE_ASYNC:

                builder.insert(0, "seat-rc-message-async");
                break;

            case REQUEST_REMOTE_MESSAGE_SYNC:

                builder.insert(0, "seat-rc-message-sync");
                break;

            case REQUEST_CREW_MESSAGE_SYNC:

                builder.insert(0, "crew-message-sync");
                break;

            case REQUEST_GET_SEATSERVICE_CAPABILITY:

                builder.insert(0, "seat-get-seatservice-capability");
                break;

            case REQUEST_AIRPORT_INFO_BY_ICAOS:

                builder.insert(0, "airportinfo-icaos-");
                break;

            case REQUEST_AVAILABLE_SYSTEM_SERVICES:

                builder.insert(0, "system-service-info-");
                break;

            case REQUEST_SEAT_SERVICES_LIST:

                builder.insert(0, "seat-service-info-");
                break;

            case REQUEST_PARENTAL_CONTROL_GET_RATING:
            case REQUEST_PARENTAL_CONTROL_RESET_RATING:
            case REQUEST_PARENTAL_CONTROL_GET_RATINGS:
            case REQUEST_PARENTAL_CONTROL_SET_RATING:

                builder.insert(0, "parental-control-");
                break;

            case REQUEST_SHOPPING_CATALOGS:
            case REQUEST_SHOPPING_CATALOG_CATEGORIES:
            case REQUEST_SHOPPING_CATEGORY_ITEMS:
            case REQUEST_SHOPPING_CATALOG_SEARCH:
            case REQUEST_HOSPITALITY_CATALOG_SEARCH:

                builder.insert(0, "sh-");
                break;

            case REQUEST_SHOPPING_CATEGORY_IMAGE:

                builder.insert(0, "sh-image-");
                break;

            case REQUEST_CREW_SESSION:

                builder.insert(0, "crew-session-");
                break;

            case REQUEST_CREW_CATALOG_ITEM_LIST:

                builder.insert(0, "sh-invt-items-");
                break;

            case REQUEST_CREW_CATALOG_ENABLED_ITEM_LIST:

                builder.insert(0, "sh-invt-enabled-items-");
                break;

            case REQUEST_CREW_CATALOG_ENABLED_CATALOGS:

                builder.insert(0, "sh-invt-enabled-catalogs-");
                break;

            case REQUEST_CREW_CATALOG_ITEM:

                builder.insert(0, "sh-invt-item-");
                break;

            case REQUEST_CREW_CATALOG_ITEM_COUNT_ADJUSTMENT:

                builder.insert(0, "sh-invt-adjt-");
                break;

            case REQUEST_CREW_INVENTORY_SYNC_TOKEN:

                builder.insert(0, "sh-invt-sync-token-");
                break;

            case REQUEST_CREW_PUSH_INVENTORY:

                builder.insert(0, "sh-invt-push-");
                break;

            case REQUEST_COMPONENT_UPLOAD:

                builder.insert(0, "comp-upload-");
                break;

            case REQUEST_AVAILABLE_SERVICE_DISCOVERY:

                builder.insert(0, "service-discovery-");
                break;

            case REQUEST_ANALYTICS:

                builder.insert(0, "analytics-");
                break;

            case REQUEST_LTN_ARTICLE:

                builder.insert(0, "ltn-article-");
                break;

            case REQUEST_LTN_CATEGORIES:

                builder.insert(0, "ltn-category-");
                break;

            case REQUEST_LTN_CURRENT_WEATHER:

                builder.insert(0, "ltn-current-weather-");
                break;

            case REQUEST_LTN_FORECAST_WEATHER:

                builder.insert(0, "ltn-forecast_weather-");
                break;

            case REQUEST_LTN_IMAGE:

                builder.insert(0, "ltn-image-");
                break;

            case REQUEST_LTN_PROVIDER:

                builder.insert(0, "ltn-provider-");
                break;

            case REQUEST_EXTV_METADATA_COMMISSIONING_STATUS:

                builder.insert(0, "extv-metadata-commissioning-status-");
                break;

            case REQUEST_EXTV_METADATA_AVAILABLE_STATIONS:

                builder.insert(0, "extv-metadata-stations-");
                break;

            case REQUEST_EXTV_METADATA_STATION_STATUS:

                builder.insert(0, "extv-metadata-station-status-");
                break;

            case REQUEST_EXTV_METADATA_POSTER_IMAGE:

                builder.insert(0, "extv-metadata-poster-image-");
                break;

            case REQUEST_EXTV_METADATA_SYNOPSIS_IMAGE:

                builder.insert(0, "extv-metadata-synopsis-image-");
                break;

            case REQUEST_ADVERTISING_BANNER:
            case REQUEST_ADVERTISING_INTERSTITIAL:
            case REQUEST_ADVERTISING_VIDEO:

                builder.insert(0, "advertising-by-path-");
                break;

            case REQUEST_PAYPER_VIEW_CHECK_PURCHASE_REQUIRED:

                builder.insert(0, "payment-client-is-purchasable-");
                break;

            case REQUEST_PAYPER_VIEW_CHECK_PAYMENT_REQUIRED:

                builder.insert(0, "payment-client-is-payment-required-");
                break;

            case REQUEST_PAYPER_VIEW_START_PAYMENT_TRANSACTION:

                builder.insert(0, "payment-client-start-");
                break;

            case REQUEST_PAYPER_VIEW_GET_PAYMENT_FORM:

                builder.insert(0, "payment-client-get-form-");
                break;

            case REQUEST_PAYPER_VIEW_CHECK_PAYMENT_TRANSACTION:

                builder.insert(0, "payment-client-check-payment-status-");
                break;

            case REQUEST_PAYPER_VIEW_COMPLETE_PAYMENT_TRANSACTION:

                builder.insert(0, "payment-client-complete-");
                break;

            case REQUEST_PAYPER_VIEW_CANCEL_PAYMENT_TRANSACTION:

                builder.insert(0, "payment-client-cancel-");
                break;

            case REQUEST_CREW_ORDER_GET_ORDER:

                builder.insert(0, "crew-order-get-order-");
                break;

            case REQUEST_CREW_ORDER_PROCESS_ORDER:

                builder.insert(0, "crew-order-process-order-");
                break;

            case REQUEST_CREW_ORDER_TO_CART:

                builder.insert(0, "crew-order-convert-to-cart-");
                break;

            case REQUEST_CREW_ORDER_REVERT_ORDER:

                builder.insert(0, "crew-order-revert-order-");
                break;

            case REQUEST_CREW_ORDER_COMPLETE_ORDER:

                builder.insert(0, "crew-order-complete-order-");
                break;

            case REQUEST_CREW_ORDER_FORCE_COMPLETE_ORDER:

                builder.insert(0, "crew-order-force-complete-order-");
                break;

            case REQUEST_CREW_ORDER_FULFILL_ORDER:

                builder.insert(0, "crew-order-fulfill-order-");
                break;

            case REQUEST_CREW_ORDER_CANCEL_ORDER:

                builder.insert(0, "crew-order-cancel-order-");
                break;

            case REQUEST_CREW_ORDER_REFUND_ORDER:

                builder.insert(0, "crew-order-refund-order-");
                break;

            case REQUEST_EPG_GET_CHANNELS:

                builder.insert(0, "epg-get-channels-");
                break;

            case REQUEST_EPG_GET_PROGRAMS:

                builder.insert(0, "epg-get-programs-");
                break;

            case REQUEST_EPG_GET_CATEGORIES:

                builder.insert(0, "epg-get-category-");
                break;

            case REQUEST_EPG_SEARCH_PROGRAMS:

                builder.insert(0, "epg-search-programs-");
                break;

            case REQUEST_EPG_GET_IMAGES:

                builder.insert(0, "epg-get-image-");
                break;

            case REQUEST_ROUTES_INFO:

                builder.insert(0, "routes-info-");
                break;

            case REQUEST_EXCONNECT_CHECK_CAPTCHA_REQUIREMENT:

                builder.insert(0, "exconnect-cr");
                break;

            case REQUEST_EXCONNECT_STATUS:

                builder.insert(0, "exconnect-st");
                break;

            case REQUEST_EXCONNECT_WISP:

                builder.insert(0, "exconnect-wisp");
                break;

            case REQUEST_EXCONNECT_ENABLE_DEVICE_FOR_WHITELIST:

                builder.insert(0, "exconnect-edfw");
                break;

            case REQUEST_PASSENGER_DATA:

                builder.insert(0, "passenger-data");
                break;

            case REQUEST_MEDIA_META_IMAGE_V2:

                builder.insert(0, "image-fetcher-");
                break;

            case REQUEST_APP_LOG:

                builder.insert(0, "app-log-");
                break;

            default:

                builder.insert(0, "default-request-");
                break;
        }
        // After Integer.MAX_VALUE the counter wraps to negative numbers, which then appear with a
        // minus sign after the prefix, such as fd-get-data--2147483648.
        builder.append(requestCounter.incrementAndGet());
        bundleString = builder.toString();

        return bundleString;
    }

    /**
     * This method is for getting the seatClass
     *
     */
    private static String getSeatClass(){

        // Returns an empty string when the file is missing, has no Cabin_Class_Name line, or
        // anything fails while reading it.
        String seatClass = "";
        try {

            Log.d(TAG, "getSeatClass(): Trying to find file...");
            File file = new File("/etc/lru/lru.cfg");
            android.util.Log.v(TAG, "File exists?: " + file.exists());

            if(!file.exists()){

                //file does not exist
                return seatClass;
            }else {

                BufferedReader reader = new BufferedReader(new FileReader(file));
                android.util.Log.v(TAG, "BufferedReader ready?: " + reader.ready());

                String thisLine = null;
                while ((thisLine = reader.readLine()) != null){

                    // Only the first line containing Cabin_Class_Name is used; the loop stops
                    // there.
                    if (thisLine.contains("Cabin_Class_Name")) {

                        // A single trailing semicolon is dropped before splitting.
                        if (thisLine.length() > 0 && thisLine.charAt(thisLine.length() - 1) == ';') {
                            thisLine = thisLine.substring(0, thisLine.length() - 1);
                        }
                        // Splits on single whitespace characters, so the value has to be the third
                        // token. Example: Cabin_Class_Name = "Economy"; loses its semicolon,
                        // splits into Cabin_Class_Name, = and "Economy", and the quotes are
                        // stripped to Economy. Two spaces in a row produce an empty token and push
                        // the value past index 2.
                        String[] result = thisLine.split("\\s");

                        for (int i = 0;i < result.length;i++){

                            android.util.Log.v(TAG, "Value in file: " + result[i]);
                        }

                        // A matching line with fewer than three tokens throws
                        // ArrayIndexOutOfBoundsException here, which the catch below turns into
                        // the empty result.
                        android.util.Log.v(TAG, "Value of result[2]: " + result[2]);
                        seatClass = result[2].replaceAll("^\"|\"$","");

                        break;
                        // result[2] will have the seatClass
                    }
                }

            }
        }catch (Exception e){

            // Every exception, not only a missing file, lands here with the same log text, and the
            // empty default is returned.
            Log.v(TAG, "lru.cfg does not exist");
        }

        return seatClass;
    }

    protected String getRequestFilterString(RequestType requestType, Parcelable parcelable, boolean bInternalHttpCall) {

        // Thin wrapper over ServerRequestGenerator.formQueryParam; the flag is the ground or
        // alternate flag that callers such as sendMetadataRequest and sendRoutesInfoRequest pass
        // along.
        String tmp = ServerRequestGenerator.formQueryParam(requestType, parcelable, bInternalHttpCall);
        return tmp;
    }

    /**
     * This is the callback for events of IfeService
     *
     */
    private IIfeServiceEventCallback.Stub analyticsCallback = new IIfeServiceEventCallback.Stub() {

        // Service events are only logged; nothing else in this callback reacts to them.
        @Override
        public void onIfeServiceEvent(int eventType, String description) throws RemoteException {

            Log.v(TAG, "IfeServiceConnection.onIfeServiceEvent: eventId = " + eventType + ", msg = " + description);
        }

        // Turns connection state changes into messages for eventHandler. connectionState is used
        // as an index into IfeService.IfeServiceEvent.values(), so it has to be a valid ordinal or
        // the lookup throws. Only DEVICE_CONNECTED and DEVICE_DISCONNECTED post a message; other
        // states are ignored.
        @Override
        public void onConnectionStateChange(int connectionState, String description) throws RemoteException {

            Log.v(TAG, "IfeServiceConnection.onIfeServiceEvent: status = " + connectionState + ", msg = " + description);
            switch (IfeService.IfeServiceEvent.values()[connectionState]) {

                case DEVICE_CONNECTED:

                    Message msg = new Message();
                    msg.what = EVENT_SERVICE_CONNECTED;
                    eventHandler.sendMessage(msg);

                    break;

                case DEVICE_DISCONNECTED:

                    msg = new Message();
                    msg.what = EVENT_SERVICE_DISCONNECTED;
                    eventHandler.sendMessage(msg);
                    break;
            }
        }
    };

    /**
     * The build config.
     */
    private BuildConfig buildConfig = null;

    /**
     * HandlerThread whose looper drives the operation handler.
     */
    private static ResponseThread responseThread = null;

    /**
     * refId to ServiceType. ResponseHandler's cleanup cases look a refId's type up here, and
     * onDestroy walks the map before clearing it and setting it to null, so it cannot be used
     * after onDestroy.
     */
    private Map<Integer, Object> serviceTypes = new HashMap<Integer, Object>();

    /**
     * Passed to ServiceUtil.bindToIfeService in onBind; onDestroy uses it to remove the flight
     * open and close event subscriptions, release it and unbind.
     */
    private ServiceConnector serviceConnector;

    /**
     * Static helper holders created lazily in onBind and killed and set to null in onDestroy, so
     * an onBind after a destroy creates fresh ones.
     */
    private static PartNumberGetCallbacks partNumberGetCallbacks;
    private static FilePathGetCallbacks filePathGetCallbacks;
    private static ChecksumCallbacks checksumCallbacks;
    private static OperationTypeCallbacks operationTypeCallbacks;
    private static UiRunningTestCallbacks uiRunningTestCallbacks;
    private static PacketSizeCallbacks packetSizeCallbacks;
    private static VersionCallbacks versionCallbacks;
    private static DataBundleCallbacks dataBundleCallbacks;
    private static SessionIdSetCallbacks sessionIdSetCallbacks;
    private static BuildConfigCallbacks buildConfigCallbacks;
    private static SessionIdGetCallbacks sessionIdGetCallbacks;
    private static TestHelperCallbacks testHelperCallbacks;
    private static FileSizeGetCallbacks fileSizeGetCallbacks;
    private static FilePathSetCallbacks filePathSetCallbacks;
    private static SeatBackSetCallbacks seatBackSetCallbacks;
    private static PartNumberSetCallbacks partNumberSetCallbacks;
    private static SeatBackCallbacks seatBackCallbacks;
    private static TriggerEventsCallbacks triggerEventsCallbacks;
    private static FileNameCallbacks fileNameCallbacks;
    private static FileNameSetCallbacks fileNameSetCallbacks;
    private static StartOffsetCallbacks startOffsetCallbacks;
    private static FileUploadCallbacks fileUploadCallbacks;
    private static FileSizeSetCallbacks fileSizeSetCallbacks;

    /**
     * Handler thread named "ResponseController" that hosts the operation handler.
     */
    final class ResponseThread extends HandlerThread {

        /**
         * Instantiates a new response thread.
         */
        public ResponseThread() {
            // Thread name ResponseController at priority 0; the looper of this thread drives
            // operationHandler.
            super("ResponseController", 0);
        }

        @Override
        public final void run() {
            // Runs HandlerThread's loop, which keeps processing messages until quit is called in
            // onDestroy.
            super.run();

        }
    }

    /**
     * The operation handler, running on the response thread.
     */
    static OperationHandler operationHandler = null;

    @Override
    public IBinder onBind(final Intent intent) {
        // Returns the binder held in analyticsStub, read at the start of the call. Binding also
        // connects to the IFE service and, on the first bind in the process, starts the response
        // thread and its operation handler. Each static helper is created only where its field is
        // still null, so repeated binds reuse the existing ones.
        Log.d(TAG, "onBind");
        if(ServiceUtil.isOnSeatback()){
        HostNameManager.prepare(this);
        }
        IDataApi.Stub stub = analyticsStub;
        new ServiceUtil(context).bindToIfeService(serviceConnector, 73);
        // responseThread is static, so it is started once per process until onDestroy quits it and
        // sets it to null.
        if (responseThread == null) {
            responseThread = new ResponseThread();
            responseThread.start();
        }

        if (operationHandler == null) {
            if (responseThread != null) {
                // getLooper blocks until the started thread has prepared its looper, so the
                // handler is attached to a live looper.
                operationHandler = new OperationHandler(responseThread.getLooper());
            }
        }
        if (null == buildConfig) {
            buildConfig = new BuildConfig();
        }
        if (null == partNumberGetCallbacks) {
            partNumberGetCallbacks = new PartNumberGetCallbacks();
        }
        if (null == filePathGetCallbacks) {
            filePathGetCallbacks = new FilePathGetCallbacks();
        }
        if(null == checksumCallbacks){
            checksumCallbacks = new ChecksumCallbacks();
        }
        if(null == operationTypeCallbacks){
            operationTypeCallbacks = new OperationTypeCallbacks();
        }
        if(null == uiRunningTestCallbacks){
            uiRunningTestCallbacks = new UiRunningTestCallbacks();
        }
        if(null == packetSizeCallbacks){
            packetSizeCallbacks = new PacketSizeCallbacks();
        }
        if (null == versionCallbacks) {
            versionCallbacks = new VersionCallbacks();
        }
        if(null == dataBundleCallbacks){
            dataBundleCallbacks = new DataBundleCallbacks();
        }
        if(null == sessionIdSetCallbacks){
            sessionIdSetCallbacks = new SessionIdSetCallbacks();
        }
        if(null == buildConfigCallbacks){
            buildConfigCallbacks = new BuildConfigCallbacks();
        }
        if(null == sessionIdGetCallbacks){
            sessionIdGetCallbacks = new SessionIdGetCallbacks();
        }
        if(null == testHelperCallbacks){
            testHelperCallbacks = new TestHelperCallbacks();
        }
        if(null == fileSizeGetCallbacks){
            fileSizeGetCallbacks = new FileSizeGetCallbacks();
        }
        if(null == filePathSetCallbacks){
            filePathSetCallbacks = new FilePathSetCallbacks();
        }
        if(null == seatBackSetCallbacks){
            seatBackSetCallbacks = new SeatBackSetCallbacks();
        }
        if(null == partNumberSetCallbacks){
            partNumberSetCallbacks = new PartNumberSetCallbacks();
        }
        if(null == seatBackCallbacks){
            seatBackCallbacks = new SeatBackCallbacks();
        }
        if(null == triggerEventsCallbacks){
            triggerEventsCallbacks = new TriggerEventsCallbacks();
        }
        if(null == fileNameCallbacks){
            fileNameCallbacks = new FileNameCallbacks();
        }
        if(null == fileNameSetCallbacks){
            fileNameSetCallbacks = new FileNameSetCallbacks();
        }
        if (null == startOffsetCallbacks) {
            startOffsetCallbacks = new StartOffsetCallbacks();
        }
        if(null == fileUploadCallbacks){
            fileUploadCallbacks = new FileUploadCallbacks();
        }
        if(null == fileSizeSetCallbacks){
            fileSizeSetCallbacks = new FileSizeSetCallbacks();
        }
       
        Log.v(TAG, "After MetaDataQueueManager initInstance: " + " Request Adapter "
                + buildConfig);
        return stub;
    }

    @Override
    public void onDestroy() {
        // Tears down in this order: kill every static helper and set it to null, drop queued
        // operationHandler messages of the listed codes, quit the response thread, walk the
        // ServiceType values and the refId map, then release the IFE service connection.
        // operationHandler and responseThread are used without null checks, so onBind must have
        // run before this.
        Log.d(TAG, "Service destroy");
        super.onDestroy();
        // Each helper is killed before its field is cleared, and the next onBind creates new ones
        // because it checks each field for null.
        if (null != partNumberGetCallbacks) {
            partNumberGetCallbacks.kill();
          }
            if (null != filePathGetCallbacks) {
                filePathGetCallbacks.kill();
              }
            if (null != checksumCallbacks) {
                checksumCallbacks.kill();
               }
            if(null != operationTypeCallbacks){
                operationTypeCallbacks.kill();
            }
            if(null != uiRunningTestCallbacks){
                uiRunningTestCallbacks.kill();
            }
            if(null != packetSizeCallbacks){
                packetSizeCallbacks.kill();
            }
            if (null != versionCallbacks) {
                versionCallbacks.kill();
             }
            if(null != dataBundleCallbacks){
                dataBundleCallbacks.kill();
            }
            if(null != sessionIdSetCallbacks){
                sessionIdSetCallbacks.kill();
            }
            if(null != sessionIdGetCallbacks){
                sessionIdGetCallbacks.kill();
            }
            if(null != buildConfigCallbacks){
                buildConfigCallbacks.kill();
            }
            if(null != testHelperCallbacks){
                testHelperCallbacks.kill();
            }
            if(null != filePathSetCallbacks){
                filePathSetCallbacks.kill();
            }
            if (null != fileSizeGetCallbacks) {
                fileSizeGetCallbacks.kill();
                fileSizeGetCallbacks = null;
            }
            if(null != seatBackSetCallbacks){
                seatBackSetCallbacks.kill();
            }
            if(null != partNumberSetCallbacks){
                partNumberSetCallbacks.kill();
            }
            if(null != triggerEventsCallbacks){
                triggerEventsCallbacks.kill();
            }
            if(null != fileNameCallbacks){
                fileNameCallbacks.kill();
            }
            if (null != seatBackCallbacks) {
                seatBackCallbacks.kill();
                seatBackCallbacks = null;
            }
            if (null != fileNameSetCallbacks) {
                fileNameSetCallbacks.kill();
                fileNameSetCallbacks = null;
            }
            if (null != startOffsetCallbacks) {
                startOffsetCallbacks.kill();
                startOffsetCallbacks = null;
            }
            if(null != fileUploadCallbacks){
                fileUploadCallbacks.kill();
                fileUploadCallbacks = null;
            }
            if(null != fileSizeSetCallbacks){
                fileSizeSetCallbacks.kill();
                fileSizeSetCallbacks = null;
            }

            partNumberGetCallbacks = null;
            filePathGetCallbacks = null;
            checksumCallbacks = null;
            operationTypeCallbacks = null;
            uiRunningTestCallbacks = null;
            packetSizeCallbacks = null;
            versionCallbacks = null;
            dataBundleCallbacks = null;
            this.sessionIdSetCallbacks = null;
            this.sessionIdGetCallbacks = null;
            this.buildConfigCallbacks = null;
            this.testHelperCallbacks = null;
            this.filePathSetCallbacks = null;
            this.seatBackSetCallbacks = null;
            this.partNumberSetCallbacks = null;
            this.triggerEventsCallbacks = null;
            this.fileNameCallbacks = null;
            this.fileNameSetCallbacks = null;
            this.startOffsetCallbacks = null;

        // Passing null as the object removes every queued message with that code, whatever its
        // obj; from code 121 on the overload without an object is used, which has the same effect.
        operationHandler.removeMessages(1, null);
        operationHandler.removeMessages(2, null);
        operationHandler.removeMessages(1, null);
        operationHandler.removeMessages(13, null);
        operationHandler.removeMessages(21, null);
        operationHandler.removeMessages(22, null);
        operationHandler.removeMessages(31, null);
        operationHandler.removeMessages(32, null);
        operationHandler.removeMessages(41, null);
        operationHandler.removeMessages(42, null);
        operationHandler.removeMessages(43, null);
        operationHandler.removeMessages(51, null);
        operationHandler.removeMessages(52, null);
        operationHandler.removeMessages(53, null);
        operationHandler.removeMessages(71, null);
        operationHandler.removeMessages(72, null);
        operationHandler.removeMessages(73, null);
        operationHandler.removeMessages(81, null);
        operationHandler.removeMessages(83, null);
        operationHandler.removeMessages(82, null);
        operationHandler.removeMessages(91, null);
        operationHandler.removeMessages(92, null);
        operationHandler.removeMessages(94, null);
        operationHandler.removeMessages(93, null);
        operationHandler.removeMessages(101, null);
        operationHandler.removeMessages(102, null);
        operationHandler.removeMessages(103, null);
        operationHandler.removeMessages(104, null);
        operationHandler.removeMessages(105, null);
        operationHandler.removeMessages(112, null);
        operationHandler.removeMessages(113, null);
        operationHandler.removeMessages(111, null);
        operationHandler.removeMessages(107, null);
        operationHandler.removeMessages(108, null);
        operationHandler.removeMessages(106, null);
        operationHandler.removeMessages(121);
        operationHandler.removeMessages(123);
        operationHandler.removeMessages(122);
        operationHandler.removeMessages(131);
        operationHandler.removeMessages(133);
        operationHandler.removeMessages(132);
        operationHandler.removeMessages(141);
        operationHandler.removeMessages(142);
        operationHandler.removeMessages(143);
        operationHandler.removeMessages(151);
        operationHandler.removeMessages(152);
        operationHandler.removeMessages(153);
        operationHandler.removeMessages(161);
        operationHandler.removeMessages(162);
        operationHandler.removeMessages(163);
        operationHandler.removeMessages(171);
        operationHandler.removeMessages(172);
        operationHandler.removeMessages(173);
        operationHandler.removeMessages(181);
        operationHandler.removeMessages(182);
        operationHandler.removeMessages(183);
        operationHandler.removeMessages(191);
        operationHandler.removeMessages(192);
        operationHandler.removeMessages(193);
        operationHandler.removeMessages(201);
        operationHandler.removeMessages(202);
        operationHandler.removeMessages(203);
        // quit stops the looper without running what is still queued, so any message left after
        // the removals above is dropped.
        responseThread.quit();
        operationHandler = null;
        
        for(ServiceType type : ServiceType.values()){
            SystemEventManager.subscribeSystemEvent().isUiRunningTest(type);
        }
       
        // Each refId still in serviceTypes is handed with its type to BuildConfig.buildDataBundle
        // before the map is cleared and dropped.
        for (Integer key : serviceTypes.keySet()) {
            ServiceType serv = (ServiceType) serviceTypes.get(key);
            BuildConfig.buildDataBundle(key, serv);
        }
        serviceTypes.clear();
        serviceTypes = null;

        // Only the flight open and close events are removed, the same two events the flight data
        // connection subscribes to when it comes up.
        if (serviceConnector != null) {
            ArrayList<FlightDataV1Info> flightdata = new ArrayList<FlightDataV1Info>();
            flightdata.add(FlightDataV1Info.OPEN_FLIGHT);
            flightdata.add(FlightDataV1Info.CLOSE_FLIGHT);
            serviceConnector.removeFlightDataEvents(flightdata);
            serviceConnector.release();
        }
        if (null != dataBundleCallbacks) {
        dataBundleCallbacks.cleanup();
        }
        this.buildConfig = null;
        this.responseThread = null;
        this.analyticsStub = null;
        // The unbind happens only when both context and serviceConnector are non-null; after it
        // both are set to null.
        if (context != null) {
            if (serviceConnector != null) {
                serviceConnector.release();
                context.unbindService(serviceConnector);
                serviceConnector = null;
                context = null;
            }
        }
    }
    /**
     * Consulted by checkRegistered for pay-per-view requests.
     */
    private static PaymentCallbacks paymentCallbacks;
    /**
     * Target of sendAirportInfoResponse and of the death notices from the static callback lists at
     * the end of this class and from the component, catalog and session lists.
     */
    static ServiceHandler handler;


    /**
     * Consulted by checkRegistered for catalog reads, item count adjustments and inventory pushes;
     * a null value there counts as not registered.
     */
    private static ShoppingCallbacks shoppingCallbacks;

    /**
     * Consulted by checkRegistered for catalog status requests.
     */
    private static CatalogStatusCallbacks catalogStatusCallbacks;
    /**
     * Consulted by checkRegistered for broadcast map requests.
     */
    private static BroadcastMapCallbacks broadcastMapCallbacks;

    /**
     * Static method to determine if a registration call was
     * made prior to this particular request
     *
     * @param callerId    Caller identifier for this request
     * @param requestType Type of this request
     * @return True if the callerId has already registered
     * for this Request
     */
    private static boolean checkRegistered(int callerId, RequestType requestType) {
        // The checks fall into three groups. In this first group a request fails only when the
        // holder exists and the caller is missing from its callerMap; a null holder lets the
        // request through, and a registered caller goes on to the later checks.
        if (Utils.isMetadataService(requestType)) {
            if (metadataCallbacks != null) {
                if (!metadataCallbacks.callerMap.containsKey(callerId)) {
                    Log.e(TAG, "MetadataController " + callerId + " not yet registered");
                    return false;
                }
            }
        }
        if (Utils.isFlightDataService(requestType)) {
            if (flightDataCallbacks != null) {
                if (!flightDataCallbacks.callerMap.containsKey(callerId)) {
                    Log.e(TAG, "FlightDataController " + callerId + " not yet registered");
                    return false;
                }
            }
        }
        if(Utils.isBroadcastMapService(requestType)){
            if (broadcastMapCallbacks != null) {
                if (!broadcastMapCallbacks.callerMap.containsKey(callerId)) {
                    Log.e(TAG, "FlightMapImageController " + callerId + " not yet registered");
                    return false;
                }
            }
        }
        if(Utils.isSeatService(requestType)){
            if(seatPairingCallbacks !=null){
                if(!seatPairingCallbacks.callerMap.containsKey(callerId)){
                    Log.e(TAG, "SeatPairingController " + callerId + " not yet registered");
                    return false;
                }
            }
        }
        if (Utils.isAirportInfoService(requestType)) {
            if (airportInfoCallbacks != null) {
                if (!airportInfoCallbacks.callerMap.containsKey(callerId)) {
                    Log.e(TAG, "AirportInfoController " + callerId + " not yet registered");
                    return false;
                }
            }
        }
        if(Utils.isSystemService(requestType)){
            if(systemServiceCallbacks != null){
                if(!systemServiceCallbacks.callerMap.containsKey(callerId)){
                    Log.e(TAG, "SystemServiceInfoController " + callerId + " not yet registered");
                    return false;
                }
            }
        }
        if (Utils.isParentalControlGetRequest(requestType) || Utils.isParentalControlSetRequest(requestType)) {
            if (parentalControlCallbacks != null) {
                if (!parentalControlCallbacks.callerMap.containsKey(callerId)) {
                    Log.e(TAG, "ParentalControlController " + callerId + " not yet registered");
                    return false;
                }
            }
        }
        /*
            For the non-metadata requests, it depends on service type to which this request belongs to
         */
        if (Utils.isCatalogRequest(requestType)
                || Utils.isCatalogAdjustmentRequest(requestType) || Utils.isCatalogPushInventoryRequest(requestType)) {
            // From catalog requests through live text news the check is strict and final for its
            // family: a null holder counts as not registered, and the method returns at once
            // either way.
            if (shoppingCallbacks != null && shoppingCallbacks.callerMap.containsKey(callerId)) {
                return true;
            }
            Log.e(TAG, "ShoppingController " + callerId + " not registered yet");
            return false;
        }
        if (Utils.isSessionRequest(requestType)) {
            if (sessionCallbacks != null && sessionCallbacks.callerMap.containsKey(callerId)) {
                return true;
            }
            Log.e(TAG, "SessionController " + callerId + " not registered yet");
            return false;
        }
        if (Utils.isComponentUploadRequest(requestType)) {
            if (componentCallbacks != null && componentCallbacks.callerMap.containsKey(callerId)) {
                return true;
            }
            Log.e(TAG, "ComponentController " + callerId + " not registered yet");
            return false;
        }
        if (Utils.isServiceDiscoveryRequest(requestType)) {
            if (serviceDiscoveryCallbacks != null && serviceDiscoveryCallbacks.callerMap.containsKey(callerId)) {
                return true;
            }
            Log.e(TAG, "ServiceDiscovery " + callerId + " not registered yet");
            return false;
        }
        if (Utils.isAnalyticsRequest(requestType)) {
            if (analyticsCallbacks != null && analyticsCallbacks.callerMap.containsKey(callerId)) {
                return true;
            }
            Log.e(TAG, "Analytics " + callerId + " not registered yet");
            return false;
        }
        if (Utils.isLiveTextNewsRequest(requestType)) {
            // Live text news fails without the log line the other strict checks write.
            return liveTextNewsCallbacks != null && liveTextNewsCallbacks.callerMap.containsKey(callerId);
        }
        // From here on a missing registration is only logged
        if (Utils.isExtvMetadataRequest(requestType)) {
            if (extvMetadataCallbacks != null && extvMetadataCallbacks.callerMap.containsKey(callerId)) {
                return true;
            }
            Log.e(TAG, "Extv Metadata " + callerId + " not registered yet");
        }
        if (Utils.isAdvertisingRequest(requestType)) {
            if (advertisingCallbacks != null && advertisingCallbacks.callerMap.containsKey(callerId)) {
                return true;
            }
            Log.e(TAG, "Advertising " + callerId + "not registered yet");
        }
        if (Utils.isPayPerViewRequest(requestType)) {
            if (paymentCallbacks != null && paymentCallbacks.callerMap.containsKey(callerId)) {
                return true;
            }
            Log.e(TAG, "Payment Client " + callerId + "not registered yet");
        }
        // Catalog status is the exception in this last stretch: it returns false, without logging,
        // when the holder is null or the caller is missing.
        if (Utils.isCatalogStatusRequest(requestType)) {
            return catalogStatusCallbacks != null && catalogStatusCallbacks.callerMap.containsKey(callerId);
        }
        if (Utils.isConnectingGateRequest(requestType)) {
            if (connectingGateCallbacks != null && connectingGateCallbacks.callerMap.containsKey(callerId)) {
                return true;
            }
            Log.e(TAG, "Connecting Gate " + callerId + "not registered yet");
        }
        if (Utils.isCrewOrderRequest(requestType)) {
            if (crewOrderCallbacks != null && crewOrderCallbacks.callerMap.containsKey(callerId)) {
                return true;
            }
            Log.e(TAG, "Crew Order " + callerId + "not registered yet");
        }
        if (Utils.isEPGRequest(requestType)) {
            if (epgCallbacks != null && epgCallbacks.callerMap.containsKey(callerId)) {
                return true;
            }
            Log.e(TAG, "EPG " + callerId + "not registered yet");
        }
        if (Utils.isRoutesInfoRequest(requestType)) {
            if (routesInfoCallbacks != null && routesInfoCallbacks.callerMap.containsKey(callerId)) {
                return true;
            }
            Log.e(TAG, "Routes Info " + callerId + "not registered yet");
        }
        if (Utils.isExConnectRequest(requestType)) {
            if (exConnectCallbacks != null && exConnectCallbacks.callerMap.containsKey(callerId)) {
                return true;
            }
            Log.e(TAG, "ExConnect " + callerId + " not registered yet");
        }
        if (Utils.isPassengerDataRequest(requestType)) {
            if (passengerDataCallbacks != null && passengerDataCallbacks.callerMap.containsKey(callerId)) {
                return true;
            }
            Log.e(TAG, "PassengerData " + callerId + " not registered yet");
        }

        // Reached by requests in the log-only families, registered or not, and by types that match
        // no family at all; all of them pass.
        return true;
    }

    protected static Context getAppContext() {
        // May return null before the first onCreate; tagging relies on it for the content
        // resolver.
        return appContext;
    }

    /**
     * Sends a request whose parameters travel as a map instead of in the URL: the URL is formed
     * with empty parameters and no alternate mode, and the map goes into the DataServiceRequest.
     * Returns the request id, or null when the caller is not registered or no URL results. tagging
     * uses this path for app log uploads.
     */
    private static String sendRequest(int callerId, RequestType requestType, Map<String, String> urlParams) {
        String dataBundle = buildDataBundle(requestType);

        String urlGenerated = ServerRequestGenerator.formReqURL(requestType, "", false);
        Log.d(TAG, "* generated URL: " + urlGenerated);
        if (checkRegistered(callerId, requestType)) {
            if (urlGenerated != null && !urlGenerated.isEmpty()) {
                ServiceType serviceType = Utils.getServiceType(requestType);
                RequestDispatcher.dispatch(new DataServiceRequest(callerId, dataBundle, urlGenerated, requestType, urlParams, serviceType));
                return dataBundle;
            } else {
                return null;
            }
        } else {

            return null;
        }
    }

    /**
     * Main GET path used by the binder methods. The id is built first, then the URL from request
     * type, parameters and alternate flag; the alternate flag also picks the ServiceType the
     * dispatcher sees. A request rejected by checkRegistered or lacking a URL returns null, but
     * the counter has already moved, so consecutive ids can skip numbers.
     */
    static String sendRequest(IfeDataService service, int callerId, RequestType requestType,
            String requestParams, boolean isAlternate) {
        String dataBundle = buildDataBundle(requestType);

        String urlGenerated = ServerRequestGenerator.formReqURL(requestType, requestParams, isAlternate);
        Log.d(TAG, "* generated URL: " + urlGenerated);
        if (checkRegistered(callerId, requestType)) {
            if (urlGenerated != null && !urlGenerated.isEmpty()) {
                ServiceType serviceType = Utils.getServiceType(requestType, isAlternate);
                RequestDispatcher.dispatch(new DataServiceRequest(callerId, dataBundle, urlGenerated, requestType, serviceType, requestParams));
                return dataBundle;
            } else {
                return null;
            }
        } else {

            return null;
        }
    }

    /**
     * Posts a ready airport info response to handler with code 42 and the caller's refId. The
     * request id is empty both in obj and in the bundle; ResponseHandler's case 42 treats an empty
     * request id as a response that needs no ICAO filtering and no saving to the cache.
     */
    static void sendAirportInfoResponse(String response, int callerId) {
        Bundle bundle = new Bundle();
        bundle.putString("data_response", response);
        bundle.putString("request_type", RequestType.REQUEST_AIRPORT_INFO_BY_ICAOS.toString());
        bundle.putString("request_id", "");
        Message message = new Message();
        message.what = 42;
        message.arg1 = callerId;
        message.obj = "";
        message.setData(bundle);
        handler.sendMessage(message);
    }

    /**
     * Builds an app-log record for a finished request and uploads it through the static
     * sendRequest as REQUEST_APP_LOG, with appname androidcrewsdk and the JSON text under payload.
     * The JSON holds the API name, the request params (left out for crew session requests), either
     * the DataError or success true, a timestamp and the device's ANDROID_ID. The caller id used
     * is this service's hashCode.
     */
    public void tagging(Bundle bundle) {
        Log.v(TAG, "tagging");
        Map<String, String> params = new HashMap<>();
        params.put("appname", "androidcrewsdk");

        JSONObject jsonObject = new JSONObject();
        try {
            // A request_type that names no RequestType constant throws IllegalArgumentException,
            // which is caught below; the JSON built so far, empty at this point, is still
            // uploaded.
            RequestType requestType = RequestType.valueOf(bundle.getString("request_type"));
            String API_NAME = "";
            // Maps the ordinal of the request type to the API name reported in the app log
            switch (requestType.ordinal()) {
                // The cases depend on the declaration order of RequestType: adding or reordering
                // constants shifts the ordinals and changes which API name a request is logged
                // under. Types not listed are logged with an empty api name.
                case 49:
                    API_NAME = "testing";
                    break;
                case 46:
                    API_NAME = "loginWithCredentials";
                    break;
                case 40:
                    API_NAME = "requestCatalogItems";
                    break;
                case 41:
                    API_NAME = "requestEnabledItems";
                    break;
                case 42:
                    API_NAME = "requestEnabledCatalogs";
                    break;
                case 39:
                    API_NAME = "requestCatalogItem";
                    break;
                case 43:
                    API_NAME = "adjustCatalogItemCount";
                    break;
                case 44:
                case 45:
                    API_NAME = "pushInventory";
                    break;
                case 47:
                    API_NAME = "uploadComponent";
                    break;
                case 73:
                    API_NAME = "getOrders";
                    break;
                case 74:
                    API_NAME = "initiateOrderProcessing";
                    break;
                case 81:
                    API_NAME = "convertToCart";
                    break;
                case 75:
                    API_NAME = "revertOrder";
                    break;
                case 76:
                case 77:
                    API_NAME = "completeOrder";
                    break;
                case 78:
                    API_NAME = "fulfillItems";
                    break;
                case 79:
                    API_NAME = "cancelOrder";
                    break;
                case 80:
                    API_NAME = "refundOrder";
                    break;
                case 129:
                    API_NAME = "getCarts";
                    break;
                case 130:
                    API_NAME = "createCart";
                    break;
                case 133:
                    API_NAME = "updateCart";
                    break;
                case 132:
                    API_NAME = "emptyCart";
                    break;
                case 131:
                    API_NAME = "submitCart";
                    break;

                default:
                    API_NAME = "";
                    break;
            }

            jsonObject.put("api", API_NAME);
            if (RequestType.REQUEST_CREW_SESSION != requestType) {
                jsonObject.put("params", bundle.getString("params"));
            }
            // getBoolean defaults to false, so a bundle without is_error is recorded as a success.
            if (bundle.getBoolean("is_error")) {
                jsonObject.put("error", DataError.getDataErrorById(bundle.getInt("error")));
            } else {
                jsonObject.put("success", true);
            }
            jsonObject.put("timestamp", new Timestamp(System.currentTimeMillis()));
            jsonObject.put("did", Settings.Secure.getString(getAppContext().getContentResolver(),
                    Settings.Secure.ANDROID_ID));

            Log.v(TAG, jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }

        // The payload is added even when building the JSON failed part way, so a partial record is
        // still sent.
        params.put("payload", jsonObject.toString());
        sendRequest(this.hashCode(), RequestType.REQUEST_APP_LOG, params);
    }
    private static ServiceCallbackList serviceCallbacks;
    /**
     * Ordinals of the flight data events this service has subscribed to; onServiceConnected
     * appends the open and close events and unsubscribeFlightDataEvents removes entries.
     */
    private List<Integer> subscribedFlightDataEvents;
    /**
     * Used by the routes, EPG, crew order, catalog management, ExConnect, live text news and
     * passenger data callback lists to clear, cancel or release requests per refId and
     * ServiceType.
     */
    private DataRequestManager requestManager = null;

    /**
     * Connection to the remote Ife service api
     */
    final class FlightDataServiceConnection implements ServiceConnection {

        // Call to remote Ife Api Service
        private IIfeServiceApi apiService = null;

        /**
         * The byte constructor only forwards to this private one; the byte value is not kept.
         */
        private FlightDataServiceConnection() {}

        FlightDataServiceConnection(byte b) {
            this();
        }

        /**
         * Once the IFE service is bound, registers this service as flight data controller,
         * subscribes to the open and close flight events, registers for internal events and
         * logging updates, reads the current log level, and registers for system events, all under
         * this service's hashCode as id. A RemoteException at any step skips the steps after it.
         */
        @Override
        public final void onServiceConnected(ComponentName name, IBinder service) {
            Log.v(TAG, "IfeDataService.onRemoteServiceConnected(" + name + ")");
            this.apiService = IIfeServiceApi.Stub.asInterface(service);

            if (apiService != null) { // Connection to remote service has been
                                      // established
                Log.v(TAG, "bind to IfeRemoteService succeed");
                try {
                    /*
                     * Register the Ife Data Service on the event handler
                     */
                    apiService.registerFlightDataEventController(IfeDataService.this.hashCode(), flightDataEventCallback);

                    /*
                     * Subscribe to the open and close flight events
                     */
                    subscribedFlightDataEvents.add(FlightDataV1Info.OPEN_FLIGHT.ordinal());
                    subscribedFlightDataEvents.add(FlightDataV1Info.CLOSE_FLIGHT.ordinal());

                    if (subscribedFlightDataEvents.size() > 0) {
                        apiService.subscribeFlightDataEvent(subscribedFlightDataEvents, IfeDataService.this.hashCode(), flightDataEventCallback);
                    }

                    /*
                     * Register the Ife Data Service on the internal event
                     * manager service
                     */
                    apiService.registerPacInternalEvent(IfeDataService.this.hashCode(), pacInternalEventCallback);

                    /*
                     * Subscribe to Logging Updates
                     */
                    apiService.subscribeLoggingUpdateEvent(IfeDataService.this.hashCode());

                    /*
                     * Get Initial Current Log Level
                     */
                    IDynamicLoggingService dynamicLogService = IDynamicLoggingService.Stub.asInterface(apiService.requestService(InFlightServices.INTERNAL.name()));

                    if (dynamicLogService != null) {
                        // The remote log level is an ordinal into Log.LOG_LEVEL; it is fetched
                        // twice, once for the log line and once to apply it.
                        Log.v(TAG, "Current log level: " + Log.LOG_LEVEL.values()[(dynamicLogService.getLogLevel())]);
                        PacInternalEventHelper.setCurrentLogLevel(Log.LOG_LEVEL.values()[(dynamicLogService.getLogLevel())]);
                    }

                    // Register for Ife system events
                    apiService.registerIfeSystemEvent(IfeDataService.this.hashCode(), ifeSystemEventCallback);

                    // Subscribe to system service events
                    apiService.subscribeSystemServiceEvent(IfeDataService.this.hashCode());

                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public final void onServiceDisconnected(ComponentName name) {
            // Drops the interface so later calls on this connection see null and do nothing.
            Log.v(TAG, "FlightDataEventController.onServiceDisconnected(" + name + ")");
            apiService = null;
        }

        /**
         * Unregisters this service from the remote Ife service api
         */
        public final void unregisterFromService() {
            // Every call uses the same hashCode id as the registrations in onServiceConnected,
            // which stays stable for this instance. Flight data event subscriptions are not undone
            // here; unsubscribeFlightDataEvents handles those.
            if (apiService != null) {
                try {
                    // Unregister the Flight Data event controller
                    apiService.unregisterFlightDataEventController(IfeDataService.this.hashCode());

                    // Unsubscribe from logging updates
                    apiService.unsubscribeLoggingUpdateEvent(IfeDataService.this.hashCode());

                    // Unregister for Ife Internal Events
                    apiService.unregisterPacInternalEvent(IfeDataService.this.hashCode());

                    // Unregister for Ife system events
                    apiService.unregisterIfeSystemEvent(IfeDataService.this.hashCode());

                } catch (RemoteException e) {
                    e.printStackTrace();
                    Log.e(TAG, "FlightDataServiceConnection.onServiceConnected() error!");
                }
                // Cleared even when an unregister call failed, so no second attempt is made
                // through this object.
                this.apiService = null; // Clean up object
            }
        }

        /**
         * Unsubscribes the given events remotely and removes one matching ordinal per event from
         * the local list. When the connection is down, the local list is left untouched as well.
         */
        public final void unsubscribeFlightDataEvents(List<FlightDataV1Info> events) {
            if (apiService != null) {
                try {
                    List<Integer> ids = new ArrayList<Integer>();
                    for (FlightDataV1Info event : events) {
                        ids.add(event.ordinal());

                        // Remove from the internal events if it's in our list
                        if (subscribedFlightDataEvents.contains(event.ordinal())) {
                            // remove is called with the index from indexOf because passing the
                            // ordinal itself as an int would be read as a position: with ordinals
                            // [3, 4], remove(4) would throw instead of removing the value 4.
                            subscribedFlightDataEvents.remove(subscribedFlightDataEvents.indexOf(event.ordinal()));
                        }
                    }
                    // Unsubscribe the given Flight Data events
                    Log.i(TAG, "start unsubscribing: " + ids.toString());
                    apiService.unsubscribeFlightDataEvent(ids, IfeDataService.this.hashCode(), flightDataEventCallback);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            } else {
                Log.w(IfeDataService.TAG, "mIfeServiceApi is null");
            }
        }
    } // Flight Data Service Connection

    // Specific Service Callback for Routes Info only
    final class RoutesInfoCallbackList extends RemoteCallbackList<IRoutesInfoCallback> {
        /**
         * refId to the one routes callback currently registered for it, kept beside the
         * RemoteCallbackList so a replaced callback can be found and unregistered.
         */
        private final HashMap<Integer, IRoutesInfoCallback> routesCallbacks = new HashMap<Integer, IRoutesInfoCallback>();

        private RoutesInfoCallbackList() {}

        RoutesInfoCallbackList(byte b) {
            this();
        }

        /**
         * Runs when a client's process dies. The cookie is the refId given at register time; it is
         * removed from the map before the dead callback is unregistered and code 181 is posted to
         * messageHandler.
         */
        @Override
        public final void onCallbackDied(IRoutesInfoCallback callback, Object referenceId) {
            int refId = (int) referenceId;
            synchronized (routesCallbacks) {
                routesCallbacks.remove(refId);
            }
            unregister(callback);

            // Send Message to handler to handle termination of task associated
            // with reference id
            Message m = new Message();
            m.what = 181;
            m.arg1 = refId;
            messageHandler.sendMessage(m);
        }

        /**
         * Registers the callback with the refId as cookie and keeps it in the map; a null callback
         * removes the refId's entry. A previous callback for the same refId is unregistered unless
         * it is the very object passed in, so each refId keeps one live callback.
         */
        public final void setRoutesCallback(int referenceId, IRoutesInfoCallback callback) {
            Log.d(TAG, "IRoutesInfoCallback.setCallback()");

            synchronized (routesCallbacks) {
                IRoutesInfoCallback prevCallback;

                if (callback != null) {
                    register(callback, referenceId);
                    Log.v(TAG, "Register routesCallback");
                    prevCallback = routesCallbacks.put(referenceId, callback);
                } else {
                    prevCallback = routesCallbacks.remove(referenceId);
                }

                if (prevCallback != null && prevCallback != callback) {
                    unregister(prevCallback);
                }
            }
        }

        /**
         * Clears the map and kills the list while holding the map's lock, so setRoutesCallback
         * cannot run between the two steps.
         */
        @Override
        public final void kill() {
            synchronized (routesCallbacks) {
                routesCallbacks.clear();
                super.kill();
            }
        }

        /**
         * Delivers a success to every registered callback whose cookie equals referenceId; the int
         * is boxed and Integer.equals compares values. A RemoteException from one client is
         * printed and the loop moves on to the next.
         */
        public final void sendRoutesResponse(int referenceId, String requestId, Bundle response) {
            Log.v(TAG, "sendResponse() refId=" + referenceId + ", requestId=" + requestId);

            try {
                int N = beginBroadcast();

                for (int i = 0; i < N; i++) {
                    if (getBroadcastCookie(i).equals(referenceId)) {

                        try {
                            IRoutesInfoCallback callback = (IRoutesInfoCallback) getBroadcastItem(i);

                            callback.onRoutesInfoRequestSuccess(requestId, (Bundle) response);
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
         * Same walk as sendRoutesResponse, reporting the code stored under error; Bundle.getInt
         * gives 0 when that key is absent, and the message text is always empty.
         */
        public final void sendRoutesError(int referenceId, String requestId, Bundle response) {
            Log.v(TAG, "sendError() refId=" + referenceId + ", requestId=" + requestId);

            try {
                int N = beginBroadcast();

                for (int i = 0; i < N; i++) {
                    if (getBroadcastCookie(i).equals(referenceId)) {
                        try {
                            IRoutesInfoCallback callback = (IRoutesInfoCallback) getBroadcastItem(i);

                            callback.onRoutesInfoRequestError(requestId, (int) response.getInt("error"), "");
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
         * Clears the refId's routes requests through requestManager once per matching callback
         * entry; a refId with no registered callback clears nothing.
         */
        public final void clearCallbacksByReferenceId(int referenceId) {
            Log.v(TAG, "clearCallbackByReferenceId() refId=" + String.valueOf(referenceId));
            try {
                int N = beginBroadcast();

                for (int i = 0; i < N; i++) {
                    if (getBroadcastCookie(i).equals(referenceId)) {
                        requestManager.clearRequests(referenceId, ServiceType.SERVICE_ROUTES_INFO);
                    }
                }
                finishBroadcast();
            } catch (IllegalStateException e) {
                Log.exception(e);
            }
        }

        /**
         * Locks this list and then the service instance. A null or empty requestId clears every
         * routes request of refId; any other id cancels that request alone. Without a
         * requestManager nothing happens.
         */
        public synchronized final void cancelRequest(int refId, String requestId) throws RemoteException {
            synchronized (IfeDataService.this) {
                Log.v(TAG, "cancelRequest() refId=" + refId + ", requestId=" + requestId);

                if (requestManager != null) {
                    // Without a request id, every request of the reference id is cleared
                    if (requestId == null || requestId.isEmpty()) {
                        requestManager.clearRequests(refId, ServiceType.SERVICE_ROUTES_INFO);
                    } else {
                        requestManager.cancelRequest(ServiceType.SERVICE_ROUTES_INFO, requestId);
                    }
                }
            }
        }
    }// Specific Service Callback for Routes Info only

    /**
     * Same structure as RoutesInfoCallbackList, applied to EPG callbacks and SERVICE_EPG requests.
     */
    final class EpgCallbackList extends RemoteCallbackList<IEPGCallback> {
        private final HashMap<Integer, IEPGCallback> epgCallbacks = new HashMap<Integer, IEPGCallback>();

        private EpgCallbackList() {}

        EpgCallbackList(byte b) {
            this();
        }

        /**
         * On a client's death the refId is removed from the map, the callback unregistered, and
         * code 181 posted to messageHandler, the same code the routes list uses.
         */
        @Override
        public final void onCallbackDied(IEPGCallback callback, Object referenceId) {
            int refId = (int) referenceId;
            synchronized (epgCallbacks) {
                epgCallbacks.remove(refId);
            }
            unregister(callback);

            // Send Message to handler to handle termination of task associated
            // with reference id
            Message m = new Message();
            m.what = 181;
            m.arg1 = refId;
            messageHandler.sendMessage(m);
        }

        /**
         * Replace-or-remove registration: a different earlier callback for the refId is
         * unregistered, the same object is kept.
         */
        public final void setEpgCallback(int referenceId, IEPGCallback callback) {
            Log.d(TAG, "IEPGCallback.setCallback()");

            synchronized (epgCallbacks) {
                IEPGCallback prevCallback;

                if (callback != null) {
                    register(callback, referenceId);
                    Log.v(TAG, "Register epgCallback");
                    prevCallback = epgCallbacks.put(referenceId, callback);
                } else {
                    prevCallback = epgCallbacks.remove(referenceId);
                }

                if (prevCallback != null && prevCallback != callback) {
                    unregister(prevCallback);
                }
            }
        }

        @Override
        public final void kill() {
            synchronized (epgCallbacks) {
                epgCallbacks.clear();
                super.kill();
            }
        }

        /**
         * Success goes to every callback whose cookie equals referenceId, with the request id and
         * response bundle unchanged.
         */
        public final void sendEpgResponse(int referenceId, String requestId, Bundle response) {
            Log.v(TAG, "sendResponse() refId=" + referenceId + ", requestId=" + requestId);

            try {
                int N = beginBroadcast();

                for (int i = 0; i < N; i++) {
                    if (getBroadcastCookie(i).equals(referenceId)) {

                        try {
                            IEPGCallback callback = (IEPGCallback) getBroadcastItem(i);

                            callback.onEPGRequestSuccess(requestId, (Bundle) response);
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
         * The error code is read from the error key, 0 when missing, and sent with an empty
         * message.
         */
        public final void sendEpgError(int referenceId, String requestId, Bundle response) {
            Log.v(TAG, "sendError() refId=" + referenceId + ", requestId=" + requestId);

            try {
                int N = beginBroadcast();

                for (int i = 0; i < N; i++) {
                    if (getBroadcastCookie(i).equals(referenceId)) {
                        try {
                            IEPGCallback callback = (IEPGCallback) getBroadcastItem(i);

                            callback.onEPGRequestError(requestId, (int) response.getInt("error"), "");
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
         * Clears the refId's EPG requests once per matching callback entry.
         */
        public final void clearEpgCallbacks(int referenceId) {
            Log.v(TAG, "clearCallbackByReferenceId() refId=" + String.valueOf(referenceId));
            try {
                int N = beginBroadcast();

                for (int i = 0; i < N; i++) {
                    if (getBroadcastCookie(i).equals(referenceId)) {
                        requestManager.clearRequests(referenceId, ServiceType.SERVICE_EPG);
                    }
                }
                finishBroadcast();
            } catch (IllegalStateException e) {
                Log.exception(e);
            }
        }

        /**
         * Null or empty requestId clears all EPG requests of refId; a concrete id cancels one;
         * nothing happens without a requestManager.
         */
        public synchronized final void cancelEpgRequest(int refId, String requestId) throws RemoteException {
            synchronized (IfeDataService.this) {
                Log.v(TAG, "cancelRequest() refId=" + refId + ", requestId=" + requestId);

                if (requestManager != null) {
                    // Without a request id, every request of the reference id is cleared
                    if (requestId == null || requestId.isEmpty()) {
                        requestManager.clearRequests(refId, ServiceType.SERVICE_EPG);
                    } else {
                        requestManager.cancelRequest(ServiceType.SERVICE_EPG, requestId);
                    }
                }
            }
        }
    }// Specific Service Callback for EPG only

    /**
     * Same structure again, for crew order callbacks and SERVICE_CRW_ORDER requests; its death
     * notice uses code 171 instead of 181.
     */
    final class CrewOrderCallbackList extends RemoteCallbackList<ICrewOrderCallback> {
        private final HashMap<Integer, ICrewOrderCallback> crewOrderCallbacks = new HashMap<Integer, ICrewOrderCallback>();

        private CrewOrderCallbackList() {}

        CrewOrderCallbackList(byte b) {
            this();
        }

        /**
         * The dead client's refId is removed, its callback unregistered, and code 171 posted to
         * messageHandler with the refId in arg1.
         */
        @Override
        public final void onCallbackDied(ICrewOrderCallback callback, Object referenceId) {
            int refId = (int) referenceId;
            synchronized (crewOrderCallbacks) {
                crewOrderCallbacks.remove(refId);
            }
            unregister(callback);

            // Send Message to handler to handle termination of task associated
            // with reference id
            Message m = new Message();
            m.what = 171;
            m.arg1 = refId;
            messageHandler.sendMessage(m);
        }

        /**
         * A different earlier callback for the refId is unregistered; passing null only removes
         * the mapping.
         */
        public final void setCrewOrderCallback(int referenceId, ICrewOrderCallback callback) {
            Log.d(TAG, "ICrewOrderCallback.setCallback()");

            synchronized (crewOrderCallbacks) {
                ICrewOrderCallback prevCallback;

                if (callback != null) {
                    register(callback, referenceId);
                    Log.v(TAG, "Register crewOrderCallback");
                    prevCallback = crewOrderCallbacks.put(referenceId, callback);
                } else {
                    prevCallback = crewOrderCallbacks.remove(referenceId);
                }

                if (prevCallback != null && prevCallback != callback) {
                    unregister(prevCallback);
                }
            }
        }

        @Override
        public final void kill() {
            synchronized (crewOrderCallbacks) {
                crewOrderCallbacks.clear();
                super.kill();
            }
        }

        /**
         * Success goes to each callback whose cookie equals referenceId.
         */
        public final void sendCrewOrderResponse(int referenceId, String requestId, Bundle response) {
            Log.v(TAG, "sendResponse() refId=" + referenceId + ", requestId=" + requestId);

            try {
                int N = beginBroadcast();

                for (int i = 0; i < N; i++) {
                    if (getBroadcastCookie(i).equals(referenceId)) {
                        try {
                            ICrewOrderCallback callback = (ICrewOrderCallback) getBroadcastItem(i);

                            callback.onCrewOrderRequestSuccess(requestId, (Bundle) response);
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
         * The code from the error key, 0 when missing, goes out with an empty message.
         */
        public final void sendCrewOrderError(int referenceId, String requestId, Bundle response) {
            Log.v(TAG, "sendError() refId=" + referenceId + ", requestId=" + requestId);

            try {
                int N = beginBroadcast();

                for (int i = 0; i < N; i++) {
                    if (getBroadcastCookie(i).equals(referenceId)) {
                        try {
                            ICrewOrderCallback callback = (ICrewOrderCallback) getBroadcastItem(i);

                            callback.onCrewOrderRequestError(requestId, (int) response.getInt("error"), "");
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
         * Unlike the routes and EPG versions, NullPointerException is also caught here, which
         * covers a null requestManager.
         */
        public final void clearCrewOrderCallbacks(int referenceId) {
            Log.v(TAG, "clearCallbackByReferenceId() refId=" + String.valueOf(referenceId));
            try {
                int N = beginBroadcast();
                for (int i = 0; i < N; i++) {
                    if (getBroadcastCookie(i).equals(referenceId)) {
                        requestManager.clearRequests(referenceId, ServiceType.SERVICE_CREW_ORDER);
                    }
                }
                finishBroadcast();
            } catch (IllegalStateException | NullPointerException e) {
                Log.exception(e);
            }
        }

        /**
         * Null or empty requestId clears all crew order requests of refId; a concrete id cancels
         * just that request.
         */
        public synchronized final void cancelCrewOrderRequest(int refId, String requestId) throws RemoteException {
            synchronized (IfeDataService.this) {
                Log.v(TAG, "cancelRequest() refId=" + refId + ", requestId=" + requestId);

                if (requestManager != null) {
                    // Without a request id, every request of the reference id is cleared
                    if (requestId == null || requestId.isEmpty()) {
                        requestManager.clearRequests(refId, ServiceType.SERVICE_CREW_ORDER);
                    } else {
                        requestManager.cancelRequest(ServiceType.SERVICE_CREW_ORDER, requestId);
                    }
                }
            }
        }
    }

   /**
    * Used by the ExTV metadata, pay-per-view and connecting gate lists to cancel one request or
    * all requests of a refId.
    */
   private RequestRouter requestRouter = null;
   private static final String logTag;
   private static ExtvMetadataCallbackList extvMetadataCallbackList;
   /**
    * Receives the death notices of the ExTV metadata, advertising, pay-per-view, connecting gate,
    * catalog management, ExConnect, live text news and passenger data lists.
    */
   static ServiceHandler serviceHandler;

    /**
     * Callback list for ExTV metadata clients keyed by refId; its requests are cancelled through
     * requestRouter rather than requestManager.
     */
    final class ExtvMetadataCallbackList extends RemoteCallbackList<IExtvMetadataCallback> {

        private final HashMap<Integer, IExtvMetadataCallback> extvMetadataCallbacks = new HashMap<>();

        private ExtvMetadataCallbackList() {}

        // Constructor used by the enclosing service.
        ExtvMetadataCallbackList(byte b) {
            this();
        }

        /**
         * Removes the dead refId, unregisters its callback and posts code 106 to serviceHandler
         * with the refId in arg1.
         */
        @Override
        public final void onCallbackDied(IExtvMetadataCallback callback, Object cookie) {
            int refId = (Integer) cookie;
            synchronized (extvMetadataCallbacks) {
                extvMetadataCallbacks.remove(refId);
            }
            unregister(callback);
            // Tell the service handler that the client behind this reference id is gone.
            Message msg = new Message();
            msg.what = 106;
            msg.arg1 = refId;
            serviceHandler.sendMessage(msg);
        }

        /**
         * Same replace-or-remove rule as the other lists: an earlier, different callback for the
         * refId is unregistered.
         */
        public final void setCallback(int referenceId, IExtvMetadataCallback callback) {
            Log.d(logTag, "AnalyticsCallbackList.setCallback()");
            synchronized (extvMetadataCallbacks) {
                IExtvMetadataCallback current = null;
                if (callback != null)   {
                    register(callback, referenceId);
                    Log.v(logTag, "Register extvMetadataCallback");
                    current = extvMetadataCallbacks.put(referenceId, callback);
                }
                else    {
                    current = extvMetadataCallbacks.remove(referenceId);
                }
                if(current != null && current != callback) {
                    unregister(current);
                }
            }
        }

        @Override
        public final void kill() {
            synchronized (extvMetadataCallbacks) {
                extvMetadataCallbacks.clear();
                super.kill();
            }
        }

        /**
         * Success goes to each callback whose cookie equals referenceId; a failing client is
         * skipped after its stack trace is printed.
         */
        public final void sendResponse(int referenceId, String requestId, Bundle data)  {
            Log.v(logTag, "sendResponse() refId=" + referenceId + ", requestId=" + requestId);
            try {
                int count = beginBroadcast();
                for (int i = 0; i < count; ++i) {
                    Object callbackId = getBroadcastCookie(i);
                    if (callbackId.equals(referenceId)) {
                        try {
                            getBroadcastItem(i).onExtvMetadataSuccess(requestId, data);
                        } catch(RemoteException e) {
                            e.printStackTrace();
                        }
                    }
                }
                finishBroadcast();
            } catch( IllegalStateException | NullPointerException e) {
                Log.exception(e);
            }
        }

        /**
         * The code from the error key, 0 when missing, goes out with an empty message.
         */
        public final void sendError(int referenceId, String requestId, Bundle data) {
            Log.v(logTag, "sendError() refId=" + referenceId + ", requestId=" + requestId);
            try {
                int count = beginBroadcast();
                for (int i = 0; i < count; ++i) {
                    Object callbackId = getBroadcastCookie(i);
                    if (callbackId.equals(referenceId)) {
                        try {
                            getBroadcastItem(i).onExtvMetadataError(requestId, data.getInt("error"), "");
                        } catch(RemoteException e) {
                            e.printStackTrace();
                        }
                    }
                }
                finishBroadcast();
            } catch( IllegalStateException | NullPointerException e) {
                Log.exception(e);
            }
        }

        /**
         * Cancels all ExTV requests of the refId once per matching callback entry; a null
         * requestRouter is caught as NullPointerException.
         */
        public final void clearCallbackByReferenceId(int referenceId) {
            Log.v(logTag, "clearCallbackByReferenceId() refId=" + String.valueOf(referenceId));
            try {
                final int number = beginBroadcast();
                for (int i = 0; i < number; i++) {
                    Object callbackId = getBroadcastCookie(i);
                    if (callbackId.equals(referenceId)) {
                        requestRouter.cancelRequestsByReferenceId(referenceId, ServiceType.SERVICE_EXTV_METADATA);
                    }
                }
                finishBroadcast();
            } catch (IllegalStateException | NullPointerException e) {
                Log.exception(e);
            }
        }

        /**
         * Null or empty requestId cancels all of the refId's ExTV requests; a concrete id cancels
         * just that one.
         */
        public final synchronized void cancelRequest(int referenceId, String requestId)
                throws RemoteException {
            synchronized (IfeDataService.this) {
                Log.v(logTag, "cancelRequest() refId=" + referenceId + ", requestId=" + requestId);
                if(requestRouter != null)   {
                    if (requestId == null || requestId.isEmpty())   {
                        requestRouter.cancelRequestsByReferenceId(referenceId, ServiceType.SERVICE_EXTV_METADATA);
                    } else {
                        requestRouter.cancelRequest(ServiceType.SERVICE_EXTV_METADATA, requestId);
                    }
                }
            }
        }
    }

    /**
     * Static list for advertising callbacks that only tracks registration and death, posting code
     * 111 to serviceHandler when a client dies; ResponseHandler sends advertising results through
     * the advertisingCallbacks field instead.
     */
    static final class AdvertisingCallbackList extends RemoteCallbackList<IAdvertisingCallback> {

        private final HashMap<Integer, IAdvertisingCallback> advertisingCallbacks = new HashMap<>();

        private AdvertisingCallbackList() {}

        // Constructor used by the enclosing service.
        AdvertisingCallbackList(byte b) {
            this();
        }

        @Override
        public final void onCallbackDied(IAdvertisingCallback callback, Object cookie) {
            int refId = (Integer) cookie;
            synchronized (advertisingCallbacks) {
                advertisingCallbacks.remove(refId);
            }
            unregister(callback);
            // Tell the service handler that the client behind this reference id is gone.
            Message msg = new Message();
            msg.what = 111;
            msg.arg1 = refId;
            serviceHandler.sendMessage(msg);
        }

        /**
         * A different earlier callback for the refId is unregistered; null only removes the
         * mapping.
         */
        public final void setCallback(int referenceId, IAdvertisingCallback callback) {
            Log.d(logTag, "IAdvertisingCallback.setCallback()");
            synchronized (advertisingCallbacks) {
                IAdvertisingCallback current = null;
                if (callback != null)   {
                    register(callback, referenceId);
                    Log.v(logTag, "Register advertisingCallback");
                    current = advertisingCallbacks.put(referenceId, callback);
                }
                else    {
                    current = advertisingCallbacks.remove(referenceId);
                }
                if(current != null && current != callback) {
                    unregister(current);
                }
            }
        }

        @Override
        public final void kill() {
            synchronized (advertisingCallbacks) {
                advertisingCallbacks.clear();
                super.kill();
            }
        }
    }

    /**
     * Callback list for pay-per-view clients keyed by refId; requests are cancelled through
     * requestRouter under SERVICE_PAYMENT_CLIENT.
     */
    final class PayPerViewCallbackList extends RemoteCallbackList<IPayPerViewCallback> {

        private final HashMap<Integer, IPayPerViewCallback> payPerViewCallbacks = new HashMap<>();

        private PayPerViewCallbackList() {}

        // Constructor used by the enclosing service.
        PayPerViewCallbackList(byte b) {
            this();
        }

        /**
         * Posts code 111 to serviceHandler with the dead client's refId, the same code the
         * advertising list uses.
         */
        @Override
        public final void onCallbackDied(IPayPerViewCallback callback, Object cookie) {
            int refId = (Integer) cookie;
            synchronized (payPerViewCallbacks) {
                payPerViewCallbacks.remove(refId);
            }
            unregister(callback);
            // Tell the service handler that the client behind this reference id is gone.
            Message msg = new Message();
            msg.what = 111;
            msg.arg1 = refId;
            serviceHandler.sendMessage(msg);
        }

        /**
         * Replace-or-remove registration keyed by refId; a different earlier callback is
         * unregistered.
         */
        public final void setCallback(int referenceId, IPayPerViewCallback callback) {
            Log.d(logTag, "IPayPerViewCallback.setCallback()");
            synchronized (payPerViewCallbacks) {
                IPayPerViewCallback current = null;
                if (callback != null)   {
                    register(callback, referenceId);
                    Log.v(logTag, "Register advertisingCallback");
                    current = payPerViewCallbacks.put(referenceId, callback);
                }
                else    {
                    current = payPerViewCallbacks.remove(referenceId);
                }
                if(current != null && current != callback) {
                    unregister(current);
                }
            }
        }

        @Override
        public final void kill() {
            synchronized (payPerViewCallbacks) {
                payPerViewCallbacks.clear();
                super.kill();
            }
        }

        /**
         * Success goes to each callback whose cookie equals referenceId.
         */
        public final void sendResponse(int referenceId, String requestId, Bundle data)  {
            Log.v(logTag, "sendResponse() refId=" + referenceId + ", requestId=" + requestId);
            try {
                int count = beginBroadcast();
                for (int i = 0; i < count; ++i) {
                    Object callbackId = getBroadcastCookie(i);
                    if (callbackId.equals(referenceId)) {
                        try {
                            getBroadcastItem(i).onPayPerViewRequestSuccess(requestId, data);
                        } catch(RemoteException e) {
                            e.printStackTrace();
                        }
                    }
                }
                finishBroadcast();
            } catch( IllegalStateException | NullPointerException e) {
                Log.exception(e);
            }
        }

        /**
         * The error code comes from the error key, 0 when missing, with an empty message.
         */
        public final void sendError(int referenceId, String requestId, Bundle data) {
            Log.v(logTag, "sendError() refId=" + referenceId + ", requestId=" + requestId);
            try {
                int count = beginBroadcast();
                for (int i = 0; i < count; ++i) {
                    Object callbackId = getBroadcastCookie(i);
                    if (callbackId.equals(referenceId)) {
                        try {
                            getBroadcastItem(i).onPayPerViewRequestError(requestId,
                                    data.getInt("error"), "");
                        } catch(RemoteException e) {
                            e.printStackTrace();
                        }
                    }
                }
                finishBroadcast();
            } catch( IllegalStateException | NullPointerException e) {
                Log.exception(e);
            }
        }

        /**
         * Cancels all pay-per-view requests of the refId once per matching callback entry.
         */
        public final void clearCallbackByReferenceId(int referenceId) {
            Log.v(logTag, "clearCallbackByReferenceId() refId=" + String.valueOf(referenceId));
            try {
                final int number = beginBroadcast();
                for (int i = 0; i < number; i++) {
                    Object callbackId = getBroadcastCookie(i);
                    if (callbackId.equals(referenceId)) {
                        requestRouter.cancelRequestsByReferenceId(referenceId, ServiceType.SERVICE_PAYMENT_CLIENT);
                    }
                }
                finishBroadcast();
            } catch (IllegalStateException | NullPointerException e) {
                Log.exception(e);
            }
        }

        /**
         * Null or empty requestId cancels all of the refId's pay-per-view requests; a concrete id
         * cancels one.
         */
        public final synchronized void cancelRequest(int referenceId, String requestId)
                throws RemoteException {
            synchronized (IfeDataService.this) {
                Log.v(logTag, "cancelRequest() refId=" + referenceId + ", requestId=" + requestId);
                if(requestRouter != null)   {
                    if (requestId == null || requestId.isEmpty())   {
                        requestRouter.cancelRequestsByReferenceId(referenceId, ServiceType.SERVICE_PAYMENT_CLIENT);
                    } else {
                        requestRouter.cancelRequest(ServiceType.SERVICE_PAYMENT_CLIENT, requestId);
                    }
                }
            }
        }
    }

    /**
     * Callback list for connecting gate clients keyed by refId; requests are cancelled through
     * requestRouter under SERVICE_CONNECTING_GATE.
     */
    final class ConnectingGateCallbackList extends RemoteCallbackList<IConnectingGateCallback> {

        private final HashMap<Integer, IConnectingGateCallback> connectingGateCallbacks = new HashMap<>();

        private ConnectingGateCallbackList() {}

        // Constructor used by the enclosing service.
        ConnectingGateCallbackList(byte b) {
            this();
        }

        /**
         * Posts code 111 to serviceHandler with the dead client's refId.
         */
        @Override
        public final void onCallbackDied(IConnectingGateCallback callback, Object cookie) {
            int refId = (Integer) cookie;
            synchronized (connectingGateCallbacks) {
                connectingGateCallbacks.remove(refId);
            }
            unregister(callback);
            // Tell the service handler that the client behind this reference id is gone.
            Message msg = new Message();
            msg.what = 111;
            msg.arg1 = refId;
            serviceHandler.sendMessage(msg);
        }

        /**
         * Replace-or-remove registration keyed by refId; a different earlier callback is
         * unregistered.
         */
        public final void setCallback(int referenceId, IConnectingGateCallback callback) {
            Log.d(logTag, "IPayPerViewCallback.setCallback()");
            synchronized (connectingGateCallbacks) {
                IConnectingGateCallback current = null;
                if (callback != null)   {
                    register(callback, referenceId);
                    Log.v(logTag, "Register connectingGateCallback");
                    current = connectingGateCallbacks.put(referenceId, callback);
                }
                else    {
                    current = connectingGateCallbacks.remove(referenceId);
                }
                if(current != null && current != callback) {
                    unregister(current);
                }
            }
        }

        @Override
        public final void kill() {
            synchronized (connectingGateCallbacks) {
                connectingGateCallbacks.clear();
                super.kill();
            }
        }

        /**
         * Success goes to each callback whose cookie equals referenceId.
         */
        public final void sendResponse(int referenceId, String requestId, Bundle data)  {
            Log.v(logTag, "sendResponse() refId=" + referenceId + ", requestId=" + requestId);
            try {
                int count = beginBroadcast();
                for (int i = 0; i < count; ++i) {
                    Object callbackId = getBroadcastCookie(i);
                    if (callbackId.equals(referenceId)) {
                        try {
                            getBroadcastItem(i).onConnectingGateRequestSuccess(requestId, data);
                        } catch(RemoteException e) {
                            e.printStackTrace();
                        }
                    }
                }
                finishBroadcast();
            } catch( IllegalStateException | NullPointerException e) {
                Log.exception(e);
            }
        }

        /**
         * The code from the error key, 0 when missing, goes out with an empty message.
         */
        public final void sendError(int referenceId, String requestId, Bundle data) {
            Log.v(logTag, "sendError() refId=" + referenceId + ", requestId=" + requestId);
            try {
                int count = beginBroadcast();
                for (int i = 0; i < count; ++i) {
                    Object callbackId = getBroadcastCookie(i);
                    if (callbackId.equals(referenceId)) {
                        try {
                            getBroadcastItem(i).onConnectingGateRequestError(requestId,
                                    data.getInt("error"), "");
                        } catch(RemoteException e) {
                            e.printStackTrace();
                        }
                    }
                }
                finishBroadcast();
            } catch( IllegalStateException | NullPointerException e) {
                Log.exception(e);
            }
        }

        /**
         * Cancels all connecting gate requests of the refId once per matching callback entry.
         */
        public final void clearCallbackByReferenceId(int referenceId) {
            Log.v(logTag, "clearCallbackByReferenceId() refId=" + String.valueOf(referenceId));
            try {
                final int number = beginBroadcast();
                for (int i = 0; i < number; i++) {
                    Object callbackId = getBroadcastCookie(i);
                    if (callbackId.equals(referenceId)) {
                        requestRouter.cancelRequestsByReferenceId(referenceId, ServiceType.SERVICE_CONNECTING_GATE);
                    }
                }
                finishBroadcast();
            } catch (IllegalStateException | NullPointerException e) {
                Log.exception(e);
            }
        }

        /**
         * Null or empty requestId cancels all of the refId's connecting gate requests; a concrete
         * id cancels one.
         */
        public final synchronized void cancelRequest(int referenceId, String requestId)
                throws RemoteException {
            synchronized (IfeDataService.this) {
                Log.v(logTag, "cancelRequest() refId=" + referenceId + ", requestId=" + requestId);
                if(requestRouter != null)   {
                    if (requestId == null || requestId.isEmpty())   {
                        requestRouter.cancelRequestsByReferenceId(referenceId, ServiceType.SERVICE_CONNECTING_GATE);
                    } else {
                        requestRouter.cancelRequest(ServiceType.SERVICE_CONNECTING_GATE, requestId);
                    }
                }
            }
        }
    }

    /**
     * Catalog management listeners keyed by app id, which is the refId used as cookie; their
     * requests are released through requestManager under SERVICE_CREW_CATALOG_MANAGEMENT.
     */
    final class CatalogCallbacks extends RemoteCallbackList<ICatalogManagementCallback> {
        private final HashMap<Integer, ICatalogManagementCallback> catalogCallbacks = new HashMap<>();

        private CatalogCallbacks() {}

        /**
         * Drops the dead callback and tells the service handler which app it belonged to.
         */
        @Override
        public void onCallbackDied(ICatalogManagementCallback callback, Object cookie) {
            ICatalogManagementCallback entry = callback;
            int appId = (int) cookie;
            synchronized (catalogCallbacks) {
                catalogCallbacks.remove(appId);
            }
            unregister(entry);
            Message msg = new Message();
            // Code 151 carries the app id in arg1 to serviceHandler.
            msg.what = 151;
            msg.arg1 = appId;
            serviceHandler.sendMessage(msg);
        }

        /**
         * Registers the callback for the app, or removes the app's callback when it is null.
         */
        final void addCallback(int appId, ICatalogManagementCallback callback) {
            // Any callback previously mapped to the app id is unregistered after the new one is
            // registered.
            synchronized (catalogCallbacks) {
                ICatalogManagementCallback oldCallback = null;
                if (callback != null) {
                    register(callback, appId);
                    oldCallback = catalogCallbacks.put(appId, callback);
                } else {
                    oldCallback = catalogCallbacks.remove(appId);
                }
                if (oldCallback != null) {
                    unregister(oldCallback);
                }
            }
        }

        /**
         * Releases every app's catalog management requests and empties the map; the
         * RemoteCallbackList registrations themselves remain until kill.
         */
        final void clearCallbacks() {
            for (int appId : catalogCallbacks.keySet()) {
                requestManager.releaseRequests(appId, ServiceType.SERVICE_CREW_CATALOG_MANAGEMENT);
            }
            catalogCallbacks.clear();
        }

        /**
         * Disable any further callbacks by unregistering all listeners.
         */
        @Override
        public void kill() {
            // Here the map lock is released before super.kill runs, whereas the routes and EPG
            // lists kill inside the lock.
            synchronized (catalogCallbacks) {
                catalogCallbacks.clear();
            }
            super.kill();
        }

        /**
         * Sends to each callback whose cookie equals appId; the requestType argument reaches the
         * client as the first parameter.
         */
        final void broadcastSuccess(int appId, String requestType, Bundle successResponse) {
            try {
                final int count = beginBroadcast();
                for (int i = 0; i < count; i++) {
                    if (getBroadcastCookie(i).equals(appId)) {
                        try {
                            getBroadcastItem(i).onCatalogManagementRequestSuccess(requestType, successResponse);
                        } catch (RemoteException e) {
                            e.printStackTrace();
                            Log.e(TAG, "remote call error");
                        }
                    }
                }
                finishBroadcast();
            } catch (IllegalStateException | NullPointerException illegalStateException) {
                Log.exception(illegalStateException);
                return;
            }
        }

        /**
         * Same walk as broadcastSuccess, calling the error method with the error bundle unchanged.
         */
        final void broadcastError(int appId, String requestType, Bundle errorResponse) {
            try {
                final int count = beginBroadcast();
                for (int i = 0; i < count; i++) {
                    if (getBroadcastCookie(i).equals(appId)) {
                        try {
                            getBroadcastItem(i).onCatalogManagementRequestError(requestType, errorResponse);
                        } catch (RemoteException e) {
                            e.printStackTrace();
                            Log.e(TAG, "remote call error");
                        }
                    }
                }
                finishBroadcast();
            } catch (IllegalStateException | NullPointerException illegalStateException) {
                Log.exception(illegalStateException);
                return;
            }
        }
    }

    /**
     * ExConnect listeners keyed by app id; requests are released through requestManager under
     * SERVICE_EXCONNECT.
     */
    final class ExConnectCallbacks extends RemoteCallbackList<IExConnectCallback> {
        private final HashMap<Integer, IExConnectCallback> exConnectCallbacks = new HashMap<>();

        private ExConnectCallbacks() {}

        /**
         * Drops the dead callback and tells the service handler which app it belonged to.
         */
        @Override
        public void onCallbackDied(IExConnectCallback callback, Object cookie) {
            IExConnectCallback entry = callback;
            int appId = (int) cookie;
            synchronized (exConnectCallbacks) {
                exConnectCallbacks.remove(appId);
            }
            unregister(entry);
            // Code 201 carries the app id in arg1 to serviceHandler.
            Message msg = new Message();
            msg.what = 201;
            msg.arg1 = appId;
            serviceHandler.sendMessage(msg);
        }

        /**
         * Registers the callback for the app, or removes the app's callback when it is null.
         */
        final void addCallback(int appId, IExConnectCallback callback) {
            synchronized (exConnectCallbacks) {
                IExConnectCallback oldCallback = null;
                if (callback != null) {
                    register(callback, appId);
                    oldCallback = exConnectCallbacks.put(appId, callback);
                } else {
                    oldCallback = exConnectCallbacks.remove(appId);
                }
                if (oldCallback != null) {
                    unregister(oldCallback);
                }
            }
        }

        /**
         * Releases every app's ExConnect requests and empties the map; the callbacks stay
         * registered with the list until kill.
         */
        final void clearCallbacks() {
            for (int appId : exConnectCallbacks.keySet()) {
                requestManager.releaseRequests(appId, ServiceType.SERVICE_EXCONNECT);
            }
            exConnectCallbacks.clear();
        }

        /**
         * Releases the given request, or all of the app's requests when no request is given.
         */
        final void dispatchRequest(String type, int appId) {
            final String requestType = type;
            synchronized (exConnectCallbacks) {
                if (requestManager != null) {
                    // A non-empty type string is passed to releaseRequest as the key of a single
                    // request; a null or empty one releases every ExConnect request of appId.
                    if (requestType != null && !requestType.isEmpty()) {
                        requestManager.releaseRequest(ServiceType.SERVICE_EXCONNECT, requestType);
                    } else {
                        requestManager.releaseRequests(appId, ServiceType.SERVICE_EXCONNECT);
                    }
                }
            }
        }

        /**
         * Disable any further callbacks by unregistering all listeners.
         */
        @Override
        public void kill() {
            synchronized (exConnectCallbacks) {
                exConnectCallbacks.clear();
            }
            super.kill();
        }

        /**
         * Sends to each callback whose cookie equals appId, passing requestType as the first
         * argument.
         */
        final void broadcastSuccess(int appId, String requestType, Bundle successResponse) {
            try {
                final int count = beginBroadcast();
                for (int i = 0; i < count; i++) {
                    if (getBroadcastCookie(i).equals(appId)) {
                        try {
                            getBroadcastItem(i).onExConnectSuccess(requestType, successResponse);
                        } catch (RemoteException e) {
                            e.printStackTrace();
                            Log.e(TAG, "remote call error");
                        }
                    }
                }
                finishBroadcast();
            } catch (IllegalStateException | NullPointerException illegalStateException) {
                Log.exception(illegalStateException);
                return;
            }
        }

        /**
         * Same walk for errors, passing the error bundle unchanged.
         */
        final void broadcastError(int appId, String requestType, Bundle errorResponse) {
            try {
                final int count = beginBroadcast();
                for (int i = 0; i < count; i++) {
                    if (getBroadcastCookie(i).equals(appId)) {
                        try {
                            getBroadcastItem(i).onExConnectError(requestType, errorResponse);
                        } catch (RemoteException e) {
                            e.printStackTrace();
                            Log.e(TAG, "remote call error");
                        }
                    }
                }
                finishBroadcast();
            } catch (IllegalStateException | NullPointerException illegalStateException) {
                Log.exception(illegalStateException);
                return;
            }
        }
    }

    /**
     * Live text news listeners keyed by app id; requests are released through requestManager under
     * SERVICE_LIVE_TEXT_NEWS.
     */
    final class LiveTextNewsCallbacks extends RemoteCallbackList<ILiveTextNewsCallback> {
        private final HashMap<Integer, ILiveTextNewsCallback> liveTextCallbacks = new HashMap<>();

        private LiveTextNewsCallbacks() {}

        /**
         * Drops the dead callback and tells the service handler which app it belonged to.
         */
        @Override
        public void onCallbackDied(ILiveTextNewsCallback callback, Object cookie) {
            ILiveTextNewsCallback entry = callback;
            int appId = (int) cookie;
            synchronized (liveTextCallbacks) {
                liveTextCallbacks.remove(appId);
            }
            unregister(entry);
            // Code 121 carries the app id in arg1 to serviceHandler.
            Message msg = new Message();
            msg.what = 121;
            msg.arg1 = appId;
            serviceHandler.sendMessage(msg);
        }

        /**
         * Registers the callback for the app, or removes the app's callback when it is null.
         */
        final void addCallback(int appId, ILiveTextNewsCallback callback) {
            synchronized (liveTextCallbacks) {
                ILiveTextNewsCallback oldCallback = null;
                if (callback != null) {
                    register(callback, appId);
                    oldCallback = liveTextCallbacks.put(appId, callback);
                } else {
                    oldCallback = liveTextCallbacks.remove(appId);
                }
                if (oldCallback != null) {
                    unregister(oldCallback);
                }
            }
        }

        /**
         * Releases every app's live text news requests and empties the map.
         */
        final void clearCallbacks() {
            for (int appId : liveTextCallbacks.keySet()) {
                requestManager.releaseRequests(appId, ServiceType.SERVICE_LIVE_TEXT_NEWS);
            }
            liveTextCallbacks.clear();
        }

        /**
         * Releases the given request, or all of the app's requests when no request is given.
         */
        final void dispatchRequest(String type, int appId) {
            final String requestType = type;
            synchronized (liveTextCallbacks) {
                if (requestManager != null) {
                    // A non-empty type string releases that one request; null or empty releases
                    // all of appId's live text news requests.
                    if (requestType != null && !requestType.isEmpty()) {
                        requestManager.releaseRequest(ServiceType.SERVICE_LIVE_TEXT_NEWS, requestType);
                    } else {
                        requestManager.releaseRequests(appId, ServiceType.SERVICE_LIVE_TEXT_NEWS);
                    }
                }
            }
        }

        /**
         * Disable any further callbacks by unregistering all listeners.
         */
        @Override
        public void kill() {
            synchronized (liveTextCallbacks) {
                liveTextCallbacks.clear();
            }
            super.kill();
        }

        /**
         * Sends to each callback whose cookie equals appId, passing requestType as the first
         * argument.
         */
        final void broadcastSuccess(int appId, String requestType, Bundle successResponse) {
            try {
                final int count = beginBroadcast();
                for (int i = 0; i < count; i++) {
                    if (getBroadcastCookie(i).equals(appId)) {
                        try {
                            getBroadcastItem(i).onLiveTextNewsRequestSuccess(requestType, successResponse);
                        } catch (RemoteException e) {
                            e.printStackTrace();
                            Log.e(TAG, "remote call error");
                        }
                    }
                }
                finishBroadcast();
            } catch (IllegalStateException | NullPointerException illegalStateException) {
                Log.exception(illegalStateException);
                return;
            }
        }

        /**
         * Same walk for errors, passing the error bundle unchanged.
         */
        final void broadcastError(int appId, String requestType, Bundle errorResponse) {
            try {
                final int count = beginBroadcast();
                for (int i = 0; i < count; i++) {
                    if (getBroadcastCookie(i).equals(appId)) {
                        try {
                            getBroadcastItem(i).onLiveTextNewsRequestError(requestType, errorResponse);
                        } catch (RemoteException e) {
                            e.printStackTrace();
                            Log.e(TAG, "remote call error");
                        }
                    }
                }
                finishBroadcast();
            } catch (IllegalStateException | NullPointerException illegalStateException) {
                Log.exception(illegalStateException);
                return;
            }
        }
    }

    /**
     * Passenger data listeners keyed by app id; requests are released through requestManager under
     * SERVICE_PASSENGER_DATA.
     */
    final class PassengerDataCallbacks extends RemoteCallbackList<IPassengerDataCallback> {
        private final HashMap<Integer, IPassengerDataCallback> passengerCallbacks = new HashMap<>();

        private PassengerDataCallbacks() {}

        /**
         * Drops the dead callback and tells the service handler which app it belonged to.
         */
        @Override
        public void onCallbackDied(IPassengerDataCallback callback, Object cookie) {
            IPassengerDataCallback entry = callback;
            int appId = (int) cookie;
            synchronized (passengerCallbacks) {
                passengerCallbacks.remove(appId);
            }
            unregister(entry);
            // Code 211 carries the app id in arg1 to serviceHandler.
            Message msg = new Message();
            msg.what = 211;
            msg.arg1 = appId;
            serviceHandler.sendMessage(msg);
        }

        /**
         * Registers the callback for the app, or removes the app's callback when it is null.
         */
        final void addCallback(int appId, IPassengerDataCallback callback) {
            synchronized (passengerCallbacks) {
                IPassengerDataCallback oldCallback = null;
                if (callback != null) {
                    register(callback, appId);
                    oldCallback = passengerCallbacks.put(appId, callback);
                } else {
                    oldCallback = passengerCallbacks.remove(appId);
                }
                if (oldCallback != null) {
                    unregister(oldCallback);
                }
            }
        }

        /**
         * Releases every app's passenger data requests and empties the map.
         */
        final void clearCallbacks() {
            for (int appId : passengerCallbacks.keySet()) {
                requestManager.releaseRequests(appId, ServiceType.SERVICE_PASSENGER_DATA);
            }
            passengerCallbacks.clear();
        }

        /**
         * Disable any further callbacks by unregistering all listeners.
         */
        @Override
        public void kill() {
            synchronized (passengerCallbacks) {
                passengerCallbacks.clear();
            }
            super.kill();
        }

        /**
         * Sends to each callback whose cookie equals appId, passing requestType as the first
         * argument.
         */
        final void broadcastSuccess(int appId, String requestType, Bundle successResponse) {
            try {
                final int count = beginBroadcast();
                for (int i = 0; i < count; i++) {
                    if (getBroadcastCookie(i).equals(appId)) {
                        try {
                            getBroadcastItem(i).onPassengerDataSuccess(requestType, successResponse);
                        } catch (RemoteException e) {
                            e.printStackTrace();
                            Log.e(TAG, "remote call error");
                        }
                    }
                }
                finishBroadcast();
            } catch (IllegalStateException | NullPointerException illegalStateException) {
                Log.exception(illegalStateException);
                return;
            }
        }

        /**
         * Same walk for errors, passing the error bundle unchanged.
         */
        final void broadcastError(int appId, String requestType, Bundle errorResponse) {
            try {
                final int count = beginBroadcast();
                for (int i = 0; i < count; i++) {
                    if (getBroadcastCookie(i).equals(appId)) {
                        try {
                            getBroadcastItem(i).onPassengerDataError(requestType, errorResponse);
                        } catch (RemoteException e) {
                            e.printStackTrace();
                            Log.e(TAG, "remote call error");
                        }
                    }
                }
                finishBroadcast();
            } catch (IllegalStateException | NullPointerException illegalStateException) {
                Log.exception(illegalStateException);
                return;
            }
        }
    }

    /**
     * Another HandlerThread named ResponseController; Process.THREAD_PRIORITY_DEFAULT is 0, the
     * same priority ResponseThread passes.
     */
    final class ResponseControllerThread extends HandlerThread {

        public ResponseControllerThread() {
            super("ResponseController", Process.THREAD_PRIORITY_DEFAULT);

        }

        @Override
        public final void run() {
            super.run();
        }
    }

	/**
	 * Request manager used by the component, catalog and session callback lists to cancel one
	 * request or all requests of a refId.
	 */
	private RequestManager callbackManager = null;

	/**
	 * Handler bound to the given looper that defines no handleMessage of its own, so messages
	 * posted to it get Handler's default handling, which does nothing.
	 */
	final class EventHandler extends Handler {

		public EventHandler(Looper looper) {
			super(looper);
		};
	}

	/**
	 * Component upload callbacks keyed by refId, with a log tag of its own; requests are cancelled
	 * through callbackManager under SERVICE_COMPONENT. Besides success and error it forwards
	 * upload progress.
	 */
	private final class ComponentCallbackList extends RemoteCallbackList<IComponentCallback> {

		private final String TAG = ComponentCallbackList.class.getSimpleName();
		private final HashMap<Integer, IComponentCallback> callbacksByRefId = new HashMap<Integer, IComponentCallback>();

		private ComponentCallbackList() {
			super();
		}

		/**
		 * Code 71 with the refId goes to handler; the catalog and session lists post the same
		 * code.
		 */
		@Override
		public final void onCallbackDied(IComponentCallback callback, Object cookie) {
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

		/**
		 * The log line prints the callback object itself. A previous, different callback for the
		 * refId is unregistered.
		 */
		public final void setCallback(int refId, IComponentCallback callback) {
			Log.v(TAG, "setCallback(): refId=" + refId + ", callback hashcode=" + callback);

			synchronized (callbacksByRefId) {
				IComponentCallback cb = null;
				if (callback != null) {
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
			synchronized (callbacksByRefId) {
				callbacksByRefId.clear();
			}
			super.kill();
		}

		/**
		 * Cancels all component requests of the refId once per matching callback entry; a null
		 * callbackManager is caught as NullPointerException.
		 */
		public final void clearCallbackByReferenceId(int refId) {
			Log.v(TAG, "clearCallbackByReferenceId() refId=" + refId);
			try {
				int n = beginBroadcast();
				for (int i = 0; i < n; i++) {
					if (getBroadcastCookie(i).equals(refId)) {
						callbackManager.cancelAllRequests(refId, ServiceType.SERVICE_COMPONENT);
					}
				}
				finishBroadcast();
			} catch (IllegalStateException | NullPointerException e) {
				Log.exception(e);
			}
		}

		/**
		 * Success goes to each callback whose cookie equals refId.
		 */
		public final void sendResponse(int refId, String eid, Bundle data) {
			Log.v(TAG, "sendResponse() refId=" + refId + ", requestId=" + eid);
			try {
				int n = beginBroadcast();
				for (int i = 0; i < n; i++) {
					if (getBroadcastCookie(i).equals(refId)) {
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

		/**
		 * Progress updates follow the same cookie match as responses and pass the data bundle
		 * unchanged.
		 */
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

		/**
		 * The whole data bundle goes to the client along with the error code read from it.
		 */
		public final void sendError(int refId, String eid, Bundle data) {
			Log.v(TAG, "sendError() refId=" + refId + ", requestId=" + eid);
			try {
				int n = beginBroadcast();
				for (int i = 0; i < n; i++) {
					if (getBroadcastCookie(i).equals(refId)) {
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
		 * Here a non-empty id is checked first: it cancels that one request; null or empty cancels
		 * all of the refId's component requests.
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
	 * Catalog callbacks keyed by refId; requests are cancelled through callbackManager under
	 * SERVICE_CATALOG.
	 */
	private final class CatalogCallbackList extends RemoteCallbackList<ICatalogCallback> {

		private final String TAG = CatalogCallbackList.class.getSimpleName();
		private final HashMap<Integer, ICatalogCallback> callbacksByRefId = new HashMap<Integer, ICatalogCallback>();

		private CatalogCallbackList() {
			super();
		}

		/**
		 * Code 71 with the refId goes to handler.
		 */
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

		/**
		 * A previous, different callback for the refId is unregistered; null only removes the
		 * mapping.
		 */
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
		 * Cancels every stored refId's catalog requests and then empties the map; the
		 * RemoteCallbackList registrations remain until kill.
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

		/**
		 * Cancels all catalog requests of the refId once per matching callback entry.
		 */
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

		/**
		 * Success goes to each callback whose cookie equals refId.
		 */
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

		/**
		 * The code from the error key, 0 when missing, goes out with an empty message.
		 */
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

		/**
		 * A non-empty id cancels one catalog request; null or empty cancels all of the refId's.
		 */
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
	 * Crew session callbacks keyed by refId; requests are cancelled through callbackManager under
	 * SERVICE_SESSION.
	 */
	private final class SessionCallbackList extends RemoteCallbackList<ICrewSessionCallback> {

		private final String TAG = SessionCallbackList.class.getSimpleName();
		private final HashMap<Integer, ICrewSessionCallback> callbacksByRefId = new HashMap<Integer, ICrewSessionCallback>();

		private SessionCallbackList() {
			super();
		}

		/**
		 * Code 71 with the refId goes to handler.
		 */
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

		/**
		 * A previous, different callback for the refId is unregistered; null only removes the
		 * mapping.
		 */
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

		/**
		 * Cancels all session requests of the refId once per matching callback entry.
		 */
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

		/**
		 * Success goes to each callback whose cookie equals refId.
		 */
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

		/**
		 * The code from the error key, 0 when missing, goes out with an empty message.
		 */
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

		/**
		 * A non-empty id cancels one session request; null or empty cancels all of the refId's.
		 */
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

    /**
     * Static lists and handlers that ResponseHandler uses by message code to reach client
     * callbacks.
     */
    private static SeatCallbackList seatCallbacks;
    private static ConnectRequestCallbackList connectRequestHandler;
    private static MetadataRequestCallbackList metadataRequestHandler;
    private static UploadCallbackList uploadHandler;
    private static FileUploadCallbackList fileUploadHandler;
    private static FilePathCallbackList filePathHandler;
    private static ItemsRequestCallbackList itemsRequestHandler;
    private static SessionCallbackList sessionHandler;
    private static ChunkCallbackList chunkHandler;
    private static StationCallbackList stationHandler;
    private static UploadJsonCallbackList uploadJsonHandler;
    private static AdvertisingResponseCallbackList advertisingResponseHandler;
    private static SeatBackCallbackList seatBackHandler;
    private static FlightMapImageCallbackList flightMapImageCallbacks;
    private static StationRequestCallbackList stationRequestHandler;

    /**
     * Request id to requested ICAO code, read by ResponseHandler's case 42 to filter an airport
     * response down to what that request asked for.
     */
    private HashMap<String, String> icaoByRequestId;

    private List<Integer> pendingRefIds;

    /**
     * Delivers service responses and errors to the remote callbacks registered under the
     * reference id carried in {@code msg.arg1}.
     */
    final class ResponseHandler extends Handler {
        @Override
        public final void handleMessage(Message msg) {
            // bundle and msg.getData() are the same Bundle, since getData returns the data the
            // message stores. data and errorBundle are fresh for every message and used only by
            // the cases that reshape a response.
            Bundle bundle = msg.getData();
            String requestId = null;
            Bundle data = new Bundle();
            Bundle errorBundle = new Bundle();

            switch (msg.what) {
                // Cleanup cases such as this one and 11, 21, 41, 51, 101, 111 and 131 clear the
                // refId's callback through CallbackManager using the type recorded in
                // serviceTypes, once per matching callback; a refId with no callback left is
                // skipped.
                case 1:
                    try {
                        int numCallbacks = metadataCallbacks.beginBroadcast();
                        for (int i = 0; i < numCallbacks; i++) {
                            if (metadataCallbacks.getBroadcastCookie(i).equals(msg.arg1)) {
                                CallbackManager.clearCallback(msg.arg1,
                                        (ServiceType) serviceTypes.get(msg.arg1));
                            }
                        }
                        metadataCallbacks.finishBroadcast();
                    } catch (IllegalStateException | NullPointerException e) {
                        Log.exception(e);
                    }
                    break;
                // Metadata success: the callback is fetched from the holder by refId rather than
                // by walking broadcast items, yet beginBroadcast and finishBroadcast still bracket
                // the call.
                case 2:
                    int refId = msg.arg1;
                    String requestId1 = (String) msg.obj;
                    Bundle bundle1 = msg.getData();
                    Log.v(TAG, "SEND_RESPONSE_MSG Remote Reference received is: "
                            + String.valueOf(refId));
                    Log.v(TAG, "SEND_RESPONSE_MSG : Bundle response " + String.valueOf(requestId1));

                    try {
                        metadataCallbacks.beginBroadcast();
                        IMetadataCallback callback = metadataCallbacks.getCallback
                                (refId);
                        if (callback != null) {
                            try {
                                callback.onMetadataSuccess(requestId1, bundle1);
                            } catch (RemoteException e) {
                                e.printStackTrace();
                            }
                        }
                        metadataCallbacks.finishBroadcast();
                    } catch (IllegalStateException | NullPointerException e) {
                        Log.exception(e);
                    }
                    break;
                // Metadata error: the text sent is the DataError name for the code, and the code
                // itself is sent too.
                case 3:
                    int ref = msg.arg1;
                    String requestId2 = (String) msg.obj;
                    int error = bundle.getInt("error");
                    String error1 = DataError.getDataErrorById(error).toString();
                    Log.v(TAG, "SEND_ERROR_MSG Remote Reference received is: "
                            + String.valueOf(ref));
                    try {
                        int numCallbacks = metadataCallbacks.beginBroadcast();
                        for (int i = 0; i < numCallbacks; i++) {
                            if (metadataCallbacks.getBroadcastCookie(i).equals(msg.arg1)) {
                                try {
                                    ((IMetadataCallback) metadataCallbacks.getBroadcastItem
                                            (i))
                                            .onMetadataError(requestId2, error, error1);
                                } catch (RemoteException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        metadataCallbacks.finishBroadcast();
                    } catch (IllegalStateException | NullPointerException e) {
                        Log.exception(e);
                    }
                    break;
                // Flight data success: the message data goes to the client unchanged, so a nested
                // bundle such as databundle_response, or a test bundle, reaches it exactly as the
                // sender built it.
                case 12:
                    int refId5 = msg.arg1;
                    String requestId5 = (String) msg.obj;
                    Bundle bundle5 = msg.getData();
                    Log.v(TAG, "SEND_FLIGHTDATA_RESPONSE_MSG Remote Reference received is: "
                            + String.valueOf(refId5));
                    Log.v(TAG, "SEND_FLIGHTDATA_RESPONSE_MSG : Bundle response " +
                            String.valueOf(requestId5));

                    try {
                        final int numCallbacks = flightDataCallbacks.beginBroadcast();
                        for (int i = 0; i < numCallbacks; i++) {
                            if (flightDataCallbacks.getBroadcastCookie(i).equals(msg.arg1)) {
                                try {
                                    ((IFlightDataCallback) flightDataCallbacks.getBroadcastItem(i)).onFlightDataSuccess
                                            (bundle5);
                                } catch (RemoteException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        flightDataCallbacks.finishBroadcast();
                    } catch (IllegalStateException | NullPointerException e) {
                        Log.exception(e);
                    }
                    break;
                // Flight data error: the code and its DataError name are sent; this callback
                // carries no request id.
                case 13:
                    int refId6 = msg.arg1;
                    int errorCode6 = bundle.getInt("error");
                    String errorString6 = DataError.getDataErrorById(errorCode6).toString();
                    Log.v(TAG, "SEND_FLIGHTDATA_ERROR_MSG Remote Reference received is: "
                            + String.valueOf(refId6));
                    try {
                        int numCallbacks = flightDataCallbacks.beginBroadcast();
                        for (int i = 0; i < numCallbacks; i++) {
                            if (flightDataCallbacks.getBroadcastCookie(i).equals(msg.arg1)) {
                                try {
                                    ((IFlightDataCallback) flightDataCallbacks.getBroadcastItem(i)).onFlightDataError
                                            (errorCode6, errorString6);
                                } catch (RemoteException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        flightDataCallbacks.finishBroadcast();
                    } catch (IllegalStateException | NullPointerException e) {
                        Log.exception(e);
                    }
                    break;
                case 11:
                    try {
                        int numCallbacks = flightDataCallbacks.beginBroadcast();
                        for (int i = 0; i < numCallbacks; i++) {
                            if (flightDataCallbacks.getBroadcastCookie(i).equals(msg.arg1)) {
                                CallbackManager.clearCallback(msg.arg1, (ServiceType) serviceTypes.get(msg.arg1));
                            }
                        }

                        flightDataCallbacks.finishBroadcast();
                    } catch (IllegalStateException | NullPointerException e) {
                        Log.exception(e);
                    }
                    break;
                // Map image success: request_type in the data picks the callback, resolution list
                // or download; any other type is dropped, and a missing request_type throws
                // NullPointerException, which is caught and logged.
                case 22:
                    final int flightMapImageRemoteRefId = msg.arg1;
                    final String flightMapImageRequestId = (String) msg.obj;
                    final Bundle flightMapImageBundle = msg.getData();
                    final String flightMapImageRequestType = flightMapImageBundle.getString
                            ("request_type");
                    Log.v(TAG,
                            "SEND_FLIGHT_MAP_IMAGE_RESPONSE_MSG Remote Reference received is: "
                                    + String.valueOf(flightMapImageRemoteRefId));
                    Log.v(TAG,
                            "SEND_FLIGHT_MAP_IMAGE_RESPONSE_MSG : Bundle response " +
                                    flightMapImageRequestId + ", RequsetType: "
                                    + flightMapImageRequestType);

                    try {
                        int numCallbacks = flightMapImageCallbacks.beginBroadcast();
                        for (int i = 0; i < numCallbacks; i++) {
                            if (flightMapImageCallbacks.getBroadcastCookie(i).equals(msg.arg1)) {
                                try {
                                    if (flightMapImageRequestType.equalsIgnoreCase(RequestType
                                        .REQUEST_FLIGHT_MAP_AVAILABLE_RESOLUTION.name())) {
                                        ((IFlightMapImageCallback) flightMapImageCallbacks.getBroadcastItem(i))
                                                .onFlightMapImageResolutionAvailable(flightMapImageBundle);
                                    } else if (flightMapImageRequestType.equalsIgnoreCase
                                            (RequestType.REQUEST_FLIGHT_MAP_IMAGE.name())) {
                                        ((IFlightMapImageCallback) flightMapImageCallbacks.getBroadcastItem(i))
                                                .onFlightMapImageDownloadComplete(flightMapImageBundle);
                                    }
                                } catch (RemoteException e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                        flightMapImageCallbacks.finishBroadcast();
                    } catch (IllegalStateException | NullPointerException e) {
                        Log.exception(e);
                    }
                    break;
                // Map image error: the code and its DataError name go to each callback of the
                // refId.
                case 23:
                    int mapImageRemoteRefId = msg.arg1;
                    int mapImageErrorCode = bundle.getInt("error");
                    String mapImageErrorString = DataError.getDataErrorById(mapImageErrorCode).toString();
                    Log.v(TAG, "SEND_FLIGHT_MAP_IMAGE_ERROR_MSG Remote Reference received is: "
                            + String.valueOf(mapImageRemoteRefId));
                    try {
                        int numCallbacks = flightMapImageCallbacks.beginBroadcast();
                        for (int i = 0; i < numCallbacks; i++) {
                            if (flightMapImageCallbacks.getBroadcastCookie(i).equals(msg.arg1)) {
                                try {
                                    ((IFlightMapImageCallback) flightMapImageCallbacks.getBroadcastItem(i)).onFlightMapImageError
                                            (mapImageErrorCode, mapImageErrorString);
                                } catch (RemoteException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        flightMapImageCallbacks.finishBroadcast();
                    } catch (IllegalStateException | NullPointerException e) {
                        Log.exception(e);
                    }
                    break;
                case 21:
                    try {
                        int numCallbacks = flightMapImageCallbacks.beginBroadcast();
                        for (int i = 0; i < numCallbacks; i++) {
                            if (flightMapImageCallbacks.getBroadcastCookie(i).equals(msg.arg1)) {
                                CallbackManager.clearCallback(msg.arg1, (ServiceType) serviceTypes.get(msg.arg1));
                            }
                        }
                        flightMapImageCallbacks.finishBroadcast();
                    } catch (IllegalStateException | NullPointerException e) {
                        Log.exception(e);
                    }
                    break;
                // Seat pairing success, with the request id from obj and the message data as
                // response.
                case 31:
                    int refId9 = msg.arg1;
                    requestId = (String) msg.obj;
                    Log.v(TAG, "SEND_SEATPAIRING_DATA_RESPONSE_MSG Remote Reference received is: "
                            + String.valueOf(refId9));
                    Log.v(TAG, "SEND_SEATPAIRING_RESPONSE_MSG : Bundle response " + String.valueOf(requestId));

                    try {
                        int numCallbacks = seatCallbacks.beginBroadcast();
                        for (int i = 0; i < numCallbacks; i++) {
                            if (seatCallbacks.getBroadcastCookie(i).equals(msg.arg1)) {
                                try {
                                    ((ISeatCallback) seatCallbacks.getBroadcastItem(i)).onSeatDataSuccess(requestId, bundle);
                                } catch (RemoteException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        seatCallbacks.finishBroadcast();
                    } catch (IllegalStateException | NullPointerException e) {
                        Log.exception(e);
                    }
                    break;
                // Seat pairing error: the code from the bundle goes out with an empty message.
                case 32:
                    int refId7 = msg.arg1;
                    requestId = (String) msg.obj;
                    int error7 = bundle.getInt("error");
                    Log.v(TAG, "SEND_ERROR_MSG Remote Reference received is: "
                            + String.valueOf(refId7));
                    try {
                        int numCallbacks = seatCallbacks.beginBroadcast();
                        Log.v(TAG, "SEND_ERROR_MSG Remote Reference received is: "
                                + refId7 + " Count " + numCallbacks);
                        if (numCallbacks <= 0) break;
                        for (int i = 0; i < numCallbacks; i++) {
                            if (seatCallbacks.getBroadcastCookie(i).equals(msg.arg1)) {
                                try {
                                    String errorMsg = "";
                                    ((ISeatCallback) seatCallbacks.getBroadcastItem(i)).onSeatDataError(requestId, error7, errorMsg);
                                } catch (RemoteException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        seatCallbacks.finishBroadcast();
                    } catch (IllegalStateException | NullPointerException e) {
                        Log.exception(e);
                    }
                    break;
                // Airport info success. For a response with a request id, data_response is
                // filtered to the ICAO code that request asked for: element 0 of the result
                // replaces data_response, element 1 is stored under invalid_icao, and the result
                // is saved in the cache. An empty request id, as sent by sendAirportInfoResponse,
                // skips both steps.
                case 42:
                    final int airportDataRemoteRefId = msg.arg1;
                    requestId = (String) msg.obj;
                    final Bundle airportInfoBundle = msg.getData();
                    final String airportRequestType = airportInfoBundle.getString("request_type");
                    if (!requestId.isEmpty()) {
                        AirportInfoCache file = AirportInfoCache.getInstance();
                        if (file != null) {
                            if (airportInfoBundle.containsKey("data_response")) {
                                String contents = airportInfoBundle.getString("data_response");
                                String[] filtered = AirportInfoCache.filterByIcao(contents, icaoByRequestId.get(requestId));

                                airportInfoBundle.remove("data_response");
                                airportInfoBundle.putString("data_response", filtered[0]);
                                airportInfoBundle.putString("invalid_icao", filtered[1]);
                            }
                            file.save(airportInfoBundle.getString("data_response"));
                        }
                    }
                    Log.v(TAG, "SEND_AIRPORT_INFO_RESPONSE_MSG Remote Reference received is: "
                            + String.valueOf(airportDataRemoteRefId));
                    Log.v(TAG, "SEND_AIRPORT_INFO_RESPONSE_MSG : Bundle response " +
                            airportInfoBundle + ", RequsetType: " + airportRequestType);

                    try {
                        int numCallbacks = airportInfoCallbacks.beginBroadcast();
                        for (int i = 0; i < numCallbacks; i++) {
                            if (airportInfoCallbacks.getBroadcastCookie(i).equals(msg.arg1)) {
                                try {
                                    ((IAirportInfoCallback) airportInfoCallbacks.getBroadcastItem(i)).onAirportInfoSuccess(airportInfoBundle);
                                } catch (RemoteException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        airportInfoCallbacks.finishBroadcast();
                    } catch (IllegalStateException | NullPointerException e) {
                        Log.exception(e);
                    }
                    break;
                // Airport info error with request id, code and an empty message.
                case 43:
                    int refId14 = msg.arg1;
                    requestId = (String) msg.obj;
                    int error14 = bundle.getInt("error");
                    String errorMsg14 = "";
                    Log.v(TAG, "SEND_AIRPORT_INFO_ERROR_MSG Remote Reference received is: "
                            + String.valueOf(refId14));
                    try {
                        int numCallbacks = airportInfoCallbacks.beginBroadcast();
                        for (int i = 0; i < numCallbacks; i++) {
                            if (airportInfoCallbacks.getBroadcastCookie(i).equals(msg.arg1)) {
                                try {
                                    ((IAirportInfoCallback) airportInfoCallbacks.getBroadcastItem(i)).onAirportInfoError(requestId, error14, errorMsg14);

                                } catch (RemoteException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        airportInfoCallbacks.finishBroadcast();
                    } catch (IllegalStateException | NullPointerException e) {
                        Log.exception(e);
                    }
                    break;
                case 41:
                    try {
                        int numCallbacks = airportInfoCallbacks.beginBroadcast();
                        for (int i = 0; i < numCallbacks; i++) {
                            if (airportInfoCallbacks.getBroadcastCookie(i).equals(msg.arg1)) {
                                CallbackManager.clearCallback(msg.arg1, (ServiceType) serviceTypes.get(msg.arg1));
                            }
                        }
                        airportInfoCallbacks.finishBroadcast();
                    } catch (IllegalStateException | NullPointerException e) {
                        Log.exception(e);
                    }
                    break;
                // System service list success; the whole message data goes to the client.
                case 52:
                    final int systemServiceInfoRemoteRefId = msg.arg1;
                    final String systemServiceRequestId = (String) msg.obj;
                    final Bundle systemServiceBundle = msg.getData();
                    final String systemServiceRequestType = systemServiceBundle.getString("request_type");
                    Log.v(TAG, "SEND_SYSTEM_SERVICE_INFO_RESPONSE_MSG Remote Reference received is: "
                            + String.valueOf(systemServiceInfoRemoteRefId));
                    Log.v(TAG, "SEND_SYSTEM_SERVICE_INFO_RESPONSE_MSG : Bundle response " +
                            systemServiceRequestId + ", RequsetType: " + systemServiceRequestType);

                    try {
                        int numCallbacks = systemServiceCallbacks.beginBroadcast();
                        for (int i = 0; i < numCallbacks; i++) {
                            if (systemServiceCallbacks.getBroadcastCookie(i).equals(msg.arg1)) {
                                try {
                                    ((ISystemServiceInfoCallback) systemServiceCallbacks.getBroadcastItem(i)).onSystemServicesListSuccess(systemServiceBundle);
                                } catch (RemoteException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        systemServiceCallbacks.finishBroadcast();
                    } catch (IllegalStateException | NullPointerException e) {
                        Log.exception(e);
                    }
                    break;
                // System service error: here the message text comes from obj rather than from the
                // bundle.
                case 53:
                    int refId17 = msg.arg1;
                    int error17 = bundle.getInt("error");
                    String errorMsg17 = (String) msg.obj;
                    Log.v(TAG, "SEND_SYSTEM_SERVICE_INFO_ERROR_MSG Remote Reference received is: "
                            + String.valueOf(refId17));
                    try {
                        final int numCallbacks = systemServiceCallbacks.beginBroadcast();
                        for (int i = 0; i < numCallbacks; i++) {
                            if (systemServiceCallbacks.getBroadcastCookie(i).equals(msg.arg1)) {
                                try {
                                    ((ISystemServiceInfoCallback) systemServiceCallbacks.getBroadcastItem(i)).onSystemServicesInfoRequestError(error17, errorMsg17);
                                } catch (RemoteException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        systemServiceCallbacks.finishBroadcast();
                    } catch (IllegalStateException | NullPointerException e) {
                        Log.exception(e);
                    }
                    break;
                case 51:
                    try {
                        int numCallbacks = systemServiceCallbacks.beginBroadcast();
                        for (int i = 0; i < numCallbacks; i++) {
                            if (systemServiceCallbacks.getBroadcastCookie(i).equals(msg.arg1)) {
                                CallbackManager.clearCallback(msg.arg1, (ServiceType) serviceTypes.get(msg.arg1));
                            }
                        }
                        systemServiceCallbacks.finishBroadcast();
                    } catch (IllegalStateException | NullPointerException e) {
                        Log.exception(e);
                    }
                    break;
                // Parental control success with request id and the message data.
                case 62:
                    int refId22 = msg.arg1;
                    requestId = (String) msg.obj;
                    Log.v(TAG, "MsgSendParentalControlResponse Remote Reference received is : "
                            + refId22 + " for " + requestId);
                    try {
                        int numCallbacks = parentalControlCallbacks.beginBroadcast();
                        for (int i = 0; i < numCallbacks; i++) {
                            if (parentalControlCallbacks.getBroadcastCookie(i).equals(msg.arg1)) {
                                try {
                                    ((IParentalControlCallback) parentalControlCallbacks.getBroadcastItem(i)).onParentalControlDataSuccess(requestId, bundle);
                                } catch (RemoteException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        parentalControlCallbacks.finishBroadcast();
                    } catch (IllegalStateException | NullPointerException e) {
                        Log.exception(e);
                    }
                    break;
                // Parental control error with request id, code and an empty message.
                case 63:
                    int refId23 = msg.arg1;
                    requestId = (String) msg.obj;
                    int error23 = bundle.getInt("error");
                    Log.v(TAG, "MsgSendParentalControlError Remote Reference received is: "
                            + String.valueOf(refId23));
                    try {
                        int numCallbacks = parentalControlCallbacks.beginBroadcast();
                        if (numCallbacks <= 0) break;
                        for (int i = 0; i < numCallbacks; i++) {
                            if (parentalControlCallbacks.getBroadcastCookie(i).equals(msg.arg1)) {
                                try {
                                    String errorMsg23 = "";
                                    ((IParentalControlCallback) parentalControlCallbacks.getBroadcastItem(i)).onParentalControlDataError(requestId, error23, errorMsg23);
                                } catch (RemoteException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        parentalControlCallbacks.finishBroadcast();
                    } catch (IllegalStateException | NullPointerException e) {
                        Log.exception(e);
                    }
                    break;
                // Advertising success with request id and the message data.
                case 132:
                    int refId32 = msg.arg1;
                    requestId = (String) msg.obj;
                    Log.v(TAG, "MsgSendAdvertisingResponse refId = " + refId32 + ", requestId = " + requestId);
                    try {
                        int numCallbacks = advertisingCallbacks.beginBroadcast();
                        for (int i = 0; i < numCallbacks; i++) {
                            if (advertisingCallbacks.getBroadcastCookie(i).equals(msg.arg1)) {
                                try {
                                    ((IAdvertisingCallback) advertisingCallbacks.getBroadcastItem(i)).onAdvertisingSuccess(requestId, bundle);
                                } catch (RemoteException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        advertisingCallbacks.finishBroadcast();
                    } catch (IllegalStateException | NullPointerException e) {
                        Log.exception(e);
                    }
                    break;
                // Advertising error with request id, code and an empty message.
                case 133:
                    int refId33 = msg.arg1;
                    requestId = (String) msg.obj;
                    int error33 = bundle.getInt("error");
                    Log.v(TAG, "MsgSendAdvertisingError remote reference received is: " + String.valueOf(refId33));
                    try {
                        int numCallbacks = advertisingCallbacks.beginBroadcast();
                        for (int i = 0; i < numCallbacks; i++) {
                            if (advertisingCallbacks.getBroadcastCookie(i).equals(msg.arg1)) {
                                try {
                                    String errorMessage33 = "";
                                    ((IAdvertisingCallback) advertisingCallbacks.getBroadcastItem(i)).onAdvertisingError(requestId, error33, errorMessage33);
                                } catch (RemoteException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        advertisingCallbacks.finishBroadcast();
                    } catch (IllegalStateException | NullPointerException e) {
                        Log.exception(e);
                    }
                    break;
                case 131:
                    try {
                        int numCallbacks = advertisingCallbacks.beginBroadcast();
                        for (int i = 0; i < numCallbacks; i++) {
                            if (advertisingCallbacks.getBroadcastCookie(i).equals(msg.arg1)) {
                                CallbackManager.clearCallback(msg.arg1, (ServiceType) serviceTypes.get(msg.arg1));
                            }
                        }
                        advertisingCallbacks.finishBroadcast();
                    } catch (IllegalStateException | NullPointerException e) {
                        Log.exception(e);
                    }
                    break;
                // Analytics success: only the bundle reaches the client; the request id is only
                // logged.
                case 112:
                    int refId38 = msg.arg1;
                    requestId = (String) msg.obj;
                    Log.v(TAG, "sendResponse() refId = " + refId38 + ", requestId = " + requestId);
                    try {
                        int numCallbacks = analyticsCallbacks.beginBroadcast();
                        for (int i = 0; i < numCallbacks; i++) {
                            if (analyticsCallbacks.getBroadcastCookie(i).equals(refId38)) {
                                try {
                                    ((IAnalyticsCallback) analyticsCallbacks.getBroadcastItem(i)).onAnalyticsSuccess(bundle);
                                } catch (RemoteException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        analyticsCallbacks.finishBroadcast();
                    } catch (IllegalStateException | NullPointerException e) {
                        Log.exception(e);
                    }
                    break;
                // Analytics error: the code is read per matching callback and sent with an empty
                // message.
                case 113:
                    int refId39 = msg.arg1;
                    requestId = (String) msg.obj;
                    Log.v(TAG, "sendError() refId = " + refId39 + "' requestId = " + requestId);
                    try {
                        int numCallbacks = analyticsCallbacks.beginBroadcast();
                        for (int i = 0; i < numCallbacks; i++) {
                            if (analyticsCallbacks.getBroadcastCookie(i).equals(refId39)) {
                                try {
                                    int error39 = bundle.getInt("error");
                                    String errorMsg39 = "";
                                    ((IAnalyticsCallback) analyticsCallbacks.getBroadcastItem(i)).onAnalyticsError(error39, errorMsg39);
                                } catch (RemoteException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        analyticsCallbacks.finishBroadcast();
                    } catch (IllegalStateException | NullPointerException e) {
                        Log.exception(e);
                    }
                    break;
                // Analytics cleanup for the dead client's refId.
                case 111:
                    int refId40 = msg.arg1;
                    Log.v(TAG, "clearCallbackByReferenceId() refId = " + refId40);
                    try {
                        int numCallbacks = analyticsCallbacks.beginBroadcast();
                        for (int i = 0; i < numCallbacks; i++) {
                            if (analyticsCallbacks.getBroadcastCookie(i).equals(refId40)) {
                                CallbackManager.clearCallback(refId40, (ServiceType) serviceTypes.get(refId40));
                            }
                        }
                        analyticsCallbacks.finishBroadcast();
                    } catch (IllegalStateException | NullPointerException e) {
                        Log.exception(e);
                    }
                    break;
                // Service discovery cleanup for the refId in arg1.
                case 101:
                    try {
                        int numCallbacks = serviceDiscoveryCallbacks.beginBroadcast();
                        for (int i = 0; i < numCallbacks; i++) {
                            if (serviceDiscoveryCallbacks.getBroadcastCookie(i).equals(msg.arg1)) {
                                CallbackManager.clearCallback(msg.arg1, (ServiceType) serviceTypes.get(msg.arg1));
                            }
                        }
                        serviceDiscoveryCallbacks.finishBroadcast();
                    } catch (IllegalStateException | NullPointerException e) {
                        Log.exception(e);
                    }
                    break;
                // Service discovery success; the whole message data goes to the client.
                case 102:
                    final int serviceDiscoveryDataRemoteRefId = msg.arg1;
                    final String serviceDiscoveryRequestId = (String) msg.obj;
                    final Bundle serviceDiscoveryBundle = msg.getData();
                    final String serviceDiscoveryRequestType = serviceDiscoveryBundle.getString("request_type");
                    Log.v(TAG, "SEND_SERVICE_DISCOVERY_RESPONSE_MSG Remote Reference received is: "
                            + String.valueOf(serviceDiscoveryDataRemoteRefId));
                    Log.v(TAG, "SEND_SERVICE_DISCOVERY_RESPONSE_MSG : Bundle response " +
                            serviceDiscoveryRequestId + ", RequsetType: " + serviceDiscoveryRequestType);

                    try {
                        int numCallbacks = serviceDiscoveryCallbacks.beginBroadcast();
                        for (int i = 0; i < numCallbacks; i++) {
                            if (serviceDiscoveryCallbacks.getBroadcastCookie(i).equals(msg.arg1)) {
                                try {
                                    ((IServiceDiscoveryCallback) serviceDiscoveryCallbacks.getBroadcastItem(i)).onServiceDiscoverySuccess(serviceDiscoveryBundle);
                                } catch (RemoteException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        serviceDiscoveryCallbacks.finishBroadcast();
                    } catch (IllegalStateException | NullPointerException e) {
                        Log.exception(e);
                    }
                    break;
                // Service discovery error: code from the bundle and an empty message.
                case 103:
                    int refId47 = msg.arg1;
                    int error47 = bundle.getInt("error");
                    Log.v(TAG, "SEND_SERVICE_DISCOVERY_ERROR_MSG Remote Reference received is: "
                            + String.valueOf(refId47));
                    try {
                        final int numCallbacks = serviceDiscoveryCallbacks.beginBroadcast();
                        for (int i = 0; i < numCallbacks; i++) {
                            if (serviceDiscoveryCallbacks.getBroadcastCookie(i).equals(msg.arg1)) {
                                try {
                                    String errorMsg47 = "";
                                    ((IServiceDiscoveryCallback) serviceDiscoveryCallbacks.getBroadcastItem(i)).onServiceDiscoveryError(error47, errorMsg47);
                                } catch (RemoteException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        serviceDiscoveryCallbacks.finishBroadcast();
                    } catch (IllegalStateException | NullPointerException e) {
                        Log.exception(e);
                    }
                    break;
                // Reconnect reaches every service discovery client, not just the refId in arg1.
                case 104:
                    Log.v(TAG, "MsgSendServerReconnectionToServiceDiscovery");
                    try {
                        int numCallbacks = serviceDiscoveryCallbacks.beginBroadcast();
                        for (int i = 0; i < numCallbacks; i++) {
                            try {
                                ((IServiceDiscoveryCallback) serviceDiscoveryCallbacks.getBroadcastItem(i)).onReconnect();
                            } catch (RemoteException e) {
                                e.printStackTrace();
                            }
                        }
                        serviceDiscoveryCallbacks.finishBroadcast();
                    } catch (IllegalStateException | NullPointerException e) {
                        Log.exception(e);
                    }
                    break;
                // Disconnect also reaches every client; arg1 only appears in the log.
                case 105:
                    try {
                        int num = serviceDiscoveryCallbacks.beginBroadcast();
                        Log.v(TAG, "MsgSendServerDisconnectionToServiceDiscovery, num = " + num);
                        for (int i = 0; i < num; i++) {
                            Log.v(TAG, "mServiceDiscoveryCallbackList.getBroadcastCookie(i) = " +
                                    serviceDiscoveryCallbacks.getBroadcastCookie(i));
                            Log.v(TAG, "msg.arg1 = " + msg.arg1);
                            try {
                                ((IServiceDiscoveryCallback) serviceDiscoveryCallbacks.getBroadcastItem(i)).onDisconnect();
                            } catch (RemoteException e) {
                                e.printStackTrace();
                            }
                        }
                        serviceDiscoveryCallbacks.finishBroadcast();
                    } catch (IllegalStateException | NullPointerException e) {
                        Log.exception(e);
                    }
                    break;
                // From here the codes are forwarded to the static handlers: sendResponse or
                // sendError with the refId, the request id from obj and the message data, or
                // clearCallback with the refId.
                case 106:
                    int refId52 = msg.arg1;
                    uploadHandler.clearCallback(refId52);
                    break;
                case 107:
                    refId52 = msg.arg1;
                    requestId = (String) msg.obj;
                    uploadHandler.sendResponse(refId52, requestId, bundle);
                    break;
                case 108:
                    refId52 = msg.arg1;
                    requestId = (String) msg.obj;
                    uploadHandler.sendError(refId52, requestId, bundle);
                    break;
                // Upload results, like several other responses below, are also recorded through
                // tagging as app log uploads.
                case 173:
                    refId52 = msg.arg1;
                    requestId = (String) msg.obj;
                    fileUploadHandler.sendError(refId52, requestId, bundle);
                    tagging(msg.getData());
                    break;
                case 172:
                    refId52 = msg.arg1;
                    requestId = (String) msg.obj;
                    fileUploadHandler.sendResponse(refId52, requestId, bundle);
                    tagging(msg.getData());
                    break;
                case 171:
                    refId52 = msg.arg1;
                    fileUploadHandler.clearCallback(refId52);
                    break;
                case 163:
                    refId52 = msg.arg1;
                    requestId = (String) msg.obj;
                    stationRequestHandler.sendError(refId52, requestId, bundle);
                    break;
                case 161:
                    refId52 = msg.arg1;
                    stationRequestHandler.clearCallback(refId52);
                    break;
                case 162:
                    refId52 = msg.arg1;
                    requestId = (String) msg.obj;
                    stationRequestHandler.sendResponse(refId52, requestId, bundle);
                    break;
                case 193:
                    refId52 = msg.arg1;
                    requestId = (String) msg.obj;
                    sessionHandler.sendError(refId52, requestId, bundle);
                    break;
                case 192:
                    refId52 = msg.arg1;
                    requestId = (String) msg.obj;
                    sessionHandler.sendResponse(refId52, requestId, bundle);
                    break;
                case 191:
                    refId52 = msg.arg1;
                    sessionHandler.clearCallback(refId52);
                    break;
                case 142:
                    refId52 = msg.arg1;
                    requestId = (String) msg.obj;
                    stationHandler.sendResponse(refId52, requestId, bundle);
                    break;
                case 141:
                    refId52 = msg.arg1;
                    stationHandler.clearCallback(refId52);
                    break;
                case 143:
                    refId52 = msg.arg1;
                    requestId = (String) msg.obj;
                    stationHandler.sendError(refId52, requestId, bundle);
                    break;
                case 182:
                    refId52 = msg.arg1;
                    requestId = (String) msg.obj;
                    filePathHandler.sendResponse(refId52, requestId, bundle);
                    break;
                case 183:
                    refId52 = msg.arg1;
                    requestId = (String) msg.obj;
                    filePathHandler.sendError(refId52, requestId, bundle);
                    break;
                case 181:
                    refId52 = msg.arg1;
                    filePathHandler.clearCallback(refId52);
                    break;
                case 82:
                    refId52 = msg.arg1;
                    requestId = (String) msg.obj;
                    connectRequestHandler.sendResponse(refId52, requestId, bundle);
                    tagging(msg.getData());
                    break;
                case 83:
                    refId52 = msg.arg1;
                    requestId = (String) msg.obj;
                    connectRequestHandler.sendError(refId52, requestId, bundle);
                    tagging(msg.getData());
                    break;
                case 81:
                    refId52 = msg.arg1;
                    connectRequestHandler.clearCallback(refId52);
                    break;
                case 94:
                    refId52 = msg.arg1;
                    requestId = (String) msg.obj;
                    uploadJsonHandler.sendError(refId52, requestId, bundle);
                    tagging(msg.getData());
                    break;
                case 93:
                    refId52 = msg.arg1;
                    requestId = (String) msg.obj;
                    uploadJsonHandler.sendUpdate(refId52, requestId, bundle);
                    break;
                case 92:
                    refId52 = msg.arg1;
                    requestId = (String) msg.obj;
                    uploadJsonHandler.sendResponse(refId52, requestId, bundle);
                    tagging(msg.getData());
                    break;
                case 91:
                    refId52 = msg.arg1;
                    uploadJsonHandler.clearCallback(refId52);
                    break;
                case 71:
                    refId52 = msg.arg1;
                    metadataRequestHandler.clearCallback(refId52);
                    break;
                case 72:
                    refId52 = msg.arg1;
                    requestId = (String) msg.obj;
                    metadataRequestHandler.sendResponse(refId52, requestId, bundle);
                    tagging(msg.getData());
                    break;
                case 73:
                    refId52 = msg.arg1;
                    requestId = (String) msg.obj;
                    metadataRequestHandler.sendError(refId52, requestId, bundle);
                    tagging(msg.getData());
                    break;
                // Advertising response for the newer handler: a new bundle holds request_id and
                // either the bitmap and URL for image request types or the JSON text.
                case 122:
                    refId52 = msg.arg1;
                    requestId = (String) msg.obj;
                    data.clear();
                    data.putString("request_id", (String) msg.obj);
                    // request_type must name a RequestType constant, or valueOf throws out of
                    // handleMessage.
                    if (Utils.isImageRequest(RequestType.valueOf(bundle.getString("request_type")))) {
                        data.putParcelable("KEY_RESPONSE_BITMAP", bundle.getParcelable("data_response"));
                        data.putString("KEY_URL", bundle.getString("KEY_URL"));
                    } else {
                        data.putString("KEY_RESPONSE_JSON_STRING", bundle.getString("data_response"));
                    }
                    advertisingResponseHandler.sendResponse(refId52, requestId, data);
                    break;
                // Clears all advertising response callbacks at once; arg1 plays no part.
                case 121:
                    advertisingResponseHandler.clearCallbacks();
                    break;
                // Errors for the newer handlers are reshaped into KEY_REQUEST_ID and
                // KEY_ERROR_CODE; the code is 0 when the source bundle lacks error.
                case 123:
                    refId52 = msg.arg1;
                    requestId = (String) msg.obj;
                    errorBundle.clear();
                    errorBundle.putString("KEY_REQUEST_ID", requestId);
                    errorBundle.putInt("KEY_ERROR_CODE", bundle.getInt("error"));
                    advertisingResponseHandler.sendError(refId52, requestId, errorBundle);
                    break;
                // Clears all seatback callbacks at once, regardless of arg1.
                case 151:
                    seatBackHandler.clearCallbacks();
                    break;
                // Seatback response: request id and JSON text go into a new bundle, and the
                // original data is also recorded through tagging.
                case 152:
                    refId52 = msg.arg1;
                    requestId = (String) msg.obj;
                    data.clear();
                    data.putString("request_id", (String) msg.obj);
                    data.putString("KEY_RESPONSE_JSON_STRING", bundle.getString("data_response"));
                    seatBackHandler.sendResponse(refId52, requestId, data);
                    tagging(msg.getData());
                    break;
                case 153:
                    refId52 = msg.arg1;
                    requestId = (String) msg.obj;
                    errorBundle.clear();
                    errorBundle.putString("KEY_REQUEST_ID", requestId);
                    errorBundle.putInt("KEY_ERROR_CODE", bundle.getInt("error"));
                    seatBackHandler.sendError(refId52, requestId, errorBundle);
                    tagging(msg.getData());
                    break;
                // Chunk response: request id and JSON text in a new bundle.
                case 202:
                    refId52 = msg.arg1;
                    requestId = (String) msg.obj;
                    data.clear();
                    data.putString("request_id", (String) msg.obj);
                    data.putString("KEY_RESPONSE_JSON_STRING", bundle.getString("data_response"));
                    chunkHandler.sendResponse(refId52, requestId, data);
                    break;
                case 203:
                    refId52 = msg.arg1;
                    requestId = (String) msg.obj;
                    errorBundle.clear();
                    errorBundle.putString("KEY_REQUEST_ID", requestId);
                    errorBundle.putInt("KEY_ERROR_CODE", bundle.getInt("error"));
                    chunkHandler.sendError(refId52, requestId, errorBundle);
                    break;
                // Clears all chunk callbacks at once.
                case 201:
                    chunkHandler.clearCallbacks();
                    break;
                // Clears all item request callbacks at once.
                case 211:
                    itemsRequestHandler.clearCallbacks();
                    break;
                // Item request response: request id and JSON text in a new bundle.
                case 212:
                    refId52 = msg.arg1;
                    requestId = (String) msg.obj;
                    data.clear();
                    data.putString("request_id", (String) msg.obj);
                    data.putString("KEY_RESPONSE_JSON_STRING", bundle.getString("data_response"));
                    itemsRequestHandler.sendResponse(refId52, requestId, data);
                    break;
                case 213:
                    refId52 = msg.arg1;
                    requestId = (String) msg.obj;
                    errorBundle.clear();
                    errorBundle.putString("KEY_REQUEST_ID", requestId);
                    errorBundle.putInt("KEY_ERROR_CODE", bundle.getInt("error"));
                    itemsRequestHandler.sendError(refId52, requestId, errorBundle);
                    break;
                // Unknown codes go to Handler's default handleMessage, which does nothing.
                default:
                    super.handleMessage(msg);
                    break;
            }
        }
    }

    private static FileSizeCallbackList fileSizeCallbacks;

    /**
     * Raw-typed RemoteCallbackList for analytics clients. It keeps refId to callback in a map and
     * posts code 111 to handler when a client dies.
     */
    static final class AnalyticsCallbackList extends RemoteCallbackList {

        private final HashMap<Integer, IAnalyticsCallback> analyticsCallbacks = new HashMap<Integer, IAnalyticsCallback>();

        private AnalyticsCallbackList() {}

        AnalyticsCallbackList(byte b) {
            this();
        }

        /**
         * The cookie is the Integer refId given at register time; it is removed from the map
         * before the dead callback is unregistered.
         */
        @Override
        public final void onCallbackDied(IInterface callback, Object cookie) {
            IAnalyticsCallback cb = (IAnalyticsCallback) callback;
            Number id = (Integer) cookie;
            synchronized (analyticsCallbacks) {
                analyticsCallbacks.remove(id);
            }
            this.unregister(cb);
            Message analyticsCallbackDied = new Message();
            analyticsCallbackDied.what = 111;
            analyticsCallbackDied.arg1 = (Integer) id;
            handler.sendMessage(analyticsCallbackDied);
        }

        /**
         * Replace-or-remove registration: an earlier, different callback for the id is
         * unregistered; the same object stays.
         */
        public final void setCallback(int id, IAnalyticsCallback callback) {
            Log.d(TAG, "AnalyticsCallbackList.setCallback()");
            synchronized (analyticsCallbacks) {
                IAnalyticsCallback cb;
                if (callback != null) {
                    register(callback, id);
                    Log.v(TAG, "Register analyticsCallback");
                    cb = analyticsCallbacks.put(id, callback);
                } else {
                    cb = analyticsCallbacks.remove(id);
                }
                if (cb != null && cb != callback) {
                    this.unregister(cb);
                }
            }

        }

        /**
         * Clears the map and kills the list under the map's lock.
         */
        @Override
        public final void kill() {
            synchronized (analyticsCallbacks) {
                analyticsCallbacks.clear();
                super.kill();
            }
        }

    }

    /**
     * Raw-typed list for service discovery clients; a dead client posts code 101 to handler.
     */
    static final class ServiceDiscoveryCallbackList extends RemoteCallbackList {

        private final HashMap<Integer, IServiceDiscoveryCallback> serviceDiscoveryCallbacks = new HashMap<Integer, IServiceDiscoveryCallback>();

        private ServiceDiscoveryCallbackList() {}

        ServiceDiscoveryCallbackList(byte b) {
            this();
        }

        @Override
        public final void onCallbackDied(IInterface callback, Object cookie) {
            IServiceDiscoveryCallback cb = (IServiceDiscoveryCallback) callback;
            Number id = (Integer) cookie;
            synchronized (serviceDiscoveryCallbacks) {
                serviceDiscoveryCallbacks.remove(id);
            }
            this.unregister(cb);
            Message serviceDiscoveryCallbackDied = new Message();
            serviceDiscoveryCallbackDied.what = 101;
            serviceDiscoveryCallbackDied.arg1 = (Integer) id;
            handler.sendMessage(serviceDiscoveryCallbackDied);
        }

        /**
         * Replace-or-remove registration keyed by id.
         */
        public final void setCallback(int id, IServiceDiscoveryCallback callback) {

            Log.d(TAG, "ServiceDiscoveryCallbackList.setCallback()");
            synchronized (serviceDiscoveryCallbacks) {
                IServiceDiscoveryCallback cb;
                if (callback != null) {
                    register(callback, id);
                    Log.v(TAG, "Add ServiceDiscovery callback");
                    cb = serviceDiscoveryCallbacks.put(id, callback);
                } else {
                    cb = serviceDiscoveryCallbacks.remove(id);
                }
                if (cb != null && cb != callback) {
                    this.unregister(cb);
                }
            }

        }

        @Override
        public final void kill() {
            synchronized (serviceDiscoveryCallbacks) {
                serviceDiscoveryCallbacks.clear();
                super.kill();
            }
        }
    }

    /**
     * Raw-typed list for system service info clients; a dead client posts code 51 to handler.
     */
    static final class SystemServiceInfoCallbackList extends RemoteCallbackList {

        private final HashMap<Integer, ISystemServiceInfoCallback> systemServiceInfoCallbacks = new HashMap<Integer, ISystemServiceInfoCallback>();

        private SystemServiceInfoCallbackList() {}

        SystemServiceInfoCallbackList(byte b) {
            this();
        }

        @Override
        public final void onCallbackDied(IInterface callback, Object cookie) {
            ISystemServiceInfoCallback cb = (ISystemServiceInfoCallback) callback;
            Number id = (Integer) cookie;
            synchronized (systemServiceInfoCallbacks) {
                systemServiceInfoCallbacks.remove(id);
            }
            this.unregister(cb);
            Message systemServiceInfoCallbackDied = new Message();
            systemServiceInfoCallbackDied.what = 51;
            systemServiceInfoCallbackDied.arg1 = (Integer) id;
            handler.sendMessage(systemServiceInfoCallbackDied);
        }

        /**
         * Replace-or-remove registration keyed by id.
         */
        public final void setCallback(int id, ISystemServiceInfoCallback callback) {
            synchronized (systemServiceInfoCallbacks) {
                ISystemServiceInfoCallback cb;
                if (callback != null) {
                    this.register(callback, id);
                    Log.v(TAG, "Adding Callback");
                    cb = systemServiceInfoCallbacks.put(id, callback);
                } else {
                    cb = systemServiceInfoCallbacks.remove(id);
                }
                if (cb != null && cb != callback) {
                    this.unregister(cb);
                }
            }

        }

        @Override
        public final void kill() {
            synchronized (systemServiceInfoCallbacks) {
                systemServiceInfoCallbacks.clear();
                super.kill();
            }
        }
    }

    /**
     * Raw-typed list for parental control clients; a dead client posts code 61 to handler.
     */
    static final class ParentalControlCallbackList extends RemoteCallbackList {

        private final HashMap<Integer, IParentalControlCallback> parentalControlCallbacks = new HashMap<Integer, IParentalControlCallback>();

        private ParentalControlCallbackList() {}

        ParentalControlCallbackList(byte b) {
            this();
        }

        @Override
        public final void onCallbackDied(IInterface callback, Object cookie) {
            IParentalControlCallback cb = (IParentalControlCallback) callback;
            Number id = (Integer) cookie;
            synchronized (parentalControlCallbacks) {
                parentalControlCallbacks.remove(id);
            }
            this.unregister(cb);
            Message parentalControlCallbackDied = new Message();
            parentalControlCallbackDied.what = 61;
            parentalControlCallbackDied.arg1 = (Integer) id;
            handler.sendMessage(parentalControlCallbackDied);
        }

        /**
         * Replace-or-remove registration keyed by id.
         */
        public final void setCallback(int id, IParentalControlCallback callback) {
            synchronized (parentalControlCallbacks) {
                IParentalControlCallback cb;
                if (callback != null) {
                    this.register(callback, id);
                    Log.v(TAG, "Adding Callback");
                    cb = parentalControlCallbacks.put(id, callback);
                } else {
                    cb = parentalControlCallbacks.remove(id);
                }
                if (cb != null && cb != callback) {
                    this.unregister(cb);
                }
            }

        }

        @Override
        public final void kill() {
            synchronized (parentalControlCallbacks) {
                parentalControlCallbacks.clear();
                super.kill();
            }
        }
    }

    /**
     * Raw-typed list for airport info clients; a dead client posts code 41 to handler.
     */
    static final class AirportInfoCallbackList extends RemoteCallbackList {

        private final HashMap<Integer, IAirportInfoCallback> airportInfoCallbacks = new HashMap<Integer, IAirportInfoCallback>();

        private AirportInfoCallbackList() {}

        AirportInfoCallbackList(byte b) {
            this();
        }

        @Override
        public final void onCallbackDied(IInterface callback, Object cookie) {
            IAirportInfoCallback cb = (IAirportInfoCallback) callback;
            Number id = (Integer) cookie;
            synchronized (airportInfoCallbacks) {
                airportInfoCallbacks.remove(id);
            }
            this.unregister(cb);
            Message airportInfoCallbacksDied = new Message();
            airportInfoCallbacksDied.what = 41;
            airportInfoCallbacksDied.arg1 = (Integer) id;
            handler.sendMessage(airportInfoCallbacksDied);
        }

        /**
         * Replace-or-remove registration keyed by id.
         */
        public final void setCallback(int id, IAirportInfoCallback callback) {
            synchronized (airportInfoCallbacks) {
                IAirportInfoCallback cb;
                if (callback != null) {
                    this.register(callback, id);
                    Log.v(TAG, "Adding Callback");
                    cb = airportInfoCallbacks.put(id, callback);
                } else {
                    cb = airportInfoCallbacks.remove(id);
                }
                if (cb != null && cb != callback) {
                    this.unregister(cb);
                }
            }

        }

        /**
         * Before clearing, the airport info store is read and written back; then the list is
         * killed, all under the map's lock.
         */
        @Override
        public final void kill() {
            synchronized (airportInfoCallbacks) {
                AirportInfoStore.readObject();
                AirportInfoStore.writeObject();
                airportInfoCallbacks.clear();
                super.kill();
            }
        }
    }

    /**
     * Raw-typed list for seat pairing clients; a dead client posts code 33 to handler.
     */
    static final class SeatCallbackList extends RemoteCallbackList {

        private final HashMap<Integer, ISeatCallback> seatCallbacks = new HashMap<Integer, ISeatCallback>();

        private SeatCallbackList() {}

        SeatCallbackList(byte b) {
            this();
        }

        @Override
        public final void onCallbackDied(IInterface callback, Object cookie) {
            ISeatCallback cb = (ISeatCallback) callback;
            Number id = (Integer) cookie;
            synchronized (seatCallbacks) {
                seatCallbacks.remove(id);
            }
            this.unregister(cb);
            Message seatCallbackList = new Message();
            seatCallbackList.what = 33;
            seatCallbackList.arg1 = (Integer) id;
            handler.sendMessage(seatCallbackList);
        }

        /**
         * Replace-or-remove registration keyed by id.
         */
        public final void setCallback(int id, ISeatCallback callback) {
            synchronized (seatCallbacks) {
                ISeatCallback cb;
                if (callback != null) {
                    this.register(callback, id);
                    Log.v(TAG, "Adding Callback");
                    cb = seatCallbacks.put(id, callback);
                } else {
                    cb = seatCallbacks.remove(id);
                }
                if (cb != null && cb != callback) {
                    this.unregister(cb);
                }
            }
        }

        @Override
        public final void kill() {
            synchronized (seatCallbacks) {
                seatCallbacks.clear();
                super.kill();
            }
        }
    }

    /**
     * Raw-typed list for flight map image clients; a dead client posts code 21 to handler.
     */
    static final class FlightMapImageCallbackList extends RemoteCallbackList {

        private HashMap<Integer, IFlightMapImageCallback> flightMapImageCallbacks = new HashMap<Integer, IFlightMapImageCallback>();

        private FlightMapImageCallbackList() {}

        FlightMapImageCallbackList(byte b) {
            this();
        }

        @Override
        public final void onCallbackDied(IInterface callback, Object cookie) {
            IFlightMapImageCallback cb = (IFlightMapImageCallback) callback;
            Number id = (Integer) cookie;
            synchronized (flightMapImageCallbacks) {
                flightMapImageCallbacks.remove(id);
            }
            this.unregister(cb);
            Message flightMapImageCallbackList = new Message();
            flightMapImageCallbackList.what = 21;
            flightMapImageCallbackList.arg1 = (Integer) id;
            handler.sendMessage(flightMapImageCallbackList);
        }

        /**
         * Replace-or-remove registration keyed by id.
         */
        public final void setCallback(int id, IFlightMapImageCallback callback) {

            synchronized (flightMapImageCallbacks) {
                IFlightMapImageCallback cb;
                if (callback != null) {
                    this.register(callback, id);
                    cb = flightMapImageCallbacks.put(id, callback);
                } else {
                    cb = flightMapImageCallbacks.remove(id);
                }
                if (cb != null && cb != callback) {
                    this.unregister(cb);
                }
            }

        }

        /**
         * After kill the map field is set to null, so this instance must not be used again:
         * setCallback or onCallbackDied would then throw.
         */
        @Override
        public final void kill() {
            synchronized (flightMapImageCallbacks) {
                flightMapImageCallbacks.clear();
                super.kill();
            }
            flightMapImageCallbacks = null;
        }
    }

    /**
     * Raw-typed list for flight data clients; a dead client posts code 11 to handler.
     */
    static final class FlightDataCallbackList extends RemoteCallbackList {

        private final HashMap<Integer, IFlightDataCallback> flightDataCallbacks = new HashMap<Integer, IFlightDataCallback>();

        private FlightDataCallbackList() {}

        FlightDataCallbackList(byte b) {
            this();
        }

        @Override
        public final void onCallbackDied(IInterface callback, Object cookie) {
            IFlightDataCallback cb = (IFlightDataCallback) callback;
            Number id = (Integer) cookie;
            synchronized (flightDataCallbacks) {
                flightDataCallbacks.remove(id);
            }
            this.unregister(cb);
            Message flightdataCallbackList = new Message();
            flightdataCallbackList.what = 11;
            flightdataCallbackList.arg1 = (Integer) id;
            handler.sendMessage(flightdataCallbackList);
        }

        /**
         * Replace-or-remove registration keyed by id.
         */
        public final void setCallback(int id, IFlightDataCallback callback) {

            synchronized (flightDataCallbacks) {
                IFlightDataCallback cb;
                if (callback != null) {
                    this.register(callback, id);
                    cb = flightDataCallbacks.put(id, callback);
                } else {
                    cb = flightDataCallbacks.remove(id);
                }
                if (cb != null && cb != callback) {
                    this.unregister(cb);
                }
            }

        }

        @Override
        public final void kill() {

            synchronized (flightDataCallbacks) {
                flightDataCallbacks.clear();
                super.kill();
            }
        }
    }

    /**
     * Raw-typed list for metadata clients; a dead client posts code 1 to handler.
     */
    static final class MetadataCallbackList extends RemoteCallbackList {

        private final HashMap<Integer, IMetadataCallback> metadataCallbacks = new HashMap<Integer, IMetadataCallback>();

        private MetadataCallbackList() {}

        MetadataCallbackList(byte b) {
            this();
        }

        @Override
        public final void onCallbackDied(IInterface callback, Object cookie) {
            IMetadataCallback cb = (IMetadataCallback) callback;
            Number id = (Integer) cookie;
            synchronized (metadataCallbacks) {
                metadataCallbacks.remove(id);
            }
            this.unregister(cb);
            Message metadataCallbackList = new Message();
            metadataCallbackList.what = 1;
            metadataCallbackList.arg1 = (Integer) id;
            handler.sendMessage(metadataCallbackList);
        }

        /**
         * Replace-or-remove registration keyed by id.
         */
        public final void setCallback(int id, IMetadataCallback callback) {
            synchronized (metadataCallbacks) {
                IMetadataCallback cb;
                if (callback != null) {
                    this.register(callback, id);
                    cb = metadataCallbacks.put(id, callback);
                } else {
                    cb = metadataCallbacks.remove(id);
                }
                if (cb != null && cb != callback) {
                    this.unregister(cb);
                }
            }

        }

        @Override
        public final void kill() {
            synchronized (metadataCallbacks) {

                metadataCallbacks.clear();
                super.kill();
            }
        }

        /**
         * Direct map lookup without taking the lock; returns null for an id with no callback.
         */
        public final IMetadataCallback getCallback(int id) {
            return metadataCallbacks.get(id);
        }
    }
}
