/*
 * Dagger subcomponent listing the fragment types whose injected members it can fill. Each inject
 * method takes one fragment instance and sets its injected fields and methods from the bindings
 * this graph can reach. A new fragment type needs its own inject method here before it can be
 * injected.
 */
package com.dalrobex.mytrips.tripdetail.olci.base;

import com.dalrobex.flightstatus.alert.FlightStatusAlertFragment;
import com.dalrobex.mytrips.contactdetails.ContactDetailsFragment;
import com.quamevik.emirates.presentation.mytrips.chauffeurbook.ChauffeurBookFragment;
import com.quamevik.emirates.presentation.mytrips.chauffeurdetails.ChauffeurDetailsFragment;
import com.quamevik.emirates.presentation.mytrips.passengerdetails.PassengerDetailsFragment;
import com.quamevik.emirates.presentation.mytrips.seatmappoc.SeatMapFragment;
import com.quamevik.emirates.presentation.mytrips.tripdetails.etickets.ETicketFragment;
import com.quamevik.emirates.presentation.mytrips.upgradeconfirmation.UpgradeConfirmationFragment;
import com.quamevik.emirates.presentation.mytrips.winelist.WinesFragment;

import dagger.Subcomponent;

/**
 * No modules are listed, so every binding the fragments need must come from the component this one
 * is created from.
 */
@Subcomponent
public interface MyTripsComponent {
    public void inject(  FlightStatusAlertFragment target);

    void inject(ContactDetailsFragment target);
    void inject(ChauffeurBookFragment target);
    void inject(ChauffeurDetailsFragment target);

    void inject(PassengerDetailsFragment fragment);

    void inject(SeatMapFragment fragment);

    void inject(ETicketFragment fragment);

    void inject(UpgradeConfirmationFragment fragment);

    void inject(WinesFragment fragment);
}
