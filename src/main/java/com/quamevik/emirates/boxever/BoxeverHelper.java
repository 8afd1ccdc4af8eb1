/*
 * Sends analytics events to the Boxever REST API and keeps failed ones in the local database for a
 * later retry. sendEvent first makes sure a browser id exists, either reused from shared
 * preferences or created through the browser API. It then fills that id into the event and sends
 * the event JSON, URL-encoded, as a GET parameter together with the client key. When the request
 * fails, the event is stored through BoxeverDAO. BoxeverService later hands the stored rows to
 * sendEventEntity, which patches placeholder browser ids and resends them. The static API token is
 * shared by every instance and read directly by the nested request classes.
 */
package com.quamevik.emirates.boxever;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.preference.PreferenceManager;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import o.HttpRequest;
import o.JsonConverter;
import o.JsonNulls;
import o.Logger2;
import o.Observable3;
import o.Task;

public class BoxeverHelper implements IBoxeverHelper {
    private static final String API_ENDPOINT = "https://api.boxever.com/v1.2/";
    private static final String CREATE_BROWSER_API = "browser/create.json";
    private static final String CREATE_EVENT_API = "event/create.json";

    private static final String INVALID_API_KEY = "";
    private static final String INVALID_BROWSER_ID = "";
    private static final String INVALID_BROWSER_ID_STR = "invalid_browser_id";

    private static final String PREF_BROWSER_ID = "com.dalrobex.boxever.browser_id";
    private static final String PREF_API_KEY = "com.dalrobex.boxever.api_key";

    private static final String STATUS_OK = "OK";
    /**
     * Static and volatile, so it is loaded by the first constructed helper and is visible to the
     * static nested request classes on any thread.
     */
    private static volatile String mApiToken = null;
    private static final String API_KEY_META_DATA = "com.quamevik.emirates.boxever";

    public static final String KEY_BOXEVER_PREFERENCE = "boxever_preference";
    public static final String KEY_BOXEVER_ENABLE = "BOXEVER_ANDROID_ENABLE";

    private final BoxeverDAO mBoxeverDAO;

    private Context mContext;
    private static boolean IS_DEBUG = false;

    /**
     * Starts as INVALID_BROWSER_ID and is replaced lazily by the first send that retrieves a real
     * id. Being volatile, the new value is visible to later sends.
     */
    private volatile String mBrowserId;
    private final JsonConverter gson;

    private static void doLog(String message) {
        if (IS_DEBUG) {
            Logger2.logDebug(message);
        }
    }

    /**
     * The feature is on unless the KEY_BOXEVER_PREFERENCE boolean is explicitly false. A missing
     * key or missing preferences both count as enabled.
     */
    private boolean checkBoxeverStatusFromAppConfig() {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(mContext);
        if (pref == null) {
            return true;
        }
        boolean key = pref.getBoolean(KEY_BOXEVER_PREFERENCE, true);
        return key;
    }

    public BoxeverHelper(Context context, BoxeverDAO boxeverDAO) {
        mBoxeverDAO = boxeverDAO;
        mContext = context;
        mBrowserId = INVALID_BROWSER_ID;
        gson = new JsonConverter();
        BoxeverCache.getInstance();
        // When the metadata lookup fails, the token stays null, so the next helper that is
        // constructed tries again.
        if (mApiToken == null) {
            mApiToken = getApiKey(mContext);
        }

        // Starts the service work at construction, so events stored in an earlier session are
        // flushed once a connection is present.
        BoxeverService.enqueueWork(mContext, BoxeverService.class, 102, new Intent(mContext, BoxeverService.class));

    }

    /**
     * Public API to send boxever event.
     */
    public void sendEvent(final BoxeverBaseEvent eventMsg) {
        // Null events and a disabled setting are dropped here, before any request is made or
        // anything is stored.
        if (eventMsg == null
                || !checkBoxeverStatusFromAppConfig()) {
            return;
        }

        Task.execute(() -> {

            // Only an id still equal to INVALID_BROWSER_ID triggers a retrieval. Once a real id is
            // known, later sends skip the preferences and network lookup.
            if (INVALID_BROWSER_ID.equalsIgnoreCase(mBrowserId)) {
                // try to get browser id first.
                mBrowserId = retrieveBrowserId();
            }

            // A browser id already set by the caller is kept. Only a null or empty one is replaced
            // with the helper's id.
            if (eventMsg.getBrowser_id() == null || eventMsg.getBrowser_id().isEmpty()) {
                eventMsg.setBrowser_id(mBrowserId);
            }
            return doSendEvent(eventMsg);
        }).then(task -> {
            // Only a thrown error or a null response leads to storage. A response with a non-OK
            // status is just logged and the event is not kept.
            if (!task.hasError() && task.getValue() != null) {
                BoxeverResponse boxeverResponse = task.getValue();

                if (STATUS_OK.equalsIgnoreCase(boxeverResponse.status)) {
                    doLog("sendEvent success: " + boxeverResponse.ref);
                } else {
                    doLog("sendEvent error: " + boxeverResponse.status);
                }
            } else {
                doLog("sendEvent error: " + task.getError());

                // If no valid browser id was obtained, the event is tagged with
                // INVALID_BROWSER_ID_STR. sendEventEntity later swaps that text for the real id
                // before resending.
                if (INVALID_BROWSER_ID.equalsIgnoreCase(mBrowserId)) {
                    // create a special browser id to recognize
                    // which
                    // event need to re-set the browser id in the
                    // future.
                    eventMsg.setBrowser_id(INVALID_BROWSER_ID_STR);
                }

                try {
                    // Storage failures are logged and swallowed, so a failed send never propagates
                    // out of the continuation.
                    doStoreEvent(eventMsg);
                    doLog("storeEvent complete: " + task.getError());
                } catch (Exception e) {
                    doLog("storeEvent error: " + e.getMessage());
                }

            }

            return null;
        }, Task.UI_THREAD_EXECUTOR);

    }

    /**
     * Sends stored boxever events given as a list of BoxeverEventEntity.
     */
    void sendEventEntity(final List<BoxeverEventEntity> events) {
        if (events == null || events.size() == 0
                || !checkBoxeverStatusFromAppConfig()) {
            return;
        }

        // A copy is made because entries are removed from it as they are sent, while the loop
        // iterates over the caller's list.
        final List<BoxeverEventEntity> pending = new ArrayList<>(events);
        Task.execute(() -> {

            if (INVALID_BROWSER_ID.equalsIgnoreCase(mBrowserId)) {
                // try to get browser id first.
                mBrowserId = retrieveBrowserId();
            }

            // use the new browser id to send delayed events.
            for (BoxeverEventEntity event : events) {
                // Only the first occurrence of the marker is replaced. For example, content
                // holding browser_id "invalid_browser_id" is resent with the id just retrieved.
                StringBuilder buf = new StringBuilder(event.content);
                int index = buf.indexOf(INVALID_BROWSER_ID_STR);
                if (index >= 0) {
                    buf.replace(index, index
                            + INVALID_BROWSER_ID_STR.length(), mBrowserId);
                }
                BoxeverResponse result = doSendEvent(buf.toString());
                // A sent event leaves the pending list; a non-OK status drops that event, as
                // sendEvent does, and fails the task so the remaining events are stored again.
                pending.remove(event);
                // For example, with three events A, B and C where B returns a non-OK status, A and
                // B leave pending and C alone is stored again. If B's request throws instead, B is
                // never removed, so both B and C are stored.
                if (!STATUS_OK.equalsIgnoreCase(result.status)) {
                    doLog("sendEvent error: " + result.status);
                    throw new IOException("sendEvent error: " + result.status);
                } else {
                    doLog("sendEvent success: " + result.ref);
                }
            }

            return null;
        }).then(task -> {
            // if error happens when sending events, store them to db
            if (task.hasError()) {
                // Stores only the events that were not sent before the failure.
                doStoreEventEntity(pending);
            }
            return null;
        }, Task.BACKGROUND_EXECUTOR);

    }

    /**
     * This overload serializes an event object, while the String overload below resends stored
     * JSON as it is. Both throw on non-2xx HTTP results.
     */
    private BoxeverResponse doSendEvent(BoxeverBaseEvent eventMsg)
            throws RequestException {
        BoxeverEventCreateRequest request = new BoxeverEventCreateRequest(
                gson, eventMsg);
        return parse(request.execute());
    }

    private BoxeverResponse doSendEvent(String eventMsgContent)
            throws RequestException {
        BoxeverEventCreateRequest request = new BoxeverEventCreateRequest(
                gson, eventMsgContent);
        return parse(request.execute());
    }

    @Override
    public Observable3<String> callGetBrowserId() {
        // Each emission reuses the same synchronized retrieval, so it may trigger a browser
        // creation request.
        return Observable3.create(emitter -> emitter.onNext(retrieveBrowserId()));
    }

    /**
     * Synchronized so that concurrent senders cannot create two browsers. A second caller finds
     * the id that the first one committed to preferences.
     */
    private synchronized String retrieveBrowserId() throws Exception {
        String browserId = null;
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(mContext);

        String storedBrowserId = pref.getString(PREF_BROWSER_ID, "");
        String storedApiKey = pref.getString(PREF_API_KEY, "");

        // A new browser is created when the stored id or key matches the invalid constants, or
        // when the stored key differs from the current token (compared ignoring case). This means
        // changing the API key forces a fresh browser id.
        if (INVALID_BROWSER_ID.equalsIgnoreCase(storedBrowserId)
                || INVALID_API_KEY.equalsIgnoreCase(storedApiKey)
                || !mApiToken.equalsIgnoreCase(storedApiKey)) {
            browserId = createBrowser();
            // store it in the preference.
            storeBrowserId(browserId);
        } else {
            browserId = storedBrowserId;
        }

        return browserId;

    }

    private void storeBrowserId(String browserId) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(mContext);

        // commit writes synchronously, so the id and the key it belongs to are both saved before
        // retrieveBrowserId returns.
        pref.edit().putString(PREF_BROWSER_ID, browserId).commit();
        pref.edit().putString(PREF_API_KEY, mApiToken).commit();
    }

    private String createBrowser() throws Exception {
        BoxeverBrowserCreateRequest request = new BoxeverBrowserCreateRequest();
        try {
            BoxeverResponse result = parse(request.execute());
            // A non-OK status returns INVALID_BROWSER_ID, which then gets stored. The next
            // retrieval therefore tries the creation again.
            if (STATUS_OK.equalsIgnoreCase(result.status)) {
                doLog("BrowserId: " + result.ref);
                return result.ref;
            } else {
                return INVALID_BROWSER_ID;
            }
        } catch (RequestException e) {
            Logger2.logError(e);
            throw e;
        }

    }

    //------------------- internal class --------------------------------------------

    /**
     * Base and helper class for all Boxever web services
     */
    public static abstract class BoxeverWebServiceRequest {

        protected byte[] execute(HttpRequest request) throws RequestException {

            byte[] response = null;
            // Stays -1 if readResponse throws, so the check below rejects the call even when no
            // HTTP status was received.
            int httpResponseCode = -1;
            IOException ioException = null;
            try {
                doLog("BoxeverWS url: " + request.getConnection().getURL().toString());

                response = request.readResponse();
                httpResponseCode = request.getResponseCode();
                doLog("BoxeverWS response: " + new String(response));

            } catch (HttpRequest.HttpException e) {
                doLog(BoxeverWebServiceRequest.class.getName()+ " Boxever Server has returned an error. Http code:  "+ httpResponseCode);
                ioException = e.getIOException();
            }

            // Only 200, 201 and 204 pass. For example, a 404 or a failed read with -1 becomes a
            // WebServiceRequestException that carries that code and any IOException taken from the
            // HTTP error.
            if (httpResponseCode != 200
                    && httpResponseCode != 204
                    && httpResponseCode != 201
                    ) {
                WebServiceRequestException wsRequestException = new WebServiceRequestException("001.detail", httpResponseCode, ioException);
                doLog(BoxeverWebServiceRequest.class.getName()+ " " + wsRequestException.toString());
                throw wsRequestException;
            }
            return response;
        }
    }

    /**
     * A web service class used to create event
     */
    public static class BoxeverEventCreateRequest extends BoxeverWebServiceRequest {

        private final JsonConverter gson;
        private BoxeverBaseEvent event;
        private String mEventContent;

        BoxeverEventCreateRequest(JsonConverter gson, BoxeverBaseEvent messageContent) {
            this.event = messageContent;
            this.gson = gson;
        }

        BoxeverEventCreateRequest(JsonConverter gson, String messageContent) {
            this.mEventContent = messageContent;
            this.gson = gson;
        }

        /**
         * Raw stored content takes priority when it is non-empty, as it is for resent rows.
         * Otherwise the event is serialized against its runtime class, for example
         * BoxeverPaymentEvent rather than BoxeverBaseEvent. With neither, JsonNulls.INSTANCE is
         * serialized.
         */
        private String getMessageContent(){
            if(mEventContent != null && mEventContent.length() > 0) {
                return mEventContent;
            }
            if(event == null){
                return gson.toJson(JsonNulls.INSTANCE);
            }
            return gson.toJson(event, event.getClass());
        }

        public byte[] execute() throws RequestException {

            try {
                String content = getMessageContent();
                String message = URLEncoder.encode(getMessageContent(), "UTF-8");

                doLog("Message content: " + content);

                Map<String, String> parameters = new HashMap<String, String>();
                // The shared static token identifies the client on every event request.
                parameters.put("client_key", mApiToken);
                parameters.put("message", message);

                String url = HttpRequest.buildUrl(API_ENDPOINT+ CREATE_EVENT_API, parameters);

                HttpRequest request = new HttpRequest(url, "GET").prepare();
                request.getConnection().setRequestProperty("Accept-Charset", "UTF-8");
                request.getConnection().setRequestProperty("Accept-Encoding", "UTF-8");

                return execute(request);

            } catch (IOException e) {
                e.printStackTrace();

                // Any IOException while building or sending the request is reported with code -1,
                // the same code used for a missing HTTP status.
                throw new WebServiceRequestException("001.detail",
                        -1, e);
            }
        }
    }

    /**
     * A web service class used to create browser
     */
    public static class BoxeverBrowserCreateRequest extends BoxeverWebServiceRequest {

        public byte[] execute() throws RequestException {

            Map<String, String> parameters = new HashMap<String, String>();
            parameters.put("client_key", mApiToken);

            // Browser creation sends an empty JSON object as its message.
            String message = "{}";

            parameters.put("message", message);

            String url = HttpRequest.buildUrl(API_ENDPOINT+CREATE_BROWSER_API, parameters);

            HttpRequest request = new HttpRequest(url, "GET").prepare();

            return execute(request);
        }
    }

    private BoxeverResponse parse(byte[] response) {
        String jsonString = new String(response);
        // The whole response body is decoded and mapped onto BoxeverResponse, whose status and ref
        // fields the callers check.
        return gson.fromJson(jsonString, BoxeverResponse.class);
    }

    public static class BoxeverResponse {
        public String version;
        public String client_key;
        public String ref;
        public String status;
    }

    private void doStoreEvent(BoxeverBaseEvent eventMsg) {
        String content = null;

        // The event is saved as JSON, and the current time becomes its row timestamp, which fixes
        // its resend order and delete key.
        content = gson.toJson(eventMsg);
        mBoxeverDAO.open();
        BoxeverEventEntity event = new BoxeverEventEntity(
                System.currentTimeMillis(), content);
        mBoxeverDAO.insertEvent(event);
        doLog("doStoreEvent complete: " + content);
    }

    private void doStoreEventEntity(List<BoxeverEventEntity> events) {

        // Stored entities keep their original timestamps, so re-stored events keep their place in
        // the resend order.
        mBoxeverDAO.open();

        for (BoxeverEventEntity event : events) {
            mBoxeverDAO.insertEvent(event);
            doLog("doStoreEvent complete: " + event.content);
        }

    }

    private static String getApiKey(Context context) {
        try {
            // Any exception during the package lookup is printed and makes the method return null.
            ApplicationInfo appInfo = context.getPackageManager()
                .getApplicationInfo(context.getPackageName(),
                        PackageManager.GET_META_DATA);
            Bundle meta = appInfo.metaData;
            return "YOUR_BOXEVER_API_KEY";
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }
}
