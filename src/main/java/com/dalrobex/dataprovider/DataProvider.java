/*
 * Runs one web-service request for a typed response and reports the outcome to a ResponseListener,
 * optionally reading it first from a local cache and storing web results back there. provideData
 * builds the request through the RequestProcessor, then either starts a background cache read,
 * whose callback onDbReadComplete may start the web load, or starts the web load directly through
 * the loader manager. The web result reaches dataProviderListener, which checks for failures, lets
 * the processor post-process the data, queues a cache write when asked and then destroys the
 * loader. Cache entries are scoped by a session id from the session handler or recovered from
 * cached session data.
 */
package com.dalrobex.dataprovider;

import com.dalrobex.network.webservices.NameValuePair;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.dalrobex.datamodel.base.BaseResponseDTO;
import com.dalrobex.datamodel.base.ResponseListener;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.quamevik.emirates.database.model.SessionDataEntity;

import common.SessionExpiryListener;
import common.TimeUtils;
import common.CacheDatabase;
import common.CacheEntry;
import common.EncryptionService;
import common.SessionHandler;
import common.AppLogger;
import common.DataModuleRegistry;
import common.RequestLoaderCallbacks;
import common.LocalBroadcastSender;
import common.LoaderManagerCompat;

/**
 * Generic web data provider used for web service calls. Depending on the cache options passed to provideData it reads
 * the response from the local cache, from the web, and stores web results in the cache.
 */
@Deprecated
public class DataProvider<R extends BaseResponseDTO> implements DbOperationAsynTask.DBOperationCallBack<R> {

    /**
     * Preferences key whose stored value is used as the cache id of saved session data when no
     * live session exists.
     */
    private static final String LAST_USED_SKYWARDS_ID_KEY = "lastUsedSkywardsId";

    public SessionHandler sessionHandler;

    public EncryptionService encryptionService;
    public CacheDatabase cacheDao;

    private Context context;
    private ResponseListener<R> responseListener;
    private LoaderManagerCompat loaderManager;
    private int loaderId;
    private String baseUrl;
    private RequestProcessor<R> requestProcessor;
    private ResponseParser<R> responseParser;

    /**
     * Cache options from the last provideData call, read again in onDbReadComplete to decide
     * whether a cache hit is followed by a web request.
     */
    private int cacheOperationBitMask;

    private RequestLoaderCallbacks genericLoaderCallbacks;

    /**
     * Reset on each provideData call from bit 0x10 and checked when the web response arrives to
     * decide whether to queue a cache write.
     */
    private boolean cacheWebRequestResult;

    /**
     * Replaces the listener used by provideData and every callback; provideData throws while it is
     * still null.
     */
    public void setListener(ResponseListener<R> responseListener) {
        this.responseListener = responseListener;
    }

    /**
     * To be used if responseListener is set from constructor
     */
    public DataProvider(Context context,
                        String baseUrl,
                        LoaderManagerCompat loaderManager,
                        int loaderId,
                        Class responseParserClass,
                        ResponseListener<R> responseListener,
                        RequestProcessor<R> requestProcessor) {
        this.context = context;
        this.loaderManager = loaderManager;
        this.baseUrl = new ServerUrlProvider().getServerUrl(baseUrl);
        this.responseListener = responseListener;
        this.loaderId = loaderId;
        this.requestProcessor = requestProcessor;
        responseParser = new JsonParser(responseParserClass);
        // dataProviderListener is assigned by its field initializer before the constructor body
        // runs, so it is already non-null when handed to the loader callbacks.
        this.genericLoaderCallbacks = new RequestLoaderCallbacks(
                context, dataProviderListener, responseParser);
        // Throws when the registry has not been initialised; the cache, encryption and session
        // services all come from it.
        if (DataModuleRegistry.instance == null) {
            throw new NullPointerException("You have to init this module before using by calling init(...)");
        } else {
            cacheDao = DataModuleRegistry.instance.cacheDatabase;
            encryptionService = DataModuleRegistry.instance.encryptionService;
            sessionHandler = DataModuleRegistry.instance.sessionHandler;
        }
    }

    /**
     * Same as the other constructor but leaves the listener unset, so setListener must be called
     * before provideData.
     */
    public DataProvider(Context context,
                        String baseUrl,
                        LoaderManagerCompat loaderManager,
                        int loaderId,
                        Class responseParserClass,
                        RequestProcessor<R> requestProcessor) {
        this.context = context;
        this.loaderManager = loaderManager;
        this.baseUrl = new ServerUrlProvider().getServerUrl(baseUrl);
        this.loaderId = loaderId;
        this.requestProcessor = requestProcessor;
        responseParser = new JsonParser(responseParserClass);
        this.genericLoaderCallbacks = new RequestLoaderCallbacks(
                context, dataProviderListener, responseParser);
        if (DataModuleRegistry.instance == null) {
            throw new NullPointerException("You have to init this module before using by calling init(...)");
        } else {
            cacheDao = DataModuleRegistry.instance.cacheDatabase;
            encryptionService = DataModuleRegistry.instance.encryptionService;
            sessionHandler = DataModuleRegistry.instance.sessionHandler;
        }
    }

    /**
     * Data provider creates the request url and processes the response by a listener set in constructor or by {@link
     * DataProvider#setListener(ResponseListener)}
     *
     * @param cacheOptions
     */
    public void provideData(int cacheOptions) {
        if (responseListener != null) {

            // A fresh builder is made on each call and given to the loader callbacks for the web
            // request; the same builder also yields the cache id for the read.
            RequestBuilder requestBuilder = requestProcessor.createRequestBuilderWithParameters(
                    baseUrl, encryptionService);
            genericLoaderCallbacks.requestBuilder = requestBuilder;

            cacheWebRequestResult = false;
            // Worked example: 0x111 reads the cache, then also goes to the web and caches the
            // result; 0x100 goes to the web only on a cache miss; 0x11 skips the cache read,
            // requests from the web and caches; 0 starts nothing.
            cacheOperationBitMask = cacheOptions;

            // 0x10: store the web result in the cache
            if ((cacheOperationBitMask & 0x10) != 0) {
                cacheWebRequestResult = true;
            }

            // 0x100: read from the cache first, 1: request from the web
            if ((cacheOperationBitMask & 0x100) != 0) {
                String mySessionId = getSessionId();
                // Without a session id neither the cache read nor a web request starts;
                // getSessionId has then already called onResponseFailed, since the listener is set
                // here.
                if (mySessionId != null) {
                    DbOperationAsynTask task = new DbOperationAsynTask(cacheDao, mySessionId, responseParser,
                            this, DbOperationAsynTask.OPERATION.READ);
                    task.setCacheRequestId(getCacheRequestId(requestBuilder));
                    task.execute();
                }
            } else if ((cacheOperationBitMask & 1) != 0) {
                makeWebRequest();
            }

        } else {
            throw new IllegalStateException(
                    "Response listener is null. Set it or pass in constructor");
        }
    }

    /**
     * webRequestResponse callback
     */
    private DataProviderListener<R> dataProviderListener = new DataProviderListener<R>() {
        // A response with no transport error still counts as failed when its data has isSuccess
        // false and status failure, reported with the data's error code or IO_EXCEPTION; otherwise
        // the processor post-processes it before the isVoFailed check and the success callback.
        @Override
        public void onResponse(Response<R> response) {
            if (response != null && response.getError() == null) {
                if (response.getData() != null && !response.getData().isSuccess && response.getData().status != null && response.getData().status.equalsIgnoreCase("failure")) {
                    if (null != response.getData().error) {
                        responseListener.onResponseFailed(response.getData().error.errorCode);
                    } else {
                        responseListener.onResponseFailed("IO_EXCEPTION");
                    }
                } else {
                    requestProcessor.postProcessResponse(sessionHandler, response);
                    if (response.getData() != null && response.getData().isVoFailed) {
                        responseListener.onResponseFailed(response.getData().voFailedCode);
                    } else if (response.getData() != null) {
                        if (cacheWebRequestResult) {
                            // The builder is rebuilt so the cache id is derived the same way as on
                            // the read path; the write runs in the background while
                            // onResponseSuccess is called at once without waiting for it.
                            RequestBuilder requestBuilder = requestProcessor.createRequestBuilderWithParameters(
                                    baseUrl, encryptionService);
                            String mySessionId = getSessionId();
                            if(mySessionId != null) {
                                String cacheRequestId = getCacheRequestId(requestBuilder);
                                DbOperationAsynTask task = new DbOperationAsynTask(cacheDao,
                                        mySessionId, responseParser, DataProvider.this,
                                        DbOperationAsynTask.OPERATION.WRITE);
                                task.setCacheRequestId(cacheRequestId);
                                task.execute(response);
                            }
                        }
                        responseListener.onResponseSuccess(response.getData());
                    } else {
                        responseListener.onResponseFailed("IO_EXCEPTION");
                    }
                }
            } else {
                RequestError error = response.getError();
                // && binds tighter than ||, so the listener gets the error when it is a
                // SessionExpiryListener facing SESSION_EXPIRED_EXCEPTION, or for any other error;
                // only an expired session reaching a plain listener sends the re-authentication
                // broadcast.
                if (responseListener instanceof SessionExpiryListener && "SESSION_EXPIRED_EXCEPTION".equals(error.getError())
                        || !"SESSION_EXPIRED_EXCEPTION".equals(error.getError())) {
                    responseListener.onSystemResponseFailed(response.getError());
                } else {
                    // Expired session not handled by the listener: ask for re-authentication
                    LocalBroadcastSender
                            .getInstance(context)
                            .send(new Intent("com.dalrobex.dataprovider.ServiceConstants.RE_AUTHENTICATION_INTENT"));
                }
            }
            // Reached after every branch, so the loader under loaderId is destroyed once each
            // response has been handled.
            destroyLoaderInstance();
        }

    };

    /**
     * Relies on the loader callbacks already holding a request builder, which provideData sets
     * before either path gets here.
     */
    private void makeWebRequest() {
        loaderManager.initLoader(loaderId, genericLoaderCallbacks);
    }

    /**
     * Prefers the processor's id; otherwise joins the URL, each parameter value in order and the
     * session id, so values 7 and 9 with session abc give the URL followed by 79abc.
     */
    protected String getCacheRequestId(RequestBuilder requestBuilder) {
        String requestIdFromService = requestProcessor.getOldStyleRequestId(sessionHandler, requestBuilder.build());
        if (requestIdFromService != null) {
            return requestIdFromService;
        } else {
            StringBuilder sb = new StringBuilder(requestBuilder.build().getUrl().toString());
            for (NameValuePair finalParam : requestBuilder.build().getParams()) {
                sb.append(finalParam.getValue());
            }
            sb.append(getSessionId());
            return sb.toString();
        }
    }

    /**
     * Deletes the entry under the given id in the background; nothing happens without a session
     * id, and no callback follows.
     */
    public void removeItemFromCache(String requestId) {
        String mySessionId = getSessionId();
        if(mySessionId != null) {
            DbOperationAsynTask task = new DbOperationAsynTask(cacheDao, mySessionId, responseParser,
                    this, DbOperationAsynTask.OPERATION.DELETE);
            task.setCacheRequestId(requestId);
            task.execute();
        }
    }

    /**
     * Replaces the cached data for the current request; the Response only carries the string, and
     * the task handles UPDATE like WRITE, so a missing entry gets inserted.
     */
    public void updateCacheData(String dataToBeUpdated) {
        RequestBuilder requestBuilder = requestProcessor.createRequestBuilderWithParameters(
                baseUrl, encryptionService);
        String mySessionId = getSessionId();
        if(mySessionId != null) {
            DbOperationAsynTask task = new DbOperationAsynTask(cacheDao, mySessionId, responseParser,
                    this, DbOperationAsynTask.OPERATION.UPDATE);
            task.setCacheRequestId(getCacheRequestId(requestBuilder));
            Response response = new Response();
            response.setCacheData(dataToBeUpdated);
            task.execute(response);
        }
    }

    public void destroyLoaderInstance() {
        loaderManager.destroyLoader(loaderId);
    }

    /**
     * Called on the main thread after a cache read; a hit goes to onResponseFromDB, and the web
     * request follows a miss or, when bit 1 of the options is set, a hit as well.
     */
    @Override
    public void onDbReadComplete(R response) {
        if (response != null) {
            responseListener.onResponseFromDB(response);
        }

        // Go to the web when nothing was cached or a web request was asked for as well
        if (response == null || (cacheOperationBitMask & 1) != 0) {
            makeWebRequest();
        }
    }

    /**
     * Uses the live session when present, otherwise recovers one from cached session data, which
     * may report a failure to the listener.
     */
    private String getSessionId() {
        if (sessionHandler == null || sessionHandler.getSession() == null) {
            return getSessionIdInCaseOfFailure();
        } else {
            return sessionHandler.getSession().sessionId;
        }
    }

    /**
     * A recovered session is saved into the handler so later calls take the direct path. Parse or
     * read exceptions are logged, not thrown. When a listener is set, each caller that gets null
     * has already triggered onResponseFailed("ERROR_PARSING_RESPONSE").
     */
    private String getSessionIdInCaseOfFailure() {
        String sessionId = null;
        if (cacheDao != null) {
            SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
            try {
                String skywardsNumber = pref.getString(LAST_USED_SKYWARDS_ID_KEY, null);
                CacheEntry cacheEntry = cacheDao.getEntry(skywardsNumber);
                if (cacheEntry != null && cacheEntry.data != null) {
                    ObjectMapper mapper = new ObjectMapper();
                    SessionDataEntity sessionData = mapper.readValue(cacheEntry.data,
                            SessionDataEntity.class);
                    if (sessionData != null) {
                        if (sessionHandler != null) {
                            sessionHandler.saveSession(sessionData);
                        }
                        sessionId = sessionData.sessionId;
                    }
                }
            } catch (Exception e) {
                AppLogger.logError(e, "getSessionIdInCaseOfFailure");
            }
        }
        if (sessionId == null && responseListener != null) {
            responseListener.onResponseFailed("ERROR_PARSING_RESPONSE");
        }
        return sessionId;
    }

    public CacheEntry readFromDataBase(String cacheRequestId) {
        return cacheDao.getEntry(cacheRequestId);
    }

    /**
     * Inserts only when no entry exists and a session id is known, stamping it with that id; every
     * other case, including a missing entry with no session id, goes to update.
     */
    public void writeOrUpdateCacheData(String cacheRequestId,
                                       String data) {
        CacheEntry oldEntry = cacheDao.getEntry(cacheRequestId);
        String mySessionId = getSessionId();
        if (oldEntry == null && mySessionId != null) {
            cacheDao.insert(cacheRequestId, data, mySessionId, TimeUtils.now());
            AppLogger.log("New entry created with request Id = %s", cacheRequestId);
        } else {
            cacheDao.update(cacheRequestId, data, TimeUtils.now());
            AppLogger.log("updated old entry updated with request Id = %s", cacheRequestId);
        }
    }

}
