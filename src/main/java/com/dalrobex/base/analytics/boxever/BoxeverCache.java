/*
 * Lazily created singleton holding a string-keyed map of cached values, from which
 * getSelectedCurrency reads the entry under the selected-currency key.
 */
package com.dalrobex.base.analytics.boxever;

import java.util.HashMap;
import java.util.Map;

public class BoxeverCache {
    private static BoxeverCache mInstance;
    private Map<String, Object> mMap;
    private static final String SELECTED_CURRENCY = "selected_currency";

    private BoxeverCache(){
        mMap = new HashMap<>();
    }

    public static BoxeverCache getInstance(){
        if(mInstance== null){
            mInstance = new BoxeverCache();
        }
        return mInstance;
    }

    /**
     * A missing or empty stored code falls back to defaultCurrency. Any entry under this key is
     * cast to String, so it has to be stored as a String.
     */
    public String getSelectedCurrency(String defaultCurrency) {
        String code = (String) mMap.get(SELECTED_CURRENCY);
        if (code == null || code.isEmpty()) {
            return defaultCurrency;
        }
        return code;
    }
}
