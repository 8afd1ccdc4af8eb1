/*
 * Dagger module for the baggage allowance passenger list; its binding takes effect only in a
 * component that includes this module.
 */
package com.dalrobex.mytrips.tripdetail.baggage.allowance.di

import com.dalrobex.mytrips.tripdetail.baggage.allowance.GetBaggagePassengerListUseCase
import com.dalrobex.mytrips.tripdetail.baggage.allowance.NewGetBaggagePassengerListUseCaseImpl
import dagger.Binds
import dagger.Module

/**
 * Module for Baggage Allowance Passenger List feature.
 *
 * Binds NewGetBaggagePassengerListUseCaseImpl as the GetBaggagePassengerListUseCase.
 */
@Module
abstract class BaggageAllowancePaxListModule {

    @Binds
    abstract fun bindGetBaggagePassengerListUseCase(
        newGetBaggagePassengerListUseCaseImpl: NewGetBaggagePassengerListUseCaseImpl
    ): GetBaggagePassengerListUseCase
}
