/*
 * Supplies StandbyAdapter's item-interaction listener by casting the injected Fragment; the cast
 * throws ClassCastException unless that fragment implements
 * StandbyContract.OnItemInteractionListener.
 */
package com.dalrobex.mytrips.tripdetail.olci.staff.standby.view;

import androidx.fragment.app.Fragment;

import com.dalrobex.mytrips.tripdetail.olci.staff.standby.StandbyContract;

import dagger.Module;
import dagger.Provides;

@Module
public class StandbyFragmentModule {

    @Provides
    StandbyContract.OnItemInteractionListener provideStandbyContractOnItemInteractionListener(Fragment fragment) {
        return (StandbyContract.OnItemInteractionListener) fragment;
    }

}
