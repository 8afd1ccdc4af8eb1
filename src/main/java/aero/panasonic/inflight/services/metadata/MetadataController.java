/*
 * Turns metadata lookups into RequestBase objects, fills their filters, and sends them over a
 * bound IDataApi. Each reply is matched to its request by the id the service returned. The
 * builders only configure and return a request. Its executeAsync later calls onExtvMetadataError,
 * which stamps the tier and, off the seatback, the flight, then queues or sends the request. Each
 * blocking method pairs a builder with a SyncListener, which runs the request on syncThread and
 * waits for its single result. release unregisters, unbinds and stops syncThread.
 */
package aero.panasonic.inflight.services.metadata;

import aero.panasonic.inflight.services.ifedataservice.aidl.IDataApi;
import aero.panasonic.inflight.services.ifedataservice.aidl.IMetadataCallback;
import aero.panasonic.inflight.services.service.DataError;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.ServiceUtil;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.RemoteException;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

/**
 * Builds the metadata requests of MetadataV1 and GroundMetadataV1 and passes them to the bound
 * data service. Requests made before the service is bound wait in pendingRequests. Replies come
 * back on the binder thread and are handed to the request by its id; the request posts its
 * listener call to the thread that executed it. The blocking variants run the request on the
 * controller's own thread through an {@link Aircraft} and wait for its reply.
 */
public final class MetadataController {
    private static final String TAG = MetadataController.class.getSimpleName();
    /**
     * Upper bound on a blocking wait. With no reply after 30 s, the call throws
     * ERROR_SERVICE_NOT_FOUND and cancels its request.
     */
    private static final long SYNC_TIMEOUT_SECONDS = 30;

    /** Set by GroundMetadataV1: off the seatback the flight must be named in every request. */
    boolean offSeatback;

    private final Context context;
    /**
     * Forwarded unchanged as the last argument of registerMetadata and sendMetadataRequest.
     */
    private final boolean ground;
    /**
     * Identity hash of this controller, naming it to the service in every register, send, cancel
     * and unregister call.
     */
    private final int clientId;
    private final IfeDataServiceConnection connection = new IfeDataServiceConnection();
    /**
     * Requests made while connection.dataApi is null; onServiceConnected drains them once
     * registration succeeds.
     */
    private final List<RequestBase> pendingRequests = new ArrayList<>();
    /**
     * Requests that were sent and are awaiting a reply, keyed by the service-assigned id. It is
     * concurrent because replies arrive on binder threads while callers send and cancel from their
     * own threads.
     */
    private final Map<String, RequestBase> requestsById = new ConcurrentHashMap<>();
    /**
     * syncThread and syncHandler are where blocking requests execute; release quits the thread.
     */
    private final HandlerThread syncThread;
    private final Handler syncHandler;
    /**
     * Blocking requests now waiting. The copy-on-write list lets onServiceDisconnected iterate it
     * while offer removes entries from inside that loop.
     */
    private final List<Aircraft> activeSyncs = new CopyOnWriteArrayList<>();
    /**
     * Copied into each request's filter when it is executed, not when it is built, so a change
     * affects only requests executed afterwards.
     */
    private String mFrequentFlierTier;
    /**
     * Set only by setFlightIdentifierAttributes, which accepts only non-null, available attrs.
     */
    private FlightIdentifierAttrs flightIdentifierAttrs;

    public static String PassengerMealTabsComponentModelCompanion() {
        return TAG;
    }

    /** The flight named by GroundMetadataV1, or null. */
    public static FlightIdentifierAttrs typeParametersSerializers(MetadataController controller) {
        // Null-safe: a null controller gives null.
        return controller == null ? null : controller.flightIdentifierAttrs;
    }

    /** The frequent flier tier set through MetadataV1. */
    public static String Aircraft(MetadataController controller) {
        // Unlike the accessor above, this dereferences controller, so it must not be null.
        return controller.mFrequentFlierTier;
    }

    /** The blocking requests waiting for a reply. */
    public static List<Aircraft> childSerializers(MetadataController controller) {
        // Returns the live list, not a copy; SyncListener adds itself through it.
        return controller.activeSyncs;
    }

    /**
     * One blocking request: a subclass builds and executes its request in a Runnable given to
     * post (on the controller's thread), marks itself pending and adds itself to the controller's
     * active list; the caller then waits in RadioCardComponentModelCompanion for the one reply.
     */
    public abstract static class Aircraft {
        /**
         * Held weakly, so a waiting blocking request does not keep the controller reachable. Once
         * the reference is cleared, offer and run skip the active-list bookkeeping.
         */
        public final WeakReference<MetadataController> ICrewCartCallbackStub;
        /** True while a request is waiting for its reply. */
        public boolean ICrewCartServiceStub;
        private final Handler handler;
        /**
         * Capacity one. While an earlier result is unread, later offers are dropped, so a second
         * reply or a late error cannot replace the first.
         */
        private final BlockingQueue<Object> results = new ArrayBlockingQueue<>(1);

        protected Aircraft(MetadataController controller, Handler handler) {
            ICrewCartCallbackStub = new WeakReference<>(controller);
            this.handler = handler;
        }

        protected final void post(Runnable runnable) {
            handler.post(runnable);
        }

        protected final void offer(Object result) {
            // The pending flag is cleared and the active list left before the result is published,
            // so a disconnect will not offer to this object again.
            ICrewCartServiceStub = false;
            MetadataController controller = ICrewCartCallbackStub.get();
            if (controller != null) {
                controller.activeSyncs.remove(this);
            }
            results.offer(result);
        }

        protected final void childSerializers(JSONArray items) {
            offer(items);
        }

        protected final void getDescriptor(MetadataV1.Error error) {
            offer(error);
        }

        protected final JSONArray RadioCardComponentModelCompanion() throws MetadataV1.MetadataException {
            return (JSONArray) await();
        }

        /**
         * Waits up to SYNC_TIMEOUT_SECONDS. A timeout or interrupt becomes
         * ERROR_SERVICE_NOT_FOUND, an offered MetadataV1.Error is rethrown inside
         * MetadataException, and anything else is returned. For example, no reply within 30 s
         * makes poll return null, and the exception follows.
         */
        final Object await() throws MetadataV1.MetadataException {
            Object result;
            try {
                result = results.poll(SYNC_TIMEOUT_SECONDS, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                // Restores the interrupt flag that the interrupted poll cleared, so the caller can
                // still see it.
                Thread.currentThread().interrupt();
                result = null;
            }
            if (result == null) {
                throw new MetadataV1.MetadataException(MetadataV1.Error.ERROR_SERVICE_NOT_FOUND);
            }
            if (result instanceof MetadataV1.Error) {
                throw new MetadataV1.MetadataException((MetadataV1.Error) result);
            }
            return result;
        }
    }

    MetadataController(Context context, boolean ground) {
        this.context = context;
        this.ground = ground;
        // clientId is fixed here and is the id the service knows this controller by for its whole
        // life.
        clientId = hashCode();
        // syncThread starts before the bind so blocking calls can post to it at once; the bind
        // itself completes later in IfeDataServiceConnection.
        syncThread = new HandlerThread(TAG + ".HandlerThread");
        syncThread.start();
        syncHandler = new Handler(syncThread.getLooper());
        new ServiceUtil(context).bindToIfeDataService("metadata", connection);
    }

    /**
     * Holds the bound IDataApi and the callback the service replies on. dataApi is null before the
     * first connect and after a disconnect.
     */
    private class IfeDataServiceConnection implements ServiceConnection {
        private IDataApi dataApi;
        private final IMetadataCallback callback = new IMetadataCallback.Stub() {
            @Override
            public void onMetadataSuccess(String requestId, Bundle response) {
                // Removing the request by id drops repeated or late replies for the same id.
                RequestBase request = requestId == null ? null : requestsById.remove(requestId);
                if (request != null) {
                    request.mRequestInProgress = false;
                    request.onMetadataSuccess(response);
                }
            }

            @Override
            public void onMetadataError(String requestId, int error, String errorMessage) {
                Log.e(TAG, "onMetadataError: " + errorMessage);
                RequestBase request = requestId == null ? null : requestsById.remove(requestId);
                if (request != null) {
                    // Raw error ids are converted through toMetadataError before reaching the
                    // request.
                    request.onMetadataError(toMetadataError(error));
                }
            }
        };

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.v(TAG, "onServiceConnected(" + name + ")");
            // dataApi is set before registration, so a request executed in the meantime is sent
            // directly instead of queued.
            dataApi = IDataApi.Stub.asInterface(service);
            try {
                dataApi.registerMetadata(callback, clientId, ground);
            } catch (RemoteException e) {
                Log.e(TAG, "registerMetadata failed: " + e.getMessage());
                // On a failed registration the queued requests stay where they are.
                return;
            }
            List<RequestBase> waiting;
            synchronized (pendingRequests) {
                waiting = new ArrayList<>(pendingRequests);
                pendingRequests.clear();
            }
            // Sent outside the lock so that binder calls do not block threads queuing new
            // requests.
            for (RequestBase request : waiting) {
                send(request);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Log.v(TAG, "onServiceDisconnected(" + name + ")");
            // Requests already in requestsById are kept. Only pending blocking requests are woken,
            // each with ERROR_SERVICE_NOT_FOUND, which their run turns into a cancel and a thrown
            // exception.
            dataApi = null;
            for (Aircraft sync : activeSyncs) {
                // Skips a blocking request that has already received its result.
                if (sync.ICrewCartServiceStub) {
                    sync.getDescriptor(MetadataV1.Error.ERROR_SERVICE_NOT_FOUND);
                }
            }
        }
    }

    private static MetadataV1.Error toMetadataError(int errorId) {
        // Three DataError values have their own MetadataV1 error; any other becomes
        // ERROR_SERVER_ERROR.
        switch (DataError.getDataErrorById(errorId)) {
            case DATA_ERROR_REQUIRED_FIELD_MISSING:
                return MetadataV1.Error.ERROR_REQUIRED_FIELD_MISSING;
            case DATA_ERROR_SERVICE_NOT_FOUND:
                return MetadataV1.Error.ERROR_SERVICE_NOT_FOUND;
            case DATA_ERROR_NOT_AUTHORIZED:
                return MetadataV1.Error.ERROR_AUTHORIZATION_ERROR;
            default:
                return MetadataV1.Error.ERROR_SERVER_ERROR;
        }
    }

    /** Sends a request; RequestBase.executeAsync calls this. */
    void onExtvMetadataError(RequestBase request) {
        // The tier is stamped at execution time, so the value current then wins, even if it is
        // null.
        request.getFilter().setFrequentFlierTier(mFrequentFlierTier);
        // The flight is added only when GroundMetadataV1 has set offSeatback and a flight has been
        // accepted.
        if (offSeatback && flightIdentifierAttrs != null) {
            request.getFilter().setFlightIdentifierAttris(flightIdentifierAttrs);
        }
        // connection.dataApi is checked under the pendingRequests lock that onServiceConnected
        // drains under.
        synchronized (pendingRequests) {
            if (connection.dataApi == null) {
                pendingRequests.add(request);
                return;
            }
        }
        send(request);
    }

    private void send(RequestBase request) {
        // Read once. If it has become null since the check, the call throws, and the catch reports
        // ERROR_SERVICE_NOT_FOUND.
        IDataApi dataApi = connection.dataApi;
        try {
            String requestId = dataApi.sendMetadataRequest(request.toParcelable(), clientId, ground);
            request.setRequestId(requestId);
            // A null id cannot be matched to a reply, so the request is not tracked and no
            // callback reaches it.
            if (requestId != null) {
                requestsById.put(requestId, request);
            }
        } catch (RemoteException | RuntimeException e) {
            Log.e(TAG, "sendMetadataRequest failed: " + e.getMessage());
            request.onMetadataError(MetadataV1.Error.ERROR_SERVICE_NOT_FOUND);
        }
    }

    /** Cancels a request; RequestBase.cancel calls this. */
    void onStationListingChangedEvent(RequestBase request) {
        // A request still queued is removed and nothing goes to the service.
        synchronized (pendingRequests) {
            if (pendingRequests.remove(request)) {
                return;
            }
        }
        String requestId = request.getRequestId();
        // No id means the request was never sent or its send failed.
        if (requestId == null) {
            return;
        }
        // Dropped before the remote cancel, so a reply arriving during the cancel is ignored.
        requestsById.remove(requestId);
        IDataApi dataApi = connection.dataApi;
        // Without a connection the cancel stays local: the request is forgotten, but the service
        // is not told.
        if (dataApi != null) {
            try {
                request.setRequestCanceling(true);
                dataApi.cancelRequest(clientId, requestId);
            } catch (RemoteException e) {
                Log.e(TAG, "cancelRequest failed: " + e.getMessage());
            }
        }
    }

    void requestAsyncSuccess(String frequentFlierTier) {
        mFrequentFlierTier = frequentFlierTier;
    }

    boolean setFlightIdentifierAttributes(FlightIdentifierAttrs attrs) {
        // Null or unavailable attrs are refused, and any flight set earlier is kept; the return
        // value says whether the new one was taken.
        if (attrs == null || !attrs.isAvailable()) {
            return false;
        }
        flightIdentifierAttrs = attrs;
        return true;
    }

    void release() {
        IDataApi dataApi = connection.dataApi;
        // Unregistering and unbinding happen only while connected; syncThread is quit in every
        // case. Posts to a quit thread are dropped, so a later blocking call waits out its
        // timeout.
        if (dataApi != null) {
            try {
                dataApi.unregisterMetadata(clientId);
            } catch (RemoteException e) {
                Log.e(TAG, "unregisterMetadata failed: " + e.getMessage());
            }
            try {
                // unbindService throws IllegalArgumentException for a connection that is not
                // bound; here it is logged and ignored.
                context.unbindService(connection);
            } catch (IllegalArgumentException e) {
                Log.e(TAG, "unbind failed: " + e.getMessage());
            }
        }
        syncThread.quit();
    }

    // Requests handed back to the caller, who executes them.

    RequestCategory getCategories(String categoryID, MetadataV1.CategoryResponseListener listener) {
        // Only the root category is set; no seat class is given here.
        RequestCategory request = new RequestCategory(this, listener);
        request.getFilter().setRootCategory(categoryID);
        return request;
    }

    RequestCategory request(String rootCategory, String seatClass, MetadataV1.CategoryResponseListener listener) {
        // Builds on getCategories and adds the seat class.
        RequestCategory request = getCategories(rootCategory, listener);
        request.getFilter().setSeatClass(seatClass);
        return request;
    }

    RequestCategoryMedia request(String categoryID, String seatClass, MetadataV1.CategoryMediaResponseListener listener) {
        RequestCategoryMedia request = new RequestCategoryMedia(this, listener);
        request.getFilter().setCategoryId(categoryID);
        request.getFilter().setSeatClass(seatClass);
        return request;
    }

    RequestGroupCategoryMedia getCategoryMediaByCategoryIds(List<String> categoryIDs, String seatClass,
            CategoryMediaRequestAttrs headers, MetadataV1.AdvancedMetadata.OnCategoryMediaItemListReceivedListener listener) {
        // Category ids and seat class are set on the request itself, while paging goes on the
        // filter, and only when headers is given.
        RequestGroupCategoryMedia request = new RequestGroupCategoryMedia(this, listener);
        request.setCategoryIds(categoryIDs);
        request.setSeatClass(seatClass);
        if (headers != null) {
            request.getFilter().setPagingOption(headers.getPagingOption());
        }
        return request;
    }

    RequestMediaAggregate requestAsync(String aggregateID, MetadataV1.MediaAggregateResponseListener listener) {
        // Seat class is SeatClass.ALL; the blocking variant passes the caller's seat class through
        // aggregateRequest instead.
        return aggregateRequest(aggregateID, MetadataV1.SeatClass.ALL, listener);
    }

    private RequestMediaAggregate aggregateRequest(String aggregateID, String seatClass,
            MetadataV1.MediaAggregateResponseListener listener) {
        RequestMediaAggregate request = new RequestMediaAggregate(this, listener);
        request.getFilter().setMediaUri(aggregateID);
        request.getFilter().setSeatClass(seatClass);
        return request;
    }

    RequestMediaMetadata request(String mediaID, MetadataV1.MediaMetadataResponseListener listener) {
        // Seat class is SeatClass.ALL; getMediaMetadataByMediaUri supplies its own through
        // metadataRequest.
        return metadataRequest(mediaID, MetadataV1.SeatClass.ALL, listener);
    }

    private RequestMediaMetadata metadataRequest(String mediaID, String seatClass,
            MetadataV1.MediaMetadataResponseListener listener) {
        RequestMediaMetadata request = new RequestMediaMetadata(this, listener);
        request.getFilter().setMediaUri(mediaID);
        request.getFilter().setSeatClass(seatClass);
        return request;
    }

    RequestMediaMetadataList getMediaMetadataByMediaUris(List<String> mediaIdentifiers,
            MetadataV1.MediaMetadataListResponseListener listener) {
        return metadataListRequest(mediaIdentifiers, MetadataV1.SeatClass.ALL, listener);
    }

    private RequestMediaMetadataList metadataListRequest(List<String> mediaIdentifiers, String seatClass,
            MetadataV1.MediaMetadataListResponseListener listener) {
        RequestMediaMetadataList request = new RequestMediaMetadataList(this, listener);
        request.getFilter().setMediaUris(mediaIdentifiers);
        request.getFilter().setSeatClass(seatClass);
        return request;
    }

    RequestMediaMetadataList getMediaMetadataByMediaUris(List<MediaRequestItem> mediaItems,
            MediaItemRequestAttrs headers, MetadataV1.MediaMetadataListResponseListener listener) {
        // Two parallel lists: entry i of parentMediaUris belongs to entry i of mediaUris. A null
        // mediaItems gives two empty lists.
        List<String> mediaUris = new ArrayList<>();
        List<String> parentMediaUris = new ArrayList<>();
        if (mediaItems != null) {
            for (MediaRequestItem item : mediaItems) {
                mediaUris.add(item.getMediaUri());
                parentMediaUris.add(item.getParentMediaUri());
            }
        }
        RequestMediaMetadataList request = new RequestMediaMetadataList(this, listener);
        request.getFilter().setMediaUris(mediaUris);
        request.getFilter().setParentMediaUris(parentMediaUris);
        if (headers != null) {
            // Seat class and paging come only from a non-null headers; requested fields are set
            // only when headers also has selected fields.
            request.getFilter().setSeatClass(headers.mSeatClass);
            request.getFilter().setPagingOption(headers.getPagingOption());
            if (headers.getSelectedFields() != null) {
                request.getFilter().setRequestedFields(headers.getSelectedFields());
            }
        }
        return request;
    }

    RequestMediaMetaImage requestAsyncSuccess(String imageUri, MetadataV1.MediaMetaImageResponseListener listener) {
        // Not to be confused with the one-argument requestAsyncSuccess, which sets the tier. This
        // overload builds an image request with only the media uri set.
        RequestMediaMetaImage request = new RequestMediaMetaImage(this, listener);
        request.getFilter().setMediaUri(imageUri);
        return request;
    }

    RequestMediaSearchByText requestAsync(String keywords, String locale, MediaType mediaType, String seatClass,
            boolean localeMatch, MetadataV1.MediaSearchResponseListener listener) {
        RequestMediaSearchByText request = new RequestMediaSearchByText(this, listener);
        FilterMediaSearchByText filter = request.getFilter();
        filter.setSearchText(keywords);
        filter.setLang(locale);
        filter.setMediaType(mediaType);
        filter.setSeatClass(seatClass);
        filter.setMatch(localeMatch);
        return request;
    }

    RequestMediaSearchByText requestAsyncSuccess(AdvancedTextSearchAttrs attrs,
            MetadataV1.MediaSearchResponseListener listener) {
        // Unlike the simple text search, this sets a match type instead of a boolean match, and
        // adds soundtrack and subtitle languages and paging; attrs must not be null.
        RequestMediaSearchByText request = new RequestMediaSearchByText(this, listener);
        FilterMediaSearchByText filter = request.getFilter();
        filter.setSearchText(attrs.getSearchText());
        filter.setLang(attrs.getLang());
        filter.setMatchType(attrs.getMatch());
        filter.setMediaType(attrs.getMediaType());
        filter.setSeatClass(attrs.getSeatClass());
        filter.setSoundtrackLanguage(attrs.getSoundtrackLanguage());
        filter.setSubtilteLanguage(attrs.getSubtitleLanguage());
        filter.setPagingOption(attrs.getPagingOption());
        return request;
    }

    RequestMediaSearchByText advancedMediaSearchByText(AdvancedTextSearchAttrs attrs,
            MetadataV1.MediaSearchResponseListener listener) {
        // Builds the same request as requestAsyncSuccess with the same attrs.
        return requestAsyncSuccess(attrs, listener);
    }

    RequestMediaSearchByField request(SearchFieldAttrs attrs, MetadataV1.MediaSearchByFieldResponseListener listener) {
        // Copies every search field of attrs into the filter as given; attrs must not be null.
        RequestMediaSearchByField request = new RequestMediaSearchByField(this, listener);
        FilterMediaSearchByField filter = request.getFilter();
        filter.setActor(attrs.getActor());
        filter.setCast(attrs.getCast());
        filter.setContentType(attrs.getContentType());
        filter.setDirector(attrs.getDirector());
        filter.setGenre(attrs.getGenre());
        filter.setLang(attrs.getLang());
        filter.setMatch(attrs.getMatch());
        filter.setMatchType(attrs.getMatchType());
        filter.setMediaType(attrs.getMediaType());
        filter.setRating(attrs.getRating());
        filter.setSeatClass(attrs.getSeatClass());
        filter.setSoundtrackLanguage(attrs.getSoundtrackLanguage());
        filter.setSubtilteLanguage(attrs.getSubtitleLanguage());
        filter.setTitle(attrs.getTitle());
        filter.setYear(attrs.getYear());
        filter.setPagingOption(attrs.getPagingOption());
        return request;
    }

    // Blocking variants: each runs its request on syncThread and waits for the reply.

    JSONArray getCategories(String categoryID) throws MetadataV1.MetadataException {
        // The SyncListener is both the listener and the waiter. run executes the request on
        // syncThread and returns the single value delivered, which is cast to the type this lookup
        // yields.
        SyncListener listener = new SyncListener(this);
        return (JSONArray) listener.run(getCategories(categoryID, listener));
    }

    JSONArray getCategoriesWithRootCategory(String rootCategory, String seatClass) throws MetadataV1.MetadataException {
        return getCategoriesWithRootCategory(rootCategory, seatClass, null);
    }

    JSONArray getCategoriesWithRootCategory(String rootCategory, String seatClass, CategoryRequestAttrs headers)
            throws MetadataV1.MetadataException {
        SyncListener listener = new SyncListener(this);
        // The cast picks the CategoryResponseListener overload of request, since SyncListener
        // implements every listener type.
        RequestCategory request = request(rootCategory, seatClass, (MetadataV1.CategoryResponseListener) listener);
        if (headers != null) {
            // Paging is set after building but before run executes the request.
            request.getFilter().setPagingOption(headers.getPagingOption());
        }
        return (JSONArray) listener.run(request);
    }

    JSONArray getCategoryMediaByCategoryId(String categoryID, String seatClass) throws MetadataV1.MetadataException {
        SyncListener listener = new SyncListener(this);
        // The cast selects the category media overload of request, not the category one.
        return (JSONArray) listener.run(request(categoryID, seatClass, (MetadataV1.CategoryMediaResponseListener) listener));
    }

    JSONObject getCategoryMediaByCategoryIds(List<String> categoryIDs, String seatClass,
            CategoryMediaRequestAttrs headers) throws MetadataV1.MetadataException {
        SyncListener listener = new SyncListener(this);
        // The result is a JSONObject here, unlike the single-category lookup, which yields a
        // JSONArray.
        return (JSONObject) listener.run(getCategoryMediaByCategoryIds(categoryIDs, seatClass, headers, listener));
    }

    JSONArray getChildMediaByAggregateMediaUri(String aggregateID, String seatClass)
            throws MetadataV1.MetadataException {
        SyncListener listener = new SyncListener(this);
        return (JSONArray) listener.run(aggregateRequest(aggregateID, seatClass, listener));
    }

    JSONObject getMediaMetadataByMediaUri(String mediaID, String seatClass) throws MetadataV1.MetadataException {
        SyncListener listener = new SyncListener(this);
        return (JSONObject) listener.run(metadataRequest(mediaID, seatClass, listener));
    }

    JSONObject getMediaMetadataByMediaUris(List<String> mediaIdentifiers, String seatClass)
            throws MetadataV1.MetadataException {
        SyncListener listener = new SyncListener(this);
        return (JSONObject) listener.run(metadataListRequest(mediaIdentifiers, seatClass, listener));
    }

    Bitmap getMediaMetaImageByImageUri(String imageUri) throws MetadataV1.MetadataException {
        SyncListener listener = new SyncListener(this);
        // The result is the Bitmap delivered to onMediaMetaImageReceived.
        return (Bitmap) listener.run(requestAsyncSuccess(imageUri, listener));
    }

    JSONObject searchMediaByText(String keywords, String locale, MediaType mediaType, String seatClass,
            boolean localeMatch) throws MetadataV1.MetadataException {
        SyncListener listener = new SyncListener(this);
        return (JSONObject) listener.run(requestAsync(keywords, locale, mediaType, seatClass, localeMatch, listener));
    }

    JSONObject advancedMediaSearchByText(AdvancedTextSearchAttrs attrs) throws MetadataV1.MetadataException {
        SyncListener listener = new SyncListener(this);
        return (JSONObject) listener.run(requestAsyncSuccess(attrs, listener));
    }

    JSONObject searchMediaByField(SearchFieldAttrs attrs) throws MetadataV1.MetadataException {
        SyncListener listener = new SyncListener(this);
        return (JSONObject) listener.run(request(attrs, listener));
    }

    /** Takes the one reply of a blocking request. */
    private static final class SyncListener extends Aircraft implements MetadataV1.CategoryResponseListener,
            MetadataV1.CategoryMediaResponseListener, MetadataV1.MediaAggregateResponseListener,
            MetadataV1.MediaMetadataResponseListener, MetadataV1.MediaMetadataListResponseListener,
            MetadataV1.MediaMetaImageResponseListener, MetadataV1.MediaSearchResponseListener,
            MetadataV1.MediaSearchByFieldResponseListener,
            MetadataV1.AdvancedMetadata.OnCategoryMediaItemListReceivedListener {

        SyncListener(MetadataController controller) {
            super(controller, controller.syncHandler);
        }

        /**
         * Posts executeAsync to syncThread, marking itself pending and joining the active list
         * first so a disconnect can wake it, then blocks the calling thread in await. It must not
         * be called on syncThread itself: the posted Runnable would wait behind this call, and the
         * call would time out after 30 s.
         */
        Object run(final RequestBase request) throws MetadataV1.MetadataException {
            post(new Runnable() {
                @Override
                public void run() {
                    ICrewCartServiceStub = true;
                    MetadataController controller = ICrewCartCallbackStub.get();
                    if (controller != null) {
                        MetadataController.childSerializers(controller).add(SyncListener.this);
                    }
                    request.executeAsync();
                }
            });
            try {
                return await();
            } catch (MetadataV1.MetadataException e) {
                // After a timeout, error or disconnect, the request may still be queued or in
                // flight, so it is cancelled before the exception is rethrown.
                request.cancel();
                throw e;
            }
        }

        /**
         * Every listener callback below funnels into offer. Only the first value reaches the
         * waiting caller, and an error becomes a thrown MetadataException.
         */
        @Override
        public void onMetadataError(MetadataV1.Error error) {
            offer(error);
        }

        @Override
        public void onCategoryReceived(JSONArray categories) {
            offer(categories);
        }

        @Override
        public void onCategoryMediaReceived(JSONArray categoryMedia) {
            offer(categoryMedia);
        }

        @Override
        public void onMediaAggregateReceived(JSONArray mediaItems) {
            offer(mediaItems);
        }

        @Override
        public void onMediaMetadataReceived(JSONObject metadata) {
            offer(metadata);
        }

        @Override
        public void onMediaMetadataListReceived(JSONObject metadataList) {
            offer(metadataList);
        }

        @Override
        public void onMediaMetaImageReceived(Bitmap image) {
            offer(image);
        }

        @Override
        public void onMediaSearchResponseReceived(JSONObject response) {
            offer(response);
        }

        @Override
        public void onMediaSearchByFieldResponseReceived(JSONObject response) {
            offer(response);
        }

        @Override
        public void onCategoryMediaItemsResponseReceived(JSONObject categoryItems) {
            offer(categoryItems);
        }
    }
}
