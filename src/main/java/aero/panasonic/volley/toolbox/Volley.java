package aero.panasonic.volley.toolbox;

import com.android.volley.Network;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BaseHttpStack;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HttpStack;
import com.android.volley.toolbox.HurlStack;

import android.content.Context;

import java.io.File;

/**
 * Helper class that is used to provide references to initialized RequestQueues.
 */
public class Volley {

    /**
     * Creates a default instance of the worker pool and calls {@link RequestQueue#start()} on it.
     *
     * @param context a {@link Context} to use for creating the cache dir.
     * @param stack an {@link BaseHttpStack} to use for the network, or null for default.
     * @return a started {@link RequestQueue} instance.
     */
    public static RequestQueue newRequestQueue(Context context, BaseHttpStack stack) {
        // A null stack selects the default HurlStack; any other stack is wrapped unchanged.
        BasicNetwork network;
        if (stack == null) {
            network = new BasicNetwork(new HurlStack());
        } else {
            network = new BasicNetwork(stack);
        }

        return createRequestQueue(context, network);
    }

    @Deprecated
    public static RequestQueue newRequestQueue(Context context, HttpStack stack) {
        if (stack == null) {
            // The cast picks the BaseHttpStack overload, so a null legacy stack also gets the
            // default HurlStack instead of reaching BasicNetwork.
            return newRequestQueue(context, (BaseHttpStack) null);
        }
        return createRequestQueue(context, new BasicNetwork(stack));
    }

    private static RequestQueue createRequestQueue(Context context, Network network) {
        // Only the application context is captured by the cache supplier, so the queue does not
        // hold on to a shorter-lived caller context.
        final Context appContext = context.getApplicationContext();
        // Resolves the cache directory lazily, on first use.
        DiskBasedCache.FileSupplier cacheSupplier = new DiskBasedCache.FileSupplier() {
            private File cacheDir = null;

            @Override
            public final File get() {
                if (cacheDir == null) {
                    cacheDir = new File(appContext.getCacheDir(), "volley");
                }
                return cacheDir;
            }
        };
        RequestQueue queue = new RequestQueue(new DiskBasedCache(cacheSupplier), network);
        // Started before returning, so callers always receive a running queue.
        queue.start();

        return queue;
    }

    /**
     * Creates a default instance of the worker pool and calls {@link RequestQueue#start()} on it.
     *
     * @param context A {@link Context} to use for creating the cache dir.
     * @return A started {@link RequestQueue} instance.
     */
    public static RequestQueue newRequestQueue(Context context) {
        return newRequestQueue(context, (BaseHttpStack) null);
    }
}
