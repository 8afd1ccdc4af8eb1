package aero.panasonic.inflight.services.globalcart.request;

import aero.panasonic.inflight.services.data.fs.volley.JsonRequestListener;
import aero.panasonic.inflight.services.data.fs.volley.RequestListener;
import aero.panasonic.inflight.services.globalcart.data.ShoppingCart;
import aero.panasonic.inflight.services.utils.Log;

import android.os.Bundle;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Add shopping cart items request class.
 *
 */
public class AddShoppingCartItemsRequest extends ShoppingCartRequest {

    private OnShoppingCartItemAddListener listener;

    private final JsonRequestListener requestListener;

    /** Items to add */
    private Map<String, Integer> items;

    /** Shopping cart id to add items to */
    private String cartId;

    /**
     * The wrapper reads request.listener when the response arrives. The caller's listener may
     * therefore be set after construction, as long as it is set before the response.
     */
    public AddShoppingCartItemsRequest() {
        final AddShoppingCartItemsRequest request = this;
        requestListener = new JsonRequestListener() {

            @Override
            public void onDataReceived(Bundle headers, JSONObject data) {
                // With no listener set, the response is dropped without being parsed.
                if (request.listener != null) {
                    try {
                        // A missing or non-object "data" gives null. ShoppingCart rejects null
                        // with JSONException, so this case ends in onError(4098).
                        ShoppingCart cart = new ShoppingCart(
                                data.optJSONObject("data"));
                        request.listener.onShoppingCartItemAdded(cart);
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
    public int getMethod() {
        // POST
        return 1;
    }

    /**
     * Body shape is {"params":{"cart_id":id,"items":[{"uri":key,"quantity":value}]}}. For example,
     * {"a":2} becomes items [{"uri":"a","quantity":2}]. A null map sends an empty items array.
     */
    @Override
    public byte[] getBody() {
        JSONObject json = new JSONObject();
        JSONObject parameters = new JSONObject();
        JSONArray itemArray = new JSONArray();
        try {
            // org.json drops a key put with a null value, so a null cartId leaves "cart_id" out of
            // the body.
            parameters.put("cart_id", cartId);
            if (items != null) {
                for (Map.Entry<String, Integer> item : items.entrySet()) {
                    try {
                        JSONObject itemObj = new JSONObject();
                        itemObj.put("uri", item.getKey());
                        itemObj.put("quantity", item.getValue());
                        itemArray.put(itemObj);
                    } catch (JSONException e) {
                        // An entry that fails is logged and skipped, and the remaining items are
                        // still sent.
                        Log.exception(e);
                    }
                }
            }
            parameters.put("items", itemArray);
            json.put("params", parameters);
        } catch (JSONException e) {
            Log.exception(e);
        }
        // getBytes uses the platform default charset, which is UTF-8 on Android.
        return json.toString().getBytes();
    }

    @Override
    protected String getRequestPath() {
        return "/inflight/services/catalogs/global_cart/v1/add_items";
    }

    /**
     * Sets the listener for shopping cart item add event.
     *
     * @param l the listener to set.
     * @return the request instance.
     */
    public AddShoppingCartItemsRequest setOnShoppingCartItemAddListener(
            OnShoppingCartItemAddListener l) {
        listener = l;
        return this;
    }

    /**
     * Sets the items that this request would add.
     *
     * @param items the items that this request would add.
     * @return the request instance.
     */
    public AddShoppingCartItemsRequest setItems(Map<String, Integer> items) {
        this.items = items;
        return this;
    }

    /**
     * Sets the shopping cart id that this request would add items to.
     *
     * @param cartId the cart id that this request would add items to.
     * @return the request instance.
     */
    public AddShoppingCartItemsRequest setShoppingCartId(String cartId) {
        this.cartId = cartId;
        return this;
    }

    /**
     * The listener of the shopping cart item add event.
     */
    public interface OnShoppingCartItemAddListener extends RequestListener {
        /**
         * This is called after the shopping cart items has been added.
         *
         * @param cart the updated shopping cart.
         */
        void onShoppingCartItemAdded(ShoppingCart cart);
    }
}
