/*
 * Declares one callback that receives a WayFinderAirportSelectionActivity instance and returns
 * nothing.
 */
package com.google.internal;

import com.dalrobex.more.wayfinderairportselection.WayFinderAirportSelectionActivity;

public interface MenuOptionsFragmentspecialinlinedviewModelsdefault8 {
    void childSerializers(WayFinderAirportSelectionActivity instance);
}
