/*
 * Keeps airport records in a process-wide LRU cache keyed by lower-cased ICAO code, behind a
 * lazily created singleton that owns a background HandlerThread. getCachedResponses splits a
 * comma-separated ICAO list into cached records and codes that still have to be requested.
 * parseResponse reduces a server reply to compact records and strips the returned codes from the
 * pending list. enqueueResponse passes a raw JSON array to the background thread, which stores
 * each element. The static cache is locked by synchronizing on the cache object itself, and clear
 * sets it to null.
 */
package aero.panasonic.inflight.services.service;

import aero.panasonic.inflight.services.utils.Log;

import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.Process;
import android.util.LruCache;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.regex.Pattern;

class DataCache {
    private static String TAG = "buildDataBundle";

    private static String getResponseCode = "response_code";
    private static String getResponseBody = "body";

    private static String getIcao = "icao";
    private static String getIata = "iata";
    private static String getAiportName = "airport_name";
    private static String getAirportCode = "airport";
    private static String getCountry = "country";
    private static String getCity = "city";

    private static DataCache instance = null;

    private static LruCache<String, JSONObject> cache = null;
    private CacheThread cacheThread = null;

    /**
     * maxMemory is taken in KiB and an eighth of it becomes the capacity. Because sizeOf is not
     * overridden, LruCache counts each entry as 1, so the capacity caps the number of records: a
     * 256 MiB heap gives 262144 / 8 = 32768.
     */
    private DataCache() {

        // Get the Max available memory
        final int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024);

        // Set Cache size as 8th of the available memory
        final int cacheSize = maxMemory / 8;

        // Initialize the cache
        this.cache = new LruCache<String, JSONObject>(cacheSize);

        // Start the cache background thread
        this.cacheThread = new CacheThread();
        // The thread creates its handler in onLooperPrepared, asynchronously after start, so the
        // handler can still be null for a short time after this constructor returns.
        this.cacheThread.start();
    }

    /**
     * Synchronized, so concurrent first calls create only one instance and one cache thread.
     */
    public static synchronized DataCache getInstance() {

        if (instance == null) {
            instance = new DataCache();
        }

        return instance;
    }

    /*Parse JSON and add to the cache */
    private static String cacheResponses(String response) {
        // Expects a JSON array of objects, each with an "icao" field, and stores the whole object
        // under the lower-cased code. An element without "icao" throws and stops the loop, but
        // elements stored before it remain. The return value is always "".
        try {
            JSONArray jsonArray = new JSONArray(response);

            // After clear() the cache is null, so nothing is stored.
            if (DataCache.cache != null) {
                synchronized (DataCache.cache) {
                    for (int index = 0; index < jsonArray.length(); index++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(index);

                        DataCache.cache.put(jsonObject.getString(DataCache.getIcao).toLowerCase(), jsonObject);
                    }
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return "";
    }

    /*Parse the Server Response and filter */
    public static String[] parseResponse(String response, String requestIcaos) {

        // Element 0 receives the filtered records as a JSON array string, and element 1 receives
        // requestIcaos with the returned codes removed.
        String[] returnStrings = new String[2];

        // Initialize the json parsed
        JSONArray parsedArray = new JSONArray();

        try {
            Log.v(TAG, "Parsing response from server: ");

            JSONArray jsonArray = new JSONArray(response);

            for (int index = 0; index < jsonArray.length(); index++) {

                JSONObject message = jsonArray.getJSONObject(index);

                if (message.has(DataCache.getResponseCode)) {

                    // Entries whose code is not 200 are skipped and do not affect either result.
                    if (message.getInt(DataCache.getResponseCode) == 200) {
                        if (!message.has(DataCache.getResponseBody) || message.get(DataCache.getResponseBody) == null) {
                            continue;
                        }
                        JSONObject body = message.getJSONObject(DataCache.getResponseBody);

                        if (!body.has(DataCache.getIcao) || body.get(DataCache.getIcao) == null) {
                            continue;
                        }
                        // check if this icao is available in cache
                        if (DataCache.cache != null && DataCache.cache.get(body.getString(DataCache.getIcao)) != null) {
                            //already in the cache, not need to add it anymore
                        } else {
                            // Codes already found in the cache are left out of the result and are
                            // not removed from requestIcaos. Otherwise a compact record is built
                            // from response_code, icao and whichever optional fields are present.
                            // Every occurrence of the code is removed from requestIcaos
                            // case-insensitively and literally. Example: body
                            // {"icao":"KLAX","iata":"LAX","x":1} with requestIcaos "KLAX,KSFO"
                            // gives the record {"response_code":200,"icao":"KLAX","iata":"LAX"}
                            // and the list ",KSFO", with the comma left in place.
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put(DataCache.getResponseCode, 200);
                            jsonObject.put(DataCache.getIcao, body.getString(DataCache.getIcao));
                            // remove the icao from the request string
                            requestIcaos = requestIcaos.replaceAll("(?i)" + Pattern.quote(body.getString(DataCache.getIcao)), "");
                            if (body.has(DataCache.getIata) && body.get(DataCache.getIata) != null) {
                                jsonObject.put(DataCache.getIata, body.get(DataCache.getIata));
                            }
                            if (body.has(DataCache.getAirportCode) && body.get(DataCache.getAirportCode) != null) {
                                jsonObject.put(DataCache.getAirportCode, body.get(DataCache.getAirportCode));
                            }
                            if (body.has(DataCache.getAiportName) && body.get(DataCache.getAiportName) != null) {
                                jsonObject.put(DataCache.getAiportName, body.get(DataCache.getAiportName));
                            }
                            if (body.has(DataCache.getCity) && body.get(DataCache.getCity) != null) {
                                jsonObject.put(DataCache.getCity, body.get(DataCache.getCity));
                            }
                            if (body.has(DataCache.getCountry) && body.get(DataCache.getCountry) != null) {
                                jsonObject.put(DataCache.getCountry, body.get(DataCache.getCountry));
                            }
                            parsedArray.put(jsonObject);
                        }
                    } else {
                        // responses other than 200 are not parsed
                        message.getInt(DataCache.getResponseCode);
                    }
                }
            }
        } catch (JSONException e) {
            // A JSON error stops parsing, but the records built so far and the list as trimmed so
            // far are still returned.
            e.printStackTrace();
        }

        returnStrings[0] = parsedArray.toString();
        returnStrings[1] = requestIcaos;
        return returnStrings;
    }

    /**
     * The lookup lower-cases the code, matching how cacheResponses stores keys.
     */
    private static boolean isCached(String icao) {
        if (DataCache.cache != null) {
            synchronized (DataCache.cache) {
                if (DataCache.cache.get(icao.toLowerCase()) != null) {
                    Log.v(TAG, "ICAO " + icao + " is available in memory cache");
                    return true;
                } else {
                    Log.v(TAG, "ICAO " + icao + " is not available in cache");
                }
            }
        }

        return false;
    }

    /**
     * Example: "KLAX,KSFO" with only KLAX cached gives ["[{...KLAX record...}]", "KSFO"]. Codes
     * are not trimmed, so " KSFO" with a leading space is looked up as " ksfo".
     */
    public static String[] getCachedResponses(String icaos) {

        String icaoList[] = icaos.split("\\,");

        String[] returnStrings = new String[2];

        JSONArray jsonArray = new JSONArray();
        StringBuilder builder = new StringBuilder();

        for (int index = 0; index < icaoList.length; index++) {
            if (isCached(icaoList[index]) == true) {

                Log.v(TAG, "Getting response from the cache for icao: " + icaoList[index]);

                if (DataCache.cache != null) {
                    synchronized (DataCache.cache) {
                        jsonArray.put(DataCache.cache.get(icaoList[index].toLowerCase()));
                    }
                }

            } else {
                builder.append(icaoList[index] + ",");
            }
        }

        // When nothing is cached, element 0 is "" rather than "[]".
        String parsedReturnStr = jsonArray.length() > 0 ? jsonArray.toString() : "";

        // Drops the trailing comma added after each uncached code; an empty builder stays "".
        String requestIcaos = builder.toString().isEmpty() ? builder.toString() : builder.substring(0, builder.length() - 1);

        returnStrings[0] = parsedReturnStr;

        returnStrings[1] = requestIcaos;

        Log.v(TAG, "Returning response from cache for request: " + icaos + " is: " + returnStrings[0] + ", icao's not in cache are: " + returnStrings[1]);

        return returnStrings;
    }


    /* Add the response to the cache */
    public final void enqueueResponse(String serverResponse) {

        // The response goes into the Bundle under "data", which is the key handleMessage reads.
        Bundle bundle = new Bundle();
        bundle.putString("data", serverResponse);

        Message msg = new Message();
        // The enum ordinal is sent as what, and handleMessage maps it back through values().
        msg.what = CacheHandler.CacheMessage.MsgAddToCache.ordinal();

        msg.setData(bundle);

        // If the background handler is not created yet, the message is not sent and the response
        // is not cached.
        if (this.cacheThread.handler != null) {
            this.cacheThread.handler.sendMessage(msg);
        }

    }

    /* Clear all Cache */
    public static void clear() {
        // Evicts every entry and then sets the static cache to null, after which the caching
        // methods skip the cache. getInstance keeps the existing instance, so it does not create a
        // new cache.
        Log.v(TAG, "Clearing cache: ");

        if (DataCache.cache != null) {
            synchronized (DataCache.cache) {
                DataCache.cache.evictAll();
                DataCache.cache = null;
            }
        }

    }

    /* Handles messages and adds responses to the cache */
    final static class CacheHandler extends Handler {

        enum CacheMessage {
            MsgAddToCache
        }


        public CacheHandler(Looper looper) {
            super(looper);
        }


        @Override
        public final void handleMessage(Message message) {
            super.handleMessage(message);

            // message.what must be a valid CacheMessage ordinal, or values() throws
            // ArrayIndexOutOfBoundsException.
            CacheMessage cacheMessage = CacheMessage.values()[message.what];
            Bundle data = message.getData();

            switch (cacheMessage) {

                case MsgAddToCache: {
                    String serverResponse = data.getString("data");
                    // Runs on the CacheThread, so parsing and storing happen off the caller's
                    // thread.
                    DataCache.cacheResponses(serverResponse);
                    break;
                }

                default: {
                }
            }
        }
    }


    /* Background thread that runs the cache handler */
    final static class CacheThread extends HandlerThread {

        private CacheHandler handler = null;

        public CacheThread() {
            // Named from TAG and run at background priority.
            super(TAG + ".HandlerThread", Process.THREAD_PRIORITY_BACKGROUND);
        }

        @Override
        protected final void onLooperPrepared() {
            super.onLooperPrepared();

            // Bound to this thread's looper, so every message posted through it is handled on this
            // thread.
            this.handler = new CacheHandler(this.getLooper());
        }
    }

}
