/*
 * Merges the carts from an all-items reply into the service's per-package map, keyed by cart id,
 * and forwards request errors to the service. The first reply for a package creates that package's
 * map and then signals that its carts are ready. Later replies only add or overwrite entries.
 */
package aero.panasonic.inflight.services.globalcart;

import aero.panasonic.inflight.services.globalcart.data.ShoppingCart;
import aero.panasonic.inflight.services.globalcart.request.GetAllItemRequest;
import aero.panasonic.inflight.services.utils.Log;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Receives the shopping carts queried by {@link GetAllItemsThread} and stores
 * them in the global cart service.
 */
final class ShoppingCartReceiveListener implements
        GetAllItemRequest.OnShoppingCartReceiveListener {

    /** The thread that issued the request */
    private GetAllItemsThread thread;

    ShoppingCartReceiveListener(GetAllItemsThread o) {
        thread = o;
    }

    @Override
    public final void onShoppingCartReceived(Set<ShoppingCart> cartSet) {
        Map<String, ShoppingCart> localShoppingCarts = thread.service.shoppingCarts.get(thread.packageName);
        // Ready is signalled only by the call that creates the map. A later reply fills the
        // existing map silently, and carts missing from that reply stay in the map.
        boolean isOnCreate = localShoppingCarts == null;
        if (isOnCreate) {
            localShoppingCarts = new HashMap<String, ShoppingCart>();
            thread.service.shoppingCarts.put(thread.packageName, localShoppingCarts);
        }
        // A cart with an id already in the map replaces the stored one. For example, a stored cart
        // "a1" is overwritten by a newer "a1" from the reply.
        for (ShoppingCart cart : cartSet) {
            localShoppingCarts.put(cart.getShoppingCartId(), cart);
        }
        // This runs after the loop, so anything reacting to ready already sees the full set of
        // carts.
        if (isOnCreate) {
            thread.service.onShoppingCartsReady(thread.packageName);
        }
    }

    @Override
    public final void onError(int errorCode) {
        Log.e(GlobalCartService.TAG, "GetAllItemRequest.OnShoppingCartReceiveListener.onError() "
                + errorCode);
        thread.service.onShoppingCartError(thread.packageName, errorCode);
    }

}
