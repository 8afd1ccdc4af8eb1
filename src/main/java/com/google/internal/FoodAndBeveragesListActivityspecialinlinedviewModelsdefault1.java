/*
 * Replays provideBaggageAllowanceDetailsAdapter.AircraftCompanion with a stored string, a stored
 * Function0, the Composer passed to invoke and the stored changed mask with bit 0 set, then
 * returns Unit.
 */
package com.google.internal;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class FoodAndBeveragesListActivityspecialinlinedviewModelsdefault1 implements Function2 {
    public final String $flowLayoutModel;
    public final Function0 $selectedAirportName;
    /**
     * No default mask is stored or passed; a stored 8 is sent as 9.
     */
    public final int $$changed;

    public FoodAndBeveragesListActivityspecialinlinedviewModelsdefault1(String flowLayoutModel, Function0 selectedAirportName, int changed) {
        this.$flowLayoutModel = flowLayoutModel;
        this.$selectedAirportName = selectedAirportName;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        Integer changed = (Integer) changedValue;
        // Both stored arguments are null-checked, so a null string or function fails before
        // AircraftCompanion runs.
        Intrinsics.checkNotNullParameter(this.$flowLayoutModel, "");
        Intrinsics.checkNotNullParameter(this.$selectedAirportName, "");
        provideBaggageAllowanceDetailsAdapter.AircraftCompanion(this.$flowLayoutModel, this.$selectedAirportName, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
