package com.dalrobex.mytrips.tripdetail.paidseats;

import dagger.Provides;

import o.DefaultGaModuleNameProvider;
import o.GaModuleNameProvider;

@dagger.Module
public class PaidSeatModule
{
    @Provides
    public GaModuleNameProvider provideGaModuleNAmeProvider()
    {
        // Every GaModuleNameProvider injected from this module carries the fixed name "seatmap".
        return new DefaultGaModuleNameProvider("seatmap");
    }
}
