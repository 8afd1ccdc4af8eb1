package com.dalrobex.mytrips.tripdetail.baggage.baggageallowancedetails.models;

/**
 * Single-text row. The disclaimer is stored as given, null included, and has no setter.
 */
public class BaggageDisclaimerItem implements BaseListItem {

    //region Fields

    private String disclaimer;

    //endregion

    //region Initialisation Code

    public BaggageDisclaimerItem(String disclaimer) {
        this.disclaimer = disclaimer;
    }

    //endregion

    //region Getter

    public String getDisclaimer() {
        return disclaimer;
    }

    //endregion

}
