package aero.panasonic.inflight.crew.services.cmifileupload;

import aero.panasonic.inflight.services.utils.Log;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Singleton class to manage the requests from the client.
 */

public class FileUploadRequestQueue {

    private static final String TAG = FileUploadRequestQueue.class.getSimpleName();

    private static FileUploadRequestQueue instance;

    // List of requests in the LinkedHashMap. New requests are added as the last element.
    private Map<String, FileUploadRequest> uploadFileContent = null;

    // The currently executing request. It is removed from uploadFileContent once taken.
    private FileUploadRequest currentRequest;

    private String currentRequestId;

    /**
     * Taken when the singleton is created. stopLooper drops both this reference and the instance,
     * so a later getInstance builds a new queue with a fresh manager reference.
     */
    private FileUploadManager fileUploadManager = FileUploadManager.getInstance();

    private Iterator requestIterator;

    // True when no upload is in progress, so that a newly added request starts the upload.
    private boolean connectionReset = true;

    /**
     * Starts empty and is then replaced by the current request's own queue. Polling it consumes
     * that request's fileUploads.
     */
    private Queue <FileUpload> pendingUploads;

    /**
     * Private Constructor to create the singleton instance as and when required. The
     * {@link FileUploadRequestQueue#uploadFileContent} the Linkedhashmap to maintain incoming requests
     * till the available {@link FileUploadRequest} gets processed.
     */
    private FileUploadRequestQueue() {
        // Insertion order makes requests run first in, first out. Re-adding an existing requestId
        // replaces the request but keeps its original place.
        uploadFileContent = new LinkedHashMap<>();
        pendingUploads = new ConcurrentLinkedQueue<FileUpload>();
    }

    /**
     * Thread safe static method to create the singleton {@link FileUploadRequestQueue#instance}
     * for managing the incoming {@link FileUploadRequest}.
     *
     * @return {@link FileUploadRequestQueue#instance} the singleton {@link FileUploadRequestQueue}
     * object.
     */
    public static synchronized FileUploadRequestQueue getInstance() {
        if(instance == null) {
            Log.v(TAG, "Creating FileUploadRequestQueue INSTANCE..");
            instance = new FileUploadRequestQueue();
        }
        return instance;
    }

    /**
     * Thread safe method to add a {@link FileUploadRequest} to the queue. If no upload is in
     * progress, the upload is started.
     */
    public synchronized void addToQueue(FileUploadRequest objFileUploadRequest) {
        Log.v(TAG,"Add to queue: " + objFileUploadRequest.getRequestId() + ", files to upload: "
                    + objFileUploadRequest.getFileUploads().size());
        try {
            if(uploadFileContent != null) {
                uploadFileContent.put(objFileUploadRequest.getRequestId(), objFileUploadRequest);
                uploadFileContent.size();
                Log.v(TAG,"Queue size: " + uploadFileContent.size());

                // The manager is started only when idle. getNextFileUpload sets connectionReset to
                // false when it hands out a file and to true when nothing is left.
                if(connectionReset) {
                    fileUploadManager.setUpload();
                }
            }
        } catch(Exception e) {
            Log.e(TAG,"addToQueue(): " + e.getMessage());
        }
    }

    /**
     * To remove the requestId from the uploadContent Linkedhashmap. If the request is the current
     * request, its pending files are cleared and the current request is cancelled as well.
     */
    public synchronized void removeFromQueue(String requestId) {
        if(uploadFileContent != null) {
            Log.v(TAG,"removeFromQueue() : " +
                    "Current request Id: " + currentRequestId + ": Requested requestId: " + requestId);
            if(!uploadFileContent.isEmpty()) {
                // The current request was already removed from the map when it was taken, so it is
                // matched by currentRequestId below.
                uploadFileContent.remove(requestId);
            }
            // Request ids match ignoring case.
            if(currentRequestId != null && currentRequestId.equalsIgnoreCase(requestId)) {

                Log.v(TAG,"remove current request : " + currentRequestId+ ": from the queue. ");

                // This clears the current request's own file queue, because pendingUploads shares
                // it.
                pendingUploads.clear();

                fileUploadManager.cancelCurrentRequest();
            }
        }
    }

    /**
     * Utility method to remove all the elements from the {@link FileUploadRequestQueue#uploadFileContent}
     * and also the pending file uploads.
     */
    public synchronized void clearAll() {
        if(uploadFileContent != null) {
            if(!uploadFileContent.isEmpty()) {
                uploadFileContent.clear();
            }
        }
        Log.v(TAG,"clearAll() : ");

        pendingUploads.clear();

        // Releases the singleton. The next getInstance creates a new, empty queue.
        stopLooper();
    }

    /**
     * Skips the file currently being uploaded.
     */
    public synchronized void skipCurrentComponent() {
        Log.v(TAG,"Current requestID: " + currentRequestId);

        fileUploadManager.skipCurrentFileUpload();
    }

    /**
     * Method used to fetch the next {@link FileUpload} to be processed. When the pending files of
     * the current request are used up, the next request is taken from
     * {@link FileUploadRequestQueue#uploadFileContent}.
     *
     * @return the next {@link FileUpload}, or null if there is none.
     */
    protected synchronized FileUpload getNextFileUpload() {
        try {
            // A request leaves the map as soon as it becomes current, oldest first.
            if(pendingUploads.isEmpty()) {
                currentRequest = null;
                requestIterator = uploadFileContent.entrySet().iterator();

                if(!uploadFileContent.isEmpty()) {
                    if(requestIterator.hasNext()) {
                        currentRequest = (FileUploadRequest) ((Map.Entry) requestIterator.next()).getValue();
                        requestIterator.remove();

                        if (currentRequest != null) {
                            Log.v(TAG, "getNextFileUpload()...: " + currentRequest.getRequestId() );
                            currentRequest.getNoOfFiles();
                            pendingUploads = currentRequest.getFileUploads();
                            currentRequestId = currentRequest.getRequestId();
                            if (!pendingUploads.isEmpty()) {
                                Log.v(TAG, "Current requestID: " + currentRequestId + ", Currently uploading: " +
                                        pendingUploads.peek().getFileName() + ", file count : " + pendingUploads.size());
                                connectionReset = false;
                                return pendingUploads.poll();
                            } else {
                                Log.v(TAG, "Current request: " + currentRequestId + " does not have any files to upload. " + pendingUploads.size()
                                        + ". Get the next request from queue");
                                // Requests with no files are skipped by recursion. Each call
                                // removes one map entry, so the depth is bounded by the number of
                                // queued requests.
                                return getNextFileUpload();
                            }
                        } else {
                            Log.v(TAG, "Current request: " + currentRequest + " is null. Get the next request from queue");
                            return getNextFileUpload();
                        }
                    } else {
                        Log.v(TAG, "Queue is empty");
                        // Idle again, so the next addToQueue restarts the upload.
                        connectionReset = true;
                        return null;
                    }
                } else {
                    Log.v(TAG, "Queue is empty");
                    connectionReset = true;
                    return null;
                }
            } else if(!pendingUploads.isEmpty()) {
                Log.v(TAG, "Current requestID...1: " + currentRequestId + ", Currently uploading: " +
                        pendingUploads.peek().getFileName() + ", file count : " + pendingUploads.size());
                connectionReset = false;
                return pendingUploads.poll();
            }
        } catch (Exception e) {
            // Any exception ends with a null result and connectionReset set to true.
            Log.e(TAG, "getNextFileUpload()....1" + e);
        }
        connectionReset = true;
        return null;
    }

    /**
     * Stops the looper of the upload manager and releases the singleton instance.
     */
    public void stopLooper() {
        fileUploadManager.stopLooper();
        fileUploadManager = null;
        instance = null;
    }

    @Override
    protected void finalize() throws Throwable {
        stopLooper();
        super.finalize();
    }

    protected FileUploadRequest getCurrentFileUploadRequest() {
        return currentRequest;
    }
}
