/*
 * Returns the wrapped string as is, or the base formatter's defaultValue() when it is null or
 * empty.
 */
package com.dalrobex.skywards.ui.helpers;

import com.dalrobex.translation.ITridionFormatter;

import org.apache.commons.lang3.StringUtils;

/**
 * String formatter
 */
public class TridionStringFormatter extends ITridionFormatter {

    private String value;

    public TridionStringFormatter(final String value) {
        this.value = value;
    }

    @Override
    public String format() {
        // StringUtils.isEmpty is true for both null and "", but not for whitespace, so "  " is
        // returned unchanged.
        if(StringUtils.isEmpty(value)) {

            return defaultValue();

        } else {

            return String.valueOf(value);
        }
    }
}
