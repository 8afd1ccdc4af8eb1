/*
 * Builds the JSON object that describes one file upload from its name, checksum, size, part
 * number, version and operation type. The class is a lazily created singleton, and both of its
 * methods are synchronized on the class or on the instance.
 */
package aero.panasonic.inflight.crew.services.cmifileupload;

import aero.panasonic.inflight.services.utils.Log;

import org.json.JSONException;
import org.json.JSONObject;

//This class will provide Json For File Upload Operation
public class FileUploadJson {
    private static final String TAG = FileUploadJson.class.getSimpleName();
    private static FileUploadJson instance;
    /**
     * Static, so it holds the last upload passed in and is shared by every caller.
     */
    private static FileUpload mUpload = null;

    private FileUploadJson() {
    }

    public static synchronized FileUploadJson getInstance() {
        if (instance == null) {
            instance = new FileUploadJson();
        }
        return instance;
    }

    /**
     * Method to get Json for the given file upload. For the given file upload it'll return Json object
     */
    public synchronized JSONObject getFileUploadJson(FileUpload inputUpload) {
        // Each call replaces the stored upload, so only the most recent argument is kept.
        mUpload = inputUpload;
        Log.v(TAG, "getJsonArrayOfFileUploads().." + mUpload.getFileName());
        JSONObject uploadJson = new JSONObject();
        // Keys are added in order, and each value is read back for logging. If a getter throws,
        // for example getString when a null name removed the key, the object is still returned
        // with the keys added so far.
        try {
            uploadJson.put("file_name", mUpload.getFileName());
            Log.v(TAG, uploadJson.getString("file_name"));
            uploadJson.put("check_sum", mUpload.getChecksum());
            Log.v(TAG, String.valueOf(uploadJson.getLong("check_sum")));
            uploadJson.put("size", mUpload.getFileSize());
            Log.v(TAG, String.valueOf(uploadJson.getLong("size")));
            uploadJson.put("part_number", mUpload.getPartNumber());
            // optString returns an empty string instead of throwing when put was given null and so
            // left the key out.
            Log.v(TAG, uploadJson.optString("part_number"));
            uploadJson.put("version", mUpload.getVersion());
            Log.v(TAG, uploadJson.optString("version"));
            uploadJson.put("op_type", mUpload.getOperationType());
            Log.v(TAG, uploadJson.getString("op_type"));
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e(TAG, "Error getJsonArrayOfFileUploads().." + e.getMessage());
        }
        Log.v(TAG, "getJsonArrayOfFileUploads().." + uploadJson.toString());
        return uploadJson;
    }

}
