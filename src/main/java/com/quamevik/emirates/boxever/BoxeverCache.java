package com.quamevik.emirates.boxever;

import java.util.HashMap;
import java.util.Map;

/**
 * A class manage boxever cache.
 */

public class BoxeverCache {

    private static final String SELECTED_CURRENCY = "selected_currency";

    /**
     * Created on the first getInstance call and never reset afterwards.
     */
    private static BoxeverCache mInstance = null;
    private Map<String, Object> mMap;

    private BoxeverCache() {
        mMap = new HashMap<>();
    }

    /**
     * Get singleton instance
     * @return The instance of BoxeverCache after initialization.
     */
    public static BoxeverCache getInstance() {
        if (mInstance == null) {
            mInstance = new BoxeverCache();
        }
        return mInstance;
    }

    /**
     * Get selected currency from boxever cache.
     * @param defaultCurrency The default currency.
     * @return The selected currency.
     */
    public String getSelectedCurrency(String defaultCurrency) {
        String result;
        result = (String) mMap.get(SELECTED_CURRENCY);
        // A missing or empty entry falls back to defaultCurrency; a null default is returned as
        // is.
        if (result == null || result.isEmpty())
            return defaultCurrency;
        return result;
    }

}
