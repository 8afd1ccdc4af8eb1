/*
 * Holds an activity, an AirportUIModel, a callback and one int. On each two-argument call it hands
 * them, together with the caller's Composer, to the static
 * WayFinderAirportSelectionActivity.Aircraft and returns that result. Nothing changes after
 * construction, so repeated calls reuse the same captured values.
 */
package com.google.internal;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.dalrobex.base.model.AirportUIModel;
import com.dalrobex.more.wayfinderairportselection.WayFinderAirportSelectionActivity;

public final class MenuOptionsFragmentspecialinlinedviewModelsdefault5 implements Function2 {
    public final WayFinderAirportSelectionActivity activity;
    public final AirportUIModel airport;
    public final Function1 allowance;
    /**
     * Forwarded unchanged as the fourth argument of Aircraft. This class never reads or checks it.
     */
    public final int dependencyValue;

    @Override
    public final Object invoke(Object scope, Object index) {
        // The index is ignored. Scope must be a Composer, or the cast throws.
        return WayFinderAirportSelectionActivity.Aircraft(this.activity, this.airport, this.allowance, 
                this.dependencyValue, (Composer) scope);
    }

    public MenuOptionsFragmentspecialinlinedviewModelsdefault5(WayFinderAirportSelectionActivity activity, 
                                                               AirportUIModel airport, 
                                                               Function1 allowance, 
                                                               int dependencyValue) {
        this.activity = activity;
        this.airport = airport;
        this.allowance = allowance;
        this.dependencyValue = dependencyValue;
    }
}
