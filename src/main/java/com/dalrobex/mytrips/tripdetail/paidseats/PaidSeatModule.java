/*
 * Dagger module for the paid seats flow that provides a GaModuleNameProvider preset with the
 * module name "seatmap", built fresh on each unscoped request.
 */
package com.dalrobex.mytrips.tripdetail.paidseats;

import dagger.Provides;

import com.dalrobex.base.analytics.GaModuleNameProvider;
import com.dalrobex.booking.webview.shared.analytics.GaModuleNameProviderImpl;

@dagger.Module
public class PaidSeatModule
{
    @Provides
    public GaModuleNameProvider provideGaModuleNAmeProvider()
    {
        GaModuleNameProvider provider = new GaModuleNameProviderImpl();
        provider.setModuleName("seatmap");
        return provider;
    }
}
