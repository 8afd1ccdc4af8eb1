package aero.panasonic.inflight.crew.services.cmifileupload;

import aero.panasonic.inflight.services.service.DataError;
import aero.panasonic.inflight.services.service.FileUploadProgressUpdateController;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.Utils;

import java.util.concurrent.ConcurrentLinkedQueue;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Tracks one request made of several files and reports progress per file and for the whole
 * request. Request progress is (completedBytes + fileBytesRead) / totalRequestSize.
 */
public class FileUploadRequest {

    private static final String TAG = FileUploadRequest.class.getSimpleName();

    private String requestId;

    private int noOfFiles;

    private int remoteRefId;

    private ConcurrentLinkedQueue<FileUpload> fileUploads;

    private FileUpload currentFileUpload;

    // Number of bytes completed by the current fileUpload.
    private long fileBytesRead = 0;

    // Number of bytes completed by all the previous fileUploads
    private long completedBytes = 0;

    /**
     * Total size in bytes of all files of this request.
     */
    private long totalRequestSize;

    /**
     * Percentage of the file size used as the base of the current file.
     */
    private float basePercent = 1.0f;

    /**
     * Base computed for the current fileUpload under progress.
     */
    private float currentFileBase = 0f;

    /**
     * Parameterised constructor for {@link FileUploadRequest}.
     *
     * @param requestId : Id of the request {@link FileUploadRequest#requestId}
     *
     * @param requestSize : Total size in bytes of the request.
     *
     * @param fileUploads : The files to be uploaded as part of this request.
     *                    {@link FileUploadRequest#fileUploads}
     *
     * @param remoteRefId : Remote reference id of the request.
     */
    public FileUploadRequest(String requestId, long requestSize, ConcurrentLinkedQueue<FileUpload> fileUploads, int remoteRefId) {
        this.requestId = requestId;
        this.fileUploads = fileUploads;
        // Counted once here. FileUploadRequestQueue later polls this same queue empty, so
        // noOfFiles keeps the original count while getFileUploads().size() shrinks.
        this.noOfFiles = fileUploads.size();
        this.remoteRefId = remoteRefId;
        totalRequestSize = requestSize;
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
    }

    /**
     * To make callback for progress of an individual file upload.
     * <code>FileUploadProgressUpdateController.run()</code> is responsible for sending this data.
     *
     * @param objFileUpload , <code>{@link FileUpload}</code>
     *
     * @param valBytesRead , bytes read so far for the file.
     */
    protected void updateFileUploadProgress(FileUpload objFileUpload, long valBytesRead) {
        if(objFileUpload != null) {
            Log.v(TAG,"Bytes Read : " + valBytesRead);
            currentFileUpload = objFileUpload;
            fileBytesRead = valBytesRead;
            // Progress is measured against the bytes left after the start offset, so a resumed
            // file counts from there. Example: size 1000, offset 400 and 300 read gives 300/600 =
            // 50%.
            long totalFileSize = currentFileUpload.getFileSize() - currentFileUpload.getStartOffset();

            // Set only while still zero. basePercent is a percentage, so 1.0 gives 1% of the file
            // size, e.g. 50 for a 5000-byte file.
            if(currentFileBase == 0f) {
                currentFileBase = objFileUpload.getFileSize() * (basePercent / 100);
            }

            /**
             * Progress% for a resource file.
             */
            float resUploadPercent = Utils.format((currentFileUpload != null) ? Utils.format(((float)valBytesRead/totalFileSize) * 100) : 0f);

            float reqUploadPercent = Utils.format(getRequestPercent());

            // Values of 100 or more are not sent here. 100% comes only from
            // updateFileUploadProgressComplete, so a file reports completion once.
            if(resUploadPercent < 100) {
                Log.v(TAG,"Upload % for : " + currentFileUpload.getFileName() + " is " + resUploadPercent);
                Log.v(TAG,"Request progress %: " + reqUploadPercent);

                FileUploadProgressUpdateController objProgressUpdate = new FileUploadProgressUpdateController(this,
                        buildProgressJson(resUploadPercent, reqUploadPercent));
                // run() is a plain method call, so the callback happens on this thread before this
                // method returns.
                objProgressUpdate.run();
            }
        }
    }

    /**
     * Method used to update 100% progress for a resource file.
     *
     * @param objFileUpload {@link FileUpload}
     */
    protected void updateFileUploadProgressComplete(FileUpload objFileUpload) {
        if(objFileUpload != null) {
            // Stored so that buildProgressJson reports this file's name.
            currentFileUpload = objFileUpload;
            float reqUploadPercent = Utils.format(getRequestPercent());
            Log.v(TAG,"Upload % for : " + currentFileUpload.getFileName() + " is " + 100.0f);
            Log.v(TAG,"Request progress %: " + reqUploadPercent);
            FileUploadProgressUpdateController objProgressUpdate =
                    new FileUploadProgressUpdateController(this, buildProgressJson(100.0f, reqUploadPercent));
            objProgressUpdate.run();
        }
    }

    /**
     * Reports a failure of the current file upload.
     *
     * @param errorCode , HTTP status code of the failure.
     */
    protected void updateFileUploadFailure(int errorCode) {
        // Uses whatever currentFileUpload holds. It must be set first, because the failure JSON
        // reads its name and part number.
        FileUploadProgressUpdateController objProgressUpdate =
                new FileUploadProgressUpdateController(this, buildFailureJson(errorCode), true);
        objProgressUpdate.run();
    }

    /**
     * <p>Method used to compute % completion by the overall request.</p>
     *
     * @return float percentage by the overall request.
     */
    private float getRequestPercent() {
        Log.v(TAG,"Request progress base: " + completedBytes + ": Total Request Size: " + totalRequestSize);
        Log.v(TAG,"Request progress per fileUpload: " + fileBytesRead);
        // Returns 0 when the total is zero or negative after deductions, or when the bytes exceed
        // the total, so the result stays within 0 to 100. Example: 3000 completed plus 1000 read
        // of 8000 gives 50%.
        if(totalRequestSize > 0 && (totalRequestSize >= (fileBytesRead + completedBytes))) {
            return Utils.format((float) (fileBytesRead + completedBytes)/totalRequestSize * 100);
        }
        return 0f;
    }

    /**
     * Method used to add the bytes of the current fileupload to the base bytes completed by all
     * the previous fileuploads. These bytes are used with the fileBytesRead to calculate request percent.
     */
    protected void setRequestProgressBase() {
        // Call once when a file finishes, before the next file reports progress. fileBytesRead is
        // not cleared here, so a second call adds the same bytes again.
        completedBytes += fileBytesRead;
    }

    /**
     * Deducts the given size from the total request size and resets the bytes read of the
     * current fileupload.
     *
     * @param size, size to deduct from totalRequestSize.
     */
    protected void updateRequestSize(long size) {
        Log.v(TAG,"Request bytes read: " + fileBytesRead + ": Total request size: " + totalRequestSize);
        // Shrinking the total lets the remaining files still reach 100%: 10000 minus 2000 leaves
        // 8000. fileBytesRead is cleared so the partial bytes of the deducted file are not
        // counted.
        totalRequestSize -= size;
        fileBytesRead = 0;
        Log.v(TAG,"After deduction Request bytes read: " + completedBytes + ": Total request size: " + totalRequestSize);
    }

    /**
     * JSON construction for the progress of file and request(all files).
     *
     * @param filePercent , progress% for the file update.
     *
     * @param requestPercent , % for requestId
     *
     * @return the JSON string for the passed params.
     */
    private String buildProgressJson(float filePercent, float requestPercent) {
        JSONObject objProgressJson = new JSONObject();
        try {
            // currentFileUpload must be non-null here. A JSONException is only logged, and the
            // object built so far is returned.
            objProgressJson.put("file_name", currentFileUpload.getFileName());

            objProgressJson.put("file_upload_progress", filePercent);

            objProgressJson.put("req_upload_progress", requestPercent);
        } catch (JSONException je) {
            Log.e(TAG, je.getMessage());
        }
        return objProgressJson.toString();
    }

    private String buildFailureJson(int errorCode) {
        JSONObject objFailureJson = new JSONObject();
        try {
            objFailureJson.put("file_name", currentFileUpload.getFileName());

            objFailureJson.put("part_number", currentFileUpload.getPartNumber());

            objFailureJson.put("version", currentFileUpload.getPartNumber());

            // Map the HTTP status code to the error id.
            Integer errorId = null;
            // Any code not listed here, including other 4xx and 5xx codes, maps to the server
            // error id.
            switch (errorCode) {

                case 400: {
                    errorId = DataError.DATA_ERROR_LMS_UPLOAD_UNRECOGNIZED_FILE.getErrorId();
                }
                break;

                case 404:{
                    errorId = DataError.DATA_ERROR_LMS_UPLOAD_INVALID_SESSION_ID.getErrorId();
                }
                break;

                case 406: {
                    errorId = DataError.DATA_ERROR_LMS_UPLOAD_CHECKSUM_DID_NOT_MATCH.getErrorId();
                }
                break;

                case 409: {
                    errorId = DataError.DATA_ERROR_LMS_UPLOAD_SESSION_ID_EXIST.getErrorId();
                }
                break;

                case 500: {
                    errorId = DataError.DATA_ERROR_LMS_UPLOAD_OPERATION_UNAUTHORIZED.getErrorId();
                }
                break;

                default: {
                    errorId = DataError.DATA_ERROR_SERVER_ERROR.getErrorId(); //Server error
                    break;
                }
            }

            objFailureJson.put("error", errorId);
        } catch (JSONException je) {
            Log.e(TAG, je.getMessage());
        }
        return objFailureJson.toString();
    }

    /**
     * Getter for {@link FileUploadRequest#fileUploads}
     *
     * @return <code>ConcurrentLinkedQueue</code> of {@link FileUpload} objects.
     */
    public ConcurrentLinkedQueue<FileUpload> getFileUploads() {
        return fileUploads;
    }

    /**
     * Getter for {@link FileUploadRequest#noOfFiles}
     *
     * @return <code>int</code>, Number of files for given {@link FileUploadRequest}.
     */
    public int getNoOfFiles() {
        return noOfFiles;
    }

    /**
     * Getter for {@link FileUploadRequest#remoteRefId}
     */
    public int getRemoteRefId() {
        return remoteRefId;
    }

    /**
     * Getter for {@link FileUploadRequest#requestId}
     *
     * @return <code>String</code>, RequestId of the {@link FileUploadRequest}.
     */
    public String getRequestId() {
        return requestId;
    }

    /**
     * Setter for {@link FileUploadRequest#currentFileUpload}
     *
     * @param currentFileUpload <code>FileUpload</code>, Currently uploading file for this request.
     */
    public void setCurrentFileUpload(FileUpload currentFileUpload) {
        this.currentFileUpload = currentFileUpload;
    }

    /**
     * Setter for {@link FileUploadRequest#requestId}
     *
     * @param requestId, String - requestId
     */
    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }
}
