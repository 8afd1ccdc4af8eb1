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
 * Create shopping cart request class.
 *
 */
public class CreateShoppingCartRequest extends ShoppingCartRequest {

    private OnShoppingCartCreateListener listener;

    private final JsonRequestListener requestListener;

    /** Items to add */
    private Map<String, Integer> items;

    /**
     * The wrapper reads request.listener when the response arrives, so the caller's listener only
     * has to be set before the response.
     */
    public CreateShoppingCartRequest() {
        final CreateShoppingCartRequest request = this;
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
                        request.listener.onShoppingCartCreated(cart);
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
     * Body shape is {"params":{"items":[{"uri":key,"quantity":value}]}}, with no cart id. For
     * example, {"a":2} becomes [{"uri":"a","quantity":2}]. A null map sends an empty array.
     */
    @Override
    public byte[] getBody() {
        JSONObject json = new JSONObject();
        JSONObject parameters = new JSONObject();
        JSONArray itemArray = new JSONArray();
        try {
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
        return "/inflight/services/catalogs/global_cart/v1/create";
    }

    /**
     * Sets the listener for shopping cart create event.
     *
     * @param l the listener to set.
     * @return the request instance.
     */
    public CreateShoppingCartRequest setOnShoppingCartCreateListener(
            OnShoppingCartCreateListener l) {
        listener = l;
        return this;
    }

    /**
     * Sets the items that this request would add.
     *
     * @param items the items that this request would add.
     * @return the request instance.
     */
    public CreateShoppingCartRequest setItems(Map<String, Integer> items) {
        this.items = items;
        return this;
    }

    /**
     * The listener of the shopping cart create event.
     */
    public interface OnShoppingCartCreateListener extends RequestListener {
        /**
         * This is called after the shopping cart has been created.
         *
         * @param cart the created shopping cart.
         */
        void onShoppingCartCreated(ShoppingCart cart);
    }
}
