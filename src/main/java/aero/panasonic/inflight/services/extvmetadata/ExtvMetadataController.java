/*
 * Routes external-TV metadata requests from callers to a bound data service and delivers the
 * replies back to each request object. The constructor starts a background handler thread and
 * binds two services. The data service takes requests and answers through a callback keyed by
 * request id, and the IFE service reports station listing changes. sendRequest hands a request to
 * the thread's handler, which calls the data service and records the returned id in requestsById;
 * the callback looks that id up on the same thread and queues a response or error message back to
 * the request. Requests made before the data service binds wait in pendingRequests, and messages
 * made before the thread's looper is ready wait in the thread's own list. Station listing changes
 * clear the shared image cache and notify the listener on the thread that built the controller.
 */
package aero.panasonic.inflight.services.extvmetadata;

import aero.panasonic.inflight.services.ifedataservice.aidl.IDataApi;
import aero.panasonic.inflight.services.ifedataservice.aidl.IExtvMetadataCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.IIfeServiceApi;
import aero.panasonic.inflight.services.ifeservice.aidl.IStationListingChangedCallback;
import aero.panasonic.inflight.services.service.DataError;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.RequestType;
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
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Each instance owns its own request thread and service bindings, and clientId tags this instance
 * in every call to both services.
 */
final class ExtvMetadataController {
    private static final String TAG = ExtvMetadataController.class.getSimpleName();
    private IfeRemoteServiceConnection ifeRemoteServiceConnection;
    private IfeDataServiceConnection ifeDataServiceConnection;
    private RequestThread requestThread;
    /**
     * Requests made while the data service is unbound; sent in order and emptied once it connects
     * and the callback is registered.
     */
    private ArrayList<RequestBase> pendingRequests;
    /**
     * Maps each id returned by the data service to its request. It is written by the data
     * connection's sendRequest and read by the callbacks' posted runnables, both on the request
     * thread.
     */
    private Map<String, RequestBase> requestsById;
    private int clientId;
    private Context context;
    /**
     * Set to the constructing thread's id; only used to decide whether mClientHandler is created.
     */
    private long mCurrentThreadId;
    /**
     * Bound to the looper of the thread that ran the constructor; station listing notifications
     * are posted here.
     */
    private Handler mClientHandler;
    /**
     * Cache obtained from ImageCache.getInstance(); cleared on station listing changes and checked
     * before image requests are executed.
     */
    private ImageCache extvMetadataService;
    /**
     * Replaced by setStationListingChangedListener; read on binder threads and again inside the
     * runnable posted to the client thread.
     */
    ExtvMetadataV1.StationListingChangedListener stationListingChangedListener;

    /**
     * Returns the given controller's thread; the data connection uses it to send requests taken
     * from the pending list.
     */
    static RequestThread getRequestThread(ExtvMetadataController ExtvMetadataController) {
        return ExtvMetadataController.requestThread;
    }

    /**
     * Returns the given controller's pending list so the data connection can drain and clear it on
     * connect.
     */
    static ArrayList<RequestBase> getPendingRequests(ExtvMetadataController ExtvMetadataController) {
        return ExtvMetadataController.pendingRequests;
    }

    /**
     * Binder connection to the data service. isConnected is only whether dataApi is set, so
     * sendRequest and cancelRequest do nothing after onServiceDisconnected.
     */
    private class IfeDataServiceConnection implements ServiceConnection {
        private final String tag = IfeDataServiceConnection.class.getSimpleName();
        private IDataApi dataApi = null;
        /**
         * Registered with the data service under clientId. Its methods arrive on a binder thread,
         * so they only post work to the request thread's handler; if the thread or its handler is
         * null, nothing is posted.
         */
        private IExtvMetadataCallback callback = new IExtvMetadataCallback.Stub() {
            @Override
            public void onExtvMetadataSuccess(final String requestId, final Bundle response) throws RemoteException {
                Log.v(tag, "onExtvMetadataSuccess: " + String.valueOf(response));
                final RequestThread thread = requestThread;
                if (thread != null && thread.handler != null) {
                    // The lookup runs on the request thread, so after the send that stored the id.
                    // remove() means each id is answered at most once. A repeated or unknown id
                    // yields null, which notifyResponse drops.
                    thread.handler.post(new Runnable() {
                        @Override
                        public void run() {
                            thread.notifyResponse(requestsById.remove(requestId), response);
                        }
                    });
                }
            }

            @Override
            public void onExtvMetadataError(final String requestId, final int errorCode, final String errorMessage) throws RemoteException {
                Log.e(tag, "onExtvMetadataError: " + String.valueOf(errorMessage));
                final RequestThread thread = requestThread;
                if (thread != null && thread.handler != null) {
                    thread.handler.post(new Runnable() {
                        @Override
                        public void run() {
                            thread.notifyError(requestsById.remove(requestId), errorCode, errorMessage);
                        }
                    });
                }
            }
        };

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.v(tag, "onServiceConnected(" + name + ")");
            if (service != null) {
                // A null binder leaves dataApi as it was.
                dataApi = IDataApi.Stub.asInterface(service);
            }

            if (dataApi != null) {
                Log.v(tag, "Service bound succeed!");
                try {
                    // The callback is registered before the pending requests are flushed. If
                    // registration throws, none are sent and the list keeps them; the flushed
                    // requests are queued on the request thread rather than sent from here.
                    dataApi.registerExtvMetadata(callback, clientId);
                    // Requests made before the data service was bound are sent now.
                    for (RequestBase request : getPendingRequests(ExtvMetadataController.this)) {
                        getRequestThread(ExtvMetadataController.this).sendRequest(request);
                    }
                    getPendingRequests(ExtvMetadataController.this).clear();
                } catch (RemoteException e) {
                    e.printStackTrace();
                    Log.e(tag, "aidl call error!");
                }
                Log.v(tag, "register callback succeed!");
            }
        }

        /**
         * Runs on the request thread through MsgSendRequest. The id returned by the service is
         * stored on the request and in requestsById; after a RemoteException neither is set, so no
         * reply can reach the request.
         */
        public final void sendRequest(RequestBase request) {
            if ((request != null) && (isConnected())) {
                Log.v(tag, "sendExtvMetadataRequest..");
                try {
                    String reqId = dataApi.sendExtvMetadataRequest(request.toExtvMetadataRequestParcelable(), clientId);
                    request.setRequestId(reqId);
                    ExtvMetadataController.this.requestsById.put(reqId, request);
                } catch (RemoteException e) {
                    Log.e(tag, "Error in sendExtvMetadataRequest.." + e.getMessage());
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Log.v(tag, "onServiceDisconnected(" + name + ")");
            dataApi = null;
        }

        /**
         * Runs on the request thread through MsgCancelRequest, after any send queued earlier for
         * the same request, so the id stored by sendRequest is in place. The id stays in
         * requestsById.
         */
        public final void cancelRequest(RequestBase request) {
            if ((request != null) && isConnected()) {
                Log.v(tag, "cancelExtvMetadataRequest..");
                try {
                    dataApi.cancelExtvMetadataRequest(clientId, request.getRequestId());
                } catch (Exception e) {
                    Log.e(tag, "Error in cancelExtvMetadataRequest.." + e.getMessage());
                    e.printStackTrace();
                }
            }
        }

        public final boolean isConnected() {
            return dataApi != null;
        }
    }

    /**
     * Handler on the request thread's looper. Each message it gets has a MessageId ordinal in what
     * and a RequestBase in obj, both set by RequestThread.
     */
    private static final class RequestHandler extends Handler {
        private IfeDataServiceConnection ifeDataServiceConnection;

        public enum MessageId {
            MsgSendRequest,
            MsgNotifyResponse,
            MsgNotifyError,
            MsgCancelRequest
        }

        public RequestHandler(Looper eventLooper, IfeDataServiceConnection conn) {
            super(eventLooper);
            ifeDataServiceConnection = conn;
        }

        @Override
        public final void handleMessage(Message msg) {
            Log.v(TAG, "handleMessage() " + msg.toString());
            // Decodes what by ordinal, so it relies on messages built by RequestThread with
            // MessageId.ordinal(); any other value would throw an index exception.
            MessageId msgId = MessageId.values()[msg.what];
            RequestBase request = (RequestBase) msg.obj;
            Bundle bundle = msg.getData();

            switch (msgId) {
                case MsgSendRequest:
                    ifeDataServiceConnection.sendRequest(request);
                    break;

                case MsgNotifyResponse:
                    // Stored under RESPONSE by notifyResponse.
                    Bundle response = (Bundle) bundle.getParcelable("RESPONSE");

                    if (request != null) {
                        request.onExtvMetadataReceived(response);
                    }
                    break;

                case MsgNotifyError:
                    if (request != null) {
                        ExtvMetadataV1.Error error = ExtvMetadataV1.Error.UNKNOWN_ERROR;
                        // Only ERROR_ID is read here; ERROR_MSG is ignored. For example, the
                        // REQUIRED_FIELD_MISSING id sent by getStationStatus becomes
                        // ERROR_REQUIRED_FIELD_MISSING, and any id that matches none of the listed
                        // cases becomes UNKNOWN_ERROR.
                        switch (DataError.getDataErrorById(bundle.getInt("ERROR_ID"))) {
                            case DATA_ERROR_REQUIRED_FIELD_MISSING: {
                                error = ExtvMetadataV1.Error.ERROR_REQUIRED_FIELD_MISSING;
                                break;
                            }

                            case DATA_ERROR_SERVER_ERROR: {
                                error = ExtvMetadataV1.Error.ERROR_SERVER_ERROR;
                                break;
                            }

                            case DATA_ERROR_SERVICE_NOT_FOUND: {
                                error = ExtvMetadataV1.Error.ERROR_SERVICE_NOT_FOUND;
                                break;
                            }

                            case DATA_ERROR_UNKNOWN_ERROR:
                            default: {
                                error = ExtvMetadataV1.Error.UNKNOWN_ERROR;
                                break;
                            }
                        }
                        request.onExtvMetadataError(error);
                    }
                    break;

                case MsgCancelRequest:
                    ifeDataServiceConnection.cancelRequest(request);
                    break;
            }
        }
    }

    /**
     * Background thread whose looper runs RequestHandler, so binder calls to the data service and
     * deliveries to requests all happen on it. Its methods are synchronized, so each message
     * either finds handler set or lands in pendingMessages before onLooperPrepared drains it.
     */
    private static final class RequestThread extends HandlerThread {
        private IfeDataServiceConnection ifeDataServiceConnection;
        private List<Message> pendingMessages;
        private RequestHandler handler;

        public RequestThread(IfeDataServiceConnection conn) {
            // The second argument is the thread priority passed to HandlerThread.
            super(TAG + ".HandlerThread", 10);
            ifeDataServiceConnection = conn;
            // Holds messages built before the looper exists.
            pendingMessages = new ArrayList();

            if (conn == null) {
                Log.e(TAG, "ifeDataServiceConnection is null!");
            }
        }

        @Override
        protected final synchronized void onLooperPrepared() {
            super.onLooperPrepared();
            handler = new RequestHandler(getLooper(), ifeDataServiceConnection);
            Log.v(TAG, "onLooperPrepared().. " + handler + ": MessageQueue size: " + pendingMessages.size());

            // remove(0) keeps the queued order, so early requests are sent and delivered in the
            // order they were made.
            while (!pendingMessages.isEmpty()) {
                Message msg = pendingMessages.remove(0);
                handler.sendMessage(msg);
            }
        }

        /**
         * Requires a non-null body, since its type is read for logging first. Only the five listed
         * request types are queued; any other type is dropped with no message or error.
         */
        public final synchronized void sendRequest(RequestBase body) {
            Log.v(TAG, "sendExtvMetadataRequest() " + body.getRequestType());
            Message msg = new Message();
            msg.obj = body;
            Bundle bundle = new Bundle();
            RequestType msgId = body.getRequestType();
            switch (msgId) {
                case REQUEST_EXTV_METADATA_COMMISSIONING_STATUS:
                case REQUEST_EXTV_METADATA_STATION_STATUS:
                case REQUEST_EXTV_METADATA_AVAILABLE_STATIONS:
                case REQUEST_EXTV_METADATA_POSTER_IMAGE:
                case REQUEST_EXTV_METADATA_SYNOPSIS_IMAGE:
                    Log.v(TAG, "sendExtvMetadataRequest() " + handler);
                    msg.setData(bundle);
                    msg.what = RequestHandler.MessageId.MsgSendRequest.ordinal();

                    if (handler != null) {
                        Log.v(TAG, "sendExtvMetadataRequest() to handler" + body.getRequestType());
                        handler.sendMessage(msg);
                    } else {
                        pendingMessages.add(msg);
                    }
                    break;
                default:
                    break;
            }

        }

        /**
         * Same queueing as sendRequest but with MsgCancelRequest; both share one queue, so a
         * cancel is handled after any send queued before it.
         */
        public final synchronized void sendCancelRequest(RequestBase body) {
            Log.v(TAG, "sendExtvMetadataCancelRequest() " + body.toString());
            Message msg = new Message();
            msg.obj = body;
            Bundle bundle = new Bundle();
            RequestType requestType = body.getRequestType();
            switch (requestType) {
                case REQUEST_EXTV_METADATA_COMMISSIONING_STATUS:
                case REQUEST_EXTV_METADATA_STATION_STATUS:
                case REQUEST_EXTV_METADATA_AVAILABLE_STATIONS:
                case REQUEST_EXTV_METADATA_POSTER_IMAGE:
                case REQUEST_EXTV_METADATA_SYNOPSIS_IMAGE:
                    msg.setData(bundle);
                    msg.what = RequestHandler.MessageId.MsgCancelRequest.ordinal();

                    if (handler != null) {
                        handler.sendMessage(msg);
                    } else {
                        pendingMessages.add(msg);
                    }
                    break;
                default:
                    break;
            }

        }

        /**
         * Wraps the reply under RESPONSE so that handleMessage can pass it to the request's
         * onExtvMetadataReceived on a later turn of the loop.
         */
        protected final synchronized void notifyResponse(RequestBase body, Bundle response) {
            Log.v(TAG, "notifyResponse()");
            if (body == null) {
                Log.v(TAG, "Request is null");
                return;
            }

            Message msg = new Message();
            msg.obj = body;
            Bundle bundle = new Bundle();
            bundle.putParcelable("RESPONSE", response);
            msg.setData(bundle);
            msg.what = RequestHandler.MessageId.MsgNotifyResponse.ordinal();
            // Before the looper is prepared the message waits in pendingMessages, as in sendRequest.
            if (handler != null) {
                handler.sendMessage(msg);
            } else {
                pendingMessages.add(msg);
            }
        }

        /**
         * Also called directly by the controller's get methods to report bad input without
         * contacting the service; a null body returns with no notice.
         */
        protected final synchronized void notifyError(RequestBase body, int errorId, final String errorMessage) {
            Log.e(TAG, "notifyError()");
            if (body == null) {
                return;
            }

            Message msg = new Message();
            msg.obj = body;
            Bundle bundle = new Bundle();
            bundle.putInt("ERROR_ID", errorId);
            bundle.putString("ERROR_MSG", errorMessage);
            msg.setData(bundle);
            msg.what = RequestHandler.MessageId.MsgNotifyError.ordinal();
            if (handler != null) {
                handler.sendMessage(msg);
            } else {
                pendingMessages.add(msg);
            }
        }
    }

    /**
     * Must run on a thread with a Looper, since new Handler() with no arguments binds to the
     * calling thread's looper and throws otherwise. The request thread is started before either
     * bind.
     */
    public ExtvMetadataController(Context context) {
        this.context = context;
        // Identity hash of this controller, used as the client id for both services.
        clientId = hashCode();
        ifeDataServiceConnection = new IfeDataServiceConnection();
        ifeRemoteServiceConnection = new IfeRemoteServiceConnection();
        requestThread = new RequestThread(ifeDataServiceConnection);
        requestThread.start();
        pendingRequests = new ArrayList<>();
        requestsById = new HashMap<>();
        extvMetadataService = ImageCache.getInstance();
        mCurrentThreadId = -1;
        // Thread ids are never -1, so this branch always runs and mClientHandler is always
        // created.
        if (Thread.currentThread().getId() != mCurrentThreadId) {
            mClientHandler = new Handler();
            mCurrentThreadId = Thread.currentThread().getId();
        }

        ServiceUtil serviceUtil = new ServiceUtil(this.context);
        // Binds the IFE service for station listing events and the data service under the catalog
        // name; each connection does its own setup once bound.
        serviceUtil.bindToIfeService(ifeRemoteServiceConnection, 73);
        serviceUtil.bindToIfeDataService("catalog", ifeDataServiceConnection);
    }

    /**
     * Connection to the IFE service. Once bound, it registers the station listing callback under
     * clientId and then subscribes this client to station listing changes.
     */
    private class IfeRemoteServiceConnection implements ServiceConnection {
        private final String tag = ExtvMetadataController.IfeRemoteServiceConnection.class.getSimpleName();
        private IIfeServiceApi ifeService = null;

        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.v(tag, "IfeRemoteServiceConnection.onServiceConnected(" + name + ")");

            ifeService = IIfeServiceApi.Stub.asInterface(service);
            if (ifeService != null) {
                Log.v(tag, "bind to IfeService succeed");
                try {
                    ifeService.registerExtvMetadataController(clientId, callback);
                    ifeService.subscribeStationListingChangedEvent(clientId);
                } catch (RemoteException e) {
                    e.printStackTrace();
                    Log.e(tag, "IfeRemoteServiceConnection.onServiceConnected() subscribe Station listing changed Event error!");
                }
            }
        }

        public void onServiceDisconnected(ComponentName name) {
            Log.v(tag, "IfeRemoteServiceConnection.onServiceDisconnected(" + name + ")");
            ifeService = null;
        }

        /**
         * Runs on a binder thread. Clearing the cache makes the image get methods report
         * UNKNOWN_ERROR until entries are added again, because they check the cache first.
         */
        private IStationListingChangedCallback callback = new IStationListingChangedCallback.Stub() {
            @Override
            public void onStationListingChangedEvent(String reason) throws RemoteException {
                Log.v(tag, "onStationListingChangedEvent()" + String.valueOf(reason));
                if (extvMetadataService != null) {
                    extvMetadataService.clear();
                }
                // The listener is checked here and again in the runnable, because
                // setStationListingChangedListener may set it to null before the posted run on the
                // client thread.
                if ( mClientHandler != null && stationListingChangedListener != null) {
                    mClientHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (stationListingChangedListener != null) {
                                stationListingChangedListener.onStationListingChanged();
                            }
                        }
                    });
                }
            }

            @Override
            public void unSubscribeDone() throws RemoteException {
                Log.v(tag, "unSubscribeDone()" );
            }

            @Override
            public void onConnectionReset() throws RemoteException {
                Log.v(tag, "onConnectionReset() for ExTV");
                if (extvMetadataService != null) {
                    extvMetadataService.clear();
                }
                if ( mClientHandler != null && stationListingChangedListener != null) {
                    mClientHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (stationListingChangedListener != null) {
                                stationListingChangedListener.onStationListingChanged();
                            }
                        }
                    });
                }
            }
        };
    }


    /**
     * A missing thread logs an error and drops the request. If the data service is bound, the
     * request is queued on the request thread now; otherwise it waits in pendingRequests until
     * onServiceConnected sends it.
     */
    public final void sendRequest(RequestBase body) {
        if (requestThread == null) {
            Log.e(TAG, "Request Handler Thread is not created.");
        } else if (ifeDataServiceConnection.isConnected()) {
            requestThread.sendRequest(body);
        } else {
            pendingRequests.add(body);
        }
    }

    /**
     * A null listener is not executed; the request instead gets REQUIRED_FIELD_MISSING through the
     * request thread.
     */
    public final void getAvailableStations(ExtvMetadataV1.AvailableStationInfoListener listener) {
        AvailableStationsRequest request = new AvailableStationsRequest(this, listener);
        if (listener != null) {
            request.executeAsync();
        } else if (requestThread != null) {
            requestThread.notifyError(request, DataError.DATA_ERROR_REQUIRED_FIELD_MISSING.getErrorId(),
                    DataError.DATA_ERROR_REQUIRED_FIELD_MISSING.name());
        }
    }

    public final void getStationStatus(int stationID, ExtvMetadataV1.StationStatusListener listener) {
        final StationStatusRequest request = new StationStatusRequest(this, listener);
        // Integer.MIN_VALUE marks a missing station id. With stationID = Integer.MIN_VALUE,
        // setStationId is skipped, the next check fails and the request gets
        // ERROR_REQUIRED_FIELD_MISSING. With stationID = 5 and a listener, the id is set and the
        // request executed.
        if (stationID > Integer.MIN_VALUE) {
            request.setStationId(stationID);
        }

        if (listener != null && stationID > Integer.MIN_VALUE) {
            request.executeAsync();
        } else if (requestThread != null) {
            requestThread.notifyError(request, DataError.DATA_ERROR_REQUIRED_FIELD_MISSING.getErrorId(),
                    DataError.DATA_ERROR_REQUIRED_FIELD_MISSING.name());
        }
    }

    /**
     * Executes without checking the listener.
     */
    public final void getCommissioningStatus(ExtvMetadataV1.CommissioningStatusListener listener) {
        Log.v(TAG, "getCommissioningStatus()..");
        CommissioningStatusRequest request = new CommissioningStatusRequest(this, listener);
        request.executeAsync();
    }

    public final void getStationPosterImage(int stationID, ImageDimension size, ExtvMetadataV1.PosterImageListener listener) {
        Log.v(TAG, "getStationPosterImage().." + stationID + " , size: " + size);
        PosterImageRequest request = new PosterImageRequest(this, listener);
        // A null size becomes a default ImageDimension, which is also the size used in the cache
        // lookup below.
        if (size == null) {
            size = new ImageDimension();
        }
        // The request is executed only when the cache has a poster entry for the station and a URL
        // for this size. Otherwise the request gets DATA_ERROR_UNKNOWN_ERROR through the request
        // thread, without contacting the service.
        if (extvMetadataService != null
                && extvMetadataService.contains(stationID, ImageType.POSTER_IMAGE)
                && extvMetadataService.getImageUrl(stationID, ImageType.POSTER_IMAGE, size) != null) {
            if (stationID > Integer.MIN_VALUE) {
                request.setStationId(stationID);
            }
            if (size != null) {
                request.setImageDimension(size);
            }
            request.executeAsync();
        } else {
            requestThread.notifyError(request, DataError.DATA_ERROR_UNKNOWN_ERROR.getErrorId(),
                    DataError.DATA_ERROR_UNKNOWN_ERROR.name());
        }
    }

    /**
     * Same steps as getStationPosterImage: a default size, a check against the cache, then either
     * execution or an UNKNOWN_ERROR report.
     */
    public final void getStationSynopsisImage(int stationID, ImageDimension size, ExtvMetadataV1.SynopsisImageListener listener) {
        Log.v(TAG, "getStationSynopsisImage().." + stationID + " , size: " + size);
        final StationPosterImageRequest request = new StationPosterImageRequest(this, listener);
        if (size == null) {
            size = new ImageDimension();
        }
        if (extvMetadataService != null
                && extvMetadataService.contains(stationID, ImageType.POSTER_IMAGE)
                && extvMetadataService.getImageUrl(stationID, ImageType.POSTER_IMAGE, size) != null) {
            request.setStationId(stationID);
            if (size != null) {
                request.setImageDimension(size);
            }
            request.executeAsync();
        } else {
            requestThread.notifyError(request, DataError.DATA_ERROR_UNKNOWN_ERROR.getErrorId(),
                    DataError.DATA_ERROR_UNKNOWN_ERROR.name());
        }
    }

    /**
     * Acts only while the data service is bound. A request still waiting in pendingRequests stays
     * there and is sent when the service connects.
     */
    public final void cancelRequest(RequestBase body) {
        if (requestThread == null) {
            Log.e(TAG, "Request Handler Thread is not created.");
        } else if (ifeDataServiceConnection.isConnected()) {
            requestThread.sendCancelRequest(body);
        }
    }

    /**
     * The listener is called on the constructing thread through mClientHandler. Passing null stops
     * further calls, including calls already posted but not yet run.
     */
    public final void setStationListingChangedListener(ExtvMetadataV1.StationListingChangedListener listener) {
        stationListingChangedListener = listener;
    }


}
