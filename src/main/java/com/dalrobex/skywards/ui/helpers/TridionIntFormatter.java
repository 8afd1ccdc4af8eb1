/*
 * Formats an int with comma grouping for translated text, and shows the default value instead for
 * -1 or Integer.MIN_VALUE.
 */
package com.dalrobex.skywards.ui.helpers;

import com.dalrobex.presentation.common.EkUtility;
import com.dalrobex.translation.ITridionFormatter;

public class TridionIntFormatter extends ITridionFormatter {

    private int value;

    TridionIntFormatter(int value) {
        this.value = value;
    }

    /**
     * Unparsable or null input is stored as -1, so it prints the default rather than a number.
     */
    public TridionIntFormatter(String number) {
        try {
            this.value = Integer.parseInt(number);
        } catch (NumberFormatException e) {
            this.value = -1;
        }
    }

    @Override
    public String format() {
        // A genuine -1 is shown as the default too.
        if ((value == -1) || (value == Integer.MIN_VALUE)) {
            return defaultValue();
        }
        return EkUtility.convertIntegerIntoCommaFormat(value);
    }
}
