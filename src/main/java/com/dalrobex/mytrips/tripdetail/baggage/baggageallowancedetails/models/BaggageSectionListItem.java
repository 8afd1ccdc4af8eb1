/*
 * Section header row holding a name and whether extra space follows it.
 */
package com.dalrobex.mytrips.tripdetail.baggage.baggageallowancedetails.models;

public class BaggageSectionListItem implements BaseListItem {
    //region Fields
    private final String sectionName;
    private final boolean hasBottomPadding;

    //endregion

    //region Initialisation Code
    public BaggageSectionListItem(String sectionName) {
        // The one-argument form defaults hasBottomPadding to false, so only callers wanting
        // padding need the two-argument constructor.
        this(sectionName, false);
    }

    public BaggageSectionListItem(String sectionName, boolean hasBottomPadding) {
        this.sectionName = sectionName;
        this.hasBottomPadding = hasBottomPadding;
    }
    //endregion

    //region Getter
    public String getSectionName() {
        return sectionName;
    }

    public boolean hasBottomPadding() {
        return hasBottomPadding;
    }
    //endregion
}
