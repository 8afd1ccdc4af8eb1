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
import aero.panasonic.inflight.services.optimizedmetadata.MetadataService;
import aero.panasonic.inflight.services.recommendation.RecommendationsService;
import aero.panasonic.inflight.services.security.PrivilegeChecker;
import aero.panasonic.inflight.services.surveys.SurveysService;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.RequestType;
import aero.panasonic.inflight.services.utils.ServiceType;
import aero.panasonic.inflight.services.utils.ServiceUtil;
import aero.panasonic.inflight.services.utils.Utils;

import android.app.Service;
import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Message;
import android.os.RemoteException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Service that handles interprocess communication with client apps
 * through its AIDL interface.
 */
public class IfeDataService extends Service {
	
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

	private static Context context;
	private RequestTracker requestTracker = null;
	private IfeFlightdataDataSourceManager dataSourceManager;

	private PrivilegeChecker mPrivilegeChecker;

	static ServiceHandler messageHandler;

	private static final String TAG;

	private Map<Integer, String> airlineIds = new HashMap<>();
	private Map<Integer, Object> registrations = new HashMap<>();

	private HashMap<String, String> requestIdToIcao;

	private AnalyticsTimeInterval analyticsTimeInterval;

	private String seatClass;

	// Implementation of the remote service interface
	private IDataApi.Stub dataApi = new IDataApi.Stub() {

		@Override
		public synchronized void registerMetadata(IMetadataCallback callback, int refId, boolean ground) {

			Log.v(TAG, "Received register call refId=" + String.valueOf(refId));

			if (ServiceUtil.isOnSeatback()) {

				String airlineId = airlineIds.get(refId);
				if (!mPrivilegeChecker.checkPermission(airlineId, "avod.metadata")) {
					Log.w(TAG, "permission not granted");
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
			if (callback != null)
				metadataCallbacks.register(refId, callback);

			if (ground) {
				registrations.put(refId, ServiceType.SERVICE_GRND_METADATA);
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

			metadataCallbacks.register(refId, null);
			registrations.remove(refId);
		}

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

			if(ServiceUtil.isOnSeatback()){
				Log.d(TAG, "seatclass =" + seatClass);
				metadataFilter.setSeatClass(seatClass);
			}

			String filterString = getRequestFilterString(requestType, metadataFilter, ground);

			Log.v(TAG, "Received IFEDataMetadataRequest call Request Type : " + requestType
					+ " Request Filter : " + filterString);
			HttpAuthConnection.getInstance().setGroundMode(ground);
			return sendRequest(IfeDataService.this, refId, requestType, filterString, ground);
		}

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
				ServiceType serviceType = (ServiceType) registrations.get(refId);

				if (requestId == null || requestId.isEmpty()) {
					RequestTracker.unregister(refId, serviceType);
				} else {
					RequestTracker.cancel(serviceType, requestId);
				}
			}
		}

		@Override
		public synchronized void unregisterFlightData(int refId) throws RemoteException {
			Log.v(TAG, "Received unregister call for FlightData: " + String.valueOf(refId));

			flightDataCallbacks.register(refId, null);
			registrations.remove(refId);
		}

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

		@Override
		public synchronized String fetchFlightData(int refId) throws RemoteException {
			RequestType requestType = RequestType.REQUEST_FLIGHT_DATA;

			Log.v(TAG, "Received FlightData request");
			return sendRequest(IfeDataService.this, refId, requestType, "", false);
		}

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
				if (dataSourceManager == null) {
					dataSourceManager = new IfeFlightdataDataSourceManager(IfeDataService.this);
				}
				Bundle data = buildDataBundle();
				Message msg = new Message();
				msg.what = 12;
				msg.arg1 = refId;
				Bundle dataBundle_response = new Bundle();
				dataBundle_response.putBundle("databundle_response", data);
				msg.setData(dataBundle_response);
				messageHandler.sendMessage(msg);
			} else {
				request = sendRequest(IfeDataService.this, refId, requestType, "", false);
			}
			return request;
		}

		// Reads the listed flight data fields from the local data source, keyed by field id
		private Bundle buildDataBundle() {
			Bundle dataBundle = new Bundle();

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

			for (int field : fieldsIds) {

				String fieldValue = dataSourceManager.getField(field);
				Log.d(TAG, "buildDataBundle: " + String.valueOf(fieldValue));
				dataBundle.putString(String.valueOf(field),fieldValue);
			}

			return dataBundle;
		}

		@Override
		public synchronized String getServiceVersion() throws RemoteException {
			return "V1";
		}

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

		@Override
		public void setAirlineId(int refId, String airlineId) throws RemoteException
		{
			airlineIds.put(refId, airlineId);
		}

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

		@Override
		public synchronized void getAvailableFlightMapImageResolutions(int refId) throws RemoteException {

			RequestType requestType = RequestType.REQUEST_FLIGHT_MAP_AVAILABLE_RESOLUTION;

			Log.v(TAG, "Received getAvailableFlightMapImageResolutions()");
			sendRequest(IfeDataService.this, refId, requestType, "", false);
		}

		@Override
		public synchronized void downloadFlightMapImage(int refId, Bundle filter) throws RemoteException {
			if (ServiceUtil.isOnSeatback()) {
				FileStoreDataSourceManager dataManager = FileStoreDataSourceManager.getInstance();
				Bundle data = new Bundle();
				data.putString("request_type", RequestType.REQUEST_FLIGHT_MAP_IMAGE.toString());
				try {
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
				sendRequest(IfeDataService.this, refId, requestType, imageFilter, false);
			}
		}

		@Override
		public synchronized void unregisterFlightMapImage(int refId) throws RemoteException {
			Log.v(TAG, "Received unregister call for FlightMapImage: " + String.valueOf(refId));

			flightMapCallbacks.register(refId, null);
			registrations.remove(refId);
		}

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

		@Override
		public synchronized String initiateSeatPairing(SeatPairingRequestParcelable request, int refId) throws RemoteException {

			RequestType requestType = request.getRequestType();

			Log.v(TAG, "Received IFEDataMetadataRequest call Request Type : " + refId);
			Map<String, String> postdata = ServerRequestGenerator.formPostParam(requestType, request);
			return sendPostRequest(IfeDataService.this, refId, requestType, postdata);
		}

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

		@Override
		public synchronized String unpairSeatPairing(int refId, SeatPairingRequestParcelable request) throws RemoteException {

			RequestType requestType = request.getRequestType();

			Log.v(TAG, "Received IFEDataMetadataRequest call Request Type : " + requestType);
			Map<String, String> postdata = ServerRequestGenerator.formPostParam(requestType, request);
			return sendPostRequest(IfeDataService.this, refId, requestType, postdata);
		}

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

		@Override
		public synchronized String requestAirportInfoByIcao(AirportInfoRequestParcelable request, int refId) throws RemoteException {

			RequestType requestType = request.getRequestType();
			String filter = request.getIcaoCode();

			Log.v(TAG, "icao filter before cache lookup : " + String.valueOf(filter));

			if (AirportInfoCache.readObject() != null) {
				String[] airportInfo = AirportInfoCache.lookupIcao(filter);

				// There will be a value in airport info if filter exists in the cache
				if (!airportInfo[0].isEmpty()) {
					requestByIcao(airportInfo[0], refId);
				}
				if (airportInfo[1] != null) {
					filter = airportInfo[1];
					Log.v(TAG, "icao filter after cache lookup : " + String.valueOf(filter));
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
				requestIdToIcao.put(reqId, request.getIcaoCode());
			}
			return reqId;
		}

		@Override
		public synchronized void unregisterAirportInfo(int refId) throws RemoteException {

			airportInfoCallbacks.register(refId, null);
			registrations.remove(refId);
		}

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

		@Override
		public String setParentalControlRating(ParentalControlRequestParcelable request, int refId)
				throws RemoteException {

			RequestType requestType = request.getRequestType();

			Log.v(TAG, "Received requestParentalControl call Request Type : " + requestType);

			String reqId = "";

			if(Utils.isParentalControlGetRequest(requestType)) {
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

			parentalControlCallbacks.register(refId, null);
			registrations.remove(refId);
		}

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

		@Override
		public String getSeatServiceList(int refId) throws RemoteException {

			RequestType requestType = RequestType.REQUEST_SEAT_SERVICES_LIST;

			Log.v(TAG, "Received getSeatServiceList call Request Type : " + requestType);

			String reqId = sendRequest(IfeDataService.this, refId, requestType, "", false);
			return reqId;
		}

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
			catalogCallbacks.cancel(refId, requestId);
		}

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
			sessionCallbacks.cancel(refId, requestId);
		}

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

		@Override
		public void startComponentUploadRequest(
				ComponentRequestParcelable componentRequestParcelable, int refId)
				throws RemoteException {

			RequestType requestType = componentRequestParcelable.getRequestType();
			Log.v(TAG + ":ComponentManager", "startComponentUploadRequest() refId=" + refId +
					", ComponentRequestParcelable=" + componentRequestParcelable.toString() +
					", ComponentFilterParcelable=" + componentRequestParcelable.getComponentFilterParcelable().toString());

			if (Utils.isComponentUploadRequest(requestType)) {
				FileUploadRequestQueue requestQueue =FileUploadRequestQueue.getInstance();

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
			if (analyticsTimeInterval == null) {
				analyticsTimeInterval = new AnalyticsTimeInterval();
			}

			RequestType requestType = analyticsRequestParcel.getRequestType();
			AnalyticsFilterParcelable analyticsFilter = analyticsRequestParcel.getAnalyticsFilterParcelable();

			if (AnalyticsType.SCREEN_CHANGE.name().equalsIgnoreCase(analyticsFilter.getType())) {
				if (analyticsFilter.getDestinationScreen() != null) {
					analyticsTimeInterval.addTimeStamp(analyticsFilter.getDestinationScreen());
				}
				Log.v(TAG, analyticsFilter.toString());
			}

			String filterString = getRequestFilterString(requestType, analyticsFilter, false);

			Log.v(TAG, "sendAnalyticsRequest: requestType = " + requestType + ", filter = " + filterString);
			Map<String, String> postData = ServerRequestGenerator.formPostParam(requestType, analyticsFilter);

			Log.v(TAG, "Analytics post data");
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
			RequestType requestType = ltnRequest.getRequestType();
			String extraFilter = getRequestFilterString(requestType, ltnRequest, false);
			return sendRequest(IfeDataService.this, refId, requestType, extraFilter, false);
		}

		@Override
		public void cancelLiveTextNewsRequest(String requestId, int refId) throws RemoteException {
			if (requestId != null)
				liveTextNewsCallbacks.cancel(requestId, refId);
		}

		@Override
		public void unregisterLiveTextNewsCallback(int refId) throws RemoteException {
			liveTextNewsCallbacks.register(refId, null);
			registrations.remove(refId);
		}

		@Override
		public void registerExtvMetadata(IExtvMetadataCallback extvMetadataCallback, int refId) throws RemoteException {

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

			catalogManagementCallbacks.register(refId, null);
			registrations.remove(refId);
		}

		@Override
		public void registerEPG(IEPGCallback epgCallback, int refId) throws RemoteException {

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
			return "";
		}
	};
}
