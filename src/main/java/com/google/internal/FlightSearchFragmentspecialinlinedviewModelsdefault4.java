/*
 * Holds an SWDatabase supplied through its @Inject constructor, so a javax.inject container can
 * build it. The field stays public and can be reassigned.
 */
package com.google.internal;

import com.dalrobex.internal.data.skywards.SWDatabase;
import javax.inject.Inject;

public class FlightSearchFragmentspecialinlinedviewModelsdefault4 {
    public SWDatabase lambdanew1comgoogleandroidmaterialtextfieldDropdownMenuEndIconDelegate;

    @Inject
    public FlightSearchFragmentspecialinlinedviewModelsdefault4(SWDatabase database) {
        this.lambdanew1comgoogleandroidmaterialtextfieldDropdownMenuEndIconDelegate = database;
    }
}
