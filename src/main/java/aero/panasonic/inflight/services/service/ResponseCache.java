/*
 * Keeps airport records (icao, iata, airport, airport_name, city, country) in a process-wide
 * LruCache keyed by lowercase ICAO code. parseResponse turns a server reply into records whose
 * code is not yet cached and strips those codes from a still-missing list. getCachedResponse
 * splits a comma-separated request into cached records and codes still to fetch. Additions go
 * through postAddToCache to a background HandlerThread whose handler calls addToCache. The cache
 * is created only by getInstance's private constructor; until then every static method treats each
 * code as a miss, and all cache access locks on the cache object.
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

/**
 * ResponseCache: Stores airport responses by ICAO code in memory and returns them when requested again
 */
class ResponseCache {
    private static ResponseCache instance;
    private static LruCache<String, JSONObject> cache;
    CacheThread cacheThread = null;
    private static String icaoKey = "icao";
    private static String iataKey = "iata";
    private static String airportKey = "airport";
    private static String airportNameKey = "airport_name";
    private static String countryKey = "country";
    private static String cityKey = "city";

    private static String responseCodeKey = "response_code";
    private static String bodyKey = "body";
    private static String TAG = "buildDataBundle";

    private ResponseCache() {
        //Initialize memory cache
        final int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024);
        // LruCache's default sizeOf counts each entry as 1, so this caps the number of records: a
        // 256 MB heap gives 262144 KB / 8 = 32768 entries.
        final int cacheSize = maxMemory / 8;

        // The static cache is assigned here, so it exists only after getInstance has run once.
        cache = new LruCache<String, JSONObject>(cacheSize);

        //Initialize a new thread and handler so we do not block the UI thread
        cacheThread = new CacheThread();
        // The handler is created asynchronously in onLooperPrepared, so it may still be null right
        // after start returns.
        cacheThread.start();
    }

    public static ResponseCache getInstance() {
        // Locking on the class makes concurrent first calls create a single instance.
        synchronized (ResponseCache.class) {
            if (instance == null)
                instance = new ResponseCache();
            return instance;
        }
    }

    // Adds the response in cache
    private static String addToCache(String data) {
        // Expects a JSON array of objects, each with an icao string; keys are lowercased so
        // lookups ignore case. A JSONException stops the loop, but objects already put stay
        // cached, and the result is always an empty string.
        try {

            JSONArray cachedBody = new JSONArray(data);
            if (cache != null) {
                synchronized (cache) {

                    for (int i = 0; i < cachedBody.length(); i++) {
                        JSONObject body = cachedBody.getJSONObject(i);
                        cache.put(body.getString(icaoKey).toLowerCase(), body);
                    }
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();

        }
        return "";

    }

    //Parses the response received from server and
    //format the response before saving in cache
    public static String[] parseResponse(String responseObj, String unAvailableIcao) {
        // Element 0 holds the JSON array text of new records; element 1 holds unAvailableIcao with
        // each new code removed.
        JSONArray catalizedResponse = new JSONArray();
        String[] parsedResponse = new String[2];

        try {
            Log.v(TAG, "Parsing response from server: ");
            JSONArray responseBody = new JSONArray(responseObj);

            for (int i = 0; i < responseBody.length(); i++) {
                JSONObject data = responseBody.getJSONObject(i);

                // Entries without response_code, or with a code other than 200, add nothing to the
                // result.
                if (data.has(responseCodeKey)) {
                    int responseCode = data.getInt(responseCodeKey);
                    if (responseCode == 200) {
                        if (data.has(bodyKey) && data.get(bodyKey) != null) {
                            JSONObject body = data.getJSONObject(bodyKey);

                            // Codes already cached are skipped, so they are neither returned nor
                            // removed from unAvailableIcao.
                            if (body.has(icaoKey) && body.get(icaoKey) != null
                                    && !isCached(body.getString(icaoKey))) {

                                JSONObject parsedData = new JSONObject();
                                parsedData.put(responseCodeKey, 200);
                                parsedData.put(icaoKey, body.getString(icaoKey));

                                // Quoting makes the code match literally, and (?i) ignores case.
                                // For example, "KJFK,EGLL" with icao "kjfk" becomes ",EGLL",
                                // because separators are left in place.
                                unAvailableIcao = unAvailableIcao.replaceAll("(?i)" + Pattern.quote(body.getString(icaoKey)), "");

                                // Each optional field is copied only when the body has it, since
                                // get on an absent key throws.
                                if (body.has(iataKey) && body.get(iataKey) != null) {
                                    parsedData.put(iataKey, body.get(iataKey));
                                }

                                if (body.has(airportKey) && body.get(airportKey) != null) {
                                    parsedData.put(airportKey, body.get(airportKey));
                                }

                                if (body.has(airportNameKey) && body.get(airportNameKey) != null) {
                                    parsedData.put(airportNameKey, body.get(airportNameKey));
                                }

                                if (body.has(cityKey) && body.get(cityKey) != null) {
                                    parsedData.put(cityKey, body.get(cityKey));
                                }

                                if (body.has(countryKey) && body.get(countryKey) != null) {
                                    parsedData.put(countryKey, body.get(countryKey));
                                }

                                catalizedResponse.put(parsedData);

                            }
                        }
                    } else {
                        responseCode = data.getInt(responseCodeKey);
                    }
                }
            }

        } catch (JSONException e) {
            // After an exception, the records gathered so far and the partly trimmed code list are
            // still returned.
            e.printStackTrace();
        }
        parsedResponse[0] = catalizedResponse.toString();
        parsedResponse[1] = unAvailableIcao;

        return parsedResponse;
    }

    // Checks whether the ICAO requested is present in cache
    private static boolean isCached(String icao) {
        // Returns false when the cache has not been created yet.
        String s = "";

        if (cache != null) {
            synchronized (cache) {

                // LruCache.get also marks a found entry as most recently used, delaying its
                // eviction.
                if (cache.get(icao.toLowerCase()) == null) {
                    s = "ICAO " + icao + " is not available in cache";
                    Log.v(TAG, s);
                    return false;
                } else {

                    s = "ICAO " + icao + " is available in memory cache";
                    Log.v(TAG, s);
                }
            }
            return true;
        }
        return false;
    }


    // returns the ICAO response requested available in the cache
    public static String[] getCachedResponse(String payload) {

        // Codes are not trimmed, so "KJFK, EGLL" looks up " egll" with a leading space.
        String[] catalogs = payload.split("\\,");
        String[] responseObjects = new String[2];

        JSONArray data = new JSONArray();
        StringBuilder remainingCatalogs = new StringBuilder();

        for (int i = 0; i < catalogs.length; i++) {
            String a = catalogs[i];
            if (isCached(a)) {
                Log.v(TAG, "Getting response from the cache for icao: " + catalogs[i]);
                if (cache != null) {
                    synchronized (cache) {
                        JSONObject bodyObject = cache.get(catalogs[i].toLowerCase());
                        data.put(bodyObject);
                    }
                }
            } else {
                remainingCatalogs.append(catalogs[i] + ",");
            }
        }

        // If only KJFK is cached, "KJFK,EGLL" yields the KJFK record array and "EGLL". If nothing
        // is cached, it yields "" and "KJFK,EGLL".
        responseObjects[0] = data.length() > 0 ? data.toString() : "";
        // Drops the trailing comma that the loop appends after each missing code.
        responseObjects[1] = !remainingCatalogs.toString().isEmpty() ? remainingCatalogs.substring(0, remainingCatalogs.length() - 1) : remainingCatalogs.toString();

        String s = "Returning response from cache for request: " + payload + " is: " + responseObjects[0]
                + ", icao's not in cache are: " + responseObjects[1];
        Log.v(TAG, s);

        return responseObjects;

    }

    // flush the cache
    public static void clearCache() {
        Log.v(TAG, "Clearing cache: ");
        if (cache != null) {
            synchronized (cache) {
                // Removes every record, so each later lookup misses until records are added again.
                cache.evictAll();
            }
        }
    }

    /**
     * Thread to avoid UI blocking
     */
    final static class CacheThread extends HandlerThread {

        /**
         * Stays null until onLooperPrepared runs on the new thread.
         */
        CacheHandler handler = null;

        public CacheThread() {
            super(TAG + ".HandlerThread",
                    Process.THREAD_PRIORITY_BACKGROUND);
        }

        @Override
        protected final void onLooperPrepared() {
            super.onLooperPrepared();

            // Binds the handler to this thread's looper, so addToCache runs off the posting
            // thread.
            handler = new CacheHandler(getLooper());
        }

        // Posts the data to the cache thread to be added to the cache
        static void postAddToCache(CacheThread thread, String data) {
            Bundle bundle = new Bundle();
            bundle.putString("data", data);
            Message message = new Message();
            // what carries the enum ordinal, which handleMessage turns back into a constant by
            // indexing values().
            message.what = CacheHandler.CacheMessage.MsgAddToCache.ordinal();
            message.setData(bundle);
            Handler handler = thread.handler;
            if (handler != null) {
                handler.sendMessage(message);
            }
        }
    }

    final static class CacheHandler extends Handler {

        public CacheHandler(Looper looper) {
            super(looper);
        }

        enum CacheMessage {
            MsgAddToCache
        }

        @Override
        public final void handleMessage(Message msg) {
            super.handleMessage(msg);
            // A what value outside the enum's range would throw ArrayIndexOutOfBoundsException
            // here.
            CacheMessage message = CacheMessage.values()[msg.what];
            Bundle data = msg.getData();

            switch (message) {
                case MsgAddToCache:
                    // Reads the "data" string that postAddToCache put in the bundle.
                    String payload = data.getString("data");
                    addToCache(payload);
                    break;
                default:
                    break;
            }
        }

    }

}
