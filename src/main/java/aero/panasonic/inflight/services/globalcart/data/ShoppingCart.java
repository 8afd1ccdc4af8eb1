package aero.panasonic.inflight.services.globalcart.data;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * This is the data structure for a shopping cart as returned by global cart
 * service webserver response.
 */

public class ShoppingCart {

    /**
     * The shopping cart Id, the value is alphanumeric as received from global
     * cart service.
     */
    private String cartId;

    /**
     * List of total prices for this shopping cart.
     */
    private List<TotalPrice> totalPrices;

    /**
     * The total number of items within the shopping cart.
     */
    private int totalItems;

    /**
     * The items inside the shopping cart.
     */
    private List<Item> items;

    /**
     * Constructor with <tt>JSONObject</tt>.
     * @param json the JSON object from webserver response.
     */
    public ShoppingCart(JSONObject json) throws JSONException {
        if (json == null) {
            throw new JSONException("null json object");
        }

        // A missing "cart_id" becomes "invalid_cart_id". Because equals compares only ids, all
        // carts missing an id are equal to one another.
        cartId = json.optString("cart_id", "invalid_cart_id");
        totalPrices = new ArrayList<TotalPrice>();
        JSONArray totalPriceArray = json.optJSONArray("total_price");
        if (totalPriceArray != null) {
            for (int i = 0; i < totalPriceArray.length(); i++) {
                TotalPrice tp = new TotalPrice(totalPriceArray.getJSONObject(i));
                totalPrices.add(tp);
            }
        }
        // totalItems is taken from the server as sent, not counted from items, so it can differ
        // from items.size().
        totalItems = json.optInt("total_items", 0);
        items = new ArrayList<Item>();
        JSONArray itemArray = json.optJSONArray("items");
        if (itemArray != null) {
            for (int i = 0; i < itemArray.length(); i++) {
                // optJSONObject gives null for a non-object entry. Item then throws, so one bad
                // entry fails the whole cart.
                Item item = new Item(itemArray.optJSONObject(i));
                items.add(item);
            }
        }
    }

    /* (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 0;
        result = prime * result +  cartId.hashCode();
        return result;
    }

    /**
     * Two shopping cart objects are equal if they have the same Id, this uses the
     * native String object equals method.
     */
    @Override
    public boolean equals(Object obj) {
        // Equality looks only at cartId. Totals and items are ignored.
        return (obj instanceof ShoppingCart)
                && ((ShoppingCart) obj).cartId.equals(cartId);
    }

    /**
     * Gets the list of items from the shopping cart data.
     *
     * @return the list of items from the shopping cart data.
     */
    public List<Item> getItems() {
        // Returns the internal list, so changes made by a caller change this cart.
        return items;
    }

    /**
     * Gets the shopping cart Id.
     *
     * @return the shopping cart Id.
     */
    public String getShoppingCartId() {
        return cartId;
    }

    /**
     * Gets the total price of the shopping cart data.
     *
     * @return the total price of the shopping cart.
     */
    public List<TotalPrice> getTotalPrice() {
        return totalPrices;
    }

}
