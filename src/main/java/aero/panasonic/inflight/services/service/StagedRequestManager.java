/*
 * Caps concurrent requests at three by holding extra jobs in a first-in, first-out staging queue
 * and starting them as active requests finish. addRequest starts the inherited worker thread on
 * first use, then either starts the job or stages it. onRequestFinished pulls staged jobs until
 * the active count reaches the cap. Cancelling by request id or by remote reference clears matches
 * in the base class and in the staging queue. Queue access is synchronized on the queue everywhere
 * except deleteInstance.
 */
package aero.panasonic.inflight.services.service;

import aero.panasonic.inflight.services.utils.Log;

import android.content.Context;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.Queue;

final class StagedRequestManager extends RequestManager {
    private static final String TAG = "isSeatBack";
    private Queue<Job> stagedRequests = new LinkedList<>();

    public StagedRequestManager(Context context) {
        super(context);
    }

    @Override
    protected final void addRequest(Job job) {
        // The worker thread is started lazily on the first job, and the flag prevents a second
        // Thread.start, which would throw IllegalThreadStateException.
        if (!started) {
            workerThread.start();
            started = true;
        }
        // Holding the queue lock across the count check and the add keeps this step from
        // interleaving with the draining in onRequestFinished.
        synchronized (this.stagedRequests) {
            int size = getActiveRequests().size();
            // with three or more active requests, new ones wait in the staging queue
            if (size >= 3) {
                Log.i(TAG, "Request " + job.mRequestId + " is put on hold. Queue exceeded max limit with " + size);
                this.stagedRequests.add(job);
                Log.v(TAG, "Adding to requests " + job.mRequestId);
            } else {
                startRequest(job);
            }
        }
    }

    @Override
    protected final void cancelRequest(String requestId) {
        // The base cancel runs first. Then every staged job with the same id is dropped,
        // duplicates included, so none of them starts later.
        super.cancelRequest(requestId);
        synchronized (this.stagedRequests) {
            Log.v(TAG, "Staged Request " + this.stagedRequests.size());
            Iterator<Job> iterator = this.stagedRequests.iterator();
            while (iterator.hasNext()) {
                Job jobInfo = iterator.next();
                if (jobInfo.mRequestId.equals(requestId)) {
                    iterator.remove();
                }
            }
        }
    }

    @Override
    protected final void cancelRequestsForRemoteRef(int remoteRefId) {
        // Same as cancelRequest, but a staged job is removed when its remoteRefId matches.
        super.cancelRequestsForRemoteRef(remoteRefId);
        synchronized (this.stagedRequests) {
            Log.v(TAG, "Staged Request " + this.stagedRequests.size());
            Iterator<Job> iterator = this.stagedRequests.iterator();
            while (iterator.hasNext()) {
                Job jobInfo = iterator.next();
                if (jobInfo.remoteRefId == remoteRefId) {
                    iterator.remove();
                }
            }
        }
    }

    @Override
    protected final void onRequestFinished(Job job) {
        // The base handling runs first, so the active count below is read after it.
        super.onRequestFinished(job);
        synchronized (this.stagedRequests) {
            // The active count is read once, and the counter then steps up per started job. With 1
            // active, up to two staged jobs start, at counts 1 and 2.
            for (int size = getActiveRequests().size(); size < 3; size++) {
                // poll takes the oldest staged job, so staged jobs start in arrival order.
                Job jobInfo = this.stagedRequests.poll();
                if (jobInfo == null) {
                    break;
                }
                Log.v(TAG, "Processing staged requests for job = " + jobInfo.mRequestId + ", mStagedRequests count = " + this.stagedRequests.size());
                startRequest(jobInfo);
            }
        }
    }

    @Override
    protected final void deleteInstance() {
        // The staging queue is emptied after the base teardown, without taking the queue lock.
        super.deleteInstance();
        this.stagedRequests.clear();
    }
}
