package aero.panasonic.inflight.services.service;

import aero.panasonic.inflight.services.utils.Log;

import android.content.Context;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.Queue;

/**
 * This class mainly handles the max requests allowed at any given time.
 * <p/>
 * <p>
 * 1. Adds connection when requested.<br>
 * 2. Cancels connection when requested.<br>
 * 3. Queues connection when request exceeds max limit.<br>
 * 4. Executes queued connection when an ongoing request is completed irrespective of success or failure.
 * </p>.
 */
class ThrottledRequestHandler extends RequestHandler {

    /** Constant Tag String */
    private static final String TAG = "isSeatBack";

    /** Staged requests for maximum threshold limit. */
    private Queue<RestTask> stagedRequests;

    /**
     * Instantiates a new Throttled Request Handler with a context.
     *
     * @param context the context
     */
    public ThrottledRequestHandler(final Context context) {
        super(context);
        this.stagedRequests = new LinkedList<>();
    }

    /**
     * At most 3 requests are active, and further ones wait in FIFO order. The count check and the
     * enqueue share the lock with onRequestFinished, so the queue cannot be drained between them.
     */
    @Override
    protected final void addRequest(final RestTask request) {
        // Broadcast map callbacks are started once, on the first request through this handler.
        if (!this.started) {
            BroadcastMapCallbackManager.start();
            this.started = true;
        }
        synchronized (this.stagedRequests) {
            int requestCount = getActiveRequests().size();
            if (requestCount >= 3) {
                Log.i(TAG, "Request " + request.getJobTag() + " is put on hold. Queue exceeded max limit with " + requestCount);
                this.stagedRequests.add(request);
                Log.v(TAG, "Adding to requests " + request.getJobTag());
            } else {
                executeRequest(request);
            }
        }
    }

    /**
     * The superclass cancels active requests first. Every staged request with the same tag is then
     * dropped, not only the first, and staged tags must be non-null.
     */
    @Override
    protected final void cancelRequest(String jobTag) {
        super.cancelRequest(jobTag);
        synchronized (this.stagedRequests) {
            Log.v(TAG, "Staged Request " + this.stagedRequests.size());
            Iterator<RestTask> it = this.stagedRequests.iterator();
            while (it.hasNext()) {
                RestTask request = it.next();
                if (request.getJobTag().equals(jobTag)) {
                    it.remove();
                }
            }
        }
    }

    @Override
    protected final void cancelRequestByTagNameId(int jobTagnameId) {
        super.cancelRequestByTagNameId(jobTagnameId);
        synchronized (this.stagedRequests) {
            Log.v(TAG, "Staged Request " + this.stagedRequests.size());
            Iterator<RestTask> it = this.stagedRequests.iterator();
            while (it.hasNext()) {
                RestTask request = it.next();
                if (request.getJobTagNameId() == jobTagnameId) {
                    it.remove();
                }
            }
        }
    }

    /**
     * Staged requests start in FIFO order. The loop polls at most 3 minus the active count, so 3
     * active allows 0 and 1 active allows 2, and it stops early once the queue is empty.
     */
    @Override
    protected final void onRequestFinished(final RestTask request) {
        super.onRequestFinished(request);
        synchronized (this.stagedRequests) {
            int requestCount = getActiveRequests().size();
            int count = 0;
            while (count++ < (3 - requestCount)) {
                RestTask stagedRequest = this.stagedRequests.poll();
                if (stagedRequest == null) {
                    break;
                } else {
                    Log.v(TAG, "Processing staged requests for job = " + stagedRequest.getJobTag() + ", " + "mStagedRequests count = " + this.stagedRequests.size());
                    executeRequest(stagedRequest);
                }
            }
        }
    }

    /**
     * Staged requests are discarded without being run.
     */
    @Override
    protected final void deleteInstance() {
        super.deleteInstance();
        this.stagedRequests.clear();
    }
}
