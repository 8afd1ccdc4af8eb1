package aero.panasonic.inflight.services.globalcart.request;

import aero.panasonic.inflight.services.data.fs.volley.JsonRequestListener;
import aero.panasonic.inflight.services.data.fs.volley.RequestListener;
import aero.panasonic.inflight.services.globalcart.data.ShoppingCart;
import aero.panasonic.inflight.services.utils.Log;

import android.os.Bundle;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The class represents the get shopping cart items request. The global cart
 * service instantiates this object and registers an
 * {@link OnShoppingCartReceiveListener} to receive the shopping carts in
 * response of a get all shopping cart items request.
 */
public class GetAllItemRequest extends ShoppingCartRequest {

    private OnShoppingCartReceiveListener listener;

    private final JsonRequestListener requestListener;

    /**
     * There is no getMethod override, so the HTTP method comes from JsonRequest.
     */
    public GetAllItemRequest() {
        final GetAllItemRequest request = this;
        requestListener = new JsonRequestListener() {

            @Override
            public void onDataReceived(Bundle headers, JSONObject data) {
                // With no listener set, the response is dropped without being parsed.
                if (request.listener != null) {
                    try {
                        // getJSONArray throws when "data" is missing or not an array, which is
                        // reported as 4098. An empty array delivers an empty set.
                        JSONArray cartArray = data.getJSONArray("data");
                        Set<ShoppingCart> cartSet = new HashSet<ShoppingCart>();
                        // One bad cart entry throws out of the loop, so no partial set is ever
                        // delivered.
                        for (int i = 0; i < cartArray.length(); i++) {
                            ShoppingCart cart = new ShoppingCart(
                                    cartArray.optJSONObject(i));
                            cartSet.add(cart);
                        }
                        request.listener.onShoppingCartReceived(cartSet);
                    } catch (JSONException e) {
                        Log.exception(e);
                        // response could not be parsed
                        onError(4098);
                    }
                }
            }

            @Override
            public void onError(int error) {
                if (request.listener != null) {
                    request.listener.onError(error);
                }
            }

        };

        setListener(requestListener);
    }

    @Override
    protected String getRequestPath() {
        return "/inflight/services/catalogs/global_cart/v1/all_items";
    }

    /**
     * Sets the listener for shopping cart receive event of this request.
     *
     * @param receiveListener the listener to set.
     * @return the request instance.
     */
    public GetAllItemRequest setOnShoppingCartReceiveListener(
            OnShoppingCartReceiveListener receiveListener) {
        listener = receiveListener;
        return this;
    }

    /**
     * The listener of the shopping cart receive event.
     */
    public interface OnShoppingCartReceiveListener extends RequestListener {
        /**
         * This is called after the shopping cart data has been received.
         *
         * @param cart the received shopping carts.
         */
        void onShoppingCartReceived(Set<ShoppingCart> cart);
    }
}
