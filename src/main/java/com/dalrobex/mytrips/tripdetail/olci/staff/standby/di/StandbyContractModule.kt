/*
 * Dagger module that supplies StandbyModel wherever StandbyContract.Model is injected, such as the
 * StandbyViewModel constructor.
 */
package com.dalrobex.mytrips.tripdetail.olci.staff.standby.di

import com.dalrobex.mytrips.tripdetail.olci.staff.standby.StandbyContract
import com.dalrobex.mytrips.tripdetail.olci.staff.standby.model.StandbyModel

import dagger.Binds
import dagger.Module

@Module
abstract class StandbyContractModule {

    @Binds
    abstract fun bindStandbyContractModel(standbyModel: StandbyModel) : StandbyContract.Model
}
