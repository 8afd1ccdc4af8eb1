/*
 * Dagger subcomponent whose single method injects dependencies into a StandbyFragment.
 */
package com.dalrobex.mytrips.tripdetail.olci.staff.standby.view;

import dagger.Subcomponent;

@Subcomponent
public interface StandbyComponent {
    void inject(StandbyFragment fragment);
}
