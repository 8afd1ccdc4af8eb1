/*
 * Performs one cache operation on a background thread: reading and parsing a cached response,
 * writing or updating serialized data, deleting an entry, or storing and reading image bytes. The
 * owner supplies the operation, cache, session id and parser in the constructor and the cache id
 * through setCacheRequestId before execute. Only the two read operations report back, through
 * DBOperationCallBack on the main thread, while writes and deletes complete silently.
 */
package com.dalrobex.dataprovider;

import android.os.AsyncTask;
import android.util.Base64;

import com.dalrobex.datamodel.ImageJsonResponse;
import com.dalrobex.datamodel.base.BaseResponseDTO;

import java.io.ByteArrayInputStream;

import common.TimeUtils;
import common.CacheDatabase;
import common.CacheEntry;
import common.ImageCodec;
import common.AppLogger;

public class DbOperationAsynTask<RESPONSE_TYPE extends BaseResponseDTO> extends AsyncTask<Response<RESPONSE_TYPE>, Void, RESPONSE_TYPE> {

    private DBOperationCallBack mDbOperationCallBack;
    private OPERATION mOperation;

    private String mCacheRequestId;
    protected String mSessionId;
    protected CacheDatabase mCacheDB;
    private ResponseParser<RESPONSE_TYPE> mParser;

    public enum OPERATION {
        READ, WRITE, DELETE, UPDATE, WRITE_IMAGE, READ_IMAGE;
    }

    DbOperationAsynTask(CacheDatabase cacheDB,
                        String sessionId,
                        ResponseParser parser,
                        DBOperationCallBack callBack,
                        OPERATION operation) {
        mCacheDB = cacheDB;
        mSessionId = sessionId;
        mParser = parser;
        mDbOperationCallBack = callBack;
        mOperation = operation;
    }

    void setCacheRequestId(String cacheRequestId) {
        mCacheRequestId = cacheRequestId;
    }

    /**
     * Write, update and image-write need a Response as the first argument, while reads and delete
     * take none; any exception is printed and leaves the result null, so a failed read reaches the
     * callback as a miss.
     */
    @Override
    protected RESPONSE_TYPE doInBackground(Response<RESPONSE_TYPE>... params) {
        RESPONSE_TYPE finalResponse = null;
        try {
            if (OPERATION.READ.equals(mOperation)) {
                finalResponse = readFromDataBase();
            } else if (OPERATION.WRITE.equals(mOperation)
                    || OPERATION.UPDATE.equals(mOperation)) {
                writeOrUpdateCacheData(params[0].getCacheData());
            } else if (OPERATION.DELETE.equals(mOperation)) {
                removeItemFromCache();
            } else if (OPERATION.WRITE_IMAGE.equals(mOperation)) {
                ImageJsonResponse imageResp = (ImageJsonResponse) params[0].getData();
                String imageData = null;
                byte[] imageByte = imageResp.image;
                // A null or empty image is stored as null data rather than as an empty Base64
                // string.
                if (imageByte != null && imageByte.length > 0) {
                    imageData = Base64.encodeToString(imageByte, Base64.DEFAULT);
                }
                writeOrUpdateCacheData(imageData);
            } else if(OPERATION.READ_IMAGE.equals(mOperation)) {
                finalResponse = readImageFromCache();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return finalResponse;
    }

    @Override
    protected void onPostExecute(RESPONSE_TYPE response) {
        super.onPostExecute(response);

        if(OPERATION.READ.equals(mOperation) || OPERATION.READ_IMAGE.equals(mOperation)) {
            mDbOperationCallBack.onDbReadComplete(response);
        }
    }

    private RESPONSE_TYPE readFromDataBase() {
        RESPONSE_TYPE response = null;
        CacheEntry cacheEntry = mCacheDB.getEntry(mCacheRequestId);
        if (cacheEntry != null) {
            String dbResponse = cacheEntry.data;
            AppLogger.log(dbResponse);
            ByteArrayInputStream instream = null;
            try {
                // The cached text goes back through the response parser as UTF-8 bytes; a parse
                // error is printed and yields null.
                instream = new ByteArrayInputStream(dbResponse.getBytes("UTF-8"));
                response = mParser.parse(instream);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return response;
    }

    private void removeItemFromCache() {
        mCacheDB.delete(mCacheRequestId);
    }

    /**
     * Inserts with the session id and current time when the id is new; otherwise update gets only
     * the data and time, not the session id.
     */
    private void writeOrUpdateCacheData(String dataToBeWrittenOrUpdatedInDB) {
        CacheEntry entry = mCacheDB.getEntry(mCacheRequestId);
        if (entry == null) {
            mCacheDB.insert(mCacheRequestId, dataToBeWrittenOrUpdatedInDB, mSessionId,
                    TimeUtils.now());
            AppLogger.log("New entry created with request Id = %s", mCacheRequestId);
        } else {
            mCacheDB.update(mCacheRequestId, dataToBeWrittenOrUpdatedInDB, TimeUtils.now());
            AppLogger.log("updated old entry updated with request Id = %s", mCacheRequestId);
        }
    }

    public interface DBOperationCallBack<RESPONSE_TYPE> {
        public void onDbReadComplete(RESPONSE_TYPE dbResponse);
    }

    /**
     * Skips the parser and decodes the stored string straight into image bytes; the cast assumes
     * the task was typed for ImageJsonResponse.
     */
    private RESPONSE_TYPE readImageFromCache() {
        RESPONSE_TYPE response = null;
        CacheEntry cacheEntry = mCacheDB.getEntry(mCacheRequestId);
        if (cacheEntry != null) {
            String dbResponse = cacheEntry.data;
            ImageJsonResponse imageJsonResponse = new ImageJsonResponse();
            imageJsonResponse.image = ImageCodec.decode(dbResponse);
            response = (RESPONSE_TYPE) imageJsonResponse;
        }
        return response;
    }

    /**
     * Starts the task with no Response, which suits only the operations that ignore params.
     */
    public void execute() {
        super.execute();
    }
}
