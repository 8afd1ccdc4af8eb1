/*
 * Dagger subcomponent that injects into the passenger overview activity and fragment.
 */
package com.dalrobex.mytrips.tripdetail.olci;

import dagger.Subcomponent;

@Subcomponent
public interface OlciPassengerOverviewComponent {
    void inject(OlciPassengerOverViewActivity landingActivity);

    void inject(OlciPassengerOverViewFragment fragment);
}
