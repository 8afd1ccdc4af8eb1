package aero.panasonic.inflight.services.globalcart.request;

import aero.panasonic.inflight.services.data.fs.volley.JsonRequestListener;
import aero.panasonic.inflight.services.data.fs.volley.RequestListener;
import aero.panasonic.inflight.services.utils.Log;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Delete shopping cart request class.
 *
 */
public class DeleteShoppingCartRequest extends ShoppingCartRequest {

    private OnShoppingCartDeleteListener listener;

    private final JsonRequestListener requestListener;

    /** Cart Id to delete */
    private String cartId;

    /**
     * The wrapper reads request.listener when the response arrives, so the caller's listener only
     * has to be set before the response.
     */
    public DeleteShoppingCartRequest() {
        final DeleteShoppingCartRequest request = this;
        requestListener = new JsonRequestListener() {

            @Override
            public void onDataReceived(Bundle headers, JSONObject data) {
                if (request.listener != null) {
                    // Success is decided by the absence of an "error" key. The body is not parsed
                    // into a cart.
                    if (data.has("error")) { /** Error returned from webserver */
                        JSONObject errorObj = data.optJSONObject("error");
                        if (errorObj.has("code")) {
                            // The server's "code" is passed on as the error code. When "code" is
                            // absent, 4098 is used instead.
                            onError(errorObj.optInt("code"));
                        } else {
                            onError(4098);
                        }
                    } else {
                        request.listener.onShoppingCartDeleted();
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
     * Body shape is {"params":{"cart_id":id}}. org.json drops a key put with a null value, so a
     * null cartId sends empty params.
     */
    @Override
    public byte[] getBody() {
        JSONObject json = new JSONObject();
        JSONObject parameters = new JSONObject();
        try {
            parameters.put("cart_id", cartId);
            json.put("params", parameters);
        } catch (JSONException e) {
            Log.exception(e);
        }
        return json.toString().getBytes();
    }

    @Override
    protected String getRequestPath() {
        return "/inflight/services/catalogs/global_cart/v1/delete_cart";
    }

    /**
     * Sets the listener for shopping cart delete event.
     *
     * @param l the listener to set.
     * @return the request instance.
     */
    public DeleteShoppingCartRequest setOnShoppingCartCreateListener(
            OnShoppingCartDeleteListener l) {
        listener = l;
        return this;
    }

    /**
     * Sets the cart id that this request would delete.
     *
     * @param cartId the cart id that this request would delete.
     * @return the request instance.
     */
    public DeleteShoppingCartRequest setShoppingCartId(
            String cartId) {
        this.cartId = cartId;
        return this;
    }

    /**
     * The listener of the shopping cart delete event.
     */
    public interface OnShoppingCartDeleteListener extends RequestListener {
        /**
         * This is called after the shopping cart has been deleted.
         */
        void onShoppingCartDeleted();
    }
}
