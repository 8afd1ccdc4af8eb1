package com.dalrobex.base.utils;

import android.text.TextWatcher;

/**
 * A TextWatcher for listeners that only react once the text has changed: subclasses implement
 * afterTextChanged, and the two earlier callbacks do nothing.
 */
public abstract class AfterTextChangedTextWatcher implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // only afterTextChanged is of interest
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // only afterTextChanged is of interest
    }
}
