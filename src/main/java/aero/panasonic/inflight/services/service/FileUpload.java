/*
 * Request handler that caps concurrent uploads: a job runs at once while at most three requests
 * are active, and otherwise waits in a single FIFO queue stored under the key "MetadataRequest".
 * buildDataBundle drains that queue into free slots until three requests are active. cancelRequest
 * drops staged jobs by tag, cancelRequestByName drops them by request code, and release clears the
 * queue. Every access to the staged queue is synchronized on the pendingRequests map.
 */
package aero.panasonic.inflight.services.service;

import aero.panasonic.inflight.services.utils.Log;

import android.content.Context;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import java.util.Queue;

class FileUpload extends RequestHandler {
	/**
	 * Tag used on log messages.
	 */
	private static final String TAG = "FileUpload";
	/**
	 * Map containing list of request on hold after exceeding max allowed concurrent request limit.
	 */
	private final Map<String, Queue<ServiceRequest>> pendingRequests = new HashMap<String, Queue<ServiceRequest>>();

	public FileUpload(Context _context) {
		super(_context);
	}

	@Override
	protected final void handleRequest(ServiceRequest job) {
		// Once the started flag is set, later requests skip RequestLoader.start.
		if (started == false) {	
			RequestLoader.start();
			started = true;
		}
		synchronized (pendingRequests) {
			Queue<ServiceRequest> stagedRequests = null;
			int ct = activeRequests().size();
			// With 3 or fewer active requests the job executes now; from 4 active requests upward
			// it is appended to the staged queue, which is created on first use.
			if (ct > 3) {
				Log.v(TAG, "Request " + job.getRequestTag() + " is put on hold. " + "Queue exceeded max limit " + ct);
				stagedRequests = pendingRequests.get("MetadataRequest");
				if (stagedRequests == null) {
					stagedRequests = new LinkedList<ServiceRequest>();
				}
				// Add to list of staged queues.
				stagedRequests.add((ServiceRequest) job);
				Log.v(TAG, "Adding to stagedRequests " + ((ServiceRequest)job).getRequestTag());
				pendingRequests.put("MetadataRequest", stagedRequests);
			} else {
				execute(job);
			}
		}
	}

	@Override
	protected final void cancelRequest(String requestTag) {
		super.cancelRequest(requestTag);

		synchronized (pendingRequests) {
			Queue<ServiceRequest> pendingTagList = null;
			// remove from the staged queue.
			if (pendingRequests.containsKey("MetadataRequest")) {
				pendingTagList = pendingRequests.get("MetadataRequest");
				Log.v(TAG, "Staged Request " + pendingTagList.size());
				if (pendingTagList != null && pendingTagList.size() > 0) {
					for (Iterator<ServiceRequest> it = pendingTagList.iterator(); it.hasNext();) {
						// Every staged job with a matching tag is removed, so duplicates sharing
						// that tag are all dropped.
						if (it.next().getRequestTag().equals(requestTag)) {
							it.remove();
						}
					}
				}
			}
		}
	}

	@Override
	protected final void cancelRequestByName(int type) {
		// Resets the base handler's connection for this request code before removing staged jobs
		// with the same code.
		super.resetConnection(type);

		synchronized (pendingRequests) {
			Queue<ServiceRequest> pendingTagList = null;
			// remove from the staged queue.
			if (pendingRequests.containsKey("MetadataRequest")) {
				pendingTagList = pendingRequests.get("MetadataRequest");
				Log.v(TAG, "Staged Request " + pendingTagList.size());
				if (pendingTagList != null && pendingTagList.size() > 0) {
					for (Iterator<ServiceRequest> it = pendingTagList.iterator(); it.hasNext();) {
						// Matches on request code, so each staged job of that type is removed.
						if (it.next().getRequestCode() == type) {
							it.remove();
						}
					}
				}
			}
		}
	}

	@Override
	protected final void buildDataBundle(ServiceRequest job) {
		super.buildDataBundle(job);
		int maxadCount = 3;
		synchronized (pendingRequests) {
			if (pendingRequests.containsKey("MetadataRequest")) {
				Queue<ServiceRequest> stagedRequests = pendingRequests.get("MetadataRequest");
				if(stagedRequests == null || stagedRequests.size() <= 0)
					return;
				Log.v(TAG, "Staged Request " + stagedRequests.size());
				int ct = activeRequests().size();
				// Fills slots from the current active count up to three. With 1 active, slot goes
				// 1 then 2, so two staged jobs run; with 2 active, only one runs. The loop also
				// stops early when the queue empties.
				if (ct < maxadCount) {
					int slots = maxadCount;
					int slot = ct;
					do {
						job = stagedRequests.poll();
						if (job == null) {
							break;
						}
						Log.v(TAG, "Processing staged requests for job=" + job.getRequestTag() + ".Outstanding Request count=" + stagedRequests.size());
						execute(job);
					} while (++slot < slots && stagedRequests.size() != 0);
				}
			}
		}
	}

	@Override
	protected final void release() {
		super.release();
		// Drops all staged jobs without running them, after the base release.
		pendingRequests.clear();
	}
}
