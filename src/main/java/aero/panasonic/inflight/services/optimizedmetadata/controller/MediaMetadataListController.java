/*
 * Builds media metadata list requests and either sends each one straight to the shared request
 * queue or splits it into batches for the batch processor. Callers get the single shared
 * controller through getInstance. For each request, processRequest gives it an id and checks the
 * size of the filter's media URI list. A list within MetadataService.MAX_REQUEST_LIMIT goes to the
 * request queue as one request. A longer list is cut into consecutive slices, each wrapped in a
 * GetBatchedMediaMetadataListRequest that shares the parent id, and the parent carrying all its
 * batches goes to the batch processor.
 */
package aero.panasonic.inflight.services.optimizedmetadata.controller;

import aero.panasonic.inflight.services.InFlightServices;
import aero.panasonic.inflight.services.data.fs.volley.JsonRequest;
import aero.panasonic.inflight.services.data.fs.volley.RequestQueue;
import aero.panasonic.inflight.services.ifedataservice.aidl.MetadataFilterParcelable;
import aero.panasonic.inflight.services.ifedataservice.aidl.MetadataRequestParcelable;
import aero.panasonic.inflight.services.optimizedmetadata.MetadataService;
import aero.panasonic.inflight.services.optimizedmetadata.batchrequestprocessor.BatchRequestDetail;
import aero.panasonic.inflight.services.optimizedmetadata.batchrequestprocessor.MediaMetadataListBatchProcessor;
import aero.panasonic.inflight.services.optimizedmetadata.request.GetBatchedMediaMetadataListRequest;
import aero.panasonic.inflight.services.optimizedmetadata.request.GetMediaMetadataListRequest;
import aero.panasonic.inflight.services.optimizedmetadata.request.MetadataBaseRequest;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.RequestType;
import com.android.volley.toolbox.StringRequest;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MediaMetadataListController extends MetadataBaseController {
    private static String TAG = MediaMetadataListController.class.getSimpleName();
    /**
     * Created lazily by getInstance and cleared again in finalize.
     */
    private static MediaMetadataListController instance = null;
    /**
     * Parent and batch ids use separate counters, and both change only inside the synchronized
     * buildRequestId.
     */
    private static volatile int requestId = 0;
    private static volatile int batchId = 0;
    private RequestQueue requestQueue;
    private final MediaMetadataListBatchProcessor batchProcessor;

    private MediaMetadataListController(Context context) {
        requestQueue = RequestQueue.getInstance(context,InFlightServices.METADATA_V1_SERVICE);
        batchProcessor = MediaMetadataListBatchProcessor.getInstance(context);
    }

    /**
     * Synchronized so that racing first calls still create a single controller; the context is
     * used only by the call that creates it, and later calls return the existing instance whatever
     * context they pass.
     */
    public static synchronized MediaMetadataListController getInstance(Context context) {
        if (instance == null) {
            Log.v(TAG,"Creating a new instance.");
            instance = new MediaMetadataListController(context);
        }
        return instance;
    }

    /**
     * Always returns the request it built, whether that request was sent directly, batched, or not
     * sent at all.
     */
    @Override
    public MetadataBaseRequest  processRequest(
            int serviceType,
            MetadataRequestParcelable parcelable,
            boolean isJsonResponse) {
          GetMediaMetadataListRequest request =
                new GetMediaMetadataListRequest(parcelable, isJsonResponse);
        request.setRequestId(buildRequestId(false));
        // A null parcelable, a null filter, or a null or empty URI list leaves the request with an
        // id but it is never submitted.
        if(parcelable != null && parcelable.getMetadataFilterParcelable()!= null){
            MetadataFilterParcelable parcel = parcelable.getMetadataFilterParcelable();
            if (parcel.getMediaUriList() != null && !parcel.getMediaUriList().isEmpty()) {
                if (parcel.getMediaUriList().size() > MetadataService.MAX_REQUEST_LIMIT) {
                    // Ceiling division: if the limit were 10, 25 URIs give 25 % 10 = 5 > 0, so 25
                    // / 10 + 1 = 3 batches, while 30 URIs give exactly 3.
                    if (parcel.getMediaUriList().size() % MetadataService.MAX_REQUEST_LIMIT > 0) {
                        request.setBatchRequestCount((parcel.getMediaUriList().size() / MetadataService.MAX_REQUEST_LIMIT) + 1);
                    } else {
                        request.setBatchRequestCount(parcel.getMediaUriList().size() / MetadataService.MAX_REQUEST_LIMIT);
                    }

                    // LinkedHashMap keeps the batches in creation order, keyed by each one's
                    // unique batch id.
                    Map<String, BatchRequestDetail> batchRequestMap = new LinkedHashMap<>();
                    int moveFrom = 0;
                    int moveTo = 0;
                    MetadataRequestParcelable requestParcelable = request.getMetadataRequestParcelable();
                    MetadataFilterParcelable filter = requestParcelable.getMetadataFilterParcelable();
                    MetadataBaseRequest batchedRequest;
                    List<String> tempMedidUri = filter.getMediaUriList();
                    List<String> tempParentMedidUri = filter.getParentMediaUriList();
                    // Parent URIs are sliced alongside the child URIs only when both lists have
                    // the same length; otherwise every batch receives the same empty list created
                    // below.
                    boolean isParentMidSequenced = (tempMedidUri.size()==
                            (tempParentMedidUri != null ? tempParentMedidUri.size() : 0));
                    List<String> subListParentMediaUris = new ArrayList<>();
                    Log.v(TAG,"Batch parent mid?  = "+isParentMidSequenced);
                    for (int count = 0; count < request.getBatchRequestCount(); count++) {
                        // With a limit of 10 and 25 URIs, moveTo goes 10, 20, then is clamped to
                        // 25, giving slices [0,10), [10,20) and [20,25).
                        if ((moveTo + MetadataService.MAX_REQUEST_LIMIT) > tempMedidUri.size()) {
                            moveTo = tempMedidUri.size();
                        } else {
                            moveTo = moveTo + MetadataService.MAX_REQUEST_LIMIT;
                        }
                        Log.v(TAG, "getBatchedRequest: count = " + count);
                        Log.v(TAG, "getBatchedRequest: sublist from = "+moveFrom+
                                ""+moveTo);
                        // subList returns a view backed by the filter's list, so that list must
                        // not be structurally changed while the batches still use it.
                        List<String> subListChildMediaUris = tempMedidUri.subList(moveFrom, moveTo);
                        if(isParentMidSequenced) {
                            subListParentMediaUris = tempParentMedidUri.subList(moveFrom, moveTo);
                        }
                        // Advancing by the slice size makes each slice start exactly where the
                        // previous one ended.
                        moveFrom = moveFrom + subListChildMediaUris.size();
                        Log.v(TAG, "getBatchedRequest: sublist = " + subListChildMediaUris);
                        Log.v(TAG, "getBatchedParentMediaRequest: sublist = " + subListParentMediaUris);
                        batchedRequest =
                                new GetBatchedMediaMetadataListRequest(
                                        request.getMetadataRequestParcelable(), isJsonResponse,
                                        subListChildMediaUris);
                        ((GetBatchedMediaMetadataListRequest)batchedRequest).setParentMediaUriList(subListParentMediaUris);
                        // The shared parent id ties each batch back to its request, and the batch
                        // id separates the batches within it.
                        batchedRequest.setRequestId(request.getRequestId());
                        batchedRequest.setBatchRequestId(buildRequestId(true));
                        batchedRequest.setBatchRequest(true);
                        BatchRequestDetail batchRequestDetail =
                                new BatchRequestDetail(batchedRequest);
                        batchRequestMap.put(batchedRequest.getBatchRequestId(), batchRequestDetail);
                    }
                    request.setBatchRequestList(batchRequestMap);
                    Log.v(TAG,"batchRequest: " + request);
                    request.getRequest().setTag(request.getRequestId());
                    // Only the parent goes to the batch processor; none of the batches is put on
                    // requestQueue here.
                    batchProcessor.batchRequest(request);
                } else {
                    // Within the limit, the single request is tagged with its id and queued
                    // directly.
                    StringRequest mRequest = request.getRequest();
                    mRequest.setTag(request.getRequestId());
                    JsonRequest.printRequest(mRequest);
                    requestQueue.submitRequest(mRequest);
                }
            }
        }
        return request;
    }

    @Override
    protected void finalize() throws Throwable {
        Log.v(TAG,"onStop()");
        if (batchProcessor != null) {
            batchProcessor.onStop();
        }
        instance = null;
        super.finalize();
    }

    /**
     * Example ids: REQUEST_MEDIA_METADATA_LIST-0 for a parent and
     * REQUEST_MEDIA_METADATA_LIST-batch-0 for a batch. Synchronizing on the class keeps the
     * post-increments from handing out duplicates.
     */
    private  static synchronized String buildRequestId(boolean isBatchRequest) {
        if (isBatchRequest) {
            return RequestType.REQUEST_MEDIA_METADATA_LIST.name() +
                    "-batch-" + batchId++;
        } else {
            return RequestType.REQUEST_MEDIA_METADATA_LIST.name() +
                    "-" + requestId++;
        }
    }
}
