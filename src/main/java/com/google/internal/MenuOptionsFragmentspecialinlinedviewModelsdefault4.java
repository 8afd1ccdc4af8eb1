/*
 * Captures an activity, a modifier, a getCarRentalAction, a callback and two int values, then
 * replays them into the static WayFinderAirportSelectionActivity.deserialize each time it is
 * called with two arguments. The fields are final and set only in the constructor, so every call
 * passes the same captured values. Only the Composer comes from the caller.
 */
package com.google.internal;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import com.dalrobex.more.wayfinderairportselection.WayFinderAirportSelectionActivity;

public final class MenuOptionsFragmentspecialinlinedviewModelsdefault4 implements Function2 {
    public final WayFinderAirportSelectionActivity activity;
    public final Modifier modifier;
    public final getCarRentalAction action;
    public final Function1 allowance;
    public final int firstInt;
    public final int secondInt;

    /**
     * The second argument is never read. The first must be a Composer, or the cast throws
     * ClassCastException before deserialize runs. The result of deserialize is returned unchanged.
     */
    @Override
    public final Object invoke(Object scope, Object index) {
        return WayFinderAirportSelectionActivity.deserialize(this.activity, this.modifier, this.action, this.allowance, 
                this.firstInt, this.secondInt, (Composer) scope);
    }

    public MenuOptionsFragmentspecialinlinedviewModelsdefault4(WayFinderAirportSelectionActivity activity, 
                                                               Modifier modifier, 
                                                               getCarRentalAction action, 
                                                               Function1 allowance, 
                                                               int firstInt, 
                                                               int secondInt) {
        this.activity = activity;
        this.modifier = modifier;
        this.action = action;
        this.allowance = allowance;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }
}
