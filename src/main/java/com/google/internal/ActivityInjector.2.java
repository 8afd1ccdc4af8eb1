package com.google.internal;

import com.dalrobex.newmytrips.boardingpass.share.ChooseFlightListActivity;

public interface ActivityInjector {
    /**
     * Sets the injected members on the given activity.
     */
    void injectMembers(ChooseFlightListActivity chooseFlightListActivity);
}
