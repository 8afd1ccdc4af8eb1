/*
 * Static helper that writes the saved custom range into a TextView as two month-and-year labels
 * joined by a dash; for any other filter, or when no temporary data is present, the text is left
 * unchanged.
 */
package com.dalrobex.skywards.ui.statementsfilter;

import android.os.Bundle;
import android.widget.TextView;

import org.joda.time.DateTime;

public class FilterBindingHelper {

    private static final String DATE_FORMAT_YEAR_AND_MONTH = "MMM yyyy";

    public static void filterBundleData(TextView textView, SelectableFilterItem selectableFilterItem) {
        if (selectableFilterItem.getFilterItem() == FilterItem.CUSTOM_DATE_RANGE &&
                selectableFilterItem.hasTempBundleData()) {
            Bundle bundle = selectableFilterItem.getTempBundleData();
            // The bundle keys must match those used by whoever stores the temporary data; a
            // missing key reads as 0, which formats as the month of epoch zero in the default time
            // zone.
            textView.setText(String.format("%s - %s",
                    formatDate(bundle.getLong("start_date_bundle")),
                    formatDate(bundle.getLong("end_date_bundle"))));
        }
    }

    private static String formatDate(long date) {
        return new DateTime(date).toString(DATE_FORMAT_YEAR_AND_MONTH);
    }

}
