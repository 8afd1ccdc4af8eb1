/*
 * Declares two methods, each taking one activity instance to act upon; the interface itself holds
 * no state.
 */
package com.google.internal;

import com.dalrobex.newmytrips.boardingpass.share.ChooseFlightListActivity;
import com.dalrobex.newmytrips.contactdetails.ContactDetailsActivity;

public interface ActivityInjector {
    void inject(ContactDetailsActivity contactDetailsActivity);

    void injectMembers(ChooseFlightListActivity chooseFlightListActivity);
}
