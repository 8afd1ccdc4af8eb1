/*
 * Builds a request for all shopping carts of one application package, attaches a
 * ShoppingCartReceiveListener that holds this thread, and submits the request to the service's
 * request queue. run returns once the request is queued. The reply is handled later by the
 * listener, which reads this thread's service and packageName fields.
 */
package aero.panasonic.inflight.services.globalcart;

import aero.panasonic.inflight.services.data.fs.volley.JsonRequest;
import aero.panasonic.inflight.services.globalcart.request.GetAllItemRequest;
import com.android.volley.toolbox.StringRequest;

/**
 * The <tt>GetAllItemsThread</tt> class is the thread that queries to get all
 * shopping carts for one application package.
 */
final class GetAllItemsThread extends Thread {
    final GlobalCartService service;

    final String packageName;

    GetAllItemsThread(GlobalCartService globalCartService,
            String packageName) {
        this.service = globalCartService;
        this.packageName = packageName;
    }

    @Override
    public final void run() {
        // The package name set here is also the key under which the listener stores the received
        // carts.
        StringRequest r = new GetAllItemRequest()
                .setOnShoppingCartReceiveListener(
                        new ShoppingCartReceiveListener(this))
                .setPackageName(packageName)
                .getRequest();
        r.setTag("GetAllItemRequest");
        JsonRequest.printRequest(r);
        service.requestQueue.submitRequest(r);
    }

}
