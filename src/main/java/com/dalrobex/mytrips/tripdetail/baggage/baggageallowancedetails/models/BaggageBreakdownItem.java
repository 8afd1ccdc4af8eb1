/*
 * Breakdown line under a baggage allowance: a title, a value and a subtitle fixed at construction
 * and read through getters.
 */
package com.dalrobex.mytrips.tripdetail.baggage.baggageallowancedetails.models;

public class BaggageBreakdownItem implements BaseListItem {
    private final String breakdownSubTitle;
    private final String breakdownTitle;
    private final String breakdownValue;

    /**
     * Argument order is title, value, subtitle, not the field declaration order; all three are
     * Strings, so a mixed-up call still compiles.
     */
    public BaggageBreakdownItem(String breakdownTitle, String breakdownValue, String breakdownSubTitle) {
        this.breakdownTitle = breakdownTitle;
        this.breakdownValue = breakdownValue;
        this.breakdownSubTitle = breakdownSubTitle;
    }

    public String getBreakdownSubTitle() {
        return breakdownSubTitle;
    }

    public String getBreakdownTitle() {
        return breakdownTitle;
    }

    public String getBreakdownValue() {
        return breakdownValue;
    }
}
