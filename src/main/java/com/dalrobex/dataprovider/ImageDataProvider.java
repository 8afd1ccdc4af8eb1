package com.dalrobex.dataprovider;

import com.dalrobex.network.webservices.NameValuePair;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.dalrobex.datamodel.ImageJsonResponse;
import com.dalrobex.datamodel.base.BaseResponseDTO;
import com.dalrobex.datamodel.base.ImageResponseListener;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.quamevik.emirates.database.model.SessionDataEntity;

import java.util.List;

import o.CacheDatabase;
import o.CacheEntry;
import o.EncryptionService;
import o.SessionHandler;
import o.AppLogger;
import o.DataModuleRegistry;
import o.RequestLoaderCallbacks;
import o.LocalBroadcastSender;
import o.LoaderManagerCompat;

/**
 * ImageDataProvider provides imageJsonResponse based on the type provided
 * and the data from the web api will be received by the class implementing <code>ImageResponseListener</code>
 */

public class ImageDataProvider<RESPONSE_TYPE extends BaseResponseDTO, REQUEST_DATA> implements
        DbOperationAsynTask.DBOperationCallBack<RESPONSE_TYPE> {

    /**
     * Key in the default SharedPreferences whose value is used as the cache DB key of the stored
     * session, read only when no live session is available.
     */
    public static final String LAST_USED_SKYWARDS_ID_KEY = "lastUsedSkywardsId";
    private String mBaseUrl;
    private Context context;
    private ImageResponseListener<ImageJsonResponse, REQUEST_DATA> mImageListener;
    private ResponseParser<ImageJsonResponse> mImageParser;
    private RequestProcessor<RESPONSE_TYPE> mProcessor;
    private RequestLoaderCallbacks mCallbacks;
    private LoaderManagerCompat mLoaderManager;
    private REQUEST_DATA mRequestData;
    private int mLoaderId;
    private boolean mCacheWebRequestResult;
    public CacheDatabase mCacheDB;
    public EncryptionService mEncryptionService;
    public SessionHandler mSessionHandler;
    private int mCacheOperationBitMask;

    /**
     * constructor for initializing the instance with all required parameters to load and parse the image
     *
     * @param context           current Context
     * @param baseURL           baseURl string
     * @param loader            instance of LoaderManagerCompat
     * @param loaderId          id of the loader used for the web request
     * @param parserClass       class the response is parsed into
     * @param imageListener     listener receiving the results
     * @param processor         processor building the request and handling the response
     */
    public ImageDataProvider(final Context context, final String baseURL, final LoaderManagerCompat loader, final int loaderId, final Class parserClass,
                             final ImageResponseListener<ImageJsonResponse, REQUEST_DATA> imageListener, final RequestProcessor<RESPONSE_TYPE> processor) {
        this.context = context;
        mLoaderManager = loader;
        // The baseURL argument is used only when no non-empty server URL is configured; otherwise
        // the configured URL wins.
        mBaseUrl = getServerURL(baseURL);
        mImageListener = imageListener;
        mLoaderId = loaderId;
        mProcessor = processor;
        mImageParser = new BitmapParser(parserClass);
        // mProviderListener is a field initializer, so it has already run and is non-null here
        // even though it is declared further down.
        mCallbacks = new RequestLoaderCallbacks(context, mProviderListener, mImageParser);
        // The callbacks are already built before this check, but the provider is unusable until
        // DataModuleRegistry has been initialised, so construction fails fast.
        if (DataModuleRegistry.instance == null) {
            throw new NullPointerException("You have to init this module before using by calling init(...)");
        }
        final DataModuleRegistry moduleRegistry = DataModuleRegistry.instance;
        mCacheDB = moduleRegistry.cacheDatabase;
        mEncryptionService = moduleRegistry.encryptionService;
        mSessionHandler = moduleRegistry.sessionHandler;
    }

    /**
     * provide imageJsonResponse based on the datatype provided
     * @param cacheOperationBitMask   to indicate if request has to be cached and the operation that can be performed
     *                                 data if available in DB
     * @param requestData             data handed back to the listener with the response
     */
    public void provideData(final int cacheOperationBitMask, REQUEST_DATA requestData) {
        // Only this overload sets mRequestData; the one-argument overload leaves the value from
        // the previous call, and that value is what the listener receives.
        mRequestData = requestData;
        final RequestBuilder requestBuilder = mProcessor.createRequestBuilderWithParameters(mBaseUrl, mEncryptionService);
        mCallbacks.requestBuilder = requestBuilder;
        // Reset before testing bit 0x10 so a write-to-cache flag from an earlier call does not
        // carry over.
        mCacheWebRequestResult = false;
        mCacheOperationBitMask = cacheOperationBitMask;
        if ((cacheOperationBitMask & 0x10) != 0) {
            mCacheWebRequestResult = true;
        }
        // Bit 0x100 reads the cache first, and the web request is decided in onDbReadComplete. Bit
        // 1 alone goes straight to the web. Mask 0x111 reads the cache, then fetches and caches
        // fresh data. Mask 0x10 alone starts nothing.
        if ((cacheOperationBitMask & 0x100) != 0) {
            final String sessionId = getSessionId();
            // With no session id nothing is loaded at all; getSessionId has already reported
            // "ERROR_PARSING_RESPONSE" to the listener.
            if (sessionId != null) {
                final String cacheRequestId = getCacheRequestId(requestBuilder.build());
                final DbOperationAsynTask dbRequestTask = new DbOperationAsynTask(mCacheDB, sessionId,
                        null, this, DbOperationAsynTask.OPERATION.READ_IMAGE);
                dbRequestTask.setCacheRequestId(cacheRequestId);
                dbRequestTask.execute();
            }
        } else if ((mCacheOperationBitMask & 1) != 0) {
            makeWebRequest();
        }
    }

    /**
     * provide imageJsonResponse for one parameter
     * and this single parameter will be used to fetch the data from the DB
     * @param cacheOperationBitMask  to indicate if request has to be cached and the operation that can be performed
     *                               data if available in DB
     */
    public void provideData(final int cacheOperationBitMask) {
        // Same flow as the two-argument overload, but mRequestData is not touched.
        final RequestBuilder requestBuilder = mProcessor.createRequestBuilderWithParameters(mBaseUrl, mEncryptionService);
        mCallbacks.requestBuilder = requestBuilder;
        mCacheWebRequestResult = false;
        mCacheOperationBitMask = cacheOperationBitMask;
        if ((cacheOperationBitMask & 0x10) != 0) {
            mCacheWebRequestResult = true;
        }
        if ((cacheOperationBitMask & 0x100) != 0) {
            final String sessionId = getSessionId();
            if (sessionId != null) {
                final String cacheRequestId = getCacheRequestId(requestBuilder.build());
                final DbOperationAsynTask dbRequestTask = new DbOperationAsynTask(mCacheDB, sessionId,
                        null, this, DbOperationAsynTask.OPERATION.READ_IMAGE);
                dbRequestTask.setCacheRequestId(cacheRequestId);
                dbRequestTask.execute();
            }
        } else if ((mCacheOperationBitMask & 1) != 0) {
            makeWebRequest();
        }
    }

    /**
     * Gets the cache request id.
     *
     * @param request the request
     * @return the cache request id
     */
    protected String getCacheRequestId(final RequestBuilder.Request request) {
        // A processor may supply its own cache key; RequestBuilderProcessor returns null, which
        // falls through to the built key.
        final String oldStyleRequestId = mProcessor.getOldStyleRequestId(mSessionHandler, request);
        if (oldStyleRequestId != null) {
            return oldStyleRequestId;
        }
        final StringBuilder rBuilder = new StringBuilder(request.getUrl().toString());
        final List<NameValuePair> params = request.getParams();
        for (NameValuePair nameValuePair : params) {
            rBuilder.append(nameValuePair.getValue());
        }
        rBuilder.append(getSessionId());
        return rBuilder.toString();
    }


    /**
     * Make a web request based on the loader
     */
    private synchronized void makeWebRequest() {
        try {
            // An IllegalStateException is reported to the listener as a system failure and logged,
            // not rethrown.
            mLoaderManager.restartLoader(mLoaderId, mCallbacks);
        } catch (final IllegalStateException e) {
            if (mImageListener != null) {
                mImageListener.onSystemResponseFailed(new RequestError("Error while restarting the thread, this has not been created yet."));
            }
            AppLogger.logException(e);
        }
    }

    /**
     * DataProviderListener instance to provide imageJsonResponse in successful cases
     */
    private DataProviderListener<RESPONSE_TYPE> mProviderListener = new DataProviderListener<RESPONSE_TYPE>() {
        @Override
        public void onResponse(final Response<RESPONSE_TYPE> response) {
            if (response.getError() == null) {
                if (null != response.getData()) {
                    // A DTO marked unsuccessful with status "failure" (any case) is reported by
                    // its error code. Post-processing, caching and onResponseSuccess are skipped.
                    if ((!response.getData().isSuccess) && (response.getData().status != null) &&
                            (response.getData().status.equalsIgnoreCase("failure"))) {
                        mImageListener.onResponseFailed(response.getData().error.errorCode);
                    } else {
                        // Post-processing runs before the cache write and before the listener sees
                        // the data.
                        mProcessor.postProcessResponse(mSessionHandler, response);
                        if (mCacheWebRequestResult) {
                            // The cache key comes from a freshly built request, not the one that
                            // was sent. It must match the key computed in provideData, or later
                            // cache reads miss.
                            final RequestBuilder.Request request = mProcessor.createRequestBuilderWithParameters(mBaseUrl, mEncryptionService).build();
                            final String sessionId = getSessionId();
                            if (sessionId != null) {
                                final String cacheRequestId = getCacheRequestId(request);

                                final DbOperationAsynTask dbRequestTask = new DbOperationAsynTask(mCacheDB, sessionId,
                                        null, null, DbOperationAsynTask.OPERATION.WRITE_IMAGE);
                                dbRequestTask.setCacheRequestId(cacheRequestId);
                                dbRequestTask.execute(response);
                            }
                        }
                        mImageListener.onResponseSuccess(ImageJsonResponse.class.cast(response.getData()), mRequestData);
                    }
                }
            } else if ("SESSION_EXPIRED_EXCEPTION".equals(response.getError().getError())) {
                LocalBroadcastSender.getInstance(context)
                        .sendBroadcast(new Intent("com.dalrobex.dataprovider.ServiceConstants.RE_AUTHENTICATION_INTENT"));
            } else {
                mImageListener.onSystemResponseFailed(response.getError());
            }
            // The loader is destroyed after every response, including null data with no error
            // (which reaches no listener), so each request starts a new load.
            destroyLoaderInstance();
        }
    };

    /**
     * Destroy the associated AsyncTaskLoader
     */
    public synchronized void destroyLoaderInstance() {
        mLoaderManager.destroyLoader(mLoaderId);
    }

    /**
     * Replaces the given url with the configured server url, if one is set.
     *
     * @param originalUrl , original url
     */
    private String getServerURL(final String originalUrl) {
        String baseURL = originalUrl;
        // The "EmiratesAppProxy/restful/" segment is stripped from the configured URL and the
        // result trimmed.
        if ((null != GetEmiratesAppURL.getInstance().getServerURL()) && (!GetEmiratesAppURL.getInstance().getServerURL().isEmpty())) {
            baseURL = GetEmiratesAppURL.getInstance().getServerURL().replace("EmiratesAppProxy/restful/", "");
            if (baseURL != null) {
                baseURL = baseURL.trim();
            }
        }

        return baseURL;
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public void onDbReadComplete(final RESPONSE_TYPE cacheEntry) {
        // A cache hit is delivered at once. The stored entry must be an ImageJsonResponse, or the
        // cast throws ClassCastException.
        if (cacheEntry != null) {
            mImageListener.onResponseSuccess(ImageJsonResponse.class.cast(cacheEntry), mRequestData);
        }
        // A web request follows a cache miss, and also a hit when bit 1 is set. In that case the
        // listener gets onResponseSuccess twice: cached data, then fresh data.
        if ((cacheEntry == null) ||
                ((mCacheOperationBitMask & 1) != 0)) {
            makeWebRequest();
        }
    }

    /**
     * Gets the session id.
     *
     * @return the session id
     */
    private String getSessionId() {
        // With no live session, fall back to restoring the last stored one.
        if (mSessionHandler == null || mSessionHandler.getSession() == null) {
            return getSessionIdInCaseOfFailure();
        }
        return mSessionHandler.getSession().sessionId;
    }

    /**
     * Gets the session id in case of failure.
     * Reads lastUsedSkywardsId from the preferences and loads the stored
     * session data for it from the DB.
     *
     * @return the session id in case of failure
     */
    private String getSessionIdInCaseOfFailure() {
        String sessionId = null;
        if (mCacheDB != null) {
            final SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
            try {
                final String sessionKey = sharedPreferences.getString(LAST_USED_SKYWARDS_ID_KEY, null);
                // A missing preference gives a null key, which is passed to getEntry as is.
                final CacheEntry entry = mCacheDB.getEntry(sessionKey);
                if (entry != null && entry.data != null) {
                    final ObjectMapper objectMapper = new ObjectMapper();
                    final SessionDataEntity sessionData = objectMapper.readValue(entry.data, SessionDataEntity.class);
                    if (sessionData != null) {
                        // A restored session is installed in the handler, when there is one, so
                        // later calls take the fast path.
                        if (mSessionHandler != null) {
                            mSessionHandler.setSession(sessionData);
                        }
                        sessionId = sessionData.sessionId;
                    }
                }
            } catch (final Exception e) {
                e.printStackTrace();
            }
        }
        // The listener is told "ERROR_PARSING_RESPONSE" whenever no session is found, including
        // when this is reached while building a cache key.
        if (sessionId == null) {
            mImageListener.onResponseFailed("ERROR_PARSING_RESPONSE");
        }
        return sessionId;
    }

}
