/*
 * Thin fragment for the single-passenger information overview screen. newInstance attaches the
 * caller's bundle as arguments, and the overrides supply the toolbar back icon plus the page
 * category and page name strings the base class asks for; layout and behaviour come from the Hilt_
 * base class.
 */
package com.dalrobex.mytrips.tripdetail.olci.passengerInfo;

import android.os.Bundle;

import com.dalrobex.userinterface.R;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class OlciSinglePassengerInfoFragment extends Hilt_OlciSinglePassengerInfoFragment {

    private static final String BOXEVER_NAME_SINGLE_PASSENGER_INFO = "Passenger Information Overview Screen";

    public static OlciSinglePassengerInfoFragment newInstance(Bundle bundle) {
        OlciSinglePassengerInfoFragment olciSinglePassengerInfoFragment = new OlciSinglePassengerInfoFragment();
        olciSinglePassengerInfoFragment.setArguments(bundle);
        return olciSinglePassengerInfoFragment;
    }

    @Override
    protected void setNavigationIcon() {
        // Both toolbar menu icon flags are turned off before the back icon resource is chosen.
        setToolBarMenuIconState(false, false);
        navigationIconResId = R.drawable.ic_back_red;
    }

    @Override
    protected String getBoxeverPageCategory() {
        return "OLCI";
    }

    @Override
    protected String getBoxeverPageName() {
        return BOXEVER_NAME_SINGLE_PASSENGER_INFO;
    }
}
