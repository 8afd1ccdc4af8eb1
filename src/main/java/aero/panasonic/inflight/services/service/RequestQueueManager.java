/*
 * Sets up one Volley request queue and turns jobs into queued network requests. The constructor
 * builds two TLS socket factories from two trust manager factories, an HTTP stack around them, a
 * disk cache under the app cache directory and a custom response delivery, then starts the queue.
 * dispatchRequest records each job in a synchronized set, picks a request class from the job's
 * request type and queues the request, tagged with the job's request id. Cancelling by id or by
 * operation type cancels queued requests with that tag and drops the job from the set, and
 * onJobFinished drops a completed job. decodeString, keyed by the static fields that
 * initDecoderKeys sets, supplies the protocol names passed to SSLContext.getInstance.
 */
package aero.panasonic.inflight.services.service;

import aero.panasonic.inflight.services.InFlight;
import aero.panasonic.inflight.services.security.CertificateKeyManager;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.RequestType;
import aero.panasonic.inflight.services.utils.Utils;
import com.android.volley.Cache;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.widget.ExpandableListView;

import java.io.File;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import strings.cipher.state.CipherState;

class RequestQueueManager
{
    /**
     * Key values mixed into every output char by decodeString; assigned by initDecoderKeys from
     * the static initializer.
     */
    private static long cipherLongKey;
    private static int cipherIntKey;
    private static char cipherCharKey;
    static final String TAG = "triggerEventsUITest";
    /**
     * Built and started in the constructor and stopped by deleteInstance; protected, so subclasses
     * can reach it.
     */
    protected RequestQueue requestQueue;
    private Context mContext;
    /**
     * HTTP stack that BasicNetwork wraps; it carries both socket factories and the user agent
     * string.
     */
    private HttpConnection httpConnection;
    private BasicNetwork network;
    /**
     * Volley reads and writes this cache only for requests whose shouldCache flag is true, which
     * configureRequest sets per request type.
     */
    private Cache cache;
    /**
     * Given to the RequestQueue as its ResponseDelivery, so Volley hands parsed responses and
     * errors to it rather than to a default delivery.
     */
    private JobResponseDelivery delivery;
    /**
     * Backing store that is only touched through the synchronized wrapper below.
     */
    private final Set<RequestJob> jobSet = new HashSet();
    /**
     * Single calls such as add or remove are synchronized by the wrapper, but iterating must hold
     * this set's monitor, as cancelJobsByType and findJobByTag do.
     */
    private final Set<RequestJob> jobs = Collections.synchronizedSet(jobSet);
    /**
     * Number of network dispatcher threads; with 1, network requests from this queue are not run
     * in parallel. It is read only when the constructor builds the queue, so a change affects only
     * instances created afterwards.
     */
    protected static int threadPoolSize = 1;
    protected boolean seatPairingRegistered = false;
    /**
     * Static, so constructors of all instances run their setup one at a time.
     */
    private static volatile Object lock = new Object();

    /**
     * Runs before any constructor, so the key fields are set before the constructor first calls
     * decodeString.
     */
    static
    {
        initDecoderKeys();
    }

    /**
     * The order matters: the SSL contexts must exist before HttpConnection takes their socket
     * factories, the network before the queue, and the queue is started only once all parts are in
     * place.
     */
    public RequestQueueManager(Context context) {
        Log.v(TAG, "RequestQueueManager constructor called");
        synchronized (lock) {
            mContext = context;

            // tmf backs sslContext, the first socket factory handed to HttpConnection;
            // tmfGroundTrust backs sslRestContext, the second.
            TrustManagerFactory tmf = CertificateKeyManager.getTrustManagerFactory();
            TrustManagerFactory tmfGroundTrust = CertificateKeyManager.getGroundTrustManagerFactory();
            SSLContext sslContext = null;
            SSLContext sslRestContext = null;

            try {
                // The protocol name comes from decodeString; its char and int arguments are
                // computed at run time from platform calls.
                sslContext = SSLContext.getInstance(decodeString("", "", "",
                        (char) (ExpandableListView.getPackedPositionGroup(0L) + 12483),
                        ImageFormat.getBitsPerPixel(0) - 1043147522).intern());
                // The sign of maxVolume, mapped to 1, 0 or -1, is added to the key char of the
                // second decodeString call.
                float maxVolume = AudioTrack.getMaxVolume();
                sslRestContext = SSLContext.getInstance(decodeString("", "", "",
                        (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 12482),
                        -1043147523 - TextUtils.indexOf("", "", 0)).intern());
                // A null key manager array offers no client certificate, and a null SecureRandom
                // makes the context use the default source of randomness.
                sslContext.init(null, tmf.getTrustManagers(), null);
                sslRestContext.init(null, tmfGroundTrust.getTrustManagers(), null);
            } catch (NoSuchAlgorithmException | KeyManagementException e) {
            }
            // Both socket factories and the app's package name go to the connection; the first
            // argument is passed as null.
            httpConnection =
                    new HttpConnection(null, sslContext.getSocketFactory(), sslRestContext.getSocketFactory(),
                            context.getPackageName());
            // Set before the queue starts, so every request from this queue carries this user
            // agent.
            String ua = InFlight.getUserAgentString(context);
            httpConnection.setUserAgent(ua);
            network = new BasicNetwork(httpConnection);
            delivery = new JobResponseDelivery();

            // Cache files live in a fixed subdirectory of the app's cache directory.
            File mDefaultCacheDir = new File(context.getCacheDir(), "PacMetadataCache");
            Log.v(TAG, "force DiskCache CacheDir=" + mDefaultCacheDir.getAbsolutePath());
            // The cast to int cannot overflow, because computeCacheSize caps its result at
            // Integer.MAX_VALUE.
            cache = new DiskBasedCache(mDefaultCacheDir, (int) computeCacheSize());
            requestQueue = new RequestQueue(cache, network, threadPoolSize, delivery);
            VolleyLog.setTag("Volley");
            // VolleyLog.DEBUG is a static flag, so this turns off Volley debug logging for every
            // queue in the process, not just this one.
            VolleyLog.DEBUG = false;

            // Starts Volley's cache and network dispatcher threads; requests added by
            // dispatchRequest run from here on.
            requestQueue.start();
        }
    }
    /**
     * Takes one eighth of the total size of the volume holding the cache directory and caps it to
     * fit DiskBasedCache's int size. For example, 34,359,738,368 bytes / 8 = 4,294,967,296, which
     * is above 2,147,483,647 and is capped; 8,589,934,592 / 8 = 1,073,741,824 fits unchanged.
     * File.getTotalSpace returns 0 when the path names no partition, which gives a cache size of
     * 0.
     */
    private long computeCacheSize()
    {
        long internalMemory = mContext.getCacheDir().getTotalSpace();
        long cacheSize = internalMemory / 8;
        Log.v(TAG, "internalMemory= " + internalMemory + "; cacheSize=" + cacheSize);
        if (cacheSize > Integer.MAX_VALUE)
        {
            cacheSize = Integer.MAX_VALUE;
        }
        return cacheSize;
    }

    /**
     * Clears the tracked jobs first and then stops the dispatcher threads; the jobs are dropped
     * without calling cancelAll on their requests.
     */
    protected void deleteInstance()
    {
        jobs.clear();
        requestQueue.stop();
    }

    /**
     * Returns the live synchronized set, not a copy, so a caller that iterates it must synchronize
     * on it.
     */
    protected final Set<RequestJob> getJobs()
    {
        return jobs;
    }

    /**
     * Same as dispatchRequest, including the early return on a null job.
     */
    protected void submitJob(RequestJob job)
    {
        dispatchRequest(job);
    }

    /**
     * Only stops tracking the job; cancelRequest calls cancelAll before this to cancel the queued
     * request.
     */
    private void removeJob(RequestJob job)
    {
        jobs.remove(job);
    }

    /**
     * Holds the set's monitor for the whole loop, so no other thread can change the set
     * mid-iteration. Removal goes through it.remove, because removing through the set while
     * iterating would throw ConcurrentModificationException.
     */
    protected final void cancelJobsByType(int operationType)
    {
        synchronized (jobs)
        {
            Iterator<RequestJob> it = jobs.iterator();

            while (it.hasNext())
            {
                RequestJob job = it.next();

                if (job.getOperationType() == operationType)
                {
                    Log.v(TAG, "Removing Job Id : " + job.getRequestId());
                    // configureRequest tagged each request with its job's request id, so this
                    // cancels the queued requests carrying that id.
                    requestQueue.cancelAll(job.getRequestId());
                    it.remove();
                }
            }
        }
    }

    /**
     * Linear scan comparing request ids with equals; returns the first match or null. If two jobs
     * share an id, which one is found depends on HashSet iteration order.
     */
    private RequestJob findJobByTag(String tag)
    {
        synchronized (jobs)
        {
            for (RequestJob job : jobs)
            {
                if (job.getRequestId().equals(tag))
                {
                    return job;
                }
            }
        }
        return null;
    }

    /**
     * Does nothing when no tracked job has this id, for example after onJobFinished has already
     * removed it, so cancelAll runs only for tracked jobs.
     */
    protected void cancelRequest(String tag)
    {
        RequestJob job = findJobByTag(tag);

        if (job != null)
        {
            requestQueue.cancelAll(tag);
            removeJob(job);
        }
    }

    protected void cancelJobs(int operationType)
    {
        // Same as cancelJobsByType, which is final; subclasses can override this method while the
        // loop itself stays fixed.
        cancelJobsByType(operationType);
    }

    /**
     * A null job is ignored; removing a job that was already removed, for example by a cancel,
     * leaves the set unchanged. The size is logged before and after the removal.
     */
    protected void onJobFinished(RequestJob job)
    {
        if (null == job)
        {
            return;
        }

        Log.d(TAG, "Job " + job.getRequestId() + " finished " + jobs.size());
        jobs.remove(job);
        Log.d(TAG, "Count = " + jobs.size());
    }

    /**
     * The job is tracked before its request is built and queued, so it appears in getJobs from the
     * start of dispatch. A null job is logged and dropped without being tracked.
     */
    protected final void dispatchRequest(RequestJob job)
    {
        Log.v(TAG, "dispatchRequest()");
        if (null == job)
        {
            Log.e(TAG, "dispatchRequest(): JOB WAS NULL");
            return;
        }
        jobs.add(job);
        Log.v(TAG, "dispatchRequest() job req id: " + job.getRequestId());
        // Computed once for the job's type and passed to each create method below except
        // createImageRequest, which takes none.
        int cacheFlag = getCacheFlag(job.getRequestType());
        RequestType reqType = job.getRequestType();

        // The branches are tested in order and the first match wins, so a type matched by more
        // than one predicate goes to the earliest branch. The image types are checked first and
        // get Bitmap requests.
        if (reqType == RequestType.REQUEST_MEDIA_META_IMAGE
            || reqType == RequestType.REQUEST_MEDIA_META_IMAGE_V2
            || reqType == RequestType.REQUEST_FLIGHT_MAP_IMAGE
            || reqType == RequestType.REQUEST_SHOPPING_CATEGORY_IMAGE
            || reqType == RequestType.REQUEST_LTN_IMAGE
            || reqType == RequestType.REQUEST_EXTV_METADATA_POSTER_IMAGE
            || reqType == RequestType.REQUEST_EXTV_METADATA_SYNOPSIS_IMAGE
            || reqType == RequestType.REQUEST_EPG_GET_IMAGES)
        {
            requestQueue.add(createImageRequest(job));
        }
        else if (Utils.isParentalControlSetRequest(reqType))
        {
            requestQueue.add(createParentalControlRequest(cacheFlag, job));
        }
        else if (Utils.isSessionRequest(reqType))
        {
            requestQueue.add(createSessionRequest(cacheFlag, job));
        }
        else if (Utils.isCatalogAdjustmentRequest(reqType))
        {
            requestQueue.add(createCatalogAdjustmentRequest(cacheFlag, job));
        }
        else if (Utils.isCatalogPushInventoryRequest(reqType))
        {
            requestQueue.add(createCatalogPushInventoryRequest(cacheFlag, job));
        }
        else if (Utils.isComponentUploadRequest(reqType))
        {
            requestQueue.add(createComponentUploadRequest(cacheFlag, job));
        }
        else if (Utils.isAnalyticsRequest(reqType))
        {
            requestQueue.add(createAnalyticsRequest(cacheFlag, job));
        }
        else if (Utils.isPayPerViewPostRequest(reqType))
        {
            // Pay-per-view posts and crew order posts both use createPostRequest and so share its
            // 30 second retry policy.
            requestQueue.add(createPostRequest(cacheFlag, job));
        }
        else if (Utils.isCrewOrderPostRequest(reqType))
        {
            requestQueue.add(createPostRequest(cacheFlag, job));
        }
        else if (Utils.isAppLogPostRequest(reqType))
        {
            requestQueue.add(createAppLogPostRequest(cacheFlag, job));
        }
        else if (Utils.isCatalogManagementRequest(reqType))
        {
            requestQueue.add(createCatalogManagementRequest(cacheFlag, job));
        }
        else if (reqType == RequestType.REQUEST_GET_SEATSERVICE_CAPABILITY)
        {
            requestQueue.add(createSeatServiceCapabilityRequest(cacheFlag, job));
        }
        else
        {
            // Catches every other type. A type that getCacheFlag maps to 1 but that no branch
            // above claims, such as one matched only by isSeatService or isExConnectPostRequest,
            // arrives here with flag 1 and gets its params attached in createStringRequest.
            requestQueue.add(createStringRequest(cacheFlag, job));
        }
    }

    /**
     * Returns 1 when the type falls into any listed category and 0 otherwise. The create methods
     * attach request params and replace the retry policy only when the flag is 1, and each request
     * class receives the value as its first constructor argument.
     */
    private static int getCacheFlag(RequestType reqType)
    {
        if (Utils.isSeatService(reqType)
            || Utils.isParentalControlSetRequest(reqType)
            || Utils.isCatalogAdjustmentRequest(reqType)
            || Utils.isSessionRequest(reqType)
            || Utils.isComponentUploadRequest(reqType)
            || Utils.isAnalyticsRequest(reqType)
            || Utils.isPayPerViewPostRequest(reqType)
            || Utils.isCatalogManagementRequest(reqType)
            || Utils.isCatalogPushInventoryRequest(reqType)
            || Utils.isCrewOrderPostRequest(reqType)
            || Utils.isAppLogPostRequest(reqType)
            || Utils.isExConnectPostRequest(reqType))
        {
            return 1;
        }
        else
        {
            return 0;
        }
    }

    /**
     * Applied to every request type. The tag is what cancelRequest and cancelJobsByType rely on.
     * DefaultRetryPolicy(15000, 1, 1.0f) means a 15000 ms first attempt and, after a timeout, one
     * retry whose timeout grows by 15000 * 1.0 to 30000 ms. Catalog push inventory requests skip
     * this and keep their own class's policy. Only metadata and system service types are allowed
     * to use the disk cache.
     */
    private static void configureRequest(RequestJob job, Request<?> request)
    {
        request.setTag(job.getRequestId());

        if (!Utils.isCatalogPushInventoryRequest(job.getRequestType()))
        {
            request.setRetryPolicy(new DefaultRetryPolicy(15 * 1000, 1, 1.0f));
        }

        if (Utils.isMetadataService(job.getRequestType()) || Utils.isSystemService(job.getRequestType()))
        {
            request.setShouldCache(true);
        }
        else
        {
            request.setShouldCache(false);
        }
    }
    /**
     * The listeners here only log errors and ignore successes; the job is attached with setJob so
     * the request object carries it. When the flag is 1 and params exist, the params are attached
     * and the retry policy is set again with the same 15 second, one-retry values.
     */
    private JobStringRequest createStringRequest(int cacheFlag, final RequestJob job)
    {
        Log.v(TAG, "makeStringRequest() " + cacheFlag + ", " + job.toString());
        JobStringRequest newRequest = new JobStringRequest(cacheFlag, job.getRequestUrl(),
                new Response.Listener<String>()
                {
                    @Override
                    public void onResponse(String response)
                    {
                    }
                },
                new Response.ErrorListener()
                {
                    @Override
                    public void onErrorResponse(VolleyError error)
                    {
                        Log.d(TAG, "Error Response code: " + error.getMessage());

                    }
                });

        Log.v(TAG, "Request Url " + (job.getRequestUrl()) + " request params :" + job.getRequestParams());
        configureRequest(job, newRequest);
        if (cacheFlag == 1 && job.getRequestParams() != null)
        {
            newRequest.setRequestParams(job.getRequestParams());
            newRequest.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
        }
        newRequest.setJob(job);
        return newRequest;
    }

    /**
     * Like createStringRequest, but when the flag is 1 and params exist the policy becomes
     * DefaultRetryPolicy(5000, 0, 1.0f): a single attempt that fails after 5000 ms with no retry.
     * Otherwise the request keeps the 15 second, one-retry policy from configureRequest.
     */
    private JobStringRequest createSeatServiceCapabilityRequest(int cacheFlag, final RequestJob job)
    {
        Log.v(TAG, "makeGetSeatServiceCapabilityRequest() " + cacheFlag + ", " + job.toString());
        JobStringRequest newRequest = new JobStringRequest(cacheFlag, job.getRequestUrl(),
                new Response.Listener<String>()
                {
                    @Override
                    public void onResponse(String response)
                    {
                    }
                },
                new Response.ErrorListener()
                {
                    @Override
                    public void onErrorResponse(VolleyError error)
                    {
                        Log.d(TAG, "Error Response code: " + error.getMessage());

                    }
                });

        Log.v(TAG, "Request Url " + (job.getRequestUrl()) + " request params :" + job.getRequestParams());
        configureRequest(job, newRequest);
        if (cacheFlag == 1 && job.getRequestParams() != null)
        {
            newRequest.setRequestParams(job.getRequestParams());
            newRequest.setRetryPolicy(new DefaultRetryPolicy(5000, 0, 1.0f));
        }
        newRequest.setJob(job);
        return newRequest;
    }

    /**
     * The nested checks amount to flag == 1 and non-null params, the same condition the string
     * request uses; the error listener logs at verbose level rather than debug.
     */
    private ParentalControlRequest createParentalControlRequest(int cacheFlag, final RequestJob job)
    {
        ParentalControlRequest newRequest = new ParentalControlRequest(cacheFlag, job.getRequestUrl(),
                new Response.Listener<String>()
                {
                    @Override
                    public void onResponse(String response)
                    {
                    }
                },
                new Response.ErrorListener()
                {
                    @Override
                    public void onErrorResponse(VolleyError error)
                    {
                        Log.v(TAG, "Error Response code: " + error.getMessage());

                    }
                });
        Log.v(TAG, "Request Url " + job.getRequestUrl());
        configureRequest(job, newRequest);
        if (cacheFlag == 1)
        {
            if (null != job.getRequestParams())
            {
                newRequest.setRequestParams(job.getRequestParams());
                newRequest.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
            }
        }
        newRequest.setJob(job);
        return newRequest;
    }

    /**
     * Same pattern as the parental control request: params and a 15 second, one-retry policy only
     * when the flag is 1 and params exist.
     */
    private SessionRequest createSessionRequest(int cacheFlag, final RequestJob job)
    {
        SessionRequest newRequest = new SessionRequest(cacheFlag, job.getRequestUrl(),
                new Response.Listener<String>()
                {
                    @Override
                    public void onResponse(String response)
                    {
                    }
                },
                new Response.ErrorListener()
                {
                    @Override
                    public void onErrorResponse(VolleyError error)
                    {
                        Log.d(TAG, "Error Response code: " + error.getMessage());

                    }
                });
        Log.v(TAG, "Request Url " + job.getRequestUrl());
        configureRequest(job, newRequest);
        if (cacheFlag == 1)
        {
            if (null != job.getRequestParams())
            {
                newRequest.setRequestParams(job.getRequestParams());
                newRequest.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
            }
        }
        newRequest.setJob(job);
        return newRequest;
    }

    /**
     * configureRequest set no retry policy for this type, so a request with flag 0 or null params
     * keeps the policy of the CatalogPushInventoryRequest class itself. Only with flag 1 and
     * params does it get 15000 ms with one retry.
     */
    private CatalogPushInventoryRequest createCatalogPushInventoryRequest(int cacheFlag, final RequestJob job)
    {
        CatalogPushInventoryRequest newRequest = new CatalogPushInventoryRequest(cacheFlag, job.getRequestUrl(),
                new Response.Listener<String>()
                {
                    @Override
                    public void onResponse(String response)
                    {
                    }
                },
                new Response.ErrorListener()
                {
                    @Override
                    public void onErrorResponse(VolleyError error)
                    {
                        Log.d(TAG, "Error Response code: " + error.getMessage());

                    }
                });
        Log.v(TAG, "Request Url " + job.getRequestUrl());
        configureRequest(job, newRequest);
        if (cacheFlag == 1)
        {
            if (null != job.getRequestParams())
            {
                newRequest.setRequestParams(job.getRequestParams());
                newRequest.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
            }
        }
        newRequest.setJob(job);
        return newRequest;
    }

    /**
     * Same construction as the session request, with params and a 15 second, one-retry policy only
     * when the flag is 1 and params exist.
     */
    private CatalogAdjustmentRequest createCatalogAdjustmentRequest(int cacheFlag, final RequestJob job)
    {
        CatalogAdjustmentRequest newRequest = new CatalogAdjustmentRequest(cacheFlag, job.getRequestUrl(),
                new Response.Listener<String>()
                {
                    @Override
                    public void onResponse(String response)
                    {
                    }
                },
                new Response.ErrorListener()
                {
                    @Override
                    public void onErrorResponse(VolleyError error)
                    {
                        Log.d(TAG, "Error Response code: " + error.getMessage());

                    }
                });
        Log.v(TAG, "Request Url " + job.getRequestUrl());
        configureRequest(job, newRequest);
        if (cacheFlag == 1)
        {
            if (null != job.getRequestParams())
            {
                newRequest.setRequestParams(job.getRequestParams());
                newRequest.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
            }
        }
        newRequest.setJob(job);
        return newRequest;
    }

    /**
     * Same construction as the session request, applied to catalog management types.
     */
    private CatalogManagementRequest createCatalogManagementRequest(int cacheFlag, final RequestJob job)
    {
        CatalogManagementRequest newRequest = new CatalogManagementRequest(cacheFlag, job.getRequestUrl(),
                new Response.Listener<String>()
                {
                    @Override
                    public void onResponse(String response)
                    {
                    }
                },
                new Response.ErrorListener()
                {
                    @Override
                    public void onErrorResponse(VolleyError error)
                    {
                        Log.d(TAG, "Error Response code: " + error.getMessage());

                    }
                });
        Log.v(TAG, "Request Url " + job.getRequestUrl());
        configureRequest(job, newRequest);
        if (cacheFlag == 1)
        {
            if (null != job.getRequestParams())
            {
                newRequest.setRequestParams(job.getRequestParams());
                newRequest.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
            }
        }
        newRequest.setJob(job);
        return newRequest;
    }

    /**
     * Same construction as the session request, applied to component upload types.
     */
    private ComponentUploadRequest createComponentUploadRequest(int cacheFlag, final RequestJob job)
    {
        ComponentUploadRequest newRequest = new ComponentUploadRequest(cacheFlag, job.getRequestUrl(),
                new Response.Listener<String>()
                {
                    @Override
                    public void onResponse(String response)
                    {
                    }
                },
                new Response.ErrorListener()
                {
                    @Override
                    public void onErrorResponse(VolleyError error)
                    {
                        Log.d(TAG, "Error Response code: " + error.getMessage());

                    }
                });
        Log.v(TAG, "Request Url " + job.getRequestUrl());
        configureRequest(job, newRequest);
        if (cacheFlag == 1)
        {
            if (null != job.getRequestParams())
            {
                newRequest.setRequestParams(job.getRequestParams());
                newRequest.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
            }
        }
        newRequest.setJob(job);
        return newRequest;
    }

    /**
     * Unlike most builders here, the success listener logs the full response body, and errors are
     * logged as warnings.
     */
    private AnalyticsRequest createAnalyticsRequest(int cacheFlag, final RequestJob job)
    {
        AnalyticsRequest newRequest = new AnalyticsRequest(cacheFlag, job.getRequestUrl(),
                new Response.Listener<String>()
                {
                    @Override
                    public void onResponse(String response)
                    {
                        Log.v(TAG, "response: " + response);
                    }
                },
                new Response.ErrorListener()
                {
                    @Override
                    public void onErrorResponse(VolleyError error)
                    {
                        Log.w(TAG, "Error response code: " + error.getMessage());

                    }
                });
        Log.v(TAG, "Request Url " + job.getRequestUrl());
        configureRequest(job, newRequest);
        if (cacheFlag == 1 && job.getRequestParams() != null)
        {
            newRequest.setRequestParams(job.getRequestParams());
            newRequest.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
        }
        newRequest.setJob(job);
        return newRequest;
    }

    /**
     * When the flag is 1 and params exist, the timeout is 30000 ms with one retry, so the retry
     * waits 30000 + 30000 * 1.0 = 60000 ms. The success listener logs the response body, except
     * for REQUEST_PAYPER_VIEW_GET_PAYMENT_FORM, where it logs an empty string in place of the
     * body.
     */
    private PostJobRequest createPostRequest(int cacheFlag, final RequestJob job)
    {
        PostJobRequest newRequest =
                new PostJobRequest(cacheFlag, job.getRequestUrl(),
                        new Response.Listener<String>()
                        {
                            @Override
                            public void onResponse(String response)
                            {
                                // Compared against the job captured by the anonymous listener,
                                // which is why the parameter is final.
                                String printResponse = job.getRequestType() == RequestType.REQUEST_PAYPER_VIEW_GET_PAYMENT_FORM ? "" : response;

                                Log.v(TAG, "response: " + printResponse);
                            }
                        },
                        new Response.ErrorListener()
                        {
                            @Override
                            public void onErrorResponse(VolleyError error)
                            {
                                Log.w(TAG, "Error response code: " + error.getMessage());
                            }
                        });
        Log.v(TAG, "Request Url " + job.getRequestUrl());
        configureRequest(job, newRequest);
        if (cacheFlag == 1 && job.getRequestParams() != null)
        {
            newRequest.setRequestParams(job.getRequestParams());
            newRequest.setRetryPolicy(
                    new DefaultRetryPolicy(
                            30000,
                            1,
                            1.0f));
        }
        newRequest.setJob(job);
        return newRequest;
    }

    /**
     * Builds an AppLogPostRequest and returns it as a PostJobRequest. It uses the same 30 second,
     * one-retry policy and the same response logging, with the body left out only for the
     * pay-per-view payment form type.
     */
    private PostJobRequest createAppLogPostRequest(int cacheFlag, final RequestJob job)
    {
        AppLogPostRequest newRequest = new AppLogPostRequest(cacheFlag, job.getRequestUrl(),
                new Response.Listener<String>()
                {
                    @Override
                    public void onResponse(String response)
                    {
                        String printResponse = job.getRequestType() == RequestType.REQUEST_PAYPER_VIEW_GET_PAYMENT_FORM ? "" : response;

                        Log.v(TAG, "response: " + printResponse);
                    }
                },
                new Response.ErrorListener()
                {
                    @Override
                    public void onErrorResponse(VolleyError error)
                    {
                        Log.w(TAG, "Error response code: " + error.getMessage());

                    }
                });
        Log.v(TAG, "Request Url " + job.getRequestUrl());
        configureRequest(job, newRequest);
        if (cacheFlag == 1)
        {
            if (null != job.getRequestParams())
            {
                newRequest.setRequestParams(job.getRequestParams());
                newRequest.setRetryPolicy(
                        new DefaultRetryPolicy(
                                30000,
                                1,
                                1.0f));
            }
        }
        newRequest.setJob(job);
        return newRequest;
    }


    /**
     * Image requests take no flag and no params, so only configureRequest's tag, 15 second retry
     * policy and cache choice apply. The job is attached with bindJob rather than setJob.
     */
    private JobImageRequest createImageRequest(final RequestJob job)
    {
        Log.v(TAG, "makeImageRequest()");
        Log.v(TAG, job.toString());

        JobImageRequest newRequest = new JobImageRequest(job.getRequestUrl(),
                new Response.Listener<Bitmap>()
                {
                    @Override
                    public void onResponse(Bitmap response)
                    {
                    }
                },
                new Response.ErrorListener()
                {
                    @Override
                    public void onErrorResponse(VolleyError error)
                    {
                        Log.d(TAG, "Error \tResponse code: " + error.getMessage());

                    }
                });
        Log.v(TAG, "Request Url " + (job.getRequestUrl()));
        configureRequest(job, newRequest);
        newRequest.bindJob(job);
        return newRequest;
    }

    // Restores a string constant from its encoded form.
    private static String decodeString(String carrySeed, String data, String keySeed, char keyChar, int keyInt)
    {
        // A null input string stays a null array here.
        char[] keyChars = keySeed != null ? keySeed.toCharArray() : null;
        char[] input = data != null ? data.toCharArray() : null;
        char[] carryChars = carrySeed != null ? carrySeed.toCharArray() : null;
        String result;
        // CipherState.index and CipherState.value are shared static fields, so this lock keeps
        // concurrent decodes from overwriting each other's loop state.
        synchronized (CipherState.lock)
        {
            // Works on per-call copies, so the arrays built from the seeds above are not changed.
            char[] keyState = keyChars.clone();
            char[] carry = carryChars.clone();
            // keyChar is XORed into the first key slot and keyInt is added to the third carry
            // slot. The compound += narrows the sum back to a char, so it wraps modulo 65536.
            keyState[0] = (char) (keyChar ^ keyState[0]);
            carry[2] += (char) keyInt;
            // Each input char yields exactly one output char, so the result has the same length as
            // data.
            int length = input.length;
            char[] output = new char[length];
            CipherState.index = 0;
            while (CipherState.index < length)
            {
                // The state works as a four-slot ring. At index 0, previous is 2 and next is 3; at
                // index 1, previous is 3 and next is 0; the pattern repeats every four chars.
                int previous = (CipherState.index + 2) % 4;
                int next = (CipherState.index + 3) % 4;
                // Multiply-with-carry step: value is (key slot * 32718 + previous carry) mod
                // 65535, the quotient of the same sum by 65535 becomes the next carry, and value
                // replaces the next key slot.
                CipherState.value = (char) ((keyState[CipherState.index % 4] * 32718 + carry[previous]) % 65535);
                carry[next] = (char) ((keyState[next] * 32718 + carry[previous]) / 65535);
                keyState[next] = CipherState.value;
                int position = CipherState.index;
                char current = input[CipherState.index];
                // The fresh key char is XORed with the input char and the three static key fields,
                // and the result is narrowed to a char.
                output[position] = (char) (int) (keyState[next] ^ current ^ cipherLongKey
                        ^ cipherIntKey ^ cipherCharKey);
                CipherState.index++;
            }
            result = new String(output);
        }
        return result;
    }

    /**
     * Sets the three key fields that decodeString mixes into its output; the static initializer
     * runs it once when the class loads.
     */
    static void initDecoderKeys()
    {
        cipherIntKey = 1085620591;
        cipherLongKey = 0L;
        cipherCharKey = '\0';
    }
}
