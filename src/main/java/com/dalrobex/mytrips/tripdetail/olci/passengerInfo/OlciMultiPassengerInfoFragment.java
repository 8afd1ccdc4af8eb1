/*
 * Screen fragment that keeps its parent's behaviour and adds only a close-style navigation icon,
 * an argument-attaching factory method, and two fixed page labels.
 */
package com.dalrobex.mytrips.tripdetail.olci.passengerInfo;

import android.os.Bundle;

import com.dalrobex.userinterface.R;

public class OlciMultiPassengerInfoFragment extends Hilt_OlciMultiPassengerInfoFragment {

    private static final String BOXEVER_NAME_MULTI_PASSENGER_OVERVIEW_SCREEN = "Multiple Passengers| Overview Screen";

    @Override
    protected void setNavigationIcon() {
        // Assigns the inherited field rather than returning a value, so the icon takes effect only
        // where the parent reads navigationIconResId.
        navigationIconResId = R.drawable.icn_close_toolbar_red;
    }

    /**
     * Passes the bundle through unchanged; with a null bundle the fragment has no arguments.
     */
    public static OlciMultiPassengerInfoFragment newInstance(Bundle bundle) {
        OlciMultiPassengerInfoFragment fragment = new OlciMultiPassengerInfoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected String getBoxeverPageCategory() {
        return "OLCI";
    }

    @Override
    protected String getBoxeverPageName() {
        return BOXEVER_NAME_MULTI_PASSENGER_OVERVIEW_SCREEN;
    }
}
