/*
 * Keeps one Volley request queue per InFlightServices key and creates it lazily in getInstance.
 * Each queue uses an HttpConnection that holds two TLS socket factories, one built from the trust
 * manager factory and one from the ground trust manager factory. It also gets a disk cache in the
 * app cache directory and a delivery executor that runs callbacks inline. submitRequest applies a
 * fixed retry policy before enqueuing, and cancelRequest cancels requests by tag.
 */
package aero.panasonic.inflight.services.data.fs.volley;

import aero.panasonic.inflight.services.InFlight;
import aero.panasonic.inflight.services.InFlightServices;
import aero.panasonic.inflight.services.security.CertificateKeyManager;
import aero.panasonic.inflight.services.service.HttpConnection;
import aero.panasonic.inflight.services.utils.Log;
import com.android.volley.Cache;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.ExecutorDelivery;
import com.android.volley.Request;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;

import obfuscation.strings.cipher.StringCipher;

import java.io.File;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.concurrent.Executor;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

public class RequestQueue {
    // State for the opaque branch checks spread through this class.
    private static int flowParity = 0;
    private static int flowCounter = 1;
    /**
     * Key read by decryptString; initKey restores this same starting value.
     */
    private static long cipherKey = -5137183730910224321L;
    private static final String TAG = "RequestQueue";
    /**
     * Queues are added and never removed, so each one lives for the life of the process.
     */
    private static HashMap<InFlightServices, RequestQueue> queues = new HashMap<>();
    private Cache cache;
    private ExecutorDelivery delivery;
    private com.android.volley.RequestQueue volleyQueue;
    private HttpConnection httpConnection = null;
    private BasicNetwork network = null;

    static {
        int i = flowCounter + 31;
        flowParity = i % 128;
    }

    static void initKey() {
        cipherKey = -5137183730910224321L;
    }

    private RequestQueue(Context context) {
        TrustManagerFactory trustManagerFactory = CertificateKeyManager.getTrustManagerFactory();
        TrustManagerFactory groundTrustManagerFactory = CertificateKeyManager.getGroundTrustManagerFactory();
        SSLContext sslContext = null;
        SSLContext groundSslContext = null;
        SSLContext createdSslContext = null;
        try {
            // Both contexts start with no key managers (null) and the default random source, so
            // only the trust managers differ between them.
            createdSslContext = SSLContext.getInstance(decryptString("", 1 - Color.argb(0, 0, 0, 0)).intern());
            groundSslContext = SSLContext.getInstance(decryptString("", 1 - TextUtils.getTrimmedLength("")).intern());
            createdSslContext.init(null, trustManagerFactory.getTrustManagers(), null);
            groundSslContext.init(null, groundTrustManagerFactory.getTrustManagers(), null);
            sslContext = createdSslContext;
        } catch (NoSuchAlgorithmException | KeyManagementException e) {
            if (createdSslContext != null) {
                sslContext = createdSslContext;
            }
        }
        this.httpConnection = new HttpConnection(null, sslContext.getSocketFactory(), groundSslContext.getSocketFactory(), context.getPackageName());
        this.httpConnection.setUserAgent(InFlight.getUserAgentString(context));
        this.network = new BasicNetwork(this.httpConnection);
        // The cache lives in a fixed subdirectory of the app cache directory, so entries survive
        // across queue instances.
        File file = new File(context.getCacheDir(), "PacMetadataCache");
        Log.v(TAG, "force DiskBasedCache");
        this.cache = new DiskBasedCache(file, (int) getCacheSize(context));
        // Responses are delivered on the calling thread.
        this.delivery = new ExecutorDelivery(new Executor() {
            @Override
            public final void execute(Runnable runnable) {
                runnable.run();
            }
        });
        // One network dispatcher thread means network requests for this queue run one at a time.
        this.volleyQueue = new com.android.volley.RequestQueue(this.cache, this.network, 1, this.delivery);
        VolleyLog.setTag("Volley");
        VolleyLog.DEBUG = false;
        // start() launches the cache and network dispatchers; requests added earlier would wait
        // until this call.
        this.volleyQueue.start();
    }

    /**
     * Uses one eighth of the cache volume's total space, capped so the int cast in the constructor
     * cannot overflow. For example, 64 GiB gives 8 GiB, which is capped to 2147483647 bytes, and
     * 16 GiB gives 2147483648, one over the cap, which also becomes 2147483647.
     */
    private static long getCacheSize(Context context) {
        File cacheDir = context.getCacheDir();
        long totalSpace = cacheDir.getTotalSpace();
        long cacheSize = totalSpace / 8;
        Log.v(TAG, "Queue: internalMemory= " + totalSpace + "; cacheSize=" + cacheSize);
        if (cacheSize > 2147483647L) {
            int i = flowCounter + 109;
            flowParity = i % 128;
            int parity = flowParity;
            flowCounter = (parity + 17) % 128;
            cacheSize = 2147483647L;
        }
        return cacheSize;
    }

    public static RequestQueue getInstance(Context context, InFlightServices inFlightServices) {
        int i = flowCounter + 47;
        flowParity = i % 128;
        if (i % 2 != 0) {
            queues.get(inFlightServices);
            throw new NullPointerException();
        }
        // The first call for a key builds and starts its queue, and later calls return that same
        // instance.
        if (queues.get(inFlightServices) == null) {
            RequestQueue requestQueue = new RequestQueue(context);
            queues.put(inFlightServices, requestQueue);
            int next = flowCounter + 5;
            flowParity = next % 128;
        }
        RequestQueue requestQueue = queues.get(inFlightServices);
        int last = flowCounter + 27;
        flowParity = last % 128;
        return requestQueue;
    }

    public void submitRequest(Request request) {
        // Replaces any existing policy on the request: a 15000 ms timeout with one retry. With a
        // multiplier of 1.0, Volley grows the timeout to 30000 ms for the retry.
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
        this.volleyQueue.add(request);
        int i = flowCounter + 111;
        flowParity = i % 128;
    }

    public void cancelRequest(String tag) {
        int i = flowParity;
        flowCounter = (i + 97) % 128;
        int next = i + 97;
        boolean odd = (next % 2 == 0 ? 'W' : '/') != 'W';
        // Cancels every request in this queue whose tag matches, whether it is waiting or in
        // flight.
        this.volleyQueue.cancelAll(tag);
        if (!odd) {
            int quotient = 68 / 0;
        }
        int last = flowParity;
        flowCounter = (last + 87) % 128;
    }

    // Decodes an encrypted string literal.
    private static String decryptString(String str, int i) {
        char[] charArray;
        char[] chars = str != null ? str.toCharArray() : null;
        // The shared index and offset fields on StringCipher are used as loop state, so the whole
        // decode must hold this lock.
        Object lock = StringCipher.lock;
        synchronized (lock) {
            char[] decoded = StringCipher.decrypt(cipherKey, chars, i);
            StringCipher.index = 4;
            while (StringCipher.index < decoded.length) {
                StringCipher.offset = StringCipher.index - 4;
                // From position 4 on, each char is XORed with one of the first four chars (chosen
                // by index mod 4) and with its distance from position 4 multiplied by the key.
                decoded[StringCipher.index] = (char) (decoded[StringCipher.index] ^ (decoded[StringCipher.index % 4] ^ (StringCipher.offset * cipherKey)));
                StringCipher.index++;
            }
            // The first four chars only drive the XOR and are dropped from the result.
            charArray = new String(decoded, 4, decoded.length - 4).toCharArray();
        }
        return new String(charArray);
    }
}
