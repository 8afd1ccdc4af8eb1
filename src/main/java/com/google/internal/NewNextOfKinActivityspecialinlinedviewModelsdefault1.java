/*
 * Wraps a number shown as a title, formatted with English digit grouping.
 */
package com.google.internal;

import java.text.NumberFormat;
import java.util.Locale;

public final class NewNextOfKinActivityspecialinlinedviewModelsdefault1 extends OlciPassengerOverViewFragment1 {

    private int value;

    public NewNextOfKinActivityspecialinlinedviewModelsdefault1(int i) {
        this.value = i;
    }

    /**
     * Text that does not parse becomes -1, which getTitle shows as a dash.
     */
    public NewNextOfKinActivityspecialinlinedviewModelsdefault1(String text) {
        int i;
        try {
            i = Integer.parseInt(text);
        } catch (NumberFormatException e) {
            i = -1;
        }
        this.value = i;
    }

    @Override
    public final String getTitle() {
        int i = this.value;
        // -1, including text that failed to parse, and Integer.MIN_VALUE both show " - "; 12345
        // becomes 12,345.
        return (i == -1 || i == Integer.MIN_VALUE) ? " - " : NumberFormat.getInstance(Locale.ENGLISH).format(i);
    }
}
