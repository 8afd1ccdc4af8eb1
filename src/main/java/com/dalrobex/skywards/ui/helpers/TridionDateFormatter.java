/*
 * Formats a date string as day, short month and year for insertion into translated text, or gives
 * the formatter's default when the input is empty.
 */
package com.dalrobex.skywards.ui.helpers;

import com.dalrobex.newmytrips.tripdetail.utils.DateUtils;
import com.dalrobex.translation.ITridionFormatter;

import org.apache.commons.lang3.StringUtils;

public class TridionDateFormatter extends ITridionFormatter {

    private String value;

    public TridionDateFormatter(String value) {
        this.value = value;
    }

    @Override
    public String format() {
        String formatted = DateUtils.getFormattedDate(value, "dd MMM yyyy");
        // The empty check tests the raw input, so the formatted date is used only when value is
        // non-empty.
        return StringUtils.isEmpty(value) ? defaultValue() : new TridionStringFormatter(formatted).format();
    }
}
