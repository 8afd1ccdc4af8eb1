/*
 * Sends every child request of a batch to the metadata service's network request queue after
 * registering the master request with the batch manager. One shared instance holds the queue
 * obtained for the given Context and the shared batch manager.
 */
package aero.panasonic.inflight.services.optimizedmetadata.batchrequestprocessor;

import aero.panasonic.inflight.services.InFlightServices;
import aero.panasonic.inflight.services.data.fs.volley.JsonRequest;
import aero.panasonic.inflight.services.data.fs.volley.RequestQueue;
import aero.panasonic.inflight.services.optimizedmetadata.request.MetadataBaseRequest;
import aero.panasonic.inflight.services.utils.Log;
import com.android.volley.toolbox.StringRequest;

import android.content.Context;

import java.util.Map;

public class MediaMetadataListBatchProcessor {

    private static MediaMetadataListBatchProcessor instance = null;
    private static String TAG = MediaMetadataListBatchProcessor.class.getSimpleName();

    private RequestQueue requestQueue;
    private MediaMetadataListBatchManager batchManager;

    private MediaMetadataListBatchProcessor(Context context) {
        requestQueue = RequestQueue.getInstance(context, InFlightServices.METADATA_V1_SERVICE);
        batchManager = MediaMetadataListBatchManager.getInstance();
    }

    /**
     * Initialize or return the existing instance of the {@link MediaMetadataListBatchProcessor}.
     *
     * @param context
     * @return {@link MediaMetadataListBatchProcessor}
     */
    public synchronized static MediaMetadataListBatchProcessor getInstance(Context context) {

        if (null == instance) {
            instance = new MediaMetadataListBatchProcessor(context);
        }

        return instance;
    }

    /**
     * A master with no children is ignored and is neither registered nor sent. Registering comes
     * first, so the master is already stored by the time any child request is queued.
     */
    public synchronized void batchRequest(MetadataBaseRequest request) {
        Log.v(TAG, "batchRequest: " + request.getBatchRequestList().isEmpty());

        if (!request.getBatchRequestList().isEmpty()) {
            batchManager.putBatchMasterRequest(request.getRequestId(), request);
            submitBatchRequests(request);
        }
    }

    private void submitBatchRequests(MetadataBaseRequest request) {
        Map<String, BatchRequestDetail> batchList = request.getBatchRequestList();
        // Entries with a null detail or a null request are skipped.
        for (Map.Entry<String, BatchRequestDetail> childRequestsEntry : batchList.entrySet()) {
            BatchRequestDetail requestObject = childRequestsEntry.getValue();
            if (requestObject != null && requestObject.getBatchRequest() != null) {
                JsonRequest jsonObjectRequest = requestObject.getBatchRequest();
                Log.v(TAG, "submitRequest: " + jsonObjectRequest);
                StringRequest stringRequest = jsonObjectRequest.getRequest();
                // Each child's network request is tagged with the master's ID, not its own, so all
                // requests of one batch share a tag.
                stringRequest.setTag(request.getRequestId());
                JsonRequest.printRequest(stringRequest);
                requestQueue.submitRequest(stringRequest);
            }
        }
    }

    /**
     * Dereferences this instance. This effectively clears the instance variable
     */
    public void onStop() {
        // Only the static reference is dropped; the next getInstance call builds a new processor
        // and fetches the request queue again.
        Log.v(TAG, "onStop()");
        instance = null;
    }
}
