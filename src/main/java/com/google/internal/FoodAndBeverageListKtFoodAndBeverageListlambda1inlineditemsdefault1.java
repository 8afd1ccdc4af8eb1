/*
 * On each invoke it null-checks the view model and both functions, then calls
 * DeleteAccountDetailsScreen with them, the given Composer and the stored changed mask with bit 0
 * set. No default mask is kept or passed.
 */
package com.google.internal;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import com.dalrobex.skywards.ui.profile.deleteaccount.DeleteAccountViewModel;

/**
 * Stores the arguments of DeleteAccountDetailsScreen so the call can be
 * rerun with a fresh composer.
 */
public final class FoodAndBeverageListKtFoodAndBeverageListlambda1inlineditemsdefault1 implements Function2 {
    public final DeleteAccountViewModel $viewModal;
    public final Function1 $menuArrayList;
    public final Function0 $modelState;
    /**
     * Changed mask from the original call, reused on every invoke; a stored 2 is sent as 3 into
     * updateChangedFlags.
     */
    public final int $$changed;

    public FoodAndBeverageListKtFoodAndBeverageListlambda1inlineditemsdefault1(DeleteAccountViewModel viewModal, Function1 menuArrayList, Function0 modelState, int changed) {
        this.$viewModal = viewModal;
        this.$menuArrayList = menuArrayList;
        this.$modelState = modelState;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        // The cast fails for a non-Integer, but this value never reaches the screen call.
        Integer changed = (Integer) changedValue;
        // Any null among the three fails here, before the screen is called.
        Intrinsics.checkNotNullParameter(this.$viewModal, "");
        Intrinsics.checkNotNullParameter(this.$menuArrayList, "");
        Intrinsics.checkNotNullParameter(this.$modelState, "");
        com.dalrobex.skywards.ui.profile.deleteaccount.DeleteAccountDetailsScreenKt.DeleteAccountDetailsScreen(this.$viewModal, this.$menuArrayList, this.$modelState, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
